/*
 * Lists the location records fetched for page 0 in a RecyclerView. onCreate builds an adapter over
 * the datas list, shows the loading view and asks the presenter for the records. The callback adds
 * any returned records to datas and notifies the adapter, and onComplete or onError hides the
 * loading view. The no-data image appears on error, or when the list is still empty after a reply.
 */
package com.ixnevio.yongyin.ui.location;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mingle.widget.LoadingView;
import com.ixnevio.yongyin.IView;
import com.ixnevio.yongyin.R;
import com.ixnevio.yongyin.bean.LocationRecordBean;
import com.ixnevio.yongyin.presenter.IPresent;
import com.ixnevio.yongyin.presenter.PresentImp;
import com.ixnevio.yongyin.utils.BaseActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Location records, page 0 only; the loading view shows while loading, the no-data image when the
 * list is empty.
 */
public class LocationActivity extends BaseActivity {

    @BindView(R.id.rv_location)
    RecyclerView rvLocation;
    @BindView(R.id.img_location_nodata)
    ImageView imgLocationNodata;
    @BindView(R.id.loadView_location)
    LoadingView loadViewLocation;
    IPresent present;
    /**
     * The adapter holds this same list by reference, so new records go into this list, followed by
     * a notify call on the adapter.
     */
    List<LocationRecordBean.DataBean> datas;
    CommonAdapter<LocationRecordBean.DataBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        ButterKnife.bind(this);
        setTitle("定位记录");
        present = new PresentImp();
        datas = new ArrayList<>();
        rvLocation.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<LocationRecordBean.DataBean>(this, R.layout.item_location, datas) {
            @Override
            protected void convert(ViewHolder holder, LocationRecordBean.DataBean locationRecordBean, int position) {
                holder.setText(R.id.tv_location_item_time, locationRecordBean.getDate());
                // For example, longitude 116.4 and latitude 39.9 show as 经度（116.4) on the first
                // line and 纬度(39.9) on the second.
                holder.setText(R.id.tv_location_item_longitude, "经度（" + locationRecordBean.getLongitude() + ")\n纬度(" + locationRecordBean.getLatitude() + ")");
                holder.setText(R.id.tv_location_item_address, locationRecordBean.getAddress());
            }
        };
        rvLocation.setAdapter(adapter);

        // The loading view is shown before the request so that it covers the whole wait;
        // onComplete or onError hides it.
        loadViewLocation.setVisibility(View.VISIBLE);
        present.getGPSlist(this, 0, new IView<LocationRecordBean>() {
            @Override
            public void onSuccess(LocationRecordBean locationRecordBean) {
                // getGPSlist hands over every reply; a non-200 one has no list.
                if (locationRecordBean.getData() != null) {
                    datas.addAll(locationRecordBean.getData());
                }
                // The adapter is notified even when nothing was added, so an empty reply still
                // redraws the list.
                adapter.notifyDataSetChanged();
                // INVISIBLE rather than GONE keeps the image's space in the layout.
                imgLocationNodata.setVisibility(datas.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onFailed(String message) {

            }

            @Override
            public void onError() {
                // On error the no-data image is shown whatever datas holds.
                loadViewLocation.setVisibility(View.INVISIBLE);
                imgLocationNodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
                loadViewLocation.setVisibility(View.INVISIBLE);
            }
        });
    }
}
