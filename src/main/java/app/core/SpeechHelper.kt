/*
 * Shows a warning with a single dismiss button that does nothing more. Call it only while the
 * activity is on screen, since a finishing activity cannot show a window.
 */
package app.core

import android.app.Activity
import android.app.AlertDialog
import com.talsania.chat.master.R

object SpeechHelper {

    // Shown when no app on the device takes speech input
    fun showSpeechError(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.dialog_title_warning)
            .setMessage(R.string.dialog_content_need_voice_recognition_engine)
            .setPositiveButton(R.string.label_got_it, null)
            .show()
    }
}
