/*
 * Tests the message centre against the API. A message produced by submitting an order is listed
 * with its title, its day and an unread marker. Opening the message starts the detail page with
 * its URL and marks it read on the server. The no-message image gives way once a refresh finds a
 * message. The list is filled by a load that starts during setup, so each test waits for the
 * adapter count, or for the SwipeRefreshLayout to stop refreshing, before checking.
 */
package com.ixnevio.yongyin.ui.message;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixnevio.yongyin.AppTestBase;
import com.ixnevio.yongyin.R;
import com.ixnevio.yongyin.utils.TimeUtils;

import org.junit.Test;
import org.robolectric.Robolectric;


import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MessageCenterActivityTest extends AppTestBase {

    /** Submits a method-B order, for which the server leaves the user a message. */
    private JsonObject submitOrder() throws Exception {
        String orderid = newOrder("2");
        // Stores photos for the full set of flags, B2_1 to B2_14, so that the car-check upload
        // answers code 200.
        String[] flags = new String[14];
        for (int i = 0; i < 14; i++) {
            flags[i] = "B2_" + (i + 1);
        }
        storePhotos(orderid, flags);
        assertEquals(200, post("App/Api/uploadCarTest", "orderid", orderid).get("code").getAsInt());
        // The first entry of message_info is read back so the screen can be compared with it.
        return post("App/Messages/message_info").getAsJsonArray("data").get(0).getAsJsonObject();
    }

    private MessageCenterActivity open() {
        return Robolectric.buildActivity(MessageCenterActivity.class,
                new Intent(app, MessageCenterActivity.class)).setup().get();
    }

    private static View marker(RecyclerView list) {
        // Gets the unread marker of the first row; findViewByPosition gives null if that row is
        // not laid out.
        return list.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_message_issee);
    }

    @Test
    public void listsAnUnreadMessageAndOpensItsPageAsRead() throws Exception {
        signIn();
        JsonObject message = submitOrder();
        MessageCenterActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_message);
        waitFor("the message", () -> list.getAdapter().getItemCount() == 1);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals(message.get("title").getAsString(),
                ((TextView) row.findViewById(R.id.tv_message_title)).getText().toString());
        // The screen must show the message's seconds timestamp as a yyyy-MM-dd day, and the same
        // TimeUtils call builds the expected text.
        assertEquals(TimeUtils.timeStamp2Date(message.get("time").getAsString(), "yyyy-MM-dd"),
                ((TextView) row.findViewById(R.id.tv_message_time)).getText().toString());
        assertEquals(View.VISIBLE, marker(list).getVisibility());

        click(row);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailMessageActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(message.get("url").getAsString(), detail.getStringExtra("url"));
        // Waits for the marker to hide instead of checking at once, then confirms on the server
        // that is_look became "1".
        waitFor("marker hidden", () -> marker(list).getVisibility() == View.GONE);
        assertEquals("1", post("App/Messages/message_info").getAsJsonArray("data").get(0)
                .getAsJsonObject().get("is_look").getAsString());

        // The recorded intent is passed to a newly built DetailMessageActivity, to check that its
        // WebView loads the URL from the extra.
        WebView page = Robolectric.buildActivity(DetailMessageActivity.class, detail).setup().get()
                .findViewById(R.id.wv_detail_message);
        assertEquals(message.get("url").getAsString(), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void leavingBeforeTheListArrivesIsSafe() throws Exception {
        signIn();
        // create() then destroy() tears the screen down while its first request may still be
        // running; the test passes if the late answer throws nothing and the refreshing flag
        // clears.
        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class,
                new Intent(app, MessageCenterActivity.class)).create().destroy().get();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.srl_message);
        waitFor("the list's answer", () -> !swipe.isRefreshing());
    }

    @Test
    public void showsTheNoMessageImageUntilARefreshFindsOne() throws Exception {
        signIn();
        MessageCenterActivity activity = open();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.srl_message);
        waitFor("first load", () -> !swipe.isRefreshing());
        View none = activity.findViewById(R.id.img_no_message);
        assertEquals(View.VISIBLE, none.getVisibility());

        // The order is submitted after the first load, so only a refresh can find its message.
        // onRefresh is called through the layout's private listener field, as a swipe would call
        // it.
        submitOrder();
        ((SwipeRefreshLayout.OnRefreshListener) field(swipe, "mListener")).onRefresh();
        RecyclerView list = activity.findViewById(R.id.rv_message);
        waitFor("the new message", () -> list.getAdapter().getItemCount() == 1);
        // Once a message arrives, the screen sets the image to INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, none.getVisibility());
    }
}
