/*
 * Tests the method-A home visit screen. With A3_1 to A3_5 filled and stored, next opens the review
 * screen, and the server's first message names the order. With slot 4 missing, the screen toasts
 * and starts nothing.
 */
package com.ixnevio.yongyin.ui.authentication;

import com.google.gson.JsonArray;
import com.ixnevio.yongyin.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ShangFangActivityTest extends SlotScreens {

    @Test
    public void uploadsTheHomeVisitAndSubmitsTheOrder() throws Exception {
        signIn();
        String orderid = newOrder("1");
        ShangFangActivity activity = open(ShangFangActivity.class, orderid);
        fill(activity, orderid, "A3_", range(1, 5));
        storePhotos(orderid, flags("A3_", range(1, 5)));
        click(activity.findViewById(R.id.btn_next));

        assertEquals(CheckingActivity.class.getName(), next(activity).getComponent().getClassName());
        JsonArray messages = post("App/Messages/message_info").getAsJsonArray("data");
        // Only the first message is checked; CheckCarActivity2Test also checks that there is
        // exactly one.
        assertEquals("订单" + orderid + "已提交审核", messages.get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void needsEverySlotBeforeUploading() throws Exception {
        signIn();
        String orderid = newOrder("1");
        ShangFangActivity activity = open(ShangFangActivity.class, orderid);
        // Slot 4 is the only one skipped, so the missing-photo check must cover it.
        fill(activity, orderid, "A3_", 1, 2, 3, 5);
        click(activity.findViewById(R.id.btn_next));
        assertEquals("请先上传完必需的照片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
