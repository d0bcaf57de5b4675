/*
 * Looks up the views of a CheckCarActivity layout, stores them in the activity's fields and
 * attaches click handlers, then clears all of it in unbind. The constructor fills nine button
 * fields and nine row layouts, plus the next button and the marquee text. Each row layout and the
 * next button get a DebouncingOnClickListener that forwards to the activity, and those ten views
 * are also kept in private fields here. unbind nulls the activity's fields, detaches the ten
 * listeners and drops the target, so it may run only once per binding.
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

public class CheckCarActivity_ViewBinding<T extends CheckCarActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener this row received; the other private view
   * fields below play the same role for the other rows and the next button.
   */
  private View view2131558631;

  private View view2131558633;

  private View view2131558635;

  private View view2131558637;

  private View view2131558639;

  private View view2131558641;

  private View view2131558643;

  private View view2131558645;

  private View view2131558647;

  private View view2131558554;

  /**
   * Must run on the UI thread after the activity's content view exists, since every lookup
   * searches source and a missing id makes ButterKnife throw an IllegalStateException quoting the
   * description string, such as "field 'layoutA21' and method 'onClick'".
   */
  @UiThread
  public CheckCarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.btnA21 = Utils.findRequiredViewAsType(source, R.id.btn_a2_1, "field 'btnA21'", Button.class);
    // Reused for each view that needs both a field and a listener: it is found once, cast for the
    // field, stored for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.layout_a2_1, "field 'layoutA21' and method 'onClick'");
    target.layoutA21 = Utils.castView(view, R.id.layout_a2_1, "field 'layoutA21'", LinearLayout.class);
    view2131558631 = view;
    // The debouncing listener suppresses rapid repeat clicks and passes the clicked view on, so
    // the activity's onClick(View) can tell the nine rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA22 = Utils.findRequiredViewAsType(source, R.id.btn_a2_2, "field 'btnA22'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a2_2, "field 'layoutA22' and method 'onClick'");
    target.layoutA22 = Utils.castView(view, R.id.layout_a2_2, "field 'layoutA22'", LinearLayout.class);
    view2131558633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA23 = Utils.findRequiredViewAsType(source, R.id.btn_a2_3, "field 'btnA23'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a2_3, "field 'layoutA23' and method 'onClick'");
    target.layoutA23 = Utils.castView(view, R.id.layout_a2_3, "field 'layoutA23'", LinearLayout.class);
    view2131558635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA24 = Utils.findRequiredViewAsType(source, R.id.btn_a2_4, "field 'btnA24'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a2_4, "field 'layoutA24' and method 'onClick'");
    target.layoutA24 = Utils.castView(view, R.id.layout_a2_4, "field 'layoutA24'", LinearLayout.class);
    view2131558637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA25 = Utils.findRequiredViewAsType(source, R.id.btn_a2_5, "field 'btnA25'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a2_5, "field 'layoutA25' and method 'onClick'");
    target.layoutA25 = Utils.castView(view, R.id.layout_a2_5, "field 'layoutA25'", LinearLayout.class);
    view2131558639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA26 = Utils.findRequiredViewAsType(source, R.id.btn_a2_6, "field 'btnA26'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a2_6, "field 'layoutA26' and method 'onClick'");
    target.layoutA26 = Utils.castView(view, R.id.layout_a2_6, "field 'layoutA26'", LinearLayout.class);
    view2131558641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA27 = Utils.findRequiredViewAsType(source, R.id.btn_a2_7, "field 'btnA27'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a2_7, "field 'layoutA27' and method 'onClick'");
    target.layoutA27 = Utils.castView(view, R.id.layout_a2_7, "field 'layoutA27'", LinearLayout.class);
    view2131558643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA28 = Utils.findRequiredViewAsType(source, R.id.btn_a2_8, "field 'btnA28'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a2_8, "field 'layoutA28' and method 'onClick'");
    target.layoutA28 = Utils.castView(view, R.id.layout_a2_8, "field 'layoutA28'", LinearLayout.class);
    view2131558645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA29 = Utils.findRequiredViewAsType(source, R.id.btn_a2_9, "field 'btnA29'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a2_9, "field 'layoutA29' and method 'onClick'");
    target.layoutA29 = Utils.castView(view, R.id.layout_a2_9, "field 'layoutA29'", LinearLayout.class);
    view2131558647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next button is found the same way as the rows, but its listener calls the activity's
    // no-argument onClick(), so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131558554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The marquee text gets a field only; it has no click handler and so no private view field
    // here.
    target.tvMarquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvMarquee'", MarqueeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be cleared once; a second unbind finds target null and throws instead of
    // touching the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnA21 = null;
    target.layoutA21 = null;
    target.btnA22 = null;
    target.layoutA22 = null;
    target.btnA23 = null;
    target.layoutA23 = null;
    target.btnA24 = null;
    target.layoutA24 = null;
    target.btnA25 = null;
    target.layoutA25 = null;
    target.btnA26 = null;
    target.layoutA26 = null;
    target.btnA27 = null;
    target.layoutA27 = null;
    target.btnA28 = null;
    target.layoutA28 = null;
    target.btnA29 = null;
    target.layoutA29 = null;
    target.btnNext = null;
    target.tvMarquee = null;

    // Removing each listener drops the anonymous listener's reference to the activity, and the
    // stored view is released right after.
    view2131558631.setOnClickListener(null);
    view2131558631 = null;
    view2131558633.setOnClickListener(null);
    view2131558633 = null;
    view2131558635.setOnClickListener(null);
    view2131558635 = null;
    view2131558637.setOnClickListener(null);
    view2131558637 = null;
    view2131558639.setOnClickListener(null);
    view2131558639 = null;
    view2131558641.setOnClickListener(null);
    view2131558641 = null;
    view2131558643.setOnClickListener(null);
    view2131558643 = null;
    view2131558645.setOnClickListener(null);
    view2131558645 = null;
    view2131558647.setOnClickListener(null);
    view2131558647 = null;
    view2131558554.setOnClickListener(null);
    view2131558554 = null;

    // Cleared last, so the null check at the start of this method reports the binding as already
    // used.
    this.target = null;
  }
}
