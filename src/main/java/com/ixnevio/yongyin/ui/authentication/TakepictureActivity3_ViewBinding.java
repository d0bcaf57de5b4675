/*
 * Copies views from the inflated layout of TakepictureActivity3 into its fields and sends clicks
 * on the button to its no-argument onClick, then reverses both in unbind. Construct it on the UI
 * thread once the layout exists; unbind may run only once.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnevio.yongyin.R;

public class TakepictureActivity3_ViewBinding<T extends TakepictureActivity3> implements Unbinder {
  protected T target;

  /**
   * Holds the button so unbind can still detach its listener after the target's field is cleared.
   */
  private View view2131558779;

  @UiThread
  public TakepictureActivity3_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTakepicType = Utils.findRequiredViewAsType(source, R.id.tv_takepic_type, "field 'tvTakepicType'", TextView.class);
    target.recycleTakepicture3 = Utils.findRequiredViewAsType(source, R.id.recycle_takepicture3, "field 'recycleTakepicture3'", RecyclerView.class);
    // One lookup serves both the field cast and the listener.
    view = Utils.findRequiredView(source, R.id.btn_takepic, "field 'btnTakepic' and method 'onClick'");
    target.btnTakepic = Utils.castView(view, R.id.btn_takepic, "field 'btnTakepic'", Button.class);
    view2131558779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTakepicType = null;
    target.recycleTakepicture3 = null;
    target.btnTakepic = null;

    view2131558779.setOnClickListener(null);
    view2131558779 = null;

    this.target = null;
  }
}
