/*
 * Lazy initializer that returns a new, empty ArrayList of GuideModel on each call; GuideActivity
 * keeps the list it first receives and fills it in populateGuides.
 */
package com.talsania.chat.master.ui;

import com.talsania.common.model.GuideModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class PageListProvider extends Lambda<ArrayList<GuideModel>> implements Function0<ArrayList<GuideModel>> {
    public static final PageListProvider INSTANCE = new PageListProvider();

    public PageListProvider() {
        super(0);
    }

    @Override
    public final ArrayList<GuideModel> invoke() {
        return new ArrayList<GuideModel>();
    }
}
