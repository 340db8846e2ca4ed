/*
 * Creates the empty list behind ChatAdapter's lazy suggestions property. It returns a new list on
 * each call.
 */
package com.talsania.chat.master.adapter;

import com.talsania.common.model.ItemSuggestionsModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the empty list that lazily backs {@link ChatAdapter#suggestions}.
 */
public final class SuggestionListFactory extends Lambda<ArrayList<ItemSuggestionsModel>>
        implements Function0<ArrayList<ItemSuggestionsModel>> {
    public static final SuggestionListFactory INSTANCE = new SuggestionListFactory();

    public SuggestionListFactory() {
        // Declares an arity of 0 to the Kotlin Lambda base class, matching Function0.
        super(0);
    }

    @Override
    public final ArrayList<ItemSuggestionsModel> invoke() {
        // Lazy runs this only once per adapter, so each ChatAdapter ends up with its own list.
        return new ArrayList<>();
    }
}
