/*
 * Checks that the review screen shows its title and exactly one view carrying the waiting notice.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.view.View;
import android.widget.TextView;

import com.ixnevio.yongyin.AppTestBase;
import com.ixnevio.yongyin.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

public class CheckingActivityTest extends AppTestBase {

    @Test
    public void saysTheOrderIsUnderReview() {
        CheckingActivity activity = Robolectric.buildActivity(CheckingActivity.class).setup().get();
        assertEquals("审核中", ((TextView) activity.findViewById(R.id.tv_navTitle)).getText().toString());
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the given string, ignoring case, so
        // a count of one means no other view repeats the notice.
        activity.getWindow().getDecorView().findViewsWithText(found, "您的订单已提交，正在审核中，请耐心等待",
                View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
