/*
 * Starts the web page screen under Robolectric with the intent its companion builds for one
 * address. It then checks that the WebView in the binding's llWebView container was told to load
 * exactly that address.
 */
package com.talsania.chat.master.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Test
    public void webPageLoadsTheUrlItIsGiven() {
        Intent intent = WebViewActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "https://site.example/privacy.html");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The cast holds only while the screen puts its WebView at index 0 of llWebView; any other
        // child there fails with ClassCastException.
        WebView web = (WebView) activity.getBinding().llWebView.getChildAt(0);
        assertEquals("https://site.example/privacy.html", shadowOf(web).getLastLoadedUrl());
    }
}
