/*
 * Shows a scrolling list of recorded locations, each with time, coordinates and address, loaded a
 * page at a time through PresentImp.getGPSlist. onCreate binds the views, creates the presenter
 * and the datas list, styles the list, builds the adapter and loads page 0. Only after that does
 * it install the refresh and load-more listeners, which reuse myadapter and page. All three
 * request paths append to the same datas list that the adapter reads, so each success ends with
 * notifyDataSetChanged. Pull-to-refresh empties the list and restarts at page 0, while load-more
 * moves page forward one step and steps it back when the request fails.
 */
package com.ixnevio.yongyin.ui.location;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ixnevio.yongyin.IView;
import com.ixnevio.yongyin.R;
import com.ixnevio.yongyin.bean.LocationRecordBean;
import com.ixnevio.yongyin.presenter.PresentImp;
import com.ixnevio.yongyin.utils.BaseActivity;
import com.ixnevio.yongyin.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LocationRecordActivity extends BaseActivity {

    @BindView(R.id.xrecyclerview_location_record)
    XRecyclerView xrecyclerviewLocationRecord;
    private PresentImp presentImp;
    /**
     * The adapter is built over this very list object, so it is only cleared and appended to and
     * never reassigned; a new list here would leave the adapter showing the old one.
     */
    private List<LocationRecordBean.DataBean> datas;
    private CommonAdapter<LocationRecordBean.DataBean> myadapter;
    /**
     * Number of the last page requested: 0 after the first load and after each refresh, one higher
     * after each successful load-more.
     */
    private int page=0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_record);
        // Must come before initView and firstData, which both use the bound XRecyclerView field.
        ButterKnife.bind(this);
        presentImp=new PresentImp();
        datas = new ArrayList<>();
        initView();

        //第一次查询数据
        firstData();

        //刷新还是加载更多
        updateData();
    }

    private void updateData() {
        xrecyclerviewLocationRecord.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //刷新当前页面数据
                datas.clear();
                myadapter.notifyDataSetChanged();
                page=0;
                presentImp.getGPSlist(LocationRecordActivity.this, page, new IView<LocationRecordBean>() {
                    @Override
                    public void onSuccess(LocationRecordBean o) {
                        if (o.getData() == null) {
                            onFailed(o.getMessage());
                            return;
                        }
                        datas.addAll(o.getData());
                        Log.e("TAG","刷新："+datas.toString());
                        myadapter.notifyDataSetChanged();
                    }

                    // page is left at 0 here, since a refresh never raised it.
                    @Override
                    public void onFailed(String message) {
                        ToastUtil.showToast(LocationRecordActivity.this,message);
                    }

                    @Override
                    public void onError() {
                        ToastUtil.showToast(LocationRecordActivity.this,"网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
                // The refresh header is stopped after a fixed 2000 ms on a Handler of the calling
                // thread, whether or not the request has answered by then.
                new Handler().postDelayed(new Runnable() {

                    @Override

                    public void run() {
                        xrecyclerviewLocationRecord.refreshComplete();

                    }

                }, 2 * 1000);

            }

            @Override
            public void onLoadMore() {
                // The page number goes up before the request, so the first load-more after the
                // initial page 0 asks for page 1. A failed request takes it back down.
                page=page+1;
               presentImp.getGPSlist(LocationRecordActivity.this, page, new IView<LocationRecordBean>() {
                   @Override
                   public void onSuccess(LocationRecordBean o) {
                       // A reply without a list goes through onFailed, which also steps page back;
                       // for example, page 1 with no data returns page to 0, so the next load-more
                       // asks for page 1 again.
                       if (o.getData() == null) {
                           onFailed(o.getMessage());
                           return;
                       }
                       datas.addAll(o.getData());
                       Log.e("TAG","加载："+datas.toString());
                       myadapter.notifyDataSetChanged();
                   }

                   @Override
                   public void onFailed(String message) {
                       page=page-1;
                       ToastUtil.showToast(LocationRecordActivity.this,message);
                   }

                   @Override
                   public void onError() {
                       page=page-1;
                       ToastUtil.showToast(LocationRecordActivity.this,"网络异常");
                   }

                   @Override
                   public void onComplete() {

                   }
               });
                // As with refresh, the load-more footer is closed after 2 s no matter when or how
                // the request answers.
                new Handler().postDelayed(new Runnable() {

                    @Override

                    public void run() {
                        xrecyclerviewLocationRecord.loadMoreComplete();

                    }

                }, 2 * 1000);


            }
        });

    }

    /**
     * Builds the adapter over datas, then loads page 0 into it. The refresh and load-more
     * handlers rely on the myadapter set here, also when this first load fails.
     */
    private void firstData() {
        // Each row shows the date, then both coordinates in one text view split over two lines,
        // then the address.
        myadapter = new CommonAdapter<LocationRecordBean.DataBean>(LocationRecordActivity.this, R.layout.item_location, datas) {
            @Override
            protected void convert(ViewHolder holder, LocationRecordBean.DataBean locationRecordBean, int position) {
                holder.setText(R.id.tv_location_item_time,locationRecordBean.getDate());
                holder.setText(R.id.tv_location_item_longitude,"经度（"+locationRecordBean.getLongitude()+")\n纬度("+locationRecordBean.getLatitude()+")");
                holder.setText(R.id.tv_location_item_address,locationRecordBean.getAddress());
            }
        };
        xrecyclerviewLocationRecord.setAdapter(myadapter);
        // Page 0 is passed as a literal and matches the initial value of page, so the first
        // load-more continues with page 1.
        presentImp.getGPSlist(this, 0, new IView<LocationRecordBean>() {
            @Override
            public void onSuccess(LocationRecordBean o) {
                // getGPSlist hands over every reply, and one without a list (such as 10010) is a
                // failure.
                if (o.getData() == null) {
                    onFailed(o.getMessage());
                    return;
                }
                datas.addAll(o.getData());
                myadapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String message) {
                ToastUtil.showToast(LocationRecordActivity.this,message);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Called from onCreate before firstData attaches the adapter. It sets a vertical linear layout
     * and gives the pull-to-refresh header and the load-more footer the same spinner style.
     */
    private void initView() {
        setTitle("定位记录");
        xrecyclerviewLocationRecord.setLayoutManager(new LinearLayoutManager(this));
        xrecyclerviewLocationRecord.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xrecyclerviewLocationRecord.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
    }
}
