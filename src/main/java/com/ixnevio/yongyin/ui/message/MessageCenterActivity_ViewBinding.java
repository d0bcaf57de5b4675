/*
 * Connects MessageCenterActivity's four annotated view fields to the views found by id under a
 * given root view, and clears them again on unbind. The constructor does all the lookups at once,
 * and unbind is the only place these references are dropped.
 */
package com.ixnevio.yongyin.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mingle.widget.LoadingView;
import com.ixnevio.yongyin.R;

public class MessageCenterActivity_ViewBinding<T extends MessageCenterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MessageCenterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so the layout must contain all four ids.
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.srlMessage = Utils.findRequiredViewAsType(source, R.id.srl_message, "field 'srlMessage'", SwipeRefreshLayout.class);
    target.imgNoMessage = Utils.findRequiredViewAsType(source, R.id.img_no_message, "field 'imgNoMessage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadView = null;
    target.rvMessage = null;
    target.srlMessage = null;
    target.imgNoMessage = null;

    this.target = null;
  }
}
