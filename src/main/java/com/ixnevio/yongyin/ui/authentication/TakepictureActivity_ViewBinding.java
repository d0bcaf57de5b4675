/*
 * Binds the photo screen of TakepictureActivity: a type label, five item rows and a button. Each
 * row holds an image, a name label, a progress bar and a progress label inside a clickable layout.
 * The five row layouts and the button all forward clicks, with the clicked view, to the single
 * onClick(View), which must tell them apart by that view. The constructor fills every field in row
 * order. unbind nulls them all, detaches the six listeners through the saved views and then drops
 * the target, so it can run only once.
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

public class TakepictureActivity_ViewBinding<T extends TakepictureActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the six saved views is a clickable row layout or the button, kept so unbind can remove
   * the listener it was given.
   */
  private View view2131558754;

  private View view2131558759;

  private View view2131558764;

  private View view2131558769;

  private View view2131558774;

  private View view2131558779;

  @UiThread
  public TakepictureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Any required id that is absent from the layout, or is of another widget type, throws at once
    // with the quoted field name, so layout ids and activity fields must change together.
    target.tvTakepicType = Utils.findRequiredViewAsType(source, R.id.tv_takepic_type, "field 'tvTakepicType'", TextView.class);
    target.imgTakepicFirst = Utils.findRequiredViewAsType(source, R.id.img_takepic_first, "field 'imgTakepicFirst'", ImageView.class);
    target.tvTakepicFirstItemname = Utils.findRequiredViewAsType(source, R.id.tv_takepic_first_itemname, "field 'tvTakepicFirstItemname'", TextView.class);
    // Each row's progress bar and progress label are separate fields; nothing here links their
    // values.
    target.pbFirst = Utils.findRequiredViewAsType(source, R.id.pb_first, "field 'pbFirst'", ProgressBar.class);
    target.tvTakepicFirstProgress = Utils.findRequiredViewAsType(source, R.id.tv_takepic_first_progress, "field 'tvTakepicFirstProgress'", TextView.class);
    // A row layout is fetched once as a View so the same reference is cast into the field, stored
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.llayout_takepic_first, "field 'llayoutTakepicFirst' and method 'onClick'");
    target.llayoutTakepicFirst = Utils.castView(view, R.id.llayout_takepic_first, "field 'llayoutTakepicFirst'", LinearLayout.class);
    view2131558754 = view;
    // ButterKnife's debouncing listener drops a click that arrives before an earlier debounced
    // click has been released on the main thread, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the shared handler know which row was tapped.
        target.onClick(p0);
      }
    });
    // The second through fifth rows repeat the first row's pattern with their own ids and saved
    // views.
    target.imgTakepicSecond = Utils.findRequiredViewAsType(source, R.id.img_takepic_second, "field 'imgTakepicSecond'", ImageView.class);
    target.tvTakepicSecondItemname = Utils.findRequiredViewAsType(source, R.id.tv_takepic_second_itemname, "field 'tvTakepicSecondItemname'", TextView.class);
    target.pbSecond = Utils.findRequiredViewAsType(source, R.id.pb_second, "field 'pbSecond'", ProgressBar.class);
    target.tvTakepicSecondProgress = Utils.findRequiredViewAsType(source, R.id.tv_takepic_second_progress, "field 'tvTakepicSecondProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayout_takepic_second, "field 'llayoutTakepicSecond' and method 'onClick'");
    target.llayoutTakepicSecond = Utils.castView(view, R.id.llayout_takepic_second, "field 'llayoutTakepicSecond'", LinearLayout.class);
    view2131558759 = view;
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
    view2131558764 = view;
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
    // This id and field use Four, not Fourth, unlike the row's other views; renaming one side
    // alone breaks the lookup.
    view = Utils.findRequiredView(source, R.id.llayout_takepic_four, "field 'llayoutTakepicFour' and method 'onClick'");
    target.llayoutTakepicFour = Utils.castView(view, R.id.llayout_takepic_four, "field 'llayoutTakepicFour'", LinearLayout.class);
    view2131558769 = view;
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
    view2131558774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The button joins the same handler as the rows, so onClick receives it as p0 too.
    view = Utils.findRequiredView(source, R.id.btn_takepic, "field 'btnTakepic' and method 'onClick'");
    target.btnTakepic = Utils.castView(view, R.id.btn_takepic, "field 'btnTakepic'", Button.class);
    view2131558779 = view;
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
    // After a first unbind target is null, so a repeat call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields means the activity no longer references the bound views after
    // unbind.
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
    // btnTakepic is cleared with the row views, before any listener is detached.
    target.btnTakepic = null;

    // Listeners are removed through the saved views, since the target's fields above are already
    // null.
    view2131558754.setOnClickListener(null);
    view2131558754 = null;
    view2131558759.setOnClickListener(null);
    view2131558759 = null;
    view2131558764.setOnClickListener(null);
    view2131558764 = null;
    view2131558769.setOnClickListener(null);
    view2131558769 = null;
    view2131558774.setOnClickListener(null);
    view2131558774 = null;
    // The button's listener goes last, matching the order in which the constructor attached them.
    view2131558779.setOnClickListener(null);
    view2131558779 = null;

    // Clearing target last is what makes the check at the top reject a second call.
    this.target = null;
  }
}
