/*
 * Lazy initializer that returns a new, empty ArrayList of ExploreModel on each call;
 * ExploreFragment uses the shared INSTANCE, and because each invoke builds a fresh list, every
 * fragment gets its own list.
 */
package com.talsania.chat.master.ui;

import com.talsania.common.model.ExploreModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ExploreListProvider extends Lambda<ArrayList<ExploreModel>> implements Function0<ArrayList<ExploreModel>> {
    public static final ExploreListProvider INSTANCE = new ExploreListProvider();

    public ExploreListProvider() {
        super(0);
    }

    @Override
    public final ArrayList<ExploreModel> invoke() {
        return new ArrayList<ExploreModel>();
    }
}
