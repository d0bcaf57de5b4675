/*
 * Tests the payment method screen's kind-A button, which creates an order on the server before
 * opening the order summary. A second test checks how the app reacts when the server rejects the
 * stored session token. Both read the started screen through SlotScreens.next, which waits for the
 * asynchronous reply.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixnevio.yongyin.R;
import com.ixnevio.yongyin.ui.Activity_Login;
import com.ixnevio.yongyin.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PayMethodActivityTest extends SlotScreens {

    @Test
    public void methodAOpensANewOrderOnTheServer() throws Exception {
        signIn();
        PayMethodActivity activity = Robolectric.buildActivity(PayMethodActivity.class).setup().get();
        click(activity.findViewById(R.id.btn_kindA));

        Intent next = next(activity);
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A", next.getStringExtra("method"));
        // The first audit record is the order just created. Its type "1" matches method A, the
        // same type newOrder("1") uses for method-A orders in the other tests.
        JsonObject order = post("App/Messages/Audit_record").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(order.get("orderid").getAsString(), next.getStringExtra("orderid"));
        assertEquals("1", order.get("type").getAsString());
    }

    @Test
    public void anExpiredSessionSignsOutAndClosesTheOpenPages() throws Exception {
        signIn();
        // commit writes synchronously, so the stale token is in place before any request reads it.
        userinfor().edit().putString("token", "stale").commit();
        // The home page is opened first so the test can check that pages other than the one making
        // the request are closed too.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        PayMethodActivity activity = Robolectric.buildActivity(PayMethodActivity.class).setup().get();
        click(activity.findViewById(R.id.btn_kindA));

        Intent next = next(activity);
        assertEquals(Activity_Login.class.getName(), next.getComponent().getClassName());
        assertTrue(userinfor().getAll().isEmpty());
        assertTrue(activity.isFinishing());
        assertTrue(home.isFinishing());
        assertEquals("登录超时，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
