/*
 * Shared helpers for the photo-slot screens' tests. fill taps each slot's layout as a user would,
 * checks the photo screen it starts, feeds back RESULT_OK and checks that the slot's button now
 * shows the upload_success image. range and flags build slot numbers and flag strings, open starts
 * a screen with an order id, and next waits for the following screen. Tests call fill before
 * tapping next, and call next only after the tap.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixnevio.yongyin.AppTestBase;
import com.ixnevio.yongyin.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Base of the photo-slot screens' tests: fills slots the way the user does. */
abstract class SlotScreens extends AppTestBase {

    /** Taps slot prefix+k (e.g. "A2_" 3 = layout_a2_3), checks the photo screen it opens, answers RESULT_OK. */
    static void fill(Activity a, String orderid, String prefix, int... ks) throws Exception {
        for (int k : ks) {
            String name = prefix.toLowerCase() + k;
            // View ids are looked up by name through reflection on R.id, so a slot with no
            // matching layout_ id fails with NoSuchFieldException; getInt(null) reads the static
            // field.
            click(a.findViewById(R.id.class.getField("layout_" + name).getInt(null)));
            ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
            // Draining this queue keeps next(a) from later returning this photo screen instead of
            // the screen that follows the slot screen.
            shadowOf(a).getNextStartedActivity(); // the same start, kept in a second queue
            // Slots 16 and up use the multi-photo screen; for example, A1_16 opens
            // TakepictureActivity3.
            Class<?> screen = k <= 15 ? TakepictureActivity.class : TakepictureActivity3.class;
            assertEquals(screen.getName(), started.intent.getComponent().getClassName());
            assertEquals(prefix + k, started.intent.getStringExtra("flag"));
            assertEquals(orderid, started.intent.getStringExtra("orderid"));
            // The request code carries the slot number: slot 3 gives 10003.
            assertEquals(10000 + k, started.requestCode);
            shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
            // Idling runs whatever the result handling posted to the main thread before the button
            // is checked.
            shadowOf(getMainLooper()).idle();
            View button = a.findViewById(R.id.class.getField("btn_" + name).getInt(null));
            // Constant states are compared because getDrawable returns a new Drawable each time;
            // the slot name serves as the failure message.
            assertEquals(name, a.getDrawable(R.mipmap.upload_success).getConstantState(),
                    button.getBackground().getConstantState());
        }
    }

    /**
     * Both ends are inclusive: range(1, 6) gives the six numbers 1 to 6, and to = from - 1 gives
     * an empty array.
     */
    static int[] range(int from, int to) {
        int[] ks = new int[to - from + 1];
        for (int i = 0; i < ks.length; i++) {
            ks[i] = from + i;
        }
        return ks;
    }

    static String[] flags(String prefix, int... ks) {
        String[] flags = new String[ks.length];
        for (int i = 0; i < ks.length; i++) {
            flags[i] = prefix + ks[i];
        }
        return flags;
    }

    static <T extends Activity> T open(Class<T> screen, String orderid) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("orderid", orderid)).setup().get();
    }

    /** Waits for the screen to start the next one, and returns its intent. */
    static Intent next(Activity a) throws InterruptedException {
        Intent[] started = new Intent[1];
        // A one-element array lets the lambda keep the intent it polled, since each poll removes
        // that intent from the queue.
        waitFor("next screen", () -> (started[0] = shadowOf(a).getNextStartedActivity()) != null);
        return started[0];
    }
}
