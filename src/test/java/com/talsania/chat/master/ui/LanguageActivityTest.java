/*
 * Robolectric test of the language picker. Choosing a language that is not the current one saves
 * it to AppPreferences, finishes both the open settings page and the picker, and starts the main
 * activity again. Activities built afterwards use the new locale. The row helper lays the list out
 * tall enough that row 4 has a bound holder.
 */
package com.talsania.chat.master.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.common.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    private static View row(LanguageActivity activity, int position) {
        RecyclerView list = activity.getBinding().recyclerView;
        // measure(0, 0) passes UNSPECIFIED specs. The 4000-pixel layout then binds enough rows for
        // position 4; otherwise the holder would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void choosingALanguageSavesItAppliesItAndReopensMain() {
        // The settings page is kept open so the test can show that choosing a language finishes it
        // too.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        View systemRow = row(activity, 0);
        assertEquals(View.VISIBLE, systemRow.findViewById(com.talsania.chat.master.R.id.iv_yes).getVisibility());

        // Tapping the current language does nothing; row 4 is Spanish
        systemRow.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Row 4 is Spanish, saved as the local code "es".
        row(activity, 4).performClick();

        assertEquals("es", AppPreferences.INSTANCE.getLanguage().getLocal());
        assertTrue(settings.get().isFinishing());
        assertTrue(activity.isFinishing());
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        SettingActivity reopened = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // An activity built after the change runs with the Spanish locale, and its language row
        // shows "Español".
        assertEquals("es", reopened.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Español", reopened.getBinding().tvLanguage.getText().toString());
        LanguageActivity again = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // A reopened picker has moved the check mark from row 0 to row 4.
        assertEquals(View.GONE, row(again, 0).findViewById(com.talsania.chat.master.R.id.iv_yes).getVisibility());
        assertEquals(View.VISIBLE, row(again, 4).findViewById(com.talsania.chat.master.R.id.iv_yes).getVisibility());
    }
}
