// Stand-in for the base-rvadapter library (not served by any registry): the single-layout
// adapter; every item is inflated from layoutId and bound by the caller's convert().
package com.zhy.adapter.recyclerview;

import android.content.Context;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected final int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return mLayoutId;
    }
}
