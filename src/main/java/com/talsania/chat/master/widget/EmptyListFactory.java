/*
 * A zero-argument function that returns a new, empty ArrayList of strings on every call. Its
 * shared INSTANCE creates ItemSuggestionPopup's lazily built data list.
 */
package com.talsania.chat.master.widget;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class EmptyListFactory extends Lambda<ArrayList<String>> implements Function0<ArrayList<String>> {
    public static final EmptyListFactory INSTANCE = new EmptyListFactory();

    public EmptyListFactory() {
        super(0);
    }

    @Override
    public final ArrayList<String> invoke() {
        return new ArrayList<>();
    }
}
