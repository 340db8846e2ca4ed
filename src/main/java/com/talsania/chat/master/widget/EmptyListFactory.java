package com.talsania.chat.master.widget;

import java.util.ArrayList;

import rc.a_2;

import sc.o_2;

/**
 * Each invoke returns a new empty ArrayList, so no two calls share a list.
 */
public final class EmptyListFactory extends o_2<ArrayList<String>> implements a_2<ArrayList<String>> {
    public static final EmptyListFactory INSTANCE = new EmptyListFactory();

    public EmptyListFactory() {
        super(0);
    }

    @Override
    public final ArrayList<String> invoke() {
        return new ArrayList<>();
    }
}
