/*
 * Supplies a fresh, empty ArrayList of LanguageModel on each invoke. LanguageActivity passes the
 * shared INSTANCE to LazyKt.lazy, so its language list is created on first access.
 */
package com.talsania.chat.master.ui;

import com.talsania.common.model.LanguageModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * 语言列表数据工厂：
 * 负责创建语言页使用的数据集合。
 */
public final class LanguageListFactory extends Lambda<ArrayList<LanguageModel>> implements Function0<ArrayList<LanguageModel>> {
    public static final LanguageListFactory INSTANCE = new LanguageListFactory();

    public LanguageListFactory() {
        super(0);
    }

    @Override
    public final ArrayList<LanguageModel> invoke() {
        return new ArrayList<>();
    }
}
