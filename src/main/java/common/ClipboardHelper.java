/*
 * Puts plain text on the system clipboard from an Activity and confirms it with a toast, through
 * one shared instance that holds no state.
 */
package common;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.common.ToastUtils;

/**
 * Copies a message to the clipboard and says so.
 */
public final class ClipboardHelper {
    public static final ClipboardHelper INSTANCE = new ClipboardHelper();

    private ClipboardHelper() {
    }

    public final void copy(Activity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label; the copied content is the text argument.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.INSTANCE.showToastRes(activity, com.talsania.common.R.string.toast_copy_success);
    }
}
