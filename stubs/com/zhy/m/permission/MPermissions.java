// Stand-in for the MPermissions library (not served by any registry): asks the platform about
// runtime permissions and hands each outcome to the activity's <ActivityClass>$$PermissionProxy
// (found by class name) as grant / denied / rationale for the request code.
package com.zhy.m.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class MPermissions {

    /** True (after calling the activity's rationale method) when a rationale is due and wanted. */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission, int requestCode) {
        PermissionProxy<Activity> proxy = proxyOf(activity);
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                && proxy.needShowRationale(requestCode)) {
            proxy.rationale(activity, requestCode);
            return true;
        }
        return false;
    }

    /** Grants at once when nothing is missing, otherwise asks the platform for the missing ones. */
    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            proxyOf(activity).grant(activity, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            proxyOf(activity).grant(activity, requestCode);
        } else {
            proxyOf(activity).denied(activity, requestCode);
        }
    }

    @SuppressWarnings("unchecked")
    private static PermissionProxy<Activity> proxyOf(Activity activity) {
        String name = activity.getClass().getName() + "$$PermissionProxy";
        try {
            Class<?> type = Class.forName(name, true, activity.getClass().getClassLoader());
            return (PermissionProxy<Activity>) type.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + name, e);
        }
    }
}
