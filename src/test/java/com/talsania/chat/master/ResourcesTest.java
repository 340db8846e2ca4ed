/*
 * Checks that the settings layout inflates with its views, that its view binding finds tvLanguage,
 * that the default string resolves to Language, and that R.layout.activity_setting keeps the exact
 * resource id the test pins.
 */
package com.talsania.chat.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.talsania.chat.master.databinding.ActivitySettingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void layoutInflatesWithCheckedInIds() {
        Context context = RuntimeEnvironment.getApplication();
        // No parent is given, so the root's layout parameters are not applied; only the view tree
        // matters here.
        View root = LayoutInflater.from(context).inflate(R.layout.activity_setting, null);
        assertNotNull(root.findViewById(R.id.sw_notification));
        assertNotNull(ActivitySettingBinding.bind(root).tvLanguage);
        assertEquals("Language", context.getString(R.string.setting_language));
        assertEquals(0x7f0d0038, R.layout.activity_setting);
    }
}
