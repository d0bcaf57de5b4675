/*
 * Lets the user gather photos in a four-column grid, upload each one to object storage in
 * parallel, and then report to the server how many were sent. The intent flag picks a needid and a
 * label, and getBankContinual fetches the base object path that the upload button needs. TakePhoto
 * delivers picked or captured images into mDatas. Index 0 of mDatas holds the add tile, so real
 * photos start at index 1. onClick gives each photo a numbered server path and hands one
 * postPictures call per photo to a thread pool. Each upload reports progress to the main thread,
 * and once every photo's flag is set, the success dialog shows and sendPicture reports the count.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.ixnevio.yongyin.IView;
import com.ixnevio.yongyin.R;
import com.ixnevio.yongyin.api.MyHttpHelper;
import com.ixnevio.yongyin.bean.BanksContinualBean;
import com.ixnevio.yongyin.bean.DisplayPhotoBean;
import com.ixnevio.yongyin.bean.ResponseBean;
import com.ixnevio.yongyin.presenter.PresentImp;
import com.ixnevio.yongyin.utils.BaseActivity;
import com.ixnevio.yongyin.utils.PictureTools;
import com.ixnevio.yongyin.utils.SelectPic;
import com.ixnevio.yongyin.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements TakeResultListener to receive picked or captured images. Implements InvokeListener so
 * the proxy built in getTakePhoto can run the permission check in invoke before TakePhoto methods.
 */
