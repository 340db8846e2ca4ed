/*
 * Bridges the inner suggestion adapter's item clicks to ChatAdapter, looking up its
 * onSuggestionSelected callback at each click and doing nothing when it is null.
 */
package com.talsania.chat.master.adapter;

import androidx.annotation.NonNull;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Forwards the index of a clicked suggestion to the adapter's selection callback.
 */
public final class SuggestionIndexForwarder extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ChatAdapter adapter;

    public SuggestionIndexForwarder(@NonNull ChatAdapter adapter) {
        // Declares an arity of 1 to the Kotlin Lambda base class, matching Function1.
        super(1);
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(Integer index) {
        // Unboxes the index, so a null Integer throws here instead of reaching the callback.
        invoke(index.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int index) {
        Function1<Integer, Unit> callback = adapter.getOnSuggestionSelected();
        if (callback != null) {
            callback.invoke(index);
        }
    }
}
