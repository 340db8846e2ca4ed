/*
 * Bridges a Play Core update check to MainActivity: invoked with the check's result, it picks the
 * update type from the stored priority, starts the flow through the activity's update manager and,
 * for the flexible case only, registers the activity's install listener. appUpdate and activity
 * are read during the call, so they must be set before the callback runs. Any exception, checked
 * ones included, leaves invoke unchanged through sneakyThrow.
 */
package com.talsania.chat.master.ui;

import com.talsania.common.model.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
/**
 * Starts an in-app update once update info arrives. It acts only when an update is available and
 * the priority is 1 or 2; any other priority does nothing.
 */
public final class AppUpdateCallback extends Lambda implements Function1
{
    /**
     * Only getInAppUpdatePriority is read from it, and only when an update is available.
     */
    public AppUpdateInfo appUpdate;
    public MainActivity activity;
    public AppUpdateCallback(AppUpdateInfo appUpdate, MainActivity activity)
    {
        // Passes 1 as the arity to Kotlin's Lambda, matching Function1.
        super(1);
        this.appUpdate = appUpdate;
        this.activity = activity;
    }

    public final void invoke(com.google.android.play.core.appupdate.AppUpdateInfo updateInfo)
    {
        try
        {
            // Every other availability state is ignored.
            if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
            {
                // Priority comes from the stored appUpdate, while availability and allowed types
                // come from the argument.
                if (appUpdate.getInAppUpdatePriority() == 1)
                {
                    if (updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE))
                    {
                        // A null manager from MainActivity skips the flow silently, with no error.
                        AppUpdateManager manager = MainActivity.getAppUpdateManager(activity);
                        if (manager != null) {
                            // 3677 is the request code the flow's result returns under in
                            // onActivityResult.
                            manager.startUpdateFlowForResult(updateInfo, AppUpdateType.FLEXIBLE, activity, 3677);
                        }
                        AppUpdateManager manager2 = MainActivity.getAppUpdateManager(activity);
                        if (manager2 != null) {
                            // The manager is fetched and null-checked again. The install listener
                            // is registered only here, after the flow starts.
                            manager2.registerListener(MainActivity.getInstallListener(activity));
                        }
                    }
                }
                else if (appUpdate.getInAppUpdatePriority() == 2)
                {
                    // An immediate update registers no listener.
                    if (updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
                    {
                        AppUpdateManager manager = MainActivity.getAppUpdateManager(activity);
                        if (manager != null) {
                            manager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, 3677);
                        }
                    }
                }
            }
        }
        catch (Throwable throwable)
        {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object invoke(Object updateInfo)
    {
        // An argument of another type throws ClassCastException here, before any check runs.
        this.invoke((com.google.android.play.core.appupdate.AppUpdateInfo) updateInfo);
        // Returns Unit because Function1 must return an object.
        return Unit.INSTANCE;
    }

    // Rethrows any exception of the update flow unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is erased, so this cast checks nothing at runtime and the throwable keeps its own
        // type.
        throw (T) thrown;
    }
}
