/*
 * Drives the login screen through its real views and checks both outcomes against the test server.
 * The local signIn types the phone and password and taps the login button. Each test then waits,
 * because the reply arrives asynchronously, and inspects the started screen, the toast and the
 * stored user preferences.
 */
package com.ixnevio.yongyin.ui;

import android.content.Intent;
import android.widget.EditText;

import com.ixnevio.yongyin.AppTestBase;
import com.ixnevio.yongyin.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Activity_LoginTest extends AppTestBase {

    /**
     * Overloads the base class's no-argument signIn and goes through the UI instead; it returns
     * without waiting for the reply.
     */
    private Activity_Login signIn(String phone, String password) {
        Activity_Login activity = Robolectric.buildActivity(Activity_Login.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_login_password)).setText(password);
        click(activity.findViewById(R.id.btn_login));
        return activity;
    }

    @Test
    public void signsInAndOpensTheHomeScreen() throws Exception {
        Activity_Login activity = signIn("13800000001", "123456");
        // The screen finishes only after the reply is handled, so finishing signals that the next
        // screen has been started.
        waitFor("home screen", activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A 200 code from an authenticated call shows the session was really stored, not just that
        // the screen switched.
        assertEquals(200, post("App/Messages/Audit_record").get("code").getAsInt());
    }

    @Test
    public void showsTheServersMessageForAWrongPassword() throws Exception {
        Activity_Login activity = signIn("13800000001", "654321");
        waitFor("toast", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A refused login must leave the user preferences completely empty.
        assertTrue(userinfor().getAll().isEmpty());
    }
}
