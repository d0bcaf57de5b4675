/*
 * Puts the list view with id xrecyclerview_location_record into the activity's field and takes it
 * out again on unbind. Unbind nulls both the field and the held target, so a second call throws.
 */
package com.ixnevio.yongyin.ui.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ixnevio.yongyin.R;

/**
 * Binds LocationRecordActivity's XRecyclerView.
 */
public class LocationRecordActivity_ViewBinding<T extends LocationRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LocationRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time when the id is missing from source or the view found is not an
    // XRecyclerView.
    target.xrecyclerviewLocationRecord = Utils.findRequiredViewAsType(source, R.id.xrecyclerview_location_record, "field 'xrecyclerviewLocationRecord'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xrecyclerviewLocationRecord = null;

    this.target = null;
  }
}
