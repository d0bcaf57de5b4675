// Stand-in for the TakePhoto library (not served by any registry): the runtime permissions a
// TakePhoto pick method needs (camera picks: CAMERA + storage; gallery picks: storage), requested
// through the platform when missing.
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.jph.takephoto.model.TContextWrap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionManager {
    private static final int REQUEST_CODE = 2000;

    public enum TPermissionType {
        GRANTED, DENIED, WAIT, NOT_NEED
    }

    /** GRANTED when all are held; otherwise requests the missing ones and answers WAIT. */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        String name = method.getName();
        if (!name.startsWith("onPick")) {
            return TPermissionType.NOT_NEED;
        }
        String[] needed = name.startsWith("onPickFromCapture")
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : needed) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return TPermissionType.GRANTED;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return TPermissionType.WAIT;
    }
}
