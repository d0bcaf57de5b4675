/*
 * Connects CheckCarActivity2 to its layout. The constructor finds each required view in source,
 * stores it in the matching target field and attaches debounced click listeners. Clicks on
 * btn_next go to onClick(), and clicks on the fourteen layout_b2_n rows go to onClick(View) with
 * the clicked view. The clicked views are also kept in private fields so that unbind can detach
 * their listeners. unbind clears every target field, removes those listeners and forgets target,
 * so a second call fails.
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
 * The type parameter lets one binder serve CheckCarActivity2 or a subclass; target is set in the
 * constructor and cleared at the end of unbind.
 */
public class CheckCarActivity2_ViewBinding<T extends CheckCarActivity2> implements Unbinder {
  protected T target;

  /**
   * Holds the next button so unbind can remove its listener; the fourteen fields below do the same
   * for the row layouts, in row order 1 to 14.
   */
  private View view2131558554;

  private View view2131558649;

  private View view2131558651;

  private View view2131558653;

  private View view2131558655;

  private View view2131558657;

  private View view2131558659;

  private View view2131558661;

  private View view2131558663;

  private View view2131558665;

  private View view2131558667;

  private View view2131558669;

  private View view2131558671;

  private View view2131558673;

  private View view2131558675;

  @UiThread
  public CheckCarActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for every clickable lookup; each value is copied into its own field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131558554 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // re-enabled on the main thread, so a quick double tap triggers one upload attempt rather than
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Status buttons are found by type only and get no listener, matching the activity, which only
    // changes their background.
    target.btnB21 = Utils.findRequiredViewAsType(source, R.id.btn_b2_1, "field 'btnB21'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b2_1, "field 'layoutB21' and method 'onClick'");
    target.layoutB21 = Utils.castView(view, R.id.layout_b2_1, "field 'layoutB21'", LinearLayout.class);
    view2131558649 = view;
    // The clicked view is passed through so the activity's switch can read its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB22 = Utils.findRequiredViewAsType(source, R.id.btn_b2_2, "field 'btnB22'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b2_2, "field 'layoutB22' and method 'onClick'");
    target.layoutB22 = Utils.castView(view, R.id.layout_b2_2, "field 'layoutB22'", LinearLayout.class);
    view2131558651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB23 = Utils.findRequiredViewAsType(source, R.id.btn_b2_3, "field 'btnB23'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b2_3, "field 'layoutB23' and method 'onClick'");
    target.layoutB23 = Utils.castView(view, R.id.layout_b2_3, "field 'layoutB23'", LinearLayout.class);
    view2131558653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB24 = Utils.findRequiredViewAsType(source, R.id.btn_b2_4, "field 'btnB24'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b2_4, "field 'layoutB24' and method 'onClick'");
    target.layoutB24 = Utils.castView(view, R.id.layout_b2_4, "field 'layoutB24'", LinearLayout.class);
    view2131558655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB25 = Utils.findRequiredViewAsType(source, R.id.btn_b2_5, "field 'btnB25'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b2_5, "field 'layoutB25' and method 'onClick'");
    target.layoutB25 = Utils.castView(view, R.id.layout_b2_5, "field 'layoutB25'", LinearLayout.class);
    view2131558657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB26 = Utils.findRequiredViewAsType(source, R.id.btn_b2_6, "field 'btnB26'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b2_6, "field 'layoutB26' and method 'onClick'");
    target.layoutB26 = Utils.castView(view, R.id.layout_b2_6, "field 'layoutB26'", LinearLayout.class);
    view2131558659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB27 = Utils.findRequiredViewAsType(source, R.id.btn_b2_7, "field 'btnB27'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b2_7, "field 'layoutB27' and method 'onClick'");
    target.layoutB27 = Utils.castView(view, R.id.layout_b2_7, "field 'layoutB27'", LinearLayout.class);
    view2131558661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB28 = Utils.findRequiredViewAsType(source, R.id.btn_b2_8, "field 'btnB28'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b2_8, "field 'layoutB28' and method 'onClick'");
    target.layoutB28 = Utils.castView(view, R.id.layout_b2_8, "field 'layoutB28'", LinearLayout.class);
    view2131558663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB29 = Utils.findRequiredViewAsType(source, R.id.btn_b2_9, "field 'btnB29'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b2_9, "field 'layoutB29' and method 'onClick'");
    target.layoutB29 = Utils.castView(view, R.id.layout_b2_9, "field 'layoutB29'", LinearLayout.class);
    view2131558665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Rows 10 to 14 follow the same pattern; each lookup is independent of the others, so their
    // order carries no meaning.
    target.btnB210 = Utils.findRequiredViewAsType(source, R.id.btn_b2_10, "field 'btnB210'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b2_10, "field 'layoutB210' and method 'onClick'");
    target.layoutB210 = Utils.castView(view, R.id.layout_b2_10, "field 'layoutB210'", LinearLayout.class);
    view2131558667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB211 = Utils.findRequiredViewAsType(source, R.id.btn_b2_11, "field 'btnB211'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b2_11, "field 'layoutB211' and method 'onClick'");
    target.layoutB211 = Utils.castView(view, R.id.layout_b2_11, "field 'layoutB211'", LinearLayout.class);
    view2131558669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB212 = Utils.findRequiredViewAsType(source, R.id.btn_b2_12, "field 'btnB212'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b2_12, "field 'layoutB212' and method 'onClick'");
    target.layoutB212 = Utils.castView(view, R.id.layout_b2_12, "field 'layoutB212'", LinearLayout.class);
    view2131558671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB213 = Utils.findRequiredViewAsType(source, R.id.btn_b2_13, "field 'btnB213'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b2_13, "field 'layoutB213' and method 'onClick'");
    target.layoutB213 = Utils.castView(view, R.id.layout_b2_13, "field 'layoutB213'", LinearLayout.class);
    view2131558673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB214 = Utils.findRequiredViewAsType(source, R.id.btn_b2_14, "field 'btnB214'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b2_14, "field 'layoutB214' and method 'onClick'");
    target.layoutB214 = Utils.castView(view, R.id.layout_b2_14, "field 'layoutB214'", LinearLayout.class);
    view2131558675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvMarquee has no listener, so it needs no stored view field for unbind.
    target.tvMarquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvMarquee'", MarqueeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnNext = null;
    target.btnB21 = null;
    target.layoutB21 = null;
    target.btnB22 = null;
    target.layoutB22 = null;
    target.btnB23 = null;
    target.layoutB23 = null;
    target.btnB24 = null;
    target.layoutB24 = null;
    target.btnB25 = null;
    target.layoutB25 = null;
    target.btnB26 = null;
    target.layoutB26 = null;
    target.btnB27 = null;
    target.layoutB27 = null;
    target.btnB28 = null;
    target.layoutB28 = null;
    target.btnB29 = null;
    target.layoutB29 = null;
    target.btnB210 = null;
    target.layoutB210 = null;
    target.btnB211 = null;
    target.layoutB211 = null;
    target.btnB212 = null;
    target.layoutB212 = null;
    target.btnB213 = null;
    target.layoutB213 = null;
    target.btnB214 = null;
    target.layoutB214 = null;
    target.tvMarquee = null;

    // Removing a listener also drops that view's hold on the anonymous listener, which references
    // target.
    view2131558554.setOnClickListener(null);
    view2131558554 = null;
    view2131558649.setOnClickListener(null);
    view2131558649 = null;
    view2131558651.setOnClickListener(null);
    view2131558651 = null;
    view2131558653.setOnClickListener(null);
    view2131558653 = null;
    view2131558655.setOnClickListener(null);
    view2131558655 = null;
    view2131558657.setOnClickListener(null);
    view2131558657 = null;
    view2131558659.setOnClickListener(null);
    view2131558659 = null;
    view2131558661.setOnClickListener(null);
    view2131558661 = null;
    view2131558663.setOnClickListener(null);
    view2131558663 = null;
    view2131558665.setOnClickListener(null);
    view2131558665 = null;
    view2131558667.setOnClickListener(null);
    view2131558667 = null;
    view2131558669.setOnClickListener(null);
    view2131558669 = null;
    view2131558671.setOnClickListener(null);
    view2131558671 = null;
    view2131558673.setOnClickListener(null);
    view2131558673 = null;
    view2131558675.setOnClickListener(null);
    view2131558675 = null;

    // Clearing target marks the binder as unbound for the check at the top of this method.
    this.target = null;
  }
}
