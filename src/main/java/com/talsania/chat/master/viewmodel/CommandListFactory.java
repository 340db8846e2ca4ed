/*
 * Returns a new empty command list on each invoke; ChatViewModel hands the shared INSTANCE to a
 * lazy, so each view model gets its own list on first access.
 */
package com.talsania.chat.master.viewmodel;

import com.talsania.common.model.CommandModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommandListFactory extends Lambda<ArrayList<CommandModel>> implements Function0<ArrayList<CommandModel>> {
    public static final CommandListFactory INSTANCE;

    public CommandListFactory() {
        super(0);
    }

    @Override
    public final ArrayList<CommandModel> invoke() {
        return new ArrayList<>();
    }

    static {
        CommandListFactory factory = new CommandListFactory();
        INSTANCE = factory;
    }
}
