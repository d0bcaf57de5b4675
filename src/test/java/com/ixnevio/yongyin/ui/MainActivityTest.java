/*
 * Exercises the home screen: its three entry buttons, its top bar, how long its logout receiver
 * lives, the title text size and the offline check on resume. Each test builds a fresh activity
 * with Robolectric's setup(), which runs it up to the visible, resumed state. What the activity
 * started is read from the shadow's queue of started intents.
 */
package com.ixnevio.yongyin.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.ixnevio.yongyin.AppTestBase;
import com.ixnevio.yongyin.R;
import com.ixnevio.yongyin.ui.authentication.PayMethodActivity;
import com.ixnevio.yongyin.ui.location.LocationMapActivity;
import com.ixnevio.yongyin.ui.message.MessageCenterActivity;
import com.ixnevio.yongyin.utils.TopBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {

    @Test
    public void opensItsThreeEntries() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two arrays are parallel: buttons[i] must open screens[i], so a new entry goes into
        // both at the same index.
        int[] buttons = {R.id.btn_main_auth, R.id.btn_main_message, R.id.btn_main_gps};
        Class<?>[] screens = {PayMethodActivity.class, MessageCenterActivity.class, LocationMapActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(activity.findViewById(buttons[i]));
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void topBarShowsTheTitleAndGoesBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("首页", ((TextView) activity.findViewById(R.id.tv_navTitle)).getText().toString());
        click(activity.findViewById(R.id.btn_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aClosedPageNoLongerHearsTheLogout() throws Exception {
        signIn();
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        // The broadcast is sent after the page is destroyed; idling the main looper delivers
        // anything pending before the asserts run.
        app.sendBroadcast(new Intent("logout"));
        shadowOf(getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
        // No toast and a still-stored user id mean nothing reacted to the logout, so destroying
        // the page must have removed its receiver.
        assertFalse(userinfor().getString("id", "").isEmpty());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void theTitleTextSizeIsTakenInPixels() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // At xxhdpi the density is 3, and the bar built by the layout is expected to report 54
        // pixels.
        assertEquals(54f, activity.titleBar().mTitle.getTextSize(), 0.01f);
        TopBar bar = new TopBar(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.titleTextSize, "20sp").build());
        // An explicit 20sp at density 3 is 20 × 3 = 60 pixels, so the attribute must be read as a
        // dimension and applied unchanged as a pixel size.
        assertEquals(60f, bar.mTitle.getTextSize(), 0.01f);
    }

    @Test
    public void resumingOfflineAsksToCheckTheNetwork() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Starting with the default connection must not toast, so the later toast can only come
        // from the resume.
        assertEquals(0, ShadowToast.shownToastCount());
        // With no active network the device looks offline to the activity.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        controller.pause().resume();
        assertEquals("请检查您的网络状况！", ShadowToast.getTextOfLatestToast());
    }
}
