/*
 * Lists the user's messages in a pull-to-refresh list fetched through IPresent.getMessageInfo,
 * marks unread ones, and opens a detail screen on tap. onCreate binds the views, builds the
 * adapter over mDatas and starts the first fetch, and getMessage is also the swipe-refresh action.
 * Each successful reply replaces the contents of mDatas in place and toggles the empty-state
 * image. A reply with code 10010 instead sends the user to the login screen on a cleared task and
 * closes this one. Tapping an unread message reports it through lookMessage and flips its flag
 * locally once that succeeds, while the detail screen opens at once with the message's url.
 */
package com.ixnevio.yongyin.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mingle.widget.LoadingView;
import com.ixnevio.yongyin.IView;
import com.ixnevio.yongyin.R;
import com.ixnevio.yongyin.bean.MessageInfoBean;
import com.ixnevio.yongyin.bean.ResponseBean;
import com.ixnevio.yongyin.presenter.IPresent;
import com.ixnevio.yongyin.presenter.PresentImp;
import com.ixnevio.yongyin.ui.Activity_Login;
import com.ixnevio.yongyin.utils.BaseActivity;
import com.ixnevio.yongyin.utils.RecycleViewDivider;
import com.ixnevio.yongyin.utils.TimeUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心Activity
 **/

public class MessageCenterActivity extends BaseActivity {

    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.srl_message)
    SwipeRefreshLayout srlMessage;
    @BindView(R.id.img_no_message)
    ImageView imgNoMessage;
    IPresent present;
    //消息数据集
    List<MessageInfoBean.DataBean> mDatas;

    //设定Adapter
    CommonAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);
        setTitle("消息中心");
        present = new PresentImp();
        mDatas = new ArrayList<>();
        // initView must come before getMessage, since the reply callbacks use the adapter built
        // there.
        initView();
        //获取消息json
        getMessage();
        // The spinner is turned on by hand: setRefreshing(true) only shows it and does not fire
        // onRefresh, which would start a second fetch.
        srlMessage.setRefreshing(true);
    }

    private void initView() {
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<MessageInfoBean.DataBean>(this, R.layout.item_message, mDatas) {
            @Override
            protected void convert(ViewHolder holder, MessageInfoBean.DataBean messageInfoBean, int position) {
                holder.setText(R.id.tv_message_detail, messageInfoBean.getContent());
                holder.setText(R.id.tv_message_title, messageInfoBean.getTitle());

                // The message time goes through TimeUtils.timeStamp2Date with the pattern
                // yyyy-MM-dd, so only the day is shown.
                String time = TimeUtils.timeStamp2Date(messageInfoBean.getTime(),"yyyy-MM-dd");
                holder.setText(R.id.tv_message_time, time);

                // An is_look of "0" marks an unread message and shows the marker, and any other
                // value hides it. Both branches are needed because row views are recycled and may
                // still carry the previous row's state.
                if (messageInfoBean.getIs_look().equals("0")) {
                    holder.setVisible(R.id.iv_message_issee, true);
                } else {
                    holder.setVisible(R.id.iv_message_issee, false);
                }
            }

        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // A refresh may replace the list before the read request answers, so the answer
                // marks this message itself, not whatever then stands at its position.
                final MessageInfoBean.DataBean message = mDatas.get(position);
                //设置为已读状态
                if (message.getIs_look().equals("0")) {
                    //如果是未读状态,通知服务器;然后刷新列表
                    present.lookMessage(MessageCenterActivity.this, message.getId(), new IView<ResponseBean>() {
                        // Setting the flag to "1" on the held object hides its marker on the next
                        // bind and keeps a second tap from calling lookMessage again.
                        @Override
                        public void onSuccess(ResponseBean responseBean) {
                            Log.i("------->", "onSuccess: " + responseBean);
                            message.setIs_look("1");
                            //刷新列表
                            adapter.notifyDataSetChanged();
                        }

                        // After a failed read request the message stays unread, so its marker
                        // remains and the next tap tries again.
                        @Override
                        public void onFailed(String message) {
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }

                //进入详情界面
                Intent intent = new Intent(MessageCenterActivity.this, DetailMessageActivity.class);
                // The detail screen is started without waiting for the read request, and it
                // receives the message's address in the "url" extra.
                intent.putExtra("url", mDatas.get(position).getUrl());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        rvMessage.setAdapter(adapter);
        rvMessage.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.transparent)));
        srlMessage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新数据
                getMessage();
            }
        });
        loadView.setLoadingText(getString(R.string.loading));
    }

    private void getMessage() {
        // Shown at each fetch, including swipe refreshes, and hidden again in onComplete.
        loadView.setVisibility(View.VISIBLE);
        present.getMessageInfo(MessageCenterActivity.this, new IView<MessageInfoBean>() {
            @Override
            public void onSuccess(MessageInfoBean messageInfoBean) {
                Log.i("------->", "onSuccess1: " + messageInfoBean.toString());
                // Code 10010 is handled as not logged in. FLAG_ACTIVITY_NEW_TASK with
                // FLAG_ACTIVITY_CLEAR_TASK empties the back stack, so Back cannot return to this
                // screen.
                if (messageInfoBean.getCode() == 10010) {
                    Log.i("------->", "onSuccess2:" + messageInfoBean.toString());
                    //未登录
                    startActivity(new Intent(MessageCenterActivity.this, Activity_Login.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                } else {
                    Log.i("------->", "onSuccess: " + messageInfoBean);
                    // Clearing and then adding keeps the list object the adapter holds, so a
                    // refresh replaces the old rows instead of appending to them.
                    mDatas.clear();
                    mDatas.addAll(messageInfoBean.getData());
                    //刷新列表
                    adapter.notifyDataSetChanged();

                    if (mDatas.size() > 0) {
                        // INVISIBLE hides the empty-state image but keeps its place in the layout.
                        imgNoMessage.setVisibility(View.INVISIBLE);
                    } else {
                        imgNoMessage.setVisibility(View.VISIBLE);
                    }
                }


            }

            @Override
            public void onFailed(String message) {
                // A failure shows the empty-state image over any rows still listed from an earlier
                // fetch, along with a toast of the reply's message.
                imgNoMessage.setVisibility(View.VISIBLE);
                Toast.makeText(MessageCenterActivity.this, "" + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
                imgNoMessage.setVisibility(View.VISIBLE);
                Toast.makeText(MessageCenterActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                // No onComplete follows an error, so the loading state ends here.
                onComplete();
            }

            @Override
            public void onComplete() {
                // onDestroy drops loadView, and a request may still answer after it.
                if (loadView != null) {
                    loadView.setVisibility(View.INVISIBLE);
                }
                srlMessage.setRefreshing(false);
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadView = null;
    }
}
