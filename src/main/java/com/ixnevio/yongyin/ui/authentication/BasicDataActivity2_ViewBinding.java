/*
 * Binds the views of a BasicDataActivity2 screen and routes their clicks back to it, as a
 * butterknife Unbinder. The constructor looks up each view by resource id in the given source
 * hierarchy and stores it in a field of the target. It attaches debounced click listeners to the
 * next button and to seventeen LinearLayouts. The next button calls the target's no-argument
 * onClick, and every layout calls onClick(View) with itself as the argument. unbind undoes all of
 * this in one pass: it clears the target's view fields, detaches the listeners and drops the
 * target, and it may run only once per binding.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnevio.yongyin.R;
import com.ixnevio.yongyin.utils.MarqueeTextView;

/**
 * The type parameter lets one binding serve BasicDataActivity2 or any subclass, while the target's
 * view fields are still written directly with their declared types.
 */
public class BasicDataActivity2_ViewBinding<T extends BasicDataActivity2> implements Unbinder {
  /**
   * Held so unbind can clear the target's fields; it becomes null after unbind, which is how a
   * second unbind is detected.
   */
  protected T target;

  /**
   * Raw reference to the next button, kept apart from target.btnNext so unbind can still remove
   * its listener after the target field has been nulled.
   */
  private View btnNextView;

  /**
   * Each layoutB1*View field below plays the same role for one clickable layout: it is written
   * once in the constructor and read only by unbind to detach that layout's listener.
   */
  private View layoutB11View;

  private View layoutB12View;

  private View layoutB13View;

  private View layoutB14View;

  private View layoutB15View;

  private View layoutB16View;

  private View layoutB17View;

  private View layoutB18View;

  private View layoutB19View;

  private View layoutB110View;

  private View layoutB111View;

  private View layoutB112View;

  private View layoutB113View;

  private View layoutB114View;

  private View layoutB115View;

  private View layoutB116View;

  private View layoutB117View;

