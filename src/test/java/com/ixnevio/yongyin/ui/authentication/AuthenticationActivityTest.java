/*
 * Checks that the order summary screen shows the order id and the chosen method taken from its
 * intent. Its next button must route method A to BasicDataActivity and method B to
 * BasicDataActivity2, passing the order id along.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.content.Intent;
import android.widget.TextView;

import com.ixnevio.yongyin.AppTestBase;
import com.ixnevio.yongyin.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AuthenticationActivityTest extends AppTestBase {

    @Test
    public void opensTheBasicDataScreenOfTheOrdersMethod() {
        // Each case pairs a method letter with the screen it must open; the expected label is
        // built from the same letter.
        String[][] cases = {{"A", BasicDataActivity.class.getName()}, {"B", BasicDataActivity2.class.getName()}};
        for (String[] c : cases) {
            AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class,
                    new Intent(app, AuthenticationActivity.class).putExtra("method", c[0]).putExtra("orderid", "10001"))
                    .setup().get();
            assertEquals("订单号：10001", ((TextView) activity.findViewById(R.id.tv_auth_orderid)).getText().toString());
            assertEquals("认证方式：方式" + c[0], ((TextView) activity.findViewById(R.id.tv_auth_method)).getText().toString());
            click(activity.findViewById(R.id.btn_auth_next));

            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(c[1], next.getComponent().getClassName());
            assertEquals("10001", next.getStringExtra("orderid"));
        }
    }
}
