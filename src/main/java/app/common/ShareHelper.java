/*
 * Hands text and e-mail drafts to other apps through system choosers, started from the given
 * activity.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.talsania.common.R;

public final class ShareHelper {
    public static final ShareHelper INSTANCE = new ShareHelper();

    private ShareHelper() {

    }

    // Offers the text to any app that takes plain text
    public final void share(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A chooser with a null title shows the system's default title and asks every time, even
        // when a default app is set.
        activity.startActivity(Intent.createChooser(intent, null));
    }

    // Opens a new e-mail to the address in the user's mail app
    public final void sendEmail(Activity activity, String address) {
        // ACTION_SENDTO with a mailto uri offers only mail apps; the subject comes from resources
        // and the body stays empty.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.text_email_subject));
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
