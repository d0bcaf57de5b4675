/*
 * Connects MainActivity to its layout. The constructor finds the three entry buttons in the source
 * view and gives each a debouncing click listener that passes the clicked view on to
 * target.onClick(View), so one handler serves all three. Each button is kept in a private field so
 * that unbind() can detach its listener, and unbind() may run only once.
 */
package com.ixnevio.yongyin.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnevio.yongyin.R;

/**
 * Wires MainActivity's three entry buttons to onClick(View); no fields are bound.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * The constructor sets this and unbind() nulls it; unbind() treats a null target as proof that
   * it has already run.
   */
  protected T target;

  private View btnMainAuthView;

  private View btnMainMessageView;

  private View btnMainGpsView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and it puts the description string into
    // that error message.
    view = Utils.findRequiredView(source, R.id.btn_main_auth, "method 'onClick'");
    btnMainAuthView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a double
    // tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed on so that MainActivity's switch can tell the buttons apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_main_message, "method 'onClick'");
    btnMainMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_main_gps, "method 'onClick'");
    btnMainGpsView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing each listener drops its reference to the activity, and clearing the field drops the
    // binding's reference to the view.
    btnMainAuthView.setOnClickListener(null);
    btnMainAuthView = null;
    btnMainMessageView.setOnClickListener(null);
    btnMainMessageView = null;
    btnMainGpsView.setOnClickListener(null);
    btnMainGpsView = null;

    this.target = null;
  }
}
