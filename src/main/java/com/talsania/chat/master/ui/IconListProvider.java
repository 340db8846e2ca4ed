package com.talsania.chat.master.ui;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Icon resource ids in role order: entry i belongs to title i, so reordering shifts icons and a
 * shorter list makes filterRoles throw. There are 17 entries.
 */
public final class IconListProvider extends Lambda<ArrayList<Integer>> implements Function0<ArrayList<Integer>> {
    public static final IconListProvider INSTANCE = new IconListProvider();

    public IconListProvider() {
        super(0);
    }

    @Override
    public final ArrayList<Integer> invoke() {
        return CollectionsKt.arrayListOf(
                Integer.valueOf(2131231155),
                Integer.valueOf(2131231164),
                Integer.valueOf(2131231165),
                Integer.valueOf(2131231166),
                Integer.valueOf(2131231167),
                Integer.valueOf(2131231168),
                Integer.valueOf(2131231169),
                Integer.valueOf(2131231170),
                Integer.valueOf(2131231171),
                Integer.valueOf(2131231156),
                Integer.valueOf(2131231157),
                Integer.valueOf(2131231158),
                Integer.valueOf(2131231159),
                Integer.valueOf(2131231160),
                Integer.valueOf(2131231161),
                Integer.valueOf(2131231162),
                Integer.valueOf(2131231163)
        );
    }
}
