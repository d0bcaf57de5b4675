/*
 * Routes MPermissions callbacks for TakepictureActivity2 by request code: 111 (storage) and 222
 * (camera) each go to their own grant or denied method. Any other code is ignored.
 */
package com.ixnevio.yongyin.ui.authentication;

import com.zhy.m.permission.PermissionProxy;

public class TakepictureActivity2$$PermissionProxy implements PermissionProxy<TakepictureActivity2> {
  @Override
  public void grant(TakepictureActivity2 source,int requestCode ) {
    switch(requestCode) {
      case 111:
        source.requestSdcardSuccess();
        break;
      case 222:
        source.requestCamerSuccess();
        break;
      default:
        break;
    }
  }

  @Override
  public void denied(TakepictureActivity2 source,int requestCode ) {
    switch(requestCode) {
      case 111:
        source.requestSdcardFailed();
        break;
      case 222:
        source.requestCamerFailed();
        break;
      default:
        break;
    }
  }

  @Override
  public void rationale(TakepictureActivity2 source,int requestCode ) {
    switch(requestCode) {
      case 111:
        source.whyNeedSdCard();
        break;
      default:
        break;
    }
  }

  @Override
  public boolean needShowRationale(int requestCode) {
    // Only code 111 has a rationale step, which calls whyNeedSdCard; the camera request never
    // offers one.
    switch(requestCode) {
      case 111:
        return true;
      default:
        return false;
    }
  }
}
