/*
 * Hosts a chat for one explore role. Callers build the start intent through launcher, which stores
 * the role model under intent_key_data and the source under intent_key_from. init reads the model
 * back and sets the toolbar from it, and speech recognition results that arrive in
 * onActivityResult are passed as text to the ChatFragment in fragment_container.
 */
package com.talsania.chat.master.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.speech.RecognizerIntent;

import app.core.ActivityTracker;

import com.talsania.chat.master.R;
import com.talsania.chat.master.databinding.ActivityExploreChatBinding;
import com.talsania.common.base.BaseActivity;
import com.talsania.common.model.ExploreModel;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ExploreChatActivity extends BaseActivity<ActivityExploreChatBinding> {
    /**
     * Static factory holder; ExploreChatActivity.launcher.createIntent(...) builds a start intent
     * with the expected extra keys.
     */
    public static final ExploreChatLauncher launcher = new ExploreChatLauncher(null);

    public ExploreModel exploreModel;

    @Override
    public void init() {
        ActivityTracker.INSTANCE.track(this);
        // API 33 and above use the typed getParcelableExtra overload, and older releases use the
        // untyped one. The model stays null when the extra is missing, and bindToolbar handles
        // that case.
        exploreModel = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? getIntent().getParcelableExtra("intent_key_data", ExploreModel.class) : getIntent().getParcelableExtra("intent_key_data");
        bindToolbar();
    }

    @Override
    public ActivityExploreChatBinding createBinding() {
        ActivityExploreChatBinding binding = ActivityExploreChatBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Speech input started by the chat: it sends what was said, as on Main.
        if (requestCode == 7777 && resultCode == RESULT_OK && data != null) {
            // Only the first recognition result is sent; an empty or absent list sends nothing.
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                ((ChatFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container)).sendText(results.get(0));
            }
        }
    }

    public final void bindToolbar() {
        ExploreChatActivity activity = this;
        getBinding().ivBack.setOnClickListener(view -> {
            activity.finish();
        });
        // The title shows the model's role, or no text when the model is null.
        getBinding().toolbarTitle.setText(exploreModel == null ? null : exploreModel.getRole());
    }

    public static final class ExploreChatLauncher {
        private ExploreChatLauncher() {
        }

        public ExploreChatLauncher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 创建 Intent
         *
         * @param context      上下文
         * @param exploreModel 对应 intent 字段 intent_key_data
         * @param from         对应 intent 字段 intent_key_from
         */
        public final Intent createIntent(Context context, ExploreModel exploreModel, String from) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(exploreModel, "exploreModel");
            Intrinsics.checkNotNullParameter(from, "from");
            Intent intent = new Intent(context, ExploreChatActivity.class);
            // These keys must match the ones read in init, and ExploreModel is stored as a
            // Parcelable.
            intent.putExtra("intent_key_data", exploreModel);
            intent.putExtra("intent_key_from", from);
            return intent;
        }
    }
}
