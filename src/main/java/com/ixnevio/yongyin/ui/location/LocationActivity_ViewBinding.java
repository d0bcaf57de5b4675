/*
 * Binds LocationActivity's list, empty-state image and loading view from its layout into its
 * fields, and clears them in unbind. There are no click handlers, so no views are kept beyond the
 * target.
 */
package com.ixnevio.yongyin.ui.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mingle.widget.LoadingView;
import com.ixnevio.yongyin.R;

public class LocationActivity_ViewBinding<T extends LocationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LocationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or of another type.
    target.rvLocation = Utils.findRequiredViewAsType(source, R.id.rv_location, "field 'rvLocation'", RecyclerView.class);
    target.imgLocationNodata = Utils.findRequiredViewAsType(source, R.id.img_location_nodata, "field 'imgLocationNodata'", ImageView.class);
    target.loadViewLocation = Utils.findRequiredViewAsType(source, R.id.loadView_location, "field 'loadViewLocation'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvLocation = null;
    target.imgLocationNodata = null;
    target.loadViewLocation = null;

    this.target = null;
  }
}
