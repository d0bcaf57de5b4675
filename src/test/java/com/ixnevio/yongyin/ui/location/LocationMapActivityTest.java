/*
 * Drives the map screen under Robolectric. One test starts locating from the title bar and feeds a
 * GPS fix through the shadow LocationManager, then checks the result panel, the position stored on
 * the server and the link to the records screen. Another checks that a destroyed screen ignores a
 * later fix. A third checks that a denied permission gives a warning toast and no panel. No real
 * provider is used: each fix is injected with simulateLocation and then reaches the screen.
 */
package com.ixnevio.yongyin.ui.location;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.MapsInitializer;
import com.google.gson.JsonObject;
import com.ixnevio.yongyin.AppTestBase;
import com.ixnevio.yongyin.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LocationMapActivityTest extends AppTestBase {

    private LocationMapActivity open() {
        // Turns off the map library's network use before setup creates the map view; the second
        // test repeats this because it builds the activity itself.
        MapsInitializer.setNetworkEnable(false);
        return Robolectric.buildActivity(LocationMapActivity.class,
                new Intent(app, LocationMapActivity.class)).setup().get();
    }

    @Test
    public void locatesShowsThePanelStoresThePositionAndOpensTheRecords() throws Exception {
        signIn();
        LocationMapActivity activity = open();
        // The more button in the title bar starts locating, so its label is checked before it is
        // pressed.
        assertEquals("开始定位", activity.titleBar().mMore.getText().toString());
        click(activity.titleBar().mMore);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setTime(System.currentTimeMillis());
        fix.setLatitude(39.9);
        fix.setLongitude(116.39);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // The newest dialog is taken as the upload's progress dialog. Waiting for it to close
        // means the position has been posted, so the lists call below can find it.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor("upload", () -> !progress.isShowing());

        assertEquals(View.VISIBLE, activity.findViewById(R.id.llayout_locationgmap_pop).getVisibility());
        assertEquals("经度（116.39)\n纬度(39.9)",
                ((TextView) activity.findViewById(R.id.tv_locationmap_pop_longitude)).getText().toString());
        // Reads the first entry of page zero back from the server; both coordinates come back as
        // strings, not numbers.
        JsonObject stored = post("app/position/lists", "page", "0").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("116.39", stored.get("longitude").getAsString());
        assertEquals("39.9", stored.get("latitude").getAsString());

        // getNextStartedActivity returns the intent Robolectric recorded, so the records screen is
        // checked by class name without being launched.
        click(activity.findViewById(R.id.btn_locationmap_pop));
        assertEquals(LocationRecordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aClosedScreenStopsLocating() throws Exception {
        signIn();
        MapsInitializer.setNetworkEnable(false);
        ActivityController<LocationMapActivity> controller = Robolectric.buildActivity(LocationMapActivity.class,
                new Intent(app, LocationMapActivity.class)).setup();
        click(controller.get().titleBar().mMore);
        // The screen goes through pause, stop and destroy before the fix arrives. If locating were
        // still active, idling the main looper would deliver the fix and show the panel, but the
        // panel must stay GONE.
        controller.pause().stop().destroy();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, controller.get().findViewById(R.id.llayout_locationgmap_pop).getVisibility());
    }

    @Test
    public void asksForTheLocationPermissionAndWarnsWhenDenied() throws Exception {
        // Both location permissions are denied before the screen is built, so the permission check
        // during setup makes a request.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        LocationMapActivity activity = open();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(111, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, request.requestedPermissions);
        // Robolectric does not answer permission requests, so the denial is delivered by calling
        // the callback directly, with the same code 111.
        activity.onRequestPermissionsResult(111, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("拒绝定位权限可能会导致APP某些功能无法使用，请到权限管理中打开定位权限",
                ShadowToast.getTextOfLatestToast());

        // Without the permission, pressing start must not lead to a fix, so the panel stays GONE.
        click(activity.titleBar().mMore);
        assertEquals(View.GONE, activity.findViewById(R.id.llayout_locationgmap_pop).getVisibility());
    }
}
