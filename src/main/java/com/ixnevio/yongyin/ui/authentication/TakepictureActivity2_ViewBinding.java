/*
 * Binds a TakepictureActivity2 layout of five picture rows and a capture button to the activity's
 * fields, and sends clicks on each row container and on the button to the activity's
 * onClick(View). Each row contributes an image, a name label, a progress bar, a progress label and
 * its clickable container. Only the containers and the button get listeners, and their Views are
 * kept in private fields so unbind can detach them. unbind clears every bound field, removes the
 * six listeners and nulls target, after which any further call throws.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnevio.yongyin.R;

/**
 * T lets a subclass of TakepictureActivity2 share this binding; every view lookup result is
 * written onto target.
 */
public class TakepictureActivity2_ViewBinding<T extends TakepictureActivity2> implements Unbinder {
  protected T target;

  /**
   * This field and the five below are private copies of the clickable Views, kept because the
   * activity's own fields are nulled before the listeners are removed in unbind.
   */
  private View llayoutTakepicFirstView;

  private View llayoutTakepicSecondView;

  private View llayoutTakepicThirdView;

  private View llayoutTakepicFourView;

  private View llayoutTakepicFifthView;

  private View btnTakepicView;

  @UiThread
  public TakepictureActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType looks up the id in source and casts it, throwing
    // IllegalStateException with this field description if the view is absent or of another type,
    // so a layout change surfaces at bind time.
    target.tvTakepicType = Utils.findRequiredViewAsType(source, R.id.tv_takepic_type, "field 'tvTakepicType'", TextView.class);
    target.imgTakepicFirst = Utils.findRequiredViewAsType(source, R.id.img_takepic_first, "field 'imgTakepicFirst'", ImageView.class);
    target.tvTakepicFirstItemname = Utils.findRequiredViewAsType(source, R.id.tv_takepic_first_itemname, "field 'tvTakepicFirstItemname'", TextView.class);
    target.pbFirst = Utils.findRequiredViewAsType(source, R.id.pb_first, "field 'pbFirst'", ProgressBar.class);
    target.tvTakepicFirstProgress = Utils.findRequiredViewAsType(source, R.id.tv_takepic_first_progress, "field 'tvTakepicFirstProgress'", TextView.class);
    // For clickable views the lookup and cast are split so the raw View can be kept for unbind as
    // well as stored typed on target.
    view = Utils.findRequiredView(source, R.id.llayout_takepic_first, "field 'llayoutTakepicFirst' and method 'onClick'");
    target.llayoutTakepicFirst = Utils.castView(view, R.id.llayout_takepic_first, "field 'llayoutTakepicFirst'", LinearLayout.class);
    llayoutTakepicFirstView = view;
    // All six listeners call the same onClick(View), so the passed View is the only thing that
    // tells the handler which row or the button was pressed; the debouncing wrapper drops a second
    // click delivered before the first finishes dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgTakepicSecond = Utils.findRequiredViewAsType(source, R.id.img_takepic_second, "field 'imgTakepicSecond'", ImageView.class);
    target.tvTakepicSecondItemname = Utils.findRequiredViewAsType(source, R.id.tv_takepic_second_itemname, "field 'tvTakepicSecondItemname'", TextView.class);
    target.pbSecond = Utils.findRequiredViewAsType(source, R.id.pb_second, "field 'pbSecond'", ProgressBar.class);
    target.tvTakepicSecondProgress = Utils.findRequiredViewAsType(source, R.id.tv_takepic_second_progress, "field 'tvTakepicSecondProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayout_takepic_second, "field 'llayoutTakepicSecond' and method 'onClick'");
    target.llayoutTakepicSecond = Utils.castView(view, R.id.llayout_takepic_second, "field 'llayoutTakepicSecond'", LinearLayout.class);
    llayoutTakepicSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgTakepicThird = Utils.findRequiredViewAsType(source, R.id.img_takepic_third, "field 'imgTakepicThird'", ImageView.class);
    target.tvTakepicThirdItemname = Utils.findRequiredViewAsType(source, R.id.tv_takepic_third_itemname, "field 'tvTakepicThirdItemname'", TextView.class);
    target.pbThird = Utils.findRequiredViewAsType(source, R.id.pb_third, "field 'pbThird'", ProgressBar.class);
    target.tvTakepicThirdProgress = Utils.findRequiredViewAsType(source, R.id.tv_takepic_third_progress, "field 'tvTakepicThirdProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayout_takepic_third, "field 'llayoutTakepicThird' and method 'onClick'");
    target.llayoutTakepicThird = Utils.castView(view, R.id.llayout_takepic_third, "field 'llayoutTakepicThird'", LinearLayout.class);
    llayoutTakepicThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgTakepicFourth = Utils.findRequiredViewAsType(source, R.id.img_takepic_fourth, "field 'imgTakepicFourth'", ImageView.class);
    target.tvTakepicFourthItemname = Utils.findRequiredViewAsType(source, R.id.tv_takepic_fourth_itemname, "field 'tvTakepicFourthItemname'", TextView.class);
    target.pbFourth = Utils.findRequiredViewAsType(source, R.id.pb_fourth, "field 'pbFourth'", ProgressBar.class);
    target.tvTakepicFourthProgress = Utils.findRequiredViewAsType(source, R.id.tv_takepic_fourth_progress, "field 'tvTakepicFourthProgress'", TextView.class);
    // The fourth row's container uses the id llayout_takepic_four and field llayoutTakepicFour
    // while its other views use "fourth"; a rename must keep the layout id, the field name and
    // these strings in step.
    view = Utils.findRequiredView(source, R.id.llayout_takepic_four, "field 'llayoutTakepicFour' and method 'onClick'");
    target.llayoutTakepicFour = Utils.castView(view, R.id.llayout_takepic_four, "field 'llayoutTakepicFour'", LinearLayout.class);
    llayoutTakepicFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgTakepicFifth = Utils.findRequiredViewAsType(source, R.id.img_takepic_fifth, "field 'imgTakepicFifth'", ImageView.class);
    target.tvTakepicFifthItemname = Utils.findRequiredViewAsType(source, R.id.tv_takepic_fifth_itemname, "field 'tvTakepicFifthItemname'", TextView.class);
    target.pbFifth = Utils.findRequiredViewAsType(source, R.id.pb_fifth, "field 'pbFifth'", ProgressBar.class);
    target.tvTakepicFifthProgress = Utils.findRequiredViewAsType(source, R.id.tv_takepic_fifth_progress, "field 'tvTakepicFifthProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayout_takepic_fifth, "field 'llayoutTakepicFifth' and method 'onClick'");
    target.llayoutTakepicFifth = Utils.castView(view, R.id.llayout_takepic_fifth, "field 'llayoutTakepicFifth'", LinearLayout.class);
    llayoutTakepicFifthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The capture button is bound last and goes to the same onClick(View) as the rows.
    view = Utils.findRequiredView(source, R.id.btn_takepic, "field 'btnTakepic' and method 'onClick'");
    target.btnTakepic = Utils.castView(view, R.id.btn_takepic, "field 'btnTakepic'", Button.class);
    btnTakepicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this guard turns a repeated call into a
    // clear error instead of a NullPointerException on the private View fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this block any access to these fields in the activity sees null, so the activity must
    // not touch its views once unbind has run.
    target.tvTakepicType = null;
    target.imgTakepicFirst = null;
    target.tvTakepicFirstItemname = null;
    target.pbFirst = null;
    target.tvTakepicFirstProgress = null;
    target.llayoutTakepicFirst = null;
    target.imgTakepicSecond = null;
    target.tvTakepicSecondItemname = null;
    target.pbSecond = null;
    target.tvTakepicSecondProgress = null;
    target.llayoutTakepicSecond = null;
    target.imgTakepicThird = null;
    target.tvTakepicThirdItemname = null;
    target.pbThird = null;
    target.tvTakepicThirdProgress = null;
    target.llayoutTakepicThird = null;
    target.imgTakepicFourth = null;
    target.tvTakepicFourthItemname = null;
    target.pbFourth = null;
    target.tvTakepicFourthProgress = null;
    target.llayoutTakepicFour = null;
    target.imgTakepicFifth = null;
    target.tvTakepicFifthItemname = null;
    target.pbFifth = null;
    target.tvTakepicFifthProgress = null;
    target.llayoutTakepicFifth = null;
    target.btnTakepic = null;

    // Detaching each listener removes the anonymous class's captured target, so a View kept alive
    // elsewhere cannot keep the activity reachable.
    llayoutTakepicFirstView.setOnClickListener(null);
    llayoutTakepicFirstView = null;
    llayoutTakepicSecondView.setOnClickListener(null);
    llayoutTakepicSecondView = null;
    llayoutTakepicThirdView.setOnClickListener(null);
    llayoutTakepicThirdView = null;
    llayoutTakepicFourView.setOnClickListener(null);
    llayoutTakepicFourView = null;
    llayoutTakepicFifthView.setOnClickListener(null);
    llayoutTakepicFifthView = null;
    btnTakepicView.setOnClickListener(null);
    btnTakepicView = null;

    // Clearing target last is what makes the guard above reject a second unbind.
    this.target = null;
  }
}
