package com.ixnevio.yongyin.ui.location;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.ixnevio.yongyin.AppTestBase;
import com.ixnevio.yongyin.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LocationRecordActivityTest extends AppTestBase {

    private static void touch(RecyclerView list, int action, float y) {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100, y, 0));
    }

    @Test
    public void showsPageZeroLoadsMoreAndRefreshesBackToPageZero() throws Exception {
        signIn();
        for (int i = 0; i < 15; i++) {
            post("app/position/add", "longitude", "116." + i, "latitude", "39.9",
                    "date", "2024-01-01 10:00:" + (10 + i), "address", "地址" + i);
        }
        LocationRecordActivity activity = Robolectric.buildActivity(LocationRecordActivity.class,
                new Intent(app, LocationRecordActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.xrecyclerview_location_record);
        waitFor("page 0", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);

        list.smoothScrollToPosition(9);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("page 1", () -> list.getAdapter().getItemCount() == 15);

        list.scrollToPosition(0);
        shadowOf(getMainLooper()).idle();
        touch(list, MotionEvent.ACTION_DOWN, 10);
        touch(list, MotionEvent.ACTION_MOVE, 200);
        touch(list, MotionEvent.ACTION_UP, 400);
        waitFor("page 0 again", () -> list.getAdapter().getItemCount() == 10);
    }
}
