/*
 * Opens the location list screen after signing in and checks its first load: ten rows and a hidden
 * no-data image when twelve records exist, and a visible no-data image when there are none. open()
 * builds the activity through setup, then waits until the loading view turns invisible, so each
 * check runs after the load has finished.
 */
package com.ixnevio.yongyin.ui.location;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixnevio.yongyin.AppTestBase;
import com.ixnevio.yongyin.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class LocationActivityTest extends AppTestBase {

    private LocationActivity open() throws Exception {
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class,
                new Intent(app, LocationActivity.class)).setup().get();
        View loading = activity.findViewById(R.id.loadView_location);
        waitFor("load", () -> loading.getVisibility() == View.INVISIBLE);
        return activity;
    }

    @Test
    public void listsPageZeroOfTheRecords() throws Exception {
        signIn();
        // Twelve identical records are more than one page, so a row count of ten shows that only
        // page zero was fetched.
        for (int i = 0; i < 12; i++) {
            post("app/position/add", "longitude", "116.39", "latitude", "39.9", "date", "2024-01-01", "address", "");
        }
        LocationActivity activity = open();
        assertEquals(10, ((RecyclerView) activity.findViewById(R.id.rv_location)).getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.img_location_nodata).getVisibility());
    }

    @Test
    public void showsTheNoDataImageWithoutRecords() throws Exception {
        signIn();
        assertEquals(View.VISIBLE, open().findViewById(R.id.img_location_nodata).getVisibility());
    }
}
