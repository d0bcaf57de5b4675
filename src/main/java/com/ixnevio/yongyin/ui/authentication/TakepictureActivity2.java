/*
 * Collects up to five optional work-proof photos for an order, stamps each with the current time
 * and uploads them in parallel to OSS object storage. Tapping a row records its slot in picTAG and
 * starts a chain: storage permission, then camera permission, then a popup to pick from the
 * gallery or capture. takeSuccess stores the new image path in that slot's map. Each map holds
 * imgTag (the slot number once a photo exists, else "0"), url, itemName (the object key, fetched
 * from the server) and imgFlg ("1" once uploaded). The upload button stamps and queues maps in
 * picUrls, then runs postPictures for each on a thread pool. The success dialog opens when every
 * queued map has imgFlg "1".
 */
package com.ixnevio.yongyin.ui.authentication;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.ixnevio.yongyin.IView;
import com.ixnevio.yongyin.R;
import com.ixnevio.yongyin.api.MyHttpHelper;
import com.ixnevio.yongyin.bean.FileUriBean;
import com.ixnevio.yongyin.presenter.PresentImp;
import com.ixnevio.yongyin.utils.BaseActivity;
import com.ixnevio.yongyin.utils.ImageUtil;
import com.ixnevio.yongyin.utils.PictureTools;
import com.ixnevio.yongyin.utils.SelectPic;
import com.ixnevio.yongyin.utils.TimeUtils;
import com.ixnevio.yongyin.utils.ToastUtil;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;
import com.zhy.m.permission.ShowRequestPermissionRationale;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements TakeResultListener so the photo library reports results to takeSuccess, takeFail and
 * takeCancel. It implements InvokeListener so that library's own permission checks pass through
 * invoke.
 */
