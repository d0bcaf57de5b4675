// Stand-in for the XRecyclerView library (not served by any registry): a RecyclerView that calls
// LoadingListener.onRefresh on a pull-down at the top and onLoadMore when scrolling stops on the
// last item. Each stays running (no second trigger) until refreshComplete / loadMoreComplete.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener loadingListener;
    private boolean refreshing;
    private boolean loadingMore;
    private int refreshProgressStyle;
    private int loadingMoreProgressStyle;
    private float downY;
    private boolean downAtTop;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    /**
     * In this stub the style is only stored and nothing is drawn, unlike XRecyclerView, which
     * applies it to the progress indicator in its pull-down refresh header.
     */
    public void setRefreshProgressStyle(int style) {
        refreshProgressStyle = style;
    }

    public void setLoadingMoreProgressStyle(int style) {
        loadingMoreProgressStyle = style;
    }

    /**
     * Here this only clears the flag so that a new pull-down can fire; XRecyclerView also hides
     * its refresh header.
     */
    public void refreshComplete() {
        refreshing = false;
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    /** Watches every touch (children may consume them) for a downward drag that starts at the top. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downAtTop = !canScrollVertically(-1);
                break;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (downAtTop && !canScrollVertically(-1) && ev.getY() - downY > slop
                        && loadingListener != null && !refreshing) {
                    refreshing = true;
                    loadingListener.onRefresh();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || loadingMore || refreshing
                || getAdapter() == null || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        int count = getAdapter().getItemCount();
        if (count > 0 && last == count - 1) {
            loadingMore = true;
            loadingListener.onLoadMore();
        }
    }
}
