/*
 * Connects LocationMapActivity to its layout. It fills the map view, three info panel TextViews,
 * the panel layout and its button with type-checked views, and gives the button a debouncing
 * listener that calls the no-argument onClick(). Only the button's view is kept privately, so that
 * unbind() can remove its listener. unbind() also nulls all six activity fields and may run only
 * once.
 */
package com.ixnevio.yongyin.ui.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.ixnevio.yongyin.R;

/**
 * Binds LocationMapActivity's map, info panel texts and layout, and routes the panel's button to
 * onClick().
 */
public class LocationMapActivity_ViewBinding<T extends LocationMapActivity> implements Unbinder {
  /**
   * The constructor sets this and unbind() nulls it; a null target marks bindings that are already
   * cleared.
   */
  protected T target;

  private View btnLocationmapPopView;

  @UiThread
  public LocationMapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, so the layout
    // must contain every one of these views.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.tvLocationmapPopAddress = Utils.findRequiredViewAsType(source, R.id.tv_locationmap_pop_address, "field 'tvLocationmapPopAddress'", TextView.class);
    target.tvLocationmapPopLongitude = Utils.findRequiredViewAsType(source, R.id.tv_locationmap_pop_longitude, "field 'tvLocationmapPopLongitude'", TextView.class);
    target.tvLocationmapPopScantime = Utils.findRequiredViewAsType(source, R.id.tv_locationmap_pop_scantime, "field 'tvLocationmapPopScantime'", TextView.class);
    target.llayoutLocationgmapPop = Utils.findRequiredViewAsType(source, R.id.llayout_locationgmap_pop, "field 'llayoutLocationgmapPop'", LinearLayout.class);
    // A single lookup serves both the button field and its listener.
    view = Utils.findRequiredView(source, R.id.btn_locationmap_pop, "field 'btnLocationmapPop' and method 'onClick'");
    target.btnLocationmapPop = Utils.castView(view, R.id.btn_locationmap_pop, "field 'btnLocationmapPop'", Button.class);
    btnLocationmapPopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onClick() takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind() nulls target, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this every bound field of the activity is null, so code that reaches them after
    // unbinding would throw.
    target.mMapView = null;
    target.tvLocationmapPopAddress = null;
    target.tvLocationmapPopLongitude = null;
    target.tvLocationmapPopScantime = null;
    target.llayoutLocationgmapPop = null;
    target.btnLocationmapPop = null;

    // Removing the listener drops its reference to the activity before the view reference is
    // cleared.
    btnLocationmapPopView.setOnClickListener(null);
    btnLocationmapPopView = null;

    this.target = null;
  }
}