public class TakepictureActivity3 extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.recycle_takepicture3)
    RecyclerView recycleTakepicture3;
    @BindView(R.id.btn_takepic)
    Button btnTakepic;
    @BindView(R.id.tv_takepic_type)
    TextView tvTakepicType;
    /**
     * Public Pictures directory; take() builds each capture file under it.
     */
    File picPath;



    TakePhoto takePhoto;
    CommonAdapter<DisplayPhotoBean> adapter;
    /**
     * Photo tiles backing the grid. Index 0 is the add tile, which is never removed because it has
     * no delete handler. Uploads, the finish check and the reported count all skip it.
     */
    List<DisplayPhotoBean> mDatas;
    /**
     * Stored only when the permission check in invoke answers WAIT.
     */
    private InvokeParam invokeParam;
    private String userid = null;
    private String orderid = null;
    private String token = null;
    /**
     * Shared delete mode: when true, every photo tile shows its delete badge. A long press flips
     * it; tapping the add tile or pressing back clears it.
     */
    boolean isDeleting = false;
    private ProgressDialog progressDialog;
    private ExecutorService executorService;
    /**
     * postPictures adds to this list from pool threads while onDestroy iterates it on the main
     * thread, which a copy-on-write list allows without external locking.
     */
    private List<OSSAsyncTask> taskList;
    private PresentImp presentImp;
    private String intentFlag = null;
    /**
     * Stays null until getBankContinual succeeds; onClick refuses to upload while it is null.
     */
    private BanksContinualBean banksContinualBean;
    /**
     * Chosen from the flag and sent with both getBanksContinual and postPictureSize.
     */
    private String needid = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takepicture3);
        ButterKnife.bind(this);
        initData(savedInstanceState);
    }

    private void initData(Bundle savedInstanceState) {
        titleBar().mTitle.setText("基本信息");
        intentFlag = getIntent().getStringExtra("flag");
        // A1_16 and B1_16 give the same needid and label, as do A1_17 and B1_17. Any other flag
        // leaves needid null and the label unchanged.
        switch(intentFlag){
            case "A1_16":
                needid="80";
                tvTakepicType.setText("银行近六个月流水");
                break;
            case "A1_17":
                needid="79";
                tvTakepicType.setText("银行征信报告");
                break;
            case "B1_16":
                needid="80";
                tvTakepicType.setText("银行近六个月流水");
                break;
            case "B1_17":
                needid="79";
                tvTakepicType.setText("银行征信报告");
                break;
        }
        // Lets TakePhoto restore its own state from the bundle written in onSaveInstanceState. It
        // also creates the takePhoto field that the adapter's pick and take callbacks use
        // directly.
        getTakePhoto().onCreate(savedInstanceState);
        presentImp = new PresentImp();
        orderid = getIntent().getStringExtra("orderid");
        // Both fall back to an empty string; userid and token are put into the credential URL in
        // postPictures.
        userid = getSharedPreferences("userinfor", MODE_PRIVATE).getString("id", "");
        token = getSharedPreferences("userinfor", MODE_PRIVATE).getString("token", "");
        taskList = new CopyOnWriteArrayList<>();

        progressDialog = new ProgressDialog(this);
        // Not cancelable, so it stays up while uploads run. Only showSucceedDialog or an upload
        // failure dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("正在上传资料,请不要操作手机,以免资料丢失...");
        picPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        recycleTakepicture3.setLayoutManager(new GridLayoutManager(this, 4));
        mDatas = new ArrayList<>();
        // Seeds the add tile at index 0 with an empty path.
        mDatas.add(new DisplayPhotoBean("", true));


        // The answer arrives asynchronously. Until it does, the upload button shows a toast
        // instead of uploading.
        getBankContinual();
        adapter = new CommonAdapter<DisplayPhotoBean>(this, R.layout.item_photo, mDatas) {
            @Override
            protected void convert(ViewHolder holder, final DisplayPhotoBean displayPhotoBean, final int position) {
                if (displayPhotoBean.isAddIcon()) {
                    holder.setVisible(R.id.img_delete, false);
                    Glide.with(TakepictureActivity3.this).load(R.mipmap.img_add_photo).into((ImageView) holder.getView(R.id.img_display));
                    holder.setOnClickListener(R.id.img_display, v -> {
                        //当点击添加照片的时候,如果再处于删除状态,应该关闭.
                        if (isDeleting == true){
                            isDeleting = false;
                        }
                        new SelectPic(TakepictureActivity3.this, R.layout.activity_takepicture, new SelectPic.Result() {
                            @Override
                            public void pick(int picnum) {
                                // Opens multi-select with a limit of 100. The chosen images arrive
                                // in takeSuccess.
                                takePhoto.onPickMultiple(100);
                            }

                            @Override
                            public void take(int takenum) {
                                File vFile = new File(picPath, "/bljf/img" + System.currentTimeMillis() + ".jpg");
                                // Only TakepictureActivity/2 create bljf; the camera cannot write into a missing folder.
                                vFile.getParentFile().mkdirs();
                                Uri uri = Uri.fromFile(vFile);
                                // The camera writes to this file, and the result arrives in
                                // takeSuccess like picked images do.
                                takePhoto.onPickFromCapture(uri);
                            }
                        }).showPop();
                    });
                } else {
                    if (isDeleting == true && !displayPhotoBean.isAddIcon()) {
                        holder.setVisible(R.id.img_delete, true);
                    } else {
                        holder.setVisible(R.id.img_delete, false);
                    }
                    //加载图片
                    ((ImageView) holder.getView(R.id.img_display)).setImageBitmap(PictureTools.getSmallBitmap(displayPhotoBean.getPath(), 480, 800));
                    holder.setOnLongClickListener(R.id.img_display, v -> {
                        // Flipping the shared flag and rebinding every tile makes all badges
                        // appear or disappear together.
                        isDeleting = !isDeleting;
                        adapter.notifyDataSetChanged();
                        return true;
                    });
                    holder.setOnClickListener(R.id.img_delete, v -> {
                        Log.i("------->", "convert: " + position);
                        // Removes the bound bean itself rather than the captured position, which
                        // is only logged.
                        mDatas.remove(displayPhotoBean);
                        adapter.notifyDataSetChanged();
                    });

                }
            }
        };
        recycleTakepicture3.setAdapter(adapter);
    }

    /**
     * Asks the presenter for the path record of this orderid and needid, and stores it for
     * onClick. onFailed only shows a toast, so the button keeps refusing. onError also closes the
     * screen.
     */
    private void getBankContinual() {
        presentImp.getBanksContinual(this, orderid, needid,new IView<BanksContinualBean>() {
            @Override
            public void onSuccess(BanksContinualBean bean) {
                banksContinualBean = bean;
                Log.e("------->", "onSuccess: " + bean);
            }
            @Override
            public void onComplete() {
            }
            @Override
            public void onFailed(String message) {
                Log.e("------->", "onFailed: "+message);
                ToastUtil.showToast(TakepictureActivity3.this,message);
            }
            @Override
            public void onError() {
                Log.e("------->", "onError: ");
                ToastUtil.showToast(TakepictureActivity3.this,"网络异常");
                finish();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto's state goes into the bundle before the superclass saves its own.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result so TakePhoto can call takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every upload task recorded by postPictures, whether or not it has finished.
        for (OSSAsyncTask task : taskList) {
            if (task != null) {
                task.cancel();
                Log.e("TAG", "取消上传");
            }
        }

        if (executorService != null) {
            executorService.shutdown();
        }


    }

    /**
     * Creates TakePhoto lazily, wrapped in a proxy that calls invoke for permission checks before
     * the library methods run. Later calls return the same instance.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @OnClick(R.id.btn_takepic)
    public void onClick() {
        Log.i("------->", "1");
        // A size below 2 means only the add tile is present, so there are no photos to send.
        if (mDatas.size() < 2) {
            ToastUtil.showToast(this, "请至少上传一张照片");
            Log.i("------->", "2");
        } else if (banksContinualBean == null) {
            // The base object path comes from getBankContinual, which failed or has not answered.
            ToastUtil.showToast(this, "未获取到上传路径,请稍后再试");
        } else {
            Log.i("------->", "3");
            progressDialog.show();
            // A new pool on each click. Five threads let at most five postPictures calls run at
            // once; the rest wait in the queue.
            executorService = Executors.newFixedThreadPool(5);
            Log.i("------->", "4");
            for (int i = 1; i < mDatas.size(); i++) {
                // The lambda needs an effectively final copy of the loop index.
                final int index = i ;
                Log.i("------->", "5");
                // The base object path comes from getBankContinual's result. Each photo gets the
                // base plus its list index, e.g. base_1, base_2, base_3 for three photos.
                mDatas.get(i).setServerPicPath(banksContinualBean.getData().getPath()+"_"+i);
                executorService.submit(() -> {
                    Log.i("------->", "mDatas: " + mDatas.get(index).getPath());
                    postPictures(mDatas.get(index));
                });
            }
            // The submitted tasks still run; the threads end once they are done.
            executorService.shutdown();
        }
    }

    @Override
    public void takeSuccess(TResult result) {

        // Appends each returned path as a photo tile after the existing ones. Selection order
        // therefore fixes list indices and, later, the server suffixes.
        for (TImage image : result.getImages()) {
            mDatas.add(new DisplayPhotoBean(image.getPath(), false));
        }
        adapter.notifyDataSetChanged();
        Log.i("------->", "takeSuccess: " + mDatas);
    }

    /**
     * Failures and cancels are ignored; the grid stays as it was.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permission needed by the method TakePhoto is about to run. WAIT means a
        // request is pending, so the parameters are kept.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
    /**
     * Uploads one photo on a pool thread. The photo's upload flag records whether the upload has
     * finished; it drives checkIsFinish.
     */
    private void postPictures(DisplayPhotoBean bean) {
        Log.i("------->", "postPictures: "+bean);

        String endpoint = MyHttpHelper.serverUrl("https://oss-cn-qingdao.aliyuncs.com");
        // Fetches temporary access fields from the server, using userid and the saved token. Any
        // exception, such as a network or JSON failure, leaves the token null.
        OSSCredentialProvider credetialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                OSSFederationToken token = null;
                try {
                    URL stsUrl = new URL(MyHttpHelper.serverUrl("https://files.sample.example/app/api/getossconfig/id/") + userid + "/token/" + TakepictureActivity3.this.token);
                    HttpURLConnection conn = (HttpURLConnection) stsUrl.openConnection();
                    String jsonText = IOUtils.readStreamAsString(conn.getInputStream(), "utf-8");
                    JSONObject jsonObjs = new JSONObject(jsonText);
                    String ak = jsonObjs.getString("AccessKeyId");
                    String sk = jsonObjs.getString("AccessKeySecret");
                    String token1 = jsonObjs.getString("SecurityToken");
                    String expiration = jsonObjs.getString("Expiration");
                    Log.i("------->", "jsonObjs expiration: " + expiration);
                    token = new OSSFederationToken(ak, sk, token1, expiration);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return token;
            }
        };
        // A new client is built for each photo, each with its own credential provider.
        OSS oss = new OSSClient(getApplicationContext(), endpoint, credetialProvider);
        // The object key is the numbered server path plus ".png"; the body is the local file at
        // bean.getPath().
        final PutObjectRequest put = new PutObjectRequest("egretloan", bean.getServerPicPath() +".png", bean.getPath());
        // Marks each photo on the main thread, so status flags and the completion check run one at
        // a time and dialogs are shown from the UI thread. 100 comes only from onSuccess below.
        final Observer<Integer> progressObserver = new Observer<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {
                // 100 means the server stored the photo. The photo whose 100
                // arrives last is the one that finds every flag set, and it
                // triggers the dialog and the server notification.
                if (integer == 100 ){
                    bean.setUploadStatu(true);
                    Log.i("------->", "progress: " + integer);
                    if (checkIsFinish()){
                        Log.i("------->", "showsucceed: " );
                        showSucceedDialog();
                        sendPicture();
                    }
                }else{
                    // Any value below 100 clears the flag. Because onProgress caps at 99, a photo
                    // is only marked done by the 100 from onSuccess.
                    bean.setUploadStatu(false);
                }
            }
        };
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Multiplying before dividing keeps the percentage from truncating to 0, e.g. 1023
                // of 1024 bytes gives 99, not 0. Sent bytes are not yet stored, so this stays
                // below 100.
                int progress = Math.min(99, (int) (100 * currentSize / totalSize));
                Log.i("------->", "onProgress: " + progress+"\nrequest:"+request+"\n"+Thread.currentThread());
                // Posted straight from the upload thread, so the main thread gets the steps, and
                // onSuccess's 100 after them, in order.
                Observable.just(progress)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(progressObserver);


            }
        });
        OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.i("------->", "onSuccess: ");
                // Posts the 100 that sets this photo's flag and may complete the batch.
                Observable.just(100).observeOn(AndroidSchedulers.mainThread()).subscribe(progressObserver);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常，如网络异常等。
                    clientExcepion.printStackTrace();
                    Log.e("PutObject", "clientExcepion" + clientExcepion.getMessage());
                    // The toast is posted to the UI thread because this callback runs off the main
                    // thread.
                    runOnUiThread(() -> ToastUtil.showToast(TakepictureActivity3.this, "网络连接超时,请检查网络..."));
                    progressDialog.dismiss();
                }
                if (serviceException != null) {
                    // 服务异常
                    progressDialog.dismiss();
                    Log.e("PutObject", serviceException.getErrorCode());
                    Log.e("PutObject", serviceException.getRequestId());
                    Log.e("PutObject", serviceException.getHostId());
                    Log.e("PutObject", serviceException.getRawMessage());
                }
            }
        });
        // Recorded so onDestroy can cancel it.
        taskList.add(task);
    }

    /**
     * 上传全部照片成功,返回通知服务器
     */

    private void sendPicture() {
        // The count excludes the add tile; for example, an add tile plus three photos gives a size
        // of 4 and sends "3".
        presentImp.postPictureSize(this, orderid, needid, mDatas.size() - 1 + "", new IView<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                Log.e("TAG", "postPictureSizeSucceed:" + responseBean.getMessage());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFailed(String message) {
                ToastUtil.showToast(TakepictureActivity3.this, message);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Replaces the progress dialog with a non-cancelable result dialog. Only its button closes it;
     * that sets RESULT_OK and finishes the screen.
     */
    private void showSucceedDialog() {
        progressDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("上传成功")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        setResult(RESULT_OK);
                        finish();
                    }
                });
        Dialog dialog = builder.create();
        dialog.setCancelable(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Scans photos from index 1 and returns false at the first one without its upload flag. It
     * returns true only when every photo is marked, for example when three uploads have each
     * received 100.
     */
    private boolean checkIsFinish() {
        for(int i =1;i<mDatas.size();i++){
            Log.e("------->", "for:"+mDatas.get(i).isUploadStatu() );
            if (!mDatas.get(i).isUploadStatu()){
                Log.e("------->", "checkIsFinish1:"+mDatas.get(i).isUploadStatu() );
                return false;
            }
        }
        Log.e("------->", "checkIsFinish2:"+mDatas.get(mDatas.size() - 1).isUploadStatu() );
        return true;
    }

    @Override
    public void onBackPressed() {
        // The first back press leaves delete mode and redraws the grid. A back press outside
        // delete mode closes the screen.
        if (adapter != null && isDeleting == true) {
            isDeleting = false;
            adapter.notifyDataSetChanged();
        } else {
            super.onBackPressed();
        }
    }


}
