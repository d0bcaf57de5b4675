/*
 * Tests the paged location-record list: the first page, loading more on scroll, pull-to-refresh
 * back to page zero, recovery after failed requests, and the toast for an expired session. Records
 * are posted through the API before the activity is built. The helpers touch and scroll the list
 * as a user would. reachServer switches the server address between a closed port and base, so each
 * load fails or succeeds on demand.
 */
package com.ixnevio.yongyin.ui.location;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.ixnevio.yongyin.AppTestBase;
import com.ixnevio.yongyin.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LocationRecordActivityTest extends AppTestBase {

    /**
     * Builds one motion event at x 100 and the given y, with both timestamps set to now; a pull
     * needs down, move and up in that order.
     */
    private static void touch(RecyclerView list, int action, float y) {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100, y, 0));
    }

    /** Scrolls from the top to the last row once an earlier spinner has stopped (2 s). */
    private static void loadMore(RecyclerView list) {
        list.scrollToPosition(0);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Smooth-scrolling to the last row is what makes the list load more; the extra idle second
        // lets the scroll finish.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void refresh(RecyclerView list) {
        list.scrollToPosition(0);
        shadowOf(getMainLooper()).idle();
        // A downward drag from y 10 through 200 to 400, starting at the top of the list, is taken
        // as a pull-to-refresh.
        touch(list, MotionEvent.ACTION_DOWN, 10);
        touch(list, MotionEvent.ACTION_MOVE, 200);
        touch(list, MotionEvent.ACTION_UP, 400);
    }

    /** Points the app at a port where nothing listens, or back at the server stand-in. */
    private void reachServer(boolean reachable) throws Exception {
        // Binding port 0 takes a free port. The socket closes when the try block ends, so
        // afterwards nothing listens there and connections to it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("yongyin.server", reachable ? base : "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
    }

    private RecyclerView openWithRecords(int count) throws Exception {
        signIn();
        for (int i = 0; i < count; i++) {
            // Each record gets its own longitude and seconds value, e.g. i 3 gives 116.3 and
            // 10:00:13.
            post("app/position/add", "longitude", "116." + i, "latitude", "39.9",
                    "date", "2024-01-01 10:00:" + (10 + i), "address", "地址" + i);
        }
        return Robolectric.buildActivity(LocationRecordActivity.class, new Intent(app, LocationRecordActivity.class))
                .setup().get().findViewById(R.id.xrecyclerview_location_record);
    }

    @Test
    public void showsPageZeroLoadsMoreAndRefreshesBackToPageZero() throws Exception {
        RecyclerView list = openWithRecords(15);
        waitFor("page 0", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        loadMore(list);
        waitFor("page 1", () -> list.getAdapter().getItemCount() == 15);
        refresh(list);
        waitFor("page 0 again", () -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void failedLoadsLeaveTheListUsableAndLoseNoPage() throws Exception {
        // The first load runs while the server is unreachable, so the refresh that follows shows
        // the list recovering from a failed start.
        reachServer(false);
        RecyclerView list = openWithRecords(15);
        reachServer(true);
        refresh(list);
        waitFor("page 0 after a failed first load", () -> list.getAdapter().getItemCount() == 10);

        reachServer(false);
        loadMore(list);
        waitFor("the failed load-more", () -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        reachServer(true);
        loadMore(list);
        // Fifteen rows after the retry show that the page whose load failed was asked for again
        // and not skipped.
        waitFor("page 1", () -> list.getAdapter().getItemCount() == 15);

        reachServer(false);
        refresh(list);
        shadowOf(getMainLooper()).idle();
        // After a failed refresh, no row views remain on screen.
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void anExpiredSessionIsToldInsteadOfListed() throws Exception {
        RecyclerView list = openWithRecords(0);
        // Replacing the stored token with one the server never issued makes the next call get the
        // login-timeout reply.
        userinfor().edit().putString("token", "stale").commit();
        refresh(list);
        waitFor("the refusal", () -> "登录超时".equals(ShadowToast.getTextOfLatestToast()));
        // The refused list must stay empty and show no earlier or partial rows.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