public class TakepictureActivity2 extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.img_takepic_first)
    ImageView imgTakepicFirst;
    @BindView(R.id.tv_takepic_first_itemname)
    TextView tvTakepicFirstItemname;
    @BindView(R.id.pb_first)
    ProgressBar pbFirst;
    @BindView(R.id.tv_takepic_first_progress)
    TextView tvTakepicFirstProgress;
    @BindView(R.id.llayout_takepic_first)
    LinearLayout llayoutTakepicFirst;
    @BindView(R.id.img_takepic_second)
    ImageView imgTakepicSecond;
    @BindView(R.id.tv_takepic_second_itemname)
    TextView tvTakepicSecondItemname;
    @BindView(R.id.pb_second)
    ProgressBar pbSecond;
    @BindView(R.id.tv_takepic_second_progress)
    TextView tvTakepicSecondProgress;
    @BindView(R.id.llayout_takepic_second)
    LinearLayout llayoutTakepicSecond;
    @BindView(R.id.img_takepic_third)
    ImageView imgTakepicThird;
    @BindView(R.id.tv_takepic_third_itemname)
    TextView tvTakepicThirdItemname;
    @BindView(R.id.pb_third)
    ProgressBar pbThird;
    @BindView(R.id.tv_takepic_third_progress)
    TextView tvTakepicThirdProgress;
    @BindView(R.id.llayout_takepic_third)
    LinearLayout llayoutTakepicThird;
    @BindView(R.id.img_takepic_fourth)
    ImageView imgTakepicFourth;
    @BindView(R.id.tv_takepic_fourth_itemname)
    TextView tvTakepicFourthItemname;
    @BindView(R.id.pb_fourth)
    ProgressBar pbFourth;
    @BindView(R.id.tv_takepic_fourth_progress)
    TextView tvTakepicFourthProgress;
    @BindView(R.id.llayout_takepic_four)
    LinearLayout llayoutTakepicFour;
    @BindView(R.id.img_takepic_fifth)
    ImageView imgTakepicFifth;
    @BindView(R.id.tv_takepic_fifth_itemname)
    TextView tvTakepicFifthItemname;
    @BindView(R.id.pb_fifth)
    ProgressBar pbFifth;
    @BindView(R.id.tv_takepic_fifth_progress)
    TextView tvTakepicFifthProgress;
    @BindView(R.id.llayout_takepic_fifth)
    LinearLayout llayoutTakepicFifth;
    @BindView(R.id.btn_takepic)
    Button btnTakepic;
    @BindView(R.id.tv_takepic_type)
    TextView tvTakepicType;


    /**
     * Slot 1 to 5 the user last tapped, and 0 before any tap; both requestCamerSuccess and
     * takeSuccess read it, so it decides which row a returned photo fills.
     */
    private int picTAG=0;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * Latest photo path per slot, set only in takeSuccess; the upload button needs at least one of
     * the five to be non-null.
     */
    private String firstUrl = null;
    private String secondUrl = null;
    private String thirdUrl = null;
    private String fourthUrl = null;
    private String fifthUrl = null;
    /**
     * Public Pictures directory; captures and stamped copies go into its bljf folder as img1.jpg
     * to img5.jpg.
     */
    private File picPath = null;
    private PresentImp presentImp;
    /**
     * One map per slot with keys imgTag, imgFlg, url and itemName; contains and remove on picUrls
     * compare map contents, which stay distinct because each queued map has its own imgTag.
     */
    private Map<String, String> map1;
    private Map<String, String> map2;
    private Map<String, String> map3;
    private Map<String, String> map4;
    private Map<String, String> map5;
    private String orderid;
    private List<Map<String, String>> picUrls;
    /**
     * A new pool is made on each upload tap; onDestroy only reaches the latest one.
     */
    ExecutorService executorService;
    private String userid = null;
    private String token = null;
    /**
     * Every started upload task, kept so onDestroy can cancel them; a CopyOnWriteArrayList because
     * postPictures adds to it from pool threads.
     */
    private List<OSSAsyncTask> taskList;


    /**
     * The photo library gets savedInstanceState before super.onCreate. The checkPermissions call
     * here runs with picTAG 0, so a camera grant at this point opens no popup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takepicture);
        ButterKnife.bind(this);
        presentImp = new PresentImp();
        // picPath has to be set before checkFile, which builds the bljf folder under it.
        picPath=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        initView();
        checkPermissions();
        checkFile();
    }


    /**
     * Tries to delete any existing bljf entry, then creates the folder, so the capture targets
     * have a directory.
     */
    private void checkFile(){
        File vFile=new File(picPath.getPath()+"/bljf");
        if (vFile.exists()){
            vFile.delete();
        }
        vFile.mkdir();
    }





    /**
     * Requests storage directly unless MPermissions reports a rationale is due; in that case the
     * rationale callback for code 111, whyNeedSdCard, asks again.
     */
    private void checkPermissions() {
        if (!MPermissions.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                REQUECT_CODE_SDCARD)) {
            MPermissions.requestPermissions(this, REQUECT_CODE_SDCARD, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
    /**
     * These codes must match the cases in the permission proxy: 111 for storage, 222 for camera.
     */
    private final int REQUECT_CODE_SDCARD = 111;
    private final int REQUECT_CODE_CAMER = 222;
    /**
     * SD卡权限被拒绝后的说明回调
     */
    @ShowRequestPermissionRationale(REQUECT_CODE_SDCARD)
    public void whyNeedSdCard() {
        ToastUtil.showToast(this, "SD卡访问权限被拒绝，请允许访问SD卡权限");
        MPermissions.requestPermissions(this, REQUECT_CODE_SDCARD, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * MPermissions dispatches the result to the annotated grant or denied method through the
     * generated proxy.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 申请SD卡权限申请成功回调
     */
    @PermissionGrant(REQUECT_CODE_SDCARD)
    public void requestSdcardSuccess() {
        // Camera is requested only after storage is granted, so the photo popup appears only once
        // both are held.
        MPermissions.requestPermissions(this, REQUECT_CODE_CAMER,Manifest.permission.CAMERA);
    }

    /**
     * 申请SD卡权限失败回调
     */
    @PermissionDenied(REQUECT_CODE_SDCARD)
    public void requestSdcardFailed() {
        Toast.makeText(this, "拒绝SD卡权限可能会导致APP某些功能无法使用，请到权限管理中打开SD卡/存储权限", Toast.LENGTH_SHORT).show();
    }

    /**
     * 申请相机权限申请成功回调
     */
    @PermissionGrant(REQUECT_CODE_CAMER)
    public void requestCamerSuccess() {
        // The cases differ only in the capture file. For example, picTAG 3 captures into
        // bljf/img3.jpg. A gallery pick keeps its own path, which takeSuccess then stores as url.
        switch (picTAG){
            case 1:
                new SelectPic(this, R.layout.activity_takepicture, new SelectPic.Result() {
                    @Override
                    public void pick(int picnum) {
                        takePhoto.onPickFromGallery();
                    }

                    @Override
                    public void take(int takenum) {
                        File vFile=new File(picPath,"/bljf/img1.jpg");
                        Uri uri = Uri.fromFile(vFile);
                        takePhoto.onPickFromCapture(uri);
                    }
                }).showPop();;
                break;
            case 2:
                new SelectPic(this, R.layout.activity_takepicture, new SelectPic.Result() {
                    @Override
                    public void pick(int picnum) {
                        takePhoto.onPickFromGallery();
                    }

                    @Override
                    public void take(int takenum) {
                        File vFile=new File(picPath,"/bljf/img2.jpg");
                        Uri uri = Uri.fromFile(vFile);
                        takePhoto.onPickFromCapture(uri);
                    }
                }).showPop();;
                break;
            case 3:
                new SelectPic(this, R.layout.activity_takepicture, new SelectPic.Result() {
                    @Override
                    public void pick(int picnum) {
                        takePhoto.onPickFromGallery();
                    }

                    @Override
                    public void take(int takenum) {
                        File vFile=new File(picPath,"/bljf/img3.jpg");
                        Uri uri = Uri.fromFile(vFile);
                        takePhoto.onPickFromCapture(uri);
                    }
                }).showPop();;
                break;
            case 4:
                new SelectPic(this, R.layout.activity_takepicture, new SelectPic.Result() {
                    @Override
                    public void pick(int picnum) {
                        takePhoto.onPickFromGallery();
                    }

                    @Override
                    public void take(int takenum) {
                        File vFile=new File(picPath,"/bljf/img4.jpg");
                        Uri uri = Uri.fromFile(vFile);
                        takePhoto.onPickFromCapture(uri);
                    }
                }).showPop();;
                break;
            case 5:
                new SelectPic(this, R.layout.activity_takepicture, new SelectPic.Result() {
                    @Override
                    public void pick(int picnum) {
                        takePhoto.onPickFromGallery();
                    }

                    @Override
                    public void take(int takenum) {
                        File vFile=new File(picPath,"/bljf/img5.jpg");
                        Uri uri = Uri.fromFile(vFile);
                        takePhoto.onPickFromCapture(uri);
                    }
                }).showPop();;
                break;
            // picTAG 0, as after the request made from onCreate, shows nothing.
            default:break;
        }

    }

    /**
     * 申请相机权限失败回调
     */
    @PermissionDenied(REQUECT_CODE_CAMER)
    public void requestCamerFailed() {
        Toast.makeText(this, "拒绝相机权限可能会导致APP某些功能无法使用，请到权限管理中打开相机权限", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets the labels, resets the five slot maps, reads orderid from the intent and userid and
     * token from the userinfor preferences, then asks the server for each slot's object name.
     */
    private void initView() {
        titleBar().mTitle.setText("基本信息");
        title("工作证明(选填)", 4);
        tvTakepicFirstItemname.setText("工作证明-工牌");
        tvTakepicSecondItemname.setText("工作证明-单位证明");
        tvTakepicThirdItemname.setText("工作证明-名片");
        tvTakepicFourthItemname.setText("工作证明-税单");
        tvTakepicFifthItemname.setText("工作证明-社保卡");

        map1=new HashMap<>();
        map2=new HashMap<>();
        map3=new HashMap<>();
        map4=new HashMap<>();
        map5=new HashMap<>();

        // imgTag "0" keeps a slot out of the upload queue until takeSuccess sets it to the slot
        // number.
        map1.put("imgTag","0");
        map2.put("imgTag","0");
        map3.put("imgTag","0");
        map4.put("imgTag","0");
        map5.put("imgTag","0");

        // imgFlg becomes "1" only when that map's upload reports 100; isAllFinished reads it.
        map1.put("imgFlg","0");
        map2.put("imgFlg","0");
        map3.put("imgFlg","0");
        map4.put("imgFlg","0");
        map5.put("imgFlg","0");

        picUrls=new ArrayList<>();

        taskList=new CopyOnWriteArrayList<>();

        orderid = getIntent().getStringExtra("orderid");
        // userid and token end up in the credential request in postPictures; each falls back to ""
        // when absent.
        userid=getSharedPreferences("userinfor",MODE_PRIVATE).getString("id","");
        token=getSharedPreferences("userinfor",MODE_PRIVATE).getString("token","");

        // The five ids in the string ask for the five item names; onSuccess writes each one as
        // that slot's itemName, which postPictures uses as the object key.
        presentImp.getWorkInfor(this, orderid,"72,73,74,75,76",new IView<FileUriBean>() {
            @Override
            public void onSuccess(FileUriBean fileUriBean) {
                map1.put("itemName",fileUriBean.getData().getWork_card());
                map2.put("itemName",fileUriBean.getData().getProof_unit());
                map3.put("itemName",fileUriBean.getData().getBusiness_card());
                map4.put("itemName",fileUriBean.getData().getTax());
                map5.put("itemName",fileUriBean.getData().getSocial_security_card());

            }
            @Override
            public void onFailed(String message) {
                Log.e("------->", "onFailed: " + message);
                ToastUtil.showToast(TakepictureActivity2.this, message);
            }

            @Override
            public void onError() {
                Log.e("------->", "onError: ");
                ToastUtil.showToast(TakepictureActivity2.this, "网络异常");
                TakepictureActivity2.this.finish();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Example: with "工作证明(选填)" and 4, the first four characters keep their colour and "(选填)" turns
     * orange.
     */
    private void title(String str, int starLeanth) {
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        // 从starLeanth起到末尾的文字设置前景色
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6000")), starLeanth, str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvTakepicType.setText(style);
    }

    /**
     * Row taps only record the slot and start the permission chain; the photo itself is chosen
     * later from requestCamerSuccess.
     */
    @OnClick({R.id.llayout_takepic_first, R.id.llayout_takepic_second, R.id.llayout_takepic_third, R.id.llayout_takepic_four, R.id.llayout_takepic_fifth, R.id.btn_takepic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llayout_takepic_first:
                picTAG=1;
                checkPermissions();
                break;
            case R.id.llayout_takepic_second:
                picTAG=2;
                checkPermissions();
                break;
            case R.id.llayout_takepic_third:
                picTAG=3;
                checkPermissions();
                break;
            case R.id.llayout_takepic_four:
                picTAG=4;
                checkPermissions();
                break;
            case R.id.llayout_takepic_fifth:
                picTAG=5;
                checkPermissions();
                break;
            case R.id.btn_takepic:
                Log.e("PutObject","开始了");
                //对于哪些没有做过处理的图片，需要在上传之前进行处理。
                // A photo already in picUrls is stamped and queued; a new photo takes it out again.

                if ("1".equals(map1.get("imgTag")) && !picUrls.contains(map1)){
                    // Scales the photo to fit 480 by 800, draws the current time in red at the
                    // bottom right, and saves it as bljf/img1.jpg. url then points at this stamped
                    // copy.
                    PictureTools.saveMyBitmap(ImageUtil.drawTextToRightBottom(this,
                            PictureTools.getSmallBitmap(map1.get("url"), 480, 800),
                            TimeUtils.getSystemTime("yyyy-MM-dd HH:mm:ss"),
                            15,
                            ContextCompat.getColor(this, R.color.red),
                            5,
                            5),picPath.getPath() +"/bljf/img1.jpg");
                    map1.put("url",picPath.getPath() +"/bljf/img1.jpg");

                    // Because the map is now in picUrls, a second upload tap skips the contains
                    // check and does not stamp the stamped copy again.
                    picUrls.add(map1);
                }

                // Slots 2 to 5 repeat the same steps with their own imgTag value and file name.
                if ("2".equals(map2.get("imgTag")) && !picUrls.contains(map2)){
                    PictureTools.saveMyBitmap(ImageUtil.drawTextToRightBottom(this,
                            PictureTools.getSmallBitmap(map2.get("url"), 480, 800),
                            TimeUtils.getSystemTime("yyyy-MM-dd HH:mm:ss"),
                            15,
                            ContextCompat.getColor(this, R.color.red),
                            5,
                            5),picPath.getPath() +"/bljf/img2.jpg");
                    map2.put("url",picPath.getPath() +"/bljf/img2.jpg");
                    picUrls.add(map2);
                }
                if ("3".equals(map3.get("imgTag")) && !picUrls.contains(map3)){
                    PictureTools.saveMyBitmap(ImageUtil.drawTextToRightBottom(this,
                            PictureTools.getSmallBitmap(map3.get("url"), 480, 800),
                            TimeUtils.getSystemTime("yyyy-MM-dd HH:mm:ss"),
                            15,
                            ContextCompat.getColor(this, R.color.red),
                            5,
                            5),picPath.getPath() +"/bljf/img3.jpg");
                    map3.put("url",picPath.getPath() +"/bljf/img3.jpg");
                    picUrls.add(map3);
                }
                if ("4".equals(map4.get("imgTag")) && !picUrls.contains(map4)){
                    PictureTools.saveMyBitmap(ImageUtil.drawTextToRightBottom(this,
                            PictureTools.getSmallBitmap(map4.get("url"), 480, 800),
                            TimeUtils.getSystemTime("yyyy-MM-dd HH:mm:ss"),
                            15,
                            ContextCompat.getColor(this, R.color.red),
                            5,
                            5),picPath.getPath() +"/bljf/img4.jpg");
                    map4.put("url",picPath.getPath() +"/bljf/img4.jpg");
                    picUrls.add(map4);
                }
                if ("5".equals(map5.get("imgTag")) && !picUrls.contains(map5)){
                    PictureTools.saveMyBitmap(ImageUtil.drawTextToRightBottom(this,
                            PictureTools.getSmallBitmap(map5.get("url"), 480, 800),
                            TimeUtils.getSystemTime("yyyy-MM-dd HH:mm:ss"),
                            15,
                            ContextCompat.getColor(this, R.color.red),
                            5,
                            5),picPath.getPath() +"/bljf/img5.jpg");
                    map5.put("url",picPath.getPath() +"/bljf/img5.jpg");
                    picUrls.add(map5);
                }


                // Checks the slot paths, not picUrls. A non-null path means takeSuccess set that
                // slot's imgTag, so its map was queued above and the pool size below is at least
                // 1.
                if (firstUrl==null && secondUrl==null && thirdUrl==null && fourthUrl==null && fifthUrl==null){
                    ToastUtil.showToast(this, "请至少上传一张照片");
                    return;
                }

                // One thread per queued map, so all photos upload at once; three queued maps give
                // three threads.
                executorService = Executors.newFixedThreadPool(picUrls.size());

                for (int i = 0; i < picUrls.size(); i++) {
                    // finalI copies i because the lambda needs an effectively final value.
                    int finalI = i;
                    executorService.submit(() -> {
                        Log.e("PutObject","开始了一个线程");
                        postPictures(picUrls.get(finalI));
                    });
                }
                // The submitted tasks still run; the threads end once they are done.
                executorService.shutdown();
                break;
        }
    }

    /**
     * The photo library calls this before an action that needs permission. On WAIT the param is
     * kept in invokeParam, and the type is returned so the library knows whether to proceed.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * The photo library saves its state alongside the activity's.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Camera and gallery results reach the photo library first, which then reports to takeSuccess,
     * takeFail or takeCancel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Built lazily through TakePhotoInvocationHandler, which wraps TakePhotoImpl so its calls pass
     * through invoke for permission checks.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Fills the slot picTAG names: progress back to 0, a scaled preview, imgTag set to the slot
     * number and url set to the new path. Removing the map makes the upload tap's contains check
     * fail, so the new photo gets stamped.
     */
    @Override
    public void takeSuccess(TResult result) {
        switch (picTAG) {
            case 1:
                pbFirst.setProgress(0);//进度刷新
                tvTakepicFirstProgress.setText(0 + "%");
                firstUrl = result.getImage().getPath();
                imgTakepicFirst.setImageBitmap(PictureTools.getSmallBitmap(firstUrl, 480, 800));
                map1.put("imgTag","1");
                map1.put("url",firstUrl);
                picUrls.remove(map1);
                break;
            case 2:
                pbSecond.setProgress(0);//进度刷新
                tvTakepicSecondProgress.setText(0 + "%");
                secondUrl = result.getImage().getPath();
                imgTakepicSecond.setImageBitmap(PictureTools.getSmallBitmap(secondUrl, 480, 800));
                map2.put("imgTag","2");
                map2.put("url",secondUrl);
                picUrls.remove(map2);
                break;
            case 3:
                pbThird.setProgress(0);//进度刷新
                tvTakepicThirdProgress.setText(0 + "%");
                thirdUrl = result.getImage().getPath();
                imgTakepicThird.setImageBitmap(PictureTools.getSmallBitmap(thirdUrl, 480, 800));
                map3.put("imgTag","3");
                map3.put("url",thirdUrl);
                picUrls.remove(map3);
                break;
            case 4:
                pbFourth.setProgress(0);//进度刷新
                tvTakepicFourthProgress.setText(0 + "%");
                fourthUrl = result.getImage().getPath();
                imgTakepicFourth.setImageBitmap(PictureTools.getSmallBitmap(fourthUrl, 480, 800));
                map4.put("imgTag","4");
                map4.put("url",fourthUrl);
                picUrls.remove(map4);
                break;
            case 5:
                pbFifth.setProgress(0);//进度刷新
                tvTakepicFifthProgress.setText(0 + "%");
                fifthUrl = result.getImage().getPath();
                imgTakepicFifth.setImageBitmap(PictureTools.getSmallBitmap(fifthUrl, 480, 800));
                map5.put("imgTag","5");
                map5.put("url",fifthUrl);
                picUrls.remove(map5);
                break;
        }
    }

    /**
     * A failed or cancelled pick leaves the slot as it was.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {
    }

    /**
     * Runs on a pool thread. Builds a client whose credentials come from the app server, then
     * starts an async put of picMap's url under the key itemName, with progress and result routed
     * to that slot's row.
     */
    private void postPictures(Map<String,String> picMap) {
        // 在移动端建议使用STS的方式初始化OSSClient。
        String endpoint = MyHttpHelper.serverUrl("http://oss-cn-qingdao.aliyuncs.com");

        Log.e("PutObject", "picMap:" + picMap.toString());

        // The OSS SDK calls getFederationToken for credentials. It reads the temporary key,
        // secret, security token and expiration as JSON from the server, using userid and token.
        // Any error is printed and null is returned.
        OSSCredentialProvider credetialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                OSSFederationToken token = null;
                try {
                    URL stsUrl = new URL(MyHttpHelper.serverUrl("http://api.example/app/api/getossconfig/id/") + userid + "/token/" + TakepictureActivity2.this.token);
                    HttpURLConnection conn = (HttpURLConnection) stsUrl.openConnection();
                    String jsonText = IOUtils.readStreamAsString(conn.getInputStream(), "utf-8");
                    JSONObject jsonObjs = new JSONObject(jsonText);
                    String ak = jsonObjs.getString("AccessKeyId");
                    String sk = jsonObjs.getString("AccessKeySecret");
                    String token1 = jsonObjs.getString("SecurityToken");
                    String expiration = jsonObjs.getString("Expiration");
                    token = new OSSFederationToken(ak, sk, token1, expiration);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return token;
            }
        };
        OSS oss = new OSSClient(getApplicationContext(), endpoint, credetialProvider);
        // The arguments are the bucket name, the object key taken from itemName, and the local
        // file taken from url.
        PutObjectRequest put = new PutObjectRequest("egretloan", picMap.get("itemName"), picMap.get("url"));


        // Shows each photo's progress on the main thread. 100 and 上传成功 come only from onSuccess
        // below, once the server has stored the photo.
        final Observer<Integer> progressObserver = new Observer<Integer>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Integer integer) {
                // Only the branch whose number equals picMap's imgTag runs; for example, imgTag
                // "3" drives pbThird and tvTakepicThirdProgress.
                if ("1".equals(picMap.get("imgTag"))) {
                    pbFirst.setProgress(integer);
                    if (integer == 100) {
                        tvTakepicFirstProgress.setText("上传成功");
                        // imgFlg is set before the check, so the last upload to reach 100 sees
                        // every queued map at "1" and opens the dialog.
                        picMap.put("imgFlg","1");
                        if (isAllFinished()){
                            showSucceedDialog();
                        }
                    } else {
                        tvTakepicFirstProgress.setText(integer + "%");
                    }
                }
                if ("2".equals(picMap.get("imgTag"))) {
                    pbSecond.setProgress(integer);
                    if (integer == 100) {
                        tvTakepicSecondProgress.setText("上传成功");
                        picMap.put("imgFlg","1");
                        if (isAllFinished()){
                            showSucceedDialog();
                        }
                    } else {
                        tvTakepicSecondProgress.setText(integer + "%");
                    }
                }
                if ("3".equals(picMap.get("imgTag"))) {
                    pbThird.setProgress(integer);
                    if (integer == 100) {
                        tvTakepicThirdProgress.setText("上传成功");
                        picMap.put("imgFlg","1");
                        if (isAllFinished()){
                            showSucceedDialog();
                        }
                    } else {
                        tvTakepicThirdProgress.setText(integer + "%");
                    }
                }
                if ("4".equals(picMap.get("imgTag"))) {
                    pbFourth.setProgress(integer);
                    if (integer == 100) {
                        tvTakepicFourthProgress.setText("上传成功");
                        picMap.put("imgFlg","1");
                        if (isAllFinished()){
                            showSucceedDialog();
                        }
                    } else {
                        tvTakepicFourthProgress.setText(integer + "%");
                    }
                }
                if ("5".equals(picMap.get("imgTag"))) {
                    pbFifth.setProgress(integer);
                    if (integer == 100) {
                        tvTakepicFifthProgress.setText("上传成功");
                        picMap.put("imgFlg","1");
                        if (isAllFinished()){
                            showSucceedDialog();
                        }
                    } else {
                        tvTakepicFifthProgress.setText(integer + "%");
                    }
                }

            }
        };
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            // The product is computed in long before the int cast. Example: 300 of 400 bytes sent
            // gives 75; all 400 sent gives 100, which is capped to 99.
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Sent bytes are not yet stored, so this stays below 100.
                int progress = Math.min(99, (int) (100 * currentSize / totalSize));
                Log.d("PutObject", "itemname:" + picMap.get("itemName") + "\ncurrentSize:" + currentSize + "\ntotalSize:" + totalSize);
                // Posted straight from the upload thread, so the main thread gets the steps, and
                // onSuccess's 100 after them, in order.
                Observable.just(progress).observeOn(AndroidSchedulers.mainThread()).subscribe(progressObserver);
            }
        });


        // asyncPutObject returns at once and its callbacks come on other threads, so UI work goes
        // through the main-thread scheduler or runOnUiThread.
        OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", picMap.get("itemName") + ":UploadSuccess");
                // The only place 100 is sent; it sets imgFlg and may open the dialog.
                Observable.just(100).observeOn(AndroidSchedulers.mainThread()).subscribe(progressObserver);
            }

            // A failed upload leaves imgFlg at "0", so isAllFinished stays false and no success
            // dialog appears.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    Log.e("PutObject", "clientExcepion" + clientExcepion.getMessage());
                    // The toast is posted to the main thread because this callback runs elsewhere.
                    runOnUiThread(() -> ToastUtil.showToast(TakepictureActivity2.this, "网络连接超时,请检查网络..."));
                }
                if (serviceException != null) {
                    // 服务异常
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
     * 上传成功后显示确认弹窗
     */
    private void showSucceedDialog() {
        // The dialog is not cancelable, so OK is the only way out; it returns RESULT_OK to the
        // caller and closes the screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("上传成功")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        setResult(RESULT_OK);
                        TakepictureActivity2.this.finish();
                    }
                });
        Dialog dialog = builder.create();
        dialog.setCancelable(false);
        if (!dialog.isShowing())
            dialog.show();
    }

    /**
     * Cancels every recorded upload. shutdown only stops the pool from taking new work.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (OSSAsyncTask task : taskList) {
            if (task != null){
                task.cancel();
                Log.e("TAG", "取消上传");
            }

        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    /**
     * Returns false as soon as any queued map has imgFlg "0", and true for an empty queue. With
     * maps 1 and 3 queued and only map 1 done, it returns false.
     */
    public boolean isAllFinished() {
        boolean allFinished = true;
        for (int i = 0; i < picUrls.size(); i++) {
            if ("0".equals(picUrls.get(i).get("imgFlg"))) {
                allFinished = false;
                break;
            }
        }
        return allFinished;
    }

}
