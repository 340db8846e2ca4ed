package com.talsania.chat.master.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.talsania.chat.master.adapter.HomePagerAdapter;
import com.talsania.chat.master.databinding.ActivityMainBinding;
import com.talsania.common.base.BaseActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;

import java.util.List;

import install.InstallListener;

import update.AppUpdateHelper;

import kotlin.jvm.functions.Function1;
// The method bodies of this activity are provided by native code.
public final class MainActivity extends BaseActivity
{
    /**
     * Shared launcher; callers build the start intent through it instead of constructing one
     * directly.
     */
    public static final Launcher m_launcher = new Launcher();
    public static final class Launcher
    {
        private Launcher()
        {
        }
        /**
         * The intent is tagged with "intent_key_from" = "chat", so whatever reads that extra sees
         * this origin.
         */
        public final Intent createIntent(Context context)
        {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("intent_key_from", "chat");
            return intent;
        }
    }
    public boolean m_updateInProgress;
    /**
     * AppUpdateCallback reads this manager through y and null-checks it before each use.
     */
    public AppUpdateManager m_appUpdateManager;
    public InstallListener m_installListener;
    public ChatFragment m_chatFragment;
    public ExploreFragment m_exploreFragment;
    public CreateImageFragment m_createFragment;
    public List<Fragment> m_fragments;
    public HomePagerAdapter m_pagerAdapter;
    public AppUpdateHelper m_updateHelper;

    /**
     * Activities must keep a public no-argument constructor because Android creates them by
     * reflection.
     */
    public MainActivity()
    {
    }

    /**
     * ChatFallbackAction shows the chat guide only when this returns false.
     */
    public static final native boolean A(MainActivity activity);

    /**
     * StartPermissionFlowAction calls this with true before the overlay permission request starts,
     * whatever its outcome.
     */
    public static final native void B(MainActivity activity, boolean value);

    public static final native void E(Function1 callback, Object value);

    public static final native void F(Exception exception);

    public static final native void N(MainActivity activity, View view);

    public static final native void O(MainActivity activity, View view);

    public static final native void P(MainActivity activity, View view);

    public static final native void Q(MainActivity activity, View view);

    public static final native void U(MainActivity activity, InstallState state);

    public static final native void X(MainActivity activity, View view);

    public static native void a0(MainActivity activity, int first, int second, Object value);

    public static native void o(MainActivity activity, View view);

    public static native void p(Exception exception);

    public static native void q(MainActivity activity, View view);

    public static native void r(MainActivity activity, View view);

    public static native void s(Function1 callback, Object value);

    public static native void t(MainActivity activity, View view);

    public static native void u(MainActivity activity, InstallState state);

    public static native void v(MainActivity activity, View view);

    public static final native void w(MainActivity activity);

    /**
     * Registered with the update manager only on the flexible update path of AppUpdateCallback.
     */
    public static final native InstallListener x(MainActivity activity);

    public static final native AppUpdateManager y(MainActivity activity);

    /**
     * Callers use the result without a null check, so returning null there throws
     * NullPointerException.
     */
    public static final native ChatFragment z(MainActivity activity);

    public final native void C();

    public final native void D();

    public final native void G();

    public native ActivityMainBinding H();

    public final native void I();

    public final native void J();

    public final native void K();

    public final native void L();

    public final native void M();

    public final native void R();

    public final native void S();

    public final native void T();

    public final native void V();

    public final native void W();

    public final native void Y();

    public final native void Z(int value);

    public final native void b0();

    @Override
    public native ViewBinding createBinding();

    @Override
    public native void init();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onBackPressed();

    @Override
    public native void onDestroy();

    @Override
    public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    public native void onResume();
}
