package com.ixnevio.yongyin.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network check: GetNetype answers -1 without a connected network, else its type
 * (ConnectivityManager.TYPE_WIFI, TYPE_MOBILE, ...).
 */
public class TestNet {

    public static int GetNetype(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType();
    }
}
