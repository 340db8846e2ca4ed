/*
 * Lazy initializer that returns a new list of the seventeen explore drawable ids, explore_1
 * through explore_17, in that order. ExploreFragment reads it by the same index as its role
 * arrays, so position n here is the icon for the nth role title. The list's length also limits how
 * many titles can be matched.
 */
package com.talsania.chat.master.ui;

import com.talsania.chat.master.R;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class IconListProvider extends Lambda<ArrayList<Integer>> implements Function0<ArrayList<Integer>> {
    public static final IconListProvider INSTANCE = new IconListProvider();

    public IconListProvider() {
        super(0);
    }

    @Override
    public final ArrayList<Integer> invoke() {
        return CollectionsKt.arrayListOf(
                R.drawable.explore_1,
                R.drawable.explore_2,
                R.drawable.explore_3,
                R.drawable.explore_4,
                R.drawable.explore_5,
                R.drawable.explore_6,
                R.drawable.explore_7,
                R.drawable.explore_8,
                R.drawable.explore_9,
                R.drawable.explore_10,
                R.drawable.explore_11,
                R.drawable.explore_12,
                R.drawable.explore_13,
                R.drawable.explore_14,
                R.drawable.explore_15,
                R.drawable.explore_16,
                R.drawable.explore_17
        );
    }
}
