/*
 * Fills the activity's WebView field from the given source view and keeps the activity as target
 * until unbind, which clears the field and may run only once.
 */
package com.ixnevio.yongyin.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnevio.yongyin.R;

/**
 * Binds DetailMessageActivity's WebView.
 */
public class DetailMessageActivity_ViewBinding<T extends DetailMessageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DetailMessageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails immediately when wv_detail_message is absent or is not a WebView.
    target.wvDetailMessage = Utils.findRequiredViewAsType(source, R.id.wv_detail_message, "field 'wvDetailMessage'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wvDetailMessage = null;

    this.target = null;
  }
}
