/*
 * Routes MPermissions' grant, denial and rationale callbacks for LocationMapActivity by request
 * code to its annotated methods.
 */
package com.ixnevio.yongyin.ui.location;

import com.zhy.m.permission.PermissionProxy;

public class LocationMapActivity$$PermissionProxy implements PermissionProxy<LocationMapActivity> {
  @Override
  public void grant(LocationMapActivity target, int what) {
    switch (what) {
      // 111 is the activity's location request code; every other code is ignored.
      case 111:
          target.requestLocationSuccess();
        break;
      default:
        break;
    }
  }

  @Override
  public void denied(LocationMapActivity target, int what) {
    switch (what) {
      case 111:
          target.requestLocationFailed();
        break;
      default:
        break;
    }
  }

  @Override
  public void rationale(LocationMapActivity target, int what) {
    switch (what) {
      case 111:
          target.whyNeedLocation();
        break;
      default:
        break;
    }
  }

  @Override
  public boolean needShowRationale(int what) {
    switch (what) {
      case 111:
        // Only code 111 has a rationale handler, so only it reports true.
        return true;
      default:
        return false;
    }
  }
}
