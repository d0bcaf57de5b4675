/*
 * Tests the method-A vehicle check screen. With all nine A2_ slots filled and stored, next opens
 * the home visit screen with the order id; with slot 9 unfilled, it only toasts and starts
 * nothing.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.content.Intent;

import com.ixnevio.yongyin.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class CheckCarActivityTest extends SlotScreens {

    @Test
    public void uploadsTheVehicleCheckAndOpensTheHomeVisit() throws Exception {
        signIn();
        String orderid = newOrder("1");
        CheckCarActivity activity = open(CheckCarActivity.class, orderid);
        // All nine slot numbers are at most 15, so SlotScreens.fill expects each slot to open
        // TakepictureActivity.
        fill(activity, orderid, "A2_", range(1, 9));
        storePhotos(orderid, flags("A2_", range(1, 9)));
        click(activity.findViewById(R.id.btn_next));

        Intent next = next(activity);
        assertEquals(ShangFangActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderid, next.getStringExtra("orderid"));
    }

    @Test
    public void needsEverySlotBeforeUploading() throws Exception {
        signIn();
        String orderid = newOrder("1");
        CheckCarActivity activity = open(CheckCarActivity.class, orderid);
        // Leaving out slot 9 alone is enough to block the next step.
        fill(activity, orderid, "A2_", range(1, 8));
        click(activity.findViewById(R.id.btn_next));
        assertEquals("请先上传完必需的照片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
