/*
 * Fills AuthenticationActivity's two TextView fields and its Button field with type-checked views
 * from the source, and gives the button a debouncing listener that calls the no-argument
 * onClick(). unbind() clears those fields and the listener, and a second call throws.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnevio.yongyin.R;

/**
 * Binds AuthenticationActivity's two texts and its button (to onClick()).
 */
public class AuthenticationActivity_ViewBinding<T extends AuthenticationActivity> implements Unbinder {
  protected T target;

  private View btnAuthNextView;

  @UiThread
  public AuthenticationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvAuthOrderid = Utils.findRequiredViewAsType(source, R.id.tv_auth_orderid, "field 'tvAuthOrderid'", TextView.class);
    target.tvAuthMethod = Utils.findRequiredViewAsType(source, R.id.tv_auth_method, "field 'tvAuthMethod'", TextView.class);
    // A single lookup serves both the field and the listener; castView then fails if that view is
    // not a Button.
    view = Utils.findRequiredView(source, R.id.btn_auth_next, "field 'btnAuthNext' and method 'onClick'");
    target.btnAuthNext = Utils.castView(view, R.id.btn_auth_next, "field 'btnAuthNext'", Button.class);
    btnAuthNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target's handler takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind() nulls target, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity's view fields are null, so any code that reaches them after
    // unbinding would throw.
    target.tvAuthOrderid = null;
    target.tvAuthMethod = null;
    target.btnAuthNext = null;

    btnAuthNextView.setOnClickListener(null);
    btnAuthNextView = null;

    this.target = null;
  }
}
