/*
 * Connects PayMethodActivity to its layout. It fills btnKindA, btnKindB and activityPayMethod with
 * type-checked views and makes btn_kindA, btn_kindB and btn_back each pass the clicked view to
 * onClick(View), which tells them apart by id. The three clickable views are kept privately so
 * that unbind() can remove their listeners. unbind() also nulls the target's fields and may run
 * only once.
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

/**
 * Binds PayMethodActivity's two method buttons and root layout, and routes btn_back, btn_kindA and
 * btn_kindB to onClick(View).
 */
public class PayMethodActivity_ViewBinding<T extends PayMethodActivity> implements Unbinder {
  protected T target;

  private View btnKindAView;

  private View btnKindBView;

  /**
   * btn_back has a listener but no field on the activity, so this is the only reference kept to
   * it.
   */
  private View btnBackView;

  @UiThread
  public PayMethodActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener; castView fails if the view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_kindA, "field 'btnKindA' and method 'onClick'");
    target.btnKindA = Utils.castView(view, R.id.btn_kindA, "field 'btnKindA'", Button.class);
    btnKindAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler receives clicks from all three buttons and relies on the view's id to
        // tell them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kindB, "field 'btnKindB' and method 'onClick'");
    target.btnKindB = Utils.castView(view, R.id.btn_kindB, "field 'btnKindB'", Button.class);
    btnKindBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root layout is bound as a field only and gets no listener.
    target.activityPayMethod = Utils.findRequiredViewAsType(source, R.id.activity_pay_method, "field 'activityPayMethod'", LinearLayout.class);
    // If btn_back is missing, this throws, so the layout must contain it even though the activity
    // has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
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
    // A second unbind() call fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnKindA = null;
    target.btnKindB = null;
    target.activityPayMethod = null;

    // Removing each listener drops its reference to the activity before the view reference itself
    // is cleared.
    btnKindAView.setOnClickListener(null);
    btnKindAView = null;
    btnKindBView.setOnClickListener(null);
    btnKindBView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;

    this.target = null;
  }
}
