/*
 * Connects a BasicDataActivity to the views inside a given source view and later disconnects it.
 * The constructor looks up each required view by id, stores it in the matching field of the
 * target, and puts a debounced click listener on the next button and on each row layout. Each
 * listener calls back into the target. Each view that got a listener is also kept in a private
 * field, so unbind can detach that listener again. The constructor runs first and unbind at most
 * once; a second unbind throws.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnevio.yongyin.R;
import com.ixnevio.yongyin.utils.FlowRadioGroup;
import com.ixnevio.yongyin.utils.MarqueeTextView;

/**
 * The type parameter lets the constructor and unbind write straight into the view fields of
 * BasicDataActivity or of any subclass of it.
 */
public class BasicDataActivity_ViewBinding<T extends BasicDataActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as cleared, and unbind
   * checks for that before doing any work.
   */
  protected T target;

  /**
   * This field and each of the fifteen after it hold one view that received a click listener in
   * the constructor. They are read only by unbind, which uses them to remove those listeners.
   */
  private View view2131558554;

  private View view2131558561;

  private View view2131558563;

  private View view2131558565;

  private View view2131558571;

  private View view2131558573;

  private View view2131558575;

  private View view2131558577;

  private View view2131558583;

  private View view2131558585;

  private View view2131558567;

  private View view2131558588;

  private View view2131558569;

  private View view2131558590;

  private View view2131558592;

  private View view2131558594;

  /**
   * Must run on the UI thread. Every lookup is a required one: if an id is absent from source, or
   * the view is not the expected type, Butter Knife throws an exception whose message uses the
   * quoted field description. Binding then stops part-way, leaving the fields before the failing
   * one already set on the target.
   */
  @UiThread
  public BasicDataActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. The view is found as a plain View, cast for
    // the target's field, kept in its private field, and then given its listener.
    View view;
    target.frgWork = Utils.findRequiredViewAsType(source, R.id.frg_work, "field 'frgWork'", FlowRadioGroup.class);
    target.layoutShangban = Utils.findRequiredViewAsType(source, R.id.layout_shangban, "field 'layoutShangban'", LinearLayout.class);
    target.layoutFaren = Utils.findRequiredViewAsType(source, R.id.layout_faren, "field 'layoutFaren'", LinearLayout.class);
    // The next button is the only view wired to the no-argument onClick(); every row layout below
    // goes to onClick(View) instead.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131558554 = view;
    // Butter Knife's debouncing listener drops a click that arrives before an earlier click's
    // reset has run on the main thread. The reset flag is shared by every debouncing listener, so
    // a quick tap on a second view can be ignored too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The buttons inside each row are bound without a listener. A tap reaches the target only
    // through the row's layout, which is wired just below.
    target.btnA11 = Utils.findRequiredViewAsType(source, R.id.btn_a1_1, "field 'btnA11'", Button.class);
    // The row listener passes the clicked view p0 on to onClick(View), so the target must tell the
    // rows apart by that view's id.
    view = Utils.findRequiredView(source, R.id.layout_a1_1, "field 'layoutA11' and method 'onClick'");
    target.layoutA11 = Utils.castView(view, R.id.layout_a1_1, "field 'layoutA11'", LinearLayout.class);
    view2131558561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA12 = Utils.findRequiredViewAsType(source, R.id.btn_a1_2, "field 'btnA12'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a1_2, "field 'layoutA12' and method 'onClick'");
    target.layoutA12 = Utils.castView(view, R.id.layout_a1_2, "field 'layoutA12'", LinearLayout.class);
    view2131558563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA13 = Utils.findRequiredViewAsType(source, R.id.btn_a1_3, "field 'btnA13'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a1_3, "field 'layoutA13' and method 'onClick'");
    target.layoutA13 = Utils.castView(view, R.id.layout_a1_3, "field 'layoutA13'", LinearLayout.class);
    view2131558565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA14 = Utils.findRequiredViewAsType(source, R.id.btn_a1_4, "field 'btnA14'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a1_4, "field 'layoutA14' and method 'onClick'");
    target.layoutA14 = Utils.castView(view, R.id.layout_a1_4, "field 'layoutA14'", LinearLayout.class);
    view2131558571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA15 = Utils.findRequiredViewAsType(source, R.id.btn_a1_5, "field 'btnA15'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a1_5, "field 'layoutA15' and method 'onClick'");
    target.layoutA15 = Utils.castView(view, R.id.layout_a1_5, "field 'layoutA15'", LinearLayout.class);
    view2131558573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA16 = Utils.findRequiredViewAsType(source, R.id.btn_a1_6, "field 'btnA16'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a1_6, "field 'layoutA16' and method 'onClick'");
    target.layoutA16 = Utils.castView(view, R.id.layout_a1_6, "field 'layoutA16'", LinearLayout.class);
    view2131558575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA17 = Utils.findRequiredViewAsType(source, R.id.btn_a1_7, "field 'btnA17'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a1_7, "field 'layoutA17' and method 'onClick'");
    target.layoutA17 = Utils.castView(view, R.id.layout_a1_7, "field 'layoutA17'", LinearLayout.class);
    view2131558577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two radio buttons are bound without listeners. Whatever reacts to their checked state is
    // not wired in this constructor.
    target.rbShangban = Utils.findRequiredViewAsType(source, R.id.rb_shangban, "field 'rbShangban'", RadioButton.class);
    target.rbFaren = Utils.findRequiredViewAsType(source, R.id.rb_faren, "field 'rbFaren'", RadioButton.class);
    target.btnA18 = Utils.findRequiredViewAsType(source, R.id.btn_a1_8, "field 'btnA18'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a1_8, "field 'layoutA18' and method 'onClick'");
    target.layoutA18 = Utils.castView(view, R.id.layout_a1_8, "field 'layoutA18'", LinearLayout.class);
    view2131558583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA19 = Utils.findRequiredViewAsType(source, R.id.btn_a1_9, "field 'btnA19'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a1_9, "field 'layoutA19' and method 'onClick'");
    target.layoutA19 = Utils.castView(view, R.id.layout_a1_9, "field 'layoutA19'", LinearLayout.class);
    view2131558585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These row bindings follow the same find, cast, store and listen steps as the earlier ones,
    // in the order written here. The private field that keeps each view is the one unbind clears
    // for that row.
    target.btnA116 = Utils.findRequiredViewAsType(source, R.id.btn_a1_16, "field 'btnA116'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a1_16, "field 'layoutA116' and method 'onClick'");
    target.layoutA116 = Utils.castView(view, R.id.layout_a1_16, "field 'layoutA116'", LinearLayout.class);
    view2131558567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA111 = Utils.findRequiredViewAsType(source, R.id.btn_a1_11, "field 'btnA111'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a1_11, "field 'layoutA111' and method 'onClick'");
    target.layoutA111 = Utils.castView(view, R.id.layout_a1_11, "field 'layoutA111'", LinearLayout.class);
    view2131558588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA117 = Utils.findRequiredViewAsType(source, R.id.btn_a1_17, "field 'btnA117'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a1_17, "field 'layoutA117' and method 'onClick'");
    target.layoutA117 = Utils.castView(view, R.id.layout_a1_17, "field 'layoutA117'", LinearLayout.class);
    view2131558569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA113 = Utils.findRequiredViewAsType(source, R.id.btn_a1_13, "field 'btnA113'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a1_13, "field 'layoutA113' and method 'onClick'");
    target.layoutA113 = Utils.castView(view, R.id.layout_a1_13, "field 'layoutA113'", LinearLayout.class);
    view2131558590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA114 = Utils.findRequiredViewAsType(source, R.id.btn_a1_14, "field 'btnA114'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a1_14, "field 'layoutA114' and method 'onClick'");
    target.layoutA114 = Utils.castView(view, R.id.layout_a1_14, "field 'layoutA114'", LinearLayout.class);
    view2131558592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnA115 = Utils.findRequiredViewAsType(source, R.id.btn_a1_15, "field 'btnA115'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_a1_15, "field 'layoutA115' and method 'onClick'");
    target.layoutA115 = Utils.castView(view, R.id.layout_a1_15, "field 'layoutA115'", LinearLayout.class);
    view2131558594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The marquee text view is bound last and gets no listener, so unbind only nulls its field.
    target.tvMarquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvMarquee'", MarqueeTextView.class);
  }

  /**
   * Subclass overrides must call this method because of CallSuper. Calling it a second time
   * throws, since the target reference is cleared at the end.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind: this.target is null only after a previous call has
    // completed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field drops the target's references to the view tree. Any code in the
    // activity that touches these fields after unbind will get null.
    target.frgWork = null;
    target.layoutShangban = null;
    target.layoutFaren = null;
    target.btnNext = null;
    target.btnA11 = null;
    target.layoutA11 = null;
    target.btnA12 = null;
    target.layoutA12 = null;
    target.btnA13 = null;
    target.layoutA13 = null;
    target.btnA14 = null;
    target.layoutA14 = null;
    target.btnA15 = null;
    target.layoutA15 = null;
    target.btnA16 = null;
    target.layoutA16 = null;
    target.btnA17 = null;
    target.layoutA17 = null;
    target.rbShangban = null;
    target.rbFaren = null;
    target.btnA18 = null;
    target.layoutA18 = null;
    target.btnA19 = null;
    target.layoutA19 = null;
    target.btnA116 = null;
    target.layoutA116 = null;
    target.btnA111 = null;
    target.layoutA111 = null;
    target.btnA117 = null;
    target.layoutA117 = null;
    target.btnA113 = null;
    target.layoutA113 = null;
    target.btnA114 = null;
    target.layoutA114 = null;
    target.btnA115 = null;
    target.layoutA115 = null;
    target.tvMarquee = null;

    // Each anonymous listener captures target, so a listener left on a view would keep the
    // activity reachable from that view. Removing the listener first and then nulling the stored
    // view breaks both links.
    view2131558554.setOnClickListener(null);
    view2131558554 = null;
    view2131558561.setOnClickListener(null);
    view2131558561 = null;
    view2131558563.setOnClickListener(null);
    view2131558563 = null;
    view2131558565.setOnClickListener(null);
    view2131558565 = null;
    view2131558571.setOnClickListener(null);
    view2131558571 = null;
    view2131558573.setOnClickListener(null);
    view2131558573 = null;
    view2131558575.setOnClickListener(null);
    view2131558575 = null;
    view2131558577.setOnClickListener(null);
    view2131558577 = null;
    view2131558583.setOnClickListener(null);
    view2131558583 = null;
    view2131558585.setOnClickListener(null);
    view2131558585 = null;
    view2131558567.setOnClickListener(null);
    view2131558567 = null;
    view2131558588.setOnClickListener(null);
    view2131558588 = null;
    view2131558569.setOnClickListener(null);
    view2131558569 = null;
    view2131558590.setOnClickListener(null);
    view2131558590 = null;
    view2131558592.setOnClickListener(null);
    view2131558592 = null;
    view2131558594.setOnClickListener(null);
    view2131558594 = null;

    // Cleared last so that a second call fails at the guard above, and not part-way through the
    // nulling.
    this.target = null;
  }
}
