/*
 * Binds the views of a ShangFangActivity layout to the activity's fields and sends clicks on one
 * button and five layouts to the activity's onClick handlers. The constructor looks up each view
 * in source by resource id and stores it on target. For each clickable view it also keeps the View
 * in a private field so unbind can later remove its listener. unbind clears the activity's fields,
 * removes the listeners and nulls target, so it works once per binding and throws on any later
 * call.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnevio.yongyin.R;
import com.ixnevio.yongyin.utils.MarqueeTextView;

/**
 * T lets a subclass of ShangFangActivity share this binding; target is the activity whose fields
 * are filled here and cleared in unbind.
 */
public class ShangFangActivity_ViewBinding<T extends ShangFangActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the five layout fields below are kept only so unbind can remove the click
   * listeners, since the matching fields on target are nulled first.
   */
  private View btnNextView;

  private View layoutA31View;

  private View layoutA32View;

  private View layoutA33View;

  private View layoutA34View;

  private View layoutA35View;

  @UiThread
  public ShangFangActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description if btn_next is
    // missing from source, so a layout without it fails at bind time rather than leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener drops a repeat click delivered before the previous one has finished
    // dispatching; this button calls the no-argument onClick, unlike the layouts, which pass the
    // clicked View.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The button inside each row gets no listener; clicks are taken by the surrounding layout, so
    // onClick(View) receives the layout, not the button, as its argument.
    target.btnA31 = Utils.findRequiredViewAsType(source, R.id.btn_a3_1, "field 'btnA31'", Button.class);
    // For clickable rows the lookup and the cast are split so the untyped View can be kept for
    // unbind as well as stored typed on target.
    view = Utils.findRequiredView(source, R.id.layout_a3_1, "field 'layoutA31' and method 'onClick'");
    target.layoutA31 = Utils.castView(view, R.id.layout_a3_1, "field 'layoutA31'", LinearLayout.class);
    layoutA31View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA32 = Utils.findRequiredViewAsType(source, R.id.btn_a3_2, "field 'btnA32'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a3_2, "field 'layoutA32' and method 'onClick'");
    target.layoutA32 = Utils.castView(view, R.id.layout_a3_2, "field 'layoutA32'", LinearLayout.class);
    layoutA32View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA33 = Utils.findRequiredViewAsType(source, R.id.btn_a3_3, "field 'btnA33'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a3_3, "field 'layoutA33' and method 'onClick'");
    target.layoutA33 = Utils.castView(view, R.id.layout_a3_3, "field 'layoutA33'", LinearLayout.class);
    layoutA33View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA34 = Utils.findRequiredViewAsType(source, R.id.btn_a3_4, "field 'btnA34'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a3_4, "field 'layoutA34' and method 'onClick'");
    target.layoutA34 = Utils.castView(view, R.id.layout_a3_4, "field 'layoutA34'", LinearLayout.class);
    layoutA34View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA35 = Utils.findRequiredViewAsType(source, R.id.btn_a3_5, "field 'btnA35'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a3_5, "field 'layoutA35' and method 'onClick'");
    target.layoutA35 = Utils.castView(view, R.id.layout_a3_5, "field 'layoutA35'", LinearLayout.class);
    layoutA35View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvMarquee takes no clicks, so it needs no private View field for unbind.
    target.tvMarquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvMarquee'", MarqueeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this guard turns a repeated call into a
    // clear error instead of a NullPointerException on the View fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnNext = null;
    target.btnA31 = null;
    target.layoutA31 = null;
    target.btnA32 = null;
    target.layoutA32 = null;
    target.btnA33 = null;
    target.layoutA33 = null;
    target.btnA34 = null;
    target.layoutA34 = null;
    target.btnA35 = null;
    target.layoutA35 = null;
    target.tvMarquee = null;

    // Removing each listener drops the anonymous class's captured target, so a View that outlives
    // the activity cannot keep it reachable.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    layoutA31View.setOnClickListener(null);
    layoutA31View = null;
    layoutA32View.setOnClickListener(null);
    layoutA32View = null;
    layoutA33View.setOnClickListener(null);
    layoutA33View = null;
    layoutA34View.setOnClickListener(null);
    layoutA34View = null;
    layoutA35View.setOnClickListener(null);
    layoutA35View = null;

    // Clearing target last marks the binding as used for the guard above.
    this.target = null;
  }
}
