/*
 * Routes the permission library's result callbacks for TakepictureActivity by request code. grant
 * and denied send 222 to the camera methods and 111 to the sdcard methods, while only 111 has a
 * rationale. Any other code is ignored, and needShowRationale returns false for it.
 */
package com.ixnevio.yongyin.ui.authentication;

import com.zhy.m.permission.PermissionProxy;

public class TakepictureActivity$$PermissionProxy implements PermissionProxy<TakepictureActivity> {
    @Override
    public void grant(TakepictureActivity target, int requestCode) {
        switch (requestCode){
            case 222:
                target.requestCamerSuccess();
                break;
            case 111:
                target.requestSdcardSuccess();
                break;
        }
    }

    @Override
    public void denied(TakepictureActivity target, int requestCode) {
        switch (requestCode){
            case 222:
                target.requestCamerFailed();
                break;
            case 111:
                target.requestSdcardFailed();
                break;
        }
    }

    @Override
    public void rationale(TakepictureActivity target, int requestCode) {
        switch (requestCode){
            case 111:
                target.whyNeedSdCard();
                break;
        }
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        // This must match rationale above; returning true for a code that rationale does not
        // handle would show nothing.
        switch (requestCode){
            case 111:
                return true;
            default:
                return false;
        }
    }

}