  /**
   * Must run on the UI thread, because it touches views and sets listeners. Each lookup throws if
   * its id is missing from source or the view has the wrong type, and the quoted description ends
   * up in that exception's message. A layout that lacks any one of these ids therefore fails at
   * bind time instead of leaving a null field.
   */
  @UiThread
  public BasicDataActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    // One local reused for every view that needs both a typed field and a listener.
    View view;
    // Two steps instead of findRequiredViewAsType: the plain View is needed to set the listener
    // and to keep for unbind, and castView then checks it is a Button before the field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // butterknife's DebouncingOnClickListener ignores a click that arrives before the main thread
    // re-enables clicks after the previous one, so a fast double tap runs the handler once. Clicks
    // are routed through doClick, not onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, so the target's no-argument onClick is the handler for the next
        // button alone and need not check which view was tapped.
        target.onClick();
      }
    });
    // The button inside each layout only needs a typed field, with no listener, so the single-step
    // typed lookup is enough. Taps are handled by the enclosing layout.
    target.btnB11 = Utils.findRequiredViewAsType(source, R.id.btn_b1_1, "field 'btnB11'", Button.class);
    // Same find, cast, keep and listen pattern as the next button, repeated for each layout from
    // layout_b1_1 to layout_b1_17.
    view = Utils.findRequiredView(source, R.id.layout_b1_1, "field 'layoutB11' and method 'onClick'");
    target.layoutB11 = Utils.castView(view, R.id.layout_b1_1, "field 'layoutB11'", LinearLayout.class);
    layoutB11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the layout that was clicked. Every layout shares this one onClick(View), so the
        // target has to tell them apart, for example by the view's id.
        target.onClick(p0);
      }
    });
    target.btnB12 = Utils.findRequiredViewAsType(source, R.id.btn_b1_2, "field 'btnB12'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b1_2, "field 'layoutB12' and method 'onClick'");
    target.layoutB12 = Utils.castView(view, R.id.layout_b1_2, "field 'layoutB12'", LinearLayout.class);
    layoutB12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB13 = Utils.findRequiredViewAsType(source, R.id.btn_b1_3, "field 'btnB13'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b1_3, "field 'layoutB13' and method 'onClick'");
    target.layoutB13 = Utils.castView(view, R.id.layout_b1_3, "field 'layoutB13'", LinearLayout.class);
    layoutB13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining numbered pairs repeat this pattern. Adding a new pair means adding a field, a
    // lookup block here and matching null assignments in unbind.
    target.btnB14 = Utils.findRequiredViewAsType(source, R.id.btn_b1_4, "field 'btnB14'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b1_4, "field 'layoutB14' and method 'onClick'");
    target.layoutB14 = Utils.castView(view, R.id.layout_b1_4, "field 'layoutB14'", LinearLayout.class);
    layoutB14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB15 = Utils.findRequiredViewAsType(source, R.id.btn_b1_5, "field 'btnB15'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b1_5, "field 'layoutB15' and method 'onClick'");
    target.layoutB15 = Utils.castView(view, R.id.layout_b1_5, "field 'layoutB15'", LinearLayout.class);
    layoutB15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB16 = Utils.findRequiredViewAsType(source, R.id.btn_b1_6, "field 'btnB16'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b1_6, "field 'layoutB16' and method 'onClick'");
    target.layoutB16 = Utils.castView(view, R.id.layout_b1_6, "field 'layoutB16'", LinearLayout.class);
    layoutB16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB17 = Utils.findRequiredViewAsType(source, R.id.btn_b1_7, "field 'btnB17'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b1_7, "field 'layoutB17' and method 'onClick'");
    target.layoutB17 = Utils.castView(view, R.id.layout_b1_7, "field 'layoutB17'", LinearLayout.class);
    layoutB17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB18 = Utils.findRequiredViewAsType(source, R.id.btn_b1_8, "field 'btnB18'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b1_8, "field 'layoutB18' and method 'onClick'");
    target.layoutB18 = Utils.castView(view, R.id.layout_b1_8, "field 'layoutB18'", LinearLayout.class);
    layoutB18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB19 = Utils.findRequiredViewAsType(source, R.id.btn_b1_9, "field 'btnB19'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b1_9, "field 'layoutB19' and method 'onClick'");
    target.layoutB19 = Utils.castView(view, R.id.layout_b1_9, "field 'layoutB19'", LinearLayout.class);
    layoutB19View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB110 = Utils.findRequiredViewAsType(source, R.id.btn_b1_10, "field 'btnB110'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b1_10, "field 'layoutB110' and method 'onClick'");
    target.layoutB110 = Utils.castView(view, R.id.layout_b1_10, "field 'layoutB110'", LinearLayout.class);
    layoutB110View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB111 = Utils.findRequiredViewAsType(source, R.id.btn_b1_11, "field 'btnB111'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b1_11, "field 'layoutB111' and method 'onClick'");
    target.layoutB111 = Utils.castView(view, R.id.layout_b1_11, "field 'layoutB111'", LinearLayout.class);
    layoutB111View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB112 = Utils.findRequiredViewAsType(source, R.id.btn_b1_12, "field 'btnB112'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b1_12, "field 'layoutB112' and method 'onClick'");
    target.layoutB112 = Utils.castView(view, R.id.layout_b1_12, "field 'layoutB112'", LinearLayout.class);
    layoutB112View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB113 = Utils.findRequiredViewAsType(source, R.id.btn_b1_13, "field 'btnB113'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b1_13, "field 'layoutB113' and method 'onClick'");
    target.layoutB113 = Utils.castView(view, R.id.layout_b1_13, "field 'layoutB113'", LinearLayout.class);
    layoutB113View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB114 = Utils.findRequiredViewAsType(source, R.id.btn_b1_14, "field 'btnB114'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b1_14, "field 'layoutB114' and method 'onClick'");
    target.layoutB114 = Utils.castView(view, R.id.layout_b1_14, "field 'layoutB114'", LinearLayout.class);
    layoutB114View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnB115 = Utils.findRequiredViewAsType(source, R.id.btn_b1_15, "field 'btnB115'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b1_15, "field 'layoutB115' and method 'onClick'");
    target.layoutB115 = Utils.castView(view, R.id.layout_b1_15, "field 'layoutB115'", LinearLayout.class);
    layoutB115View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener. The cast fails unless the view with id tv_marquee is a
    // MarqueeTextView or a subclass of it.
    target.cbZuling = Utils.findRequiredViewAsType(source, R.id.cb_zuling, "field 'cbZuling'", CheckBox.class);
    target.tvMarquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvMarquee'", MarqueeTextView.class);
    // These lookups come after the two plain fields but follow the same pattern; the order of
    // lookups does not matter, since each one reads source independently.
    target.btnB116 = Utils.findRequiredViewAsType(source, R.id.btn_b1_16, "field 'btnB116'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b1_16, "field 'layoutB116' and method 'onClick'");
    target.layoutB116 = Utils.castView(view, R.id.layout_b1_16, "field 'layoutB116'", LinearLayout.class);
    layoutB116View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last layout; any layout added later also needs a field above and two lines in unbind, or its
    // listener is never removed.
    target.btnB117 = Utils.findRequiredViewAsType(source, R.id.btn_b1_17, "field 'btnB117'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_b1_17, "field 'layoutB117' and method 'onClick'");
    target.layoutB117 = Utils.castView(view, R.id.layout_b1_17, "field 'layoutB117'", LinearLayout.class);
    layoutB117View = view;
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
    // A local copy so the null check and all the field writes below use one read of the field.
    T target = this.target;
    // Refuses a second unbind, because this.target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every view field written by the constructor, so the activity no longer holds views
    // after unbinding. This list must match the constructor's assignments one for one.
    target.btnNext = null;
    target.btnB11 = null;
    target.layoutB11 = null;
    target.btnB12 = null;
    target.layoutB12 = null;
    target.btnB13 = null;
    target.layoutB13 = null;
    target.btnB14 = null;
    target.layoutB14 = null;
    target.btnB15 = null;
    target.layoutB15 = null;
    target.btnB16 = null;
    target.layoutB16 = null;
    target.btnB17 = null;
    target.layoutB17 = null;
    target.btnB18 = null;
    target.layoutB18 = null;
    target.btnB19 = null;
    target.layoutB19 = null;
    target.btnB110 = null;
    target.layoutB110 = null;
    target.btnB111 = null;
    target.layoutB111 = null;
    target.btnB112 = null;
    target.layoutB112 = null;
    target.btnB113 = null;
    target.layoutB113 = null;
    target.btnB114 = null;
    target.layoutB114 = null;
    target.btnB115 = null;
    target.layoutB115 = null;
    target.cbZuling = null;
    target.tvMarquee = null;
    target.btnB116 = null;
    target.layoutB116 = null;
    target.btnB117 = null;
    target.layoutB117 = null;

    // The listeners are anonymous classes that capture the final target, so removing them stops
    // each view from keeping the activity alive. They are reached through the kept View fields
    // because the target's fields are already null at this point.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    layoutB11View.setOnClickListener(null);
    layoutB11View = null;
    layoutB12View.setOnClickListener(null);
    layoutB12View = null;
    layoutB13View.setOnClickListener(null);
    layoutB13View = null;
    layoutB14View.setOnClickListener(null);
    layoutB14View = null;
    layoutB15View.setOnClickListener(null);
    layoutB15View = null;
    layoutB16View.setOnClickListener(null);
    layoutB16View = null;
    layoutB17View.setOnClickListener(null);
    layoutB17View = null;
    layoutB18View.setOnClickListener(null);
    layoutB18View = null;
    layoutB19View.setOnClickListener(null);
    layoutB19View = null;
    layoutB110View.setOnClickListener(null);
    layoutB110View = null;
    layoutB111View.setOnClickListener(null);
    layoutB111View = null;
    layoutB112View.setOnClickListener(null);
    layoutB112View = null;
    layoutB113View.setOnClickListener(null);
    layoutB113View = null;
    layoutB114View.setOnClickListener(null);
    layoutB114View = null;
    layoutB115View.setOnClickListener(null);
    layoutB115View = null;
    // The last two layouts are detached like the others; each kept view is nulled right after its
    // listener is removed.
    layoutB116View.setOnClickListener(null);
    layoutB116View = null;
    layoutB117View.setOnClickListener(null);
    layoutB117View = null;

    // Cleared last so that a repeat call trips the check at the top.
    this.target = null;
  }
}
