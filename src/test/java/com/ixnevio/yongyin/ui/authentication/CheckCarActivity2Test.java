/*
 * Fills all fourteen method-B vehicle check slots, stores their photos and taps next. It expects
 * the review screen and a single server message titled with the submitted order id.
 */
package com.ixnevio.yongyin.ui.authentication;

import com.google.gson.JsonArray;
import com.ixnevio.yongyin.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CheckCarActivity2Test extends SlotScreens {

    @Test
    public void uploadsTheVehicleCheckAndSubmitsTheOrder() throws Exception {
        signIn();
        String orderid = newOrder("2");
        CheckCarActivity2 activity = open(CheckCarActivity2.class, orderid);
        fill(activity, orderid, "B2_", range(1, 14));
        storePhotos(orderid, flags("B2_", range(1, 14)));
        click(activity.findViewById(R.id.btn_next));

        assertEquals(CheckingActivity.class.getName(), next(activity).getComponent().getClassName());
        JsonArray messages = post("App/Messages/message_info").getAsJsonArray("data");
        // Exactly one message is expected, so the submission must add one and only one.
        assertEquals(1, messages.size());
        assertEquals("订单" + orderid + "已提交审核", messages.get(0).getAsJsonObject().get("title").getAsString());
    }
}
