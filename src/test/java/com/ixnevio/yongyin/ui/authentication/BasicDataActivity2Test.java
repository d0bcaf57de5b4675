/*
 * Tests the method-B basic data screen. After its slots are filled and their photos stored, the
 * next button opens the method-B vehicle check. Ticking the lease box adds slots 13 to 15 to what
 * must be filled first.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.content.Intent;

import com.ixnevio.yongyin.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class BasicDataActivity2Test extends SlotScreens {

    @Test
    public void uploadsTheBasicDataAndOpensTheVehicleCheck() throws Exception {
        signIn();
        String orderid = newOrder("2");
        BasicDataActivity2 activity = open(BasicDataActivity2.class, orderid);
        // Slots 13 to 15 are left out, which passes here because the lease box stays unticked.
        fill(activity, orderid, "B1_", 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 16, 17);
        // Only B1_1 to B1_6 get photos on the server, and this test expects that to be enough.
        storePhotos(orderid, flags("B1_", range(1, 6)));
        click(activity.findViewById(R.id.btn_next));

        Intent next = next(activity);
        assertEquals(CheckCarActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals(orderid, next.getStringExtra("orderid"));
    }

    @Test
    public void aLeaseBusinessAlsoNeedsSlots13To15() throws Exception {
        signIn();
        String orderid = newOrder("2");
        BasicDataActivity2 activity = open(BasicDataActivity2.class, orderid);
        fill(activity, orderid, "B1_", range(1, 6));
        click(activity.findViewById(R.id.cb_zuling));
        click(activity.findViewById(R.id.btn_next));
        assertEquals("请先上传完必需的照片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The same activity is reused, so the slots filled earlier stay filled and only the three
        // lease slots are added.
        fill(activity, orderid, "B1_", 13, 14, 15);
        storePhotos(orderid, flags("B1_", range(1, 6)));
        click(activity.findViewById(R.id.btn_next));
        assertEquals(CheckCarActivity2.class.getName(), next(activity).getComponent().getClassName());
    }
}
