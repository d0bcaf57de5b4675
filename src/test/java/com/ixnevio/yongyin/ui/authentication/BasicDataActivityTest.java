/*
 * Tests the method-A basic data screen. Choosing a work type switches which block of slots is
 * shown. The next button first checks locally that a type is chosen and the needed slots are
 * filled, then relies on the server's check of the stored photos. Slots are filled through
 * SlotScreens.fill, and photos are placed with storePhotos before the tap that should pass.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.content.Intent;
import android.view.View;

import com.ixnevio.yongyin.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class BasicDataActivityTest extends SlotScreens {

    @Test
    public void uploadsTheBasicDataAndOpensTheVehicleCheck() throws Exception {
        signIn();
        String orderid = newOrder("1");
        BasicDataActivity activity = open(BasicDataActivity.class, orderid);
        // Slots 10 to 12 are skipped, and the test expects them not to be needed for the shangban
        // type chosen below.
        fill(activity, orderid, "A1_", 1, 2, 3, 4, 5, 6, 7, 8, 9, 13, 14, 15, 16, 17);
        click(activity.findViewById(R.id.rb_shangban));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_shangban).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_faren).getVisibility());
        // Photos are stored only for A1_1 to A1_7, which the test expects the server to accept.
        storePhotos(orderid, flags("A1_", range(1, 7)));
        click(activity.findViewById(R.id.btn_next));

        Intent next = next(activity);
        assertEquals(CheckCarActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderid, next.getStringExtra("orderid"));
    }

    @Test
    public void asksForAWorkTypeFirst() throws Exception {
        signIn();
        String orderid = newOrder("1");
        BasicDataActivity activity = open(BasicDataActivity.class, orderid);
        // The first seven slots are filled but no type radio is tapped, so the type check is what
        // blocks the next screen.
        fill(activity, orderid, "A1_", range(1, 7));
        click(activity.findViewById(R.id.btn_next));
        assertEquals("请选择工作类型", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLegalPersonAlsoNeedsSlot11AndTheServerItsPhotos() throws Exception {
        signIn();
        String orderid = newOrder("1");
        BasicDataActivity activity = open(BasicDataActivity.class, orderid);
        click(activity.findViewById(R.id.rb_faren));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_faren).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_shangban).getVisibility());
        fill(activity, orderid, "A1_", range(1, 7));
        click(activity.findViewById(R.id.btn_next));
        assertEquals("请先上传完必需的照片", ShadowToast.getTextOfLatestToast());

        // With slot 11 filled the local check passes and the request reaches the server, whose
        // reply listing missing photos appears as a toast.
        fill(activity, orderid, "A1_", 11);
        storePhotos(orderid, flags("A1_", range(1, 7)));
        click(activity.findViewById(R.id.btn_next));
        waitFor("server's message", () -> "以下照片未上传: 营业执照；公司章程".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
