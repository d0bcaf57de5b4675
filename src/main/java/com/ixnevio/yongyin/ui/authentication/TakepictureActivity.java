/*
 * Collects up to five document or inspection photos for one order, stamps each with the current
 * time and uploads them in parallel to OSS object storage, showing progress for each photo. The
 * intent's flag decides, in choseImageNum, which slot labels appear and which presenter request
 * fills the object key ("itemName") of map1 to map5; chosePicture then shows one slot per label.
 * Tapping a slot stores its number in picTAG and runs a storage-then-camera permission chain,
 * which ends in a gallery or camera picker whose TakePhoto result reaches takeSuccess and fills
 * that slot's map with a file path and slot tag. The upload button stamps every filled slot,
 * queues the maps in picUrls and hands each index to a thread pool. ossUpload sends progress back
 * to the main thread and marks each stored map, and isAllFinished decides when the success dialog
 * closes the page.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.jph.takephoto.compress.CompressConfig;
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
 * 5个上传开始页面
 */

public class TakepictureActivity extends BaseActivity implements View.OnClickListener, TakePhoto.TakeResultListener,
        InvokeListener {
    /**
     * Heading above the slots. Some flags colour its tail through title(), many hide it, and three
     * flags replace its text with a plain note, so its state depends only on the flag.
     */
    @BindView(R.id.tv_takepic_type)
    TextView tvTakepicType;
    /**
     * Preview images for the five slots. takeSuccess fills only the one picTAG points at, using
     * PictureTools.getSmallBitmap(path, 480, 800) rather than the full-size file.
     */
    @BindView(R.id.img_takepic_first)
    ImageView imgTakepicFirst;
    @BindView(R.id.img_takepic_second)
    ImageView imgTakepicSecond;
    @BindView(R.id.img_takepic_third)
    ImageView imgTakepicThird;
    @BindView(R.id.img_takepic_fourth)
    ImageView imgTakepicFourth;
    @BindView(R.id.img_takepic_fifth)
    ImageView imgTakepicFifth;

    /**
     * Starts the stamp-and-upload step. The button is made unclickable while an upload runs, and
     * an upload failure makes it clickable again.
     */
    @BindView(R.id.btn_takepic)
    Button btnTakepic;
    //上传进度条
    @BindView(R.id.pb_first)
    ProgressBar pbFirst;
    @BindView(R.id.pb_second)
    ProgressBar pbSecond;
    @BindView(R.id.pb_third)
    ProgressBar pbThird;
    @BindView(R.id.pb_fourth)
    ProgressBar pbFourth;
    @BindView(R.id.pb_fifth)
    ProgressBar pbFifth;

    /**
     * Slot containers. chosePicture shows the first N of them for N labels and hides the rest, and
     * a tap on one is the only way picTAG gets set to that slot.
     */
    @BindView(R.id.llayout_takepic_first)
    LinearLayout llayoutTakepicFirst;
    @BindView(R.id.llayout_takepic_second)
    LinearLayout llayoutTakepicSecond;
    @BindView(R.id.llayout_takepic_third)
    LinearLayout llayoutTakepicThird;
    @BindView(R.id.llayout_takepic_four)
    LinearLayout llayoutTakepicFour;
    @BindView(R.id.llayout_takepic_fifth)
    LinearLayout llayoutTakepicFifth;

    /**
     * Slot captions. chosePicture copies label k of datas into caption k, so a caption is set only
     * for the visible slots.
     */
    @BindView(R.id.tv_takepic_first_itemname)
    TextView tvTakepicFirstItemname;
    @BindView(R.id.tv_takepic_second_itemname)
    TextView tvTakepicSecondItemname;
    @BindView(R.id.tv_takepic_third_itemname)
    TextView tvTakepicThirdItemname;
    @BindView(R.id.tv_takepic_fourth_itemname)
    TextView tvTakepicFourthItemname;
    @BindView(R.id.tv_takepic_fifth_itemname)
    TextView tvTakepicFifthItemname;
    //上传状态
    @BindView(R.id.tv_takepic_first_progress)
    TextView tvTakepicFirstProgress;
    @BindView(R.id.tv_takepic_second_progress)
    TextView tvTakepicSecondProgress;
    @BindView(R.id.tv_takepic_third_progress)
    TextView tvTakepicThirdProgress;
    @BindView(R.id.tv_takepic_fourth_progress)
    TextView tvTakepicFourthProgress;
    @BindView(R.id.tv_takepic_fifth_progress)
    TextView tvTakepicFifthProgress;

    /**
     * Slot number, 1 to 5, that the next picker result belongs to. It stays 0 until a slot is
     * tapped, so the permission chain started from onCreate matches no case in requestCamerSuccess
     * and opens no picker. takeSuccess also ignores results while it is 0.
     */
    private int picTAG = 0;
    /**
     * Created lazily by getTakePhoto(). onCreate calls that before anything else, so the field is
     * set before any picker callback uses it directly.
     */
    private TakePhoto takePhoto;
    /**
     * Pending TakePhoto call, stored only by invoke() when the permission check answers WAIT.
     */
    private InvokeParam invokeParam;
    /**
     * Local file path of the photo in each slot. The upload button treats null as a missing photo
     * and refuses to queue anything until every visible slot is non-null.
     */
    private String firstUrl = null;
    private String secondUrl = null;
    private String thirdUrl = null;
    private String fourthUrl = null;
    private String fifthUrl = null;

    /**
     * Labels of the slots for the current flag, in slot order. Its size, from 0 to 5, decides how
     * many slots chosePicture shows and which completeness check the upload button runs.
     */
    private List<String> datas;
    /**
     * Every started upload task, kept so onDestroy can cancel them. It is a copy-on-write list
     * because pool threads add to it from ossUpload while the main thread may iterate it in
     * onDestroy, and this list type allows that without a ConcurrentModificationException.
     */
    private List<OSSAsyncTask> taskList;
    /**
     * Presenter that asks the server for this order's object keys. Each call gets a callback that
     * writes into the slot maps.
     */
    private PresentImp presentImp;
    /**
     * One map per slot. Its keys are itemName (the object key from the presenter), url (the local
     * file to send), imgTag (the slot number as text, which the progress observer uses to choose a
     * bar) and imgFlg ("0" while pending, "1" once stored). The same map objects are reused for
     * the whole life of the page.
     */
    private Map<String, String> map1;
    private Map<String, String> map2;
    private Map<String, String> map3;
    private Map<String, String> map4;
    private Map<String, String> map5;
    /**
     * The slot maps queued by the last press of the upload button, in slot order. Pool tasks look
     * maps up here by index, and isAllFinished scans only this list.
     */
    private List<Map<String, String>> picUrls;

    /**
     * Intent extra that selects the slot set. choseImageNum calls equals on it, so the launching
     * intent must supply it or onCreate fails.
     */
    private String flag = null;
    /**
     * Order id sent with every presenter request in choseImageNum.
     */
    private String orderid = null;
    /**
     * User id and token read from the "userinfor" preferences, with "" when absent. Both are
     * placed in the path of the credential request inside ossUpload.
     */
    private String userid = null;
    private String token = null;
    private String url = null;
    //压缩相关的配置
    CompressConfig compressConfig;
    /**
     * Public Pictures directory. The bljf folder under it receives the camera captures and the
     * stamped copies that are actually uploaded.
     */
    private File picPath = null;
    /**
     * Pool created by the last press of the upload button. It is kept only so onDestroy can shut
     * it down, and each press replaces it.
     */
    ExecutorService executorService;

    /**
     * Request codes that tie MPermissions callbacks to their request: 111 for storage and 222 for
     * the camera. The annotated methods below are chosen by these numbers.
     */
    private final int REQUECT_CODE_SDCARD = 111;
    private final int REQUECT_CODE_CAMER = 222;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 获得TakePhoto实例,把生命周期交给TakePhoto
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takepicture);
        // Binding has to come before initView and choseImageNum because both write to the bound
        // views. initView must also run before choseImageNum, since it reads the flag that
        // choseImageNum compares.
        ButterKnife.bind(this);
        // Set before checkFile, the pickers and the stamping step, because all of them build paths
        // under this directory.
        picPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        initView();
        // Builds the slots for the flag and sends the presenter request for their keys. The
        // permission chain started next runs with picTAG still 0, so a camera grant then opens no
        // picker.
        choseImageNum(flag);
        //检查运行时权限Sd卡权限
        checkPermissions();
        //检查路径文件是否存在并处理
        checkFile();
    }

    /**
     * 检查路径文件是否存在并处理
     */
    private void checkFile() {
        // Any existing bljf entry is deleted and the folder created again, so that targets such as
        // bljf/img1.jpg, used by capture and stamping, have a parent directory.
        File vFile = new File(picPath.getPath() + "/bljf");
        if(vFile.exists()){
            vFile.delete();
        }
        vFile.mkdir();
    }

    /**
     * 请求SD卡权限
     */
    private void checkPermissions() {
        //不需要显示权限说明时直接申请
        if(!MPermissions.shouldShowRequestPermissionRationale(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUECT_CODE_SDCARD)){
            //申请SD卡
            MPermissions.requestPermissions(this, REQUECT_CODE_SDCARD,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * SD卡被拒绝的时候
     */
    @ShowRequestPermissionRationale(REQUECT_CODE_SDCARD)
    public void whyNeedSdCard(){
        // Rationale path for storage. The user is told that access was refused, and the request is
        // made again. If it is then granted, requestSdcardSuccess continues the chain to the
        // camera request.
        ToastUtil.showToast(this,"SD卡访问权限被拒绝，请允许访问SD卡权限");
        //重新申请SD卡
        MPermissions.requestPermissions(this,REQUECT_CODE_SDCARD,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 运行时权限回调，交给MPermissions分发
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // MPermissions sends the result to the method annotated for that request code and outcome:
        // 111 to requestSdcardSuccess or requestSdcardFailed, and 222 to requestCamerSuccess or
        // requestCamerFailed. The super call still runs afterwards.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions,
                grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Second step of the chain. The camera is requested only after storage is granted, so the
     * picker never opens without both permissions.
     */
    @PermissionGrant(REQUECT_CODE_SDCARD)
    public void requestSdcardSuccess(){
        //Sd卡允许使用后就请求相机权限
        MPermissions.requestPermissions(this,REQUECT_CODE_CAMER,
                Manifest.permission.CAMERA);
    }

    /**
     * A storage denial ends the chain here. No camera request and no picker follow, and the tapped
     * slot stays as it was.
     */
    @PermissionDenied(REQUECT_CODE_SDCARD)
    public void requestSdcardFailed(){
        Toast.makeText(this, "拒绝SD卡权限可能会导致APP某些功能无法使用，请到权限管理中打开SD卡/存储权限"
                , Toast.LENGTH_SHORT).show();
    }

    /**
     * Last step of the chain. With both permissions granted, picTAG chooses which slot's picker to
     * show. Example: a tap on the third slot sets picTAG to 3, so a camera capture targets
     * bljf/img3.jpg and the result later fills map3. picTAG 0 matches no case and shows nothing.
     */
    @PermissionGrant(REQUECT_CODE_CAMER)
    public void requestCamerSuccess(){
        switch (picTAG){
            case 1:
                // SelectPic shows a popup built with the activity layout. pick() opens the gallery
                // and take() starts the camera with a fixed target file. Neither callback reads
                // its int argument.
                SelectPic selectPic1 = new SelectPic(this, R.layout.activity_takepicture, new SelectPic.Result() {
                    @Override
                    public void pick(int picnum) {
                        takePhoto.onPickFromGallery();
                    }

                    @Override
                    public void take(int takenum) {
                        // A child path that starts with a slash still resolves under picPath, so
                        // the target lands in the bljf folder. The result returns through
                        // onActivityResult to takeSuccess while picTAG is still 1.
                        final File vFile = new File(picPath, "/bljf/img1.jpg");
                        Uri imageUri = Uri.fromFile(vFile);
                        takePhoto.onPickFromCapture(imageUri);
                    }
                });
                selectPic1.showPop();
                break;
            // Slot two follows the same flow as slot one; only the capture target, img2.jpg,
            // differs.
            case 2:
                SelectPic selectPic2 = new SelectPic(this, R.layout.activity_takepicture, new SelectPic.Result() {
                    @Override
                    public void pick(int picnum) {
                        takePhoto.onPickFromGallery();
                    }

                    @Override
                    public void take(int takenum) {
                        final File vFile = new File(picPath, "/bljf/img2.jpg");
                        Uri imageUri = Uri.fromFile(vFile);
                        takePhoto.onPickFromCapture(imageUri);
                    }
                });
                selectPic2.showPop();
                break;
            // Slot three, with capture target img3.jpg.
            case 3:
                SelectPic selectPic3 = new SelectPic(this, R.layout.activity_takepicture, new SelectPic.Result() {
                    @Override
                    public void pick(int picnum) {
                        takePhoto.onPickFromGallery();
                    }

                    @Override
                    public void take(int takenum) {
                        final File vFile = new File(picPath, "/bljf/img3.jpg");
                        Uri imageUri = Uri.fromFile(vFile);
                        takePhoto.onPickFromCapture(imageUri);
                    }
                });
                selectPic3.showPop();
                break;
            // Slot four, with capture target img4.jpg.
            case 4:
                SelectPic selectPic4= new SelectPic(this, R.layout.activity_takepicture, new SelectPic.Result() {
                    @Override
                    public void pick(int picnum) {
                        takePhoto.onPickFromGallery();
                    }

                    @Override
                    public void take(int takenum) {
                        final File vFile = new File(picPath, "/bljf/img4.jpg");
                        Uri imageUri = Uri.fromFile(vFile);
                        takePhoto.onPickFromCapture(imageUri);
                    }
                });
                selectPic4.showPop();
                break;
            // Slot five, with capture target img5.jpg. Only flag B1_8 shows five slots, so only
            // that flag can reach this case.
            case 5:
                SelectPic selectPic5 = new SelectPic(this, R.layout.activity_takepicture, new SelectPic.Result() {
                    @Override
                    public void pick(int picnum) {
                        takePhoto.onPickFromGallery();
                    }

                    @Override
                    public void take(int takenum) {
                        final File vFile = new File(picPath, "/bljf/img5.jpg");
                        Uri imageUri = Uri.fromFile(vFile);
                        takePhoto.onPickFromCapture(imageUri);
                    }
                });
                selectPic5.showPop();
                break;
        }
    }

    /**
     * A camera denial leaves the tapped slot without a picker. The message points the user to the
     * system permission settings, since the chain does not ask again on its own.
     */
    @PermissionDenied(REQUECT_CODE_CAMER)
    public void requestCamerFailed(){
        Toast.makeText(this, "拒绝相机权限可能会导致APP某些功能无法使用，请到权限管理中打开相机权限"
                , Toast.LENGTH_SHORT).show();
    }
    /**
     * 初始化数据、接收页面传来的参数
     */
    private void initView() {
        // All collections and maps are created here. This must run before choseImageNum, whose
        // presenter callbacks write into map1 to map5 and whose labels go into datas.
        presentImp = new PresentImp();
        taskList = new CopyOnWriteArrayList<>();
        picUrls = new ArrayList<>();
        map1 = new HashMap<>();
        map2 = new HashMap<>();
        map3 = new HashMap<>();
        map4 = new HashMap<>();
        map5 = new HashMap<>();
        // Every slot starts with imgFlg "0". Only a completed upload changes it to "1", and
        // isAllFinished waits until no queued map still has "0".
        map1.put("imgFlg","0");
        map2.put("imgFlg","0");
        map3.put("imgFlg","0");
        map4.put("imgFlg","0");
        map5.put("imgFlg","0");
        datas = new ArrayList<>();

        // Both values come from the launching intent. A missing orderid is passed on to the
        // presenter requests as null.
        flag = getIntent().getStringExtra("flag");
        orderid = getIntent().getStringExtra("orderid");
        setTitle("基本信息");
        // Missing preferences read as the empty string. The values are still inserted as they are
        // into the credential URL built in ossUpload.
        userid = getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("id", "");
        token = getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("token", "");

        //创建压缩配置
        compressConfig = new CompressConfig.Builder()
                .setMaxSize(480 * 800)
                .create();
    }

    /**
     * 页面退出后把上次剩下没上传完成的照片终止
     */
    @Override
    protected void onDestroy() {
        // Each task still in taskList is cancelled, then the pool is shut down so that it accepts
        // no new work. ExecutorService.shutdown does not interrupt threads that are already
        // running.
        super.onDestroy();
        //清理掉正在上传的图片
        for(OSSAsyncTask task : taskList){
            if(task!=null){
                task.cancel();
            }
        }
        // Null when the upload button was never pressed with a complete set of photos.
        if(executorService != null){
            executorService.shutdown();
        }
    }

    /**
     * 根据flag分配图片数量
     */
    private void choseImageNum(String flag) {
        // Clearing first keeps repeated calls from adding more labels. Each branch adds its labels
        // in slot order, shows the slots, and sends the presenter a comma-separated string, then
        // copies the returned keys into map1, map2 and so on in label order. A flag that matches
        // no branch leaves datas empty, so no slot is set up and the upload button does nothing.
        datas.clear();
        // Two slots. The request passes "1,2", and its answer fills map1 and map2. In this
        // heading, index 11 is the opening bracket, so title() colours only the bracketed tail.
        if (flag.equals("A1_1")) {
            title("借款人信息-上传身份证(必填)", 11);
            datas.add("身份证正面");
            datas.add("身份证反面");
            chosePicture(datas);
            //显示借款人信息
            presentImp.getBorrowerInformation(this, orderid, "1,2", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    // The keys must arrive before the upload button is pressed, because ossUpload
                    // uses itemName as the object key.
                    map1.put("itemName", fileUriBean.getData().getIdcard_Front());
                    map2.put("itemName", fileUriBean.getData().getIdcard_inverse());
                }

                // A failure only shows the server's message. The page stays open and itemName
                // stays unset for these slots.
                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                // A network error closes the page instead, so no slot can be filled without its
                // key.
                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // One slot filled from "21". Index 11 is again the opening bracket of this heading.
        if (flag.equals("A1_2")) {
            title("借款人信息-上传结婚证(必填)", 11);
            datas.add("结婚证照片页");
            chosePicture(datas);
            //显示借款人信息
            presentImp.getBorrowerInformation(this, orderid, "21", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getMarriage_certificate());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // Two slots filled from "22,23". The first returned key goes to map1 and the second to
        // map2.
        if (flag.equals("A1_3")) {
            title("借款人信息-上传户口本(必填)", 11);
            datas.add("户主页");
            datas.add("客户本人页");
            chosePicture(datas);
            //显示借款人信息
            presentImp.getBorrowerInformation(this, orderid, "22,23", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getHouseholder());
                    map2.put("itemName", fileUriBean.getData().getOneself());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // Four slots filled from "3,4,5,6", so chosePicture shows slots one to four. This heading
        // is longer before its bracket, which starts at index 13.
        if (flag.equals("A1_4")) {
            title("车辆信息-上传机动车登记证(必填)", 13);
            datas.add("机动车登记证第一页");
            datas.add("机动车登记证第二页");
            datas.add("机动车登记证第三页");
            datas.add("机动车登记证第四页");
            chosePicture(datas);
            //显示车辆信息
            presentImp.getCarInformation(this, orderid, "3,4,5,6", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getMotor_vehicle_permits1());
                    map2.put("itemName", fileUriBean.getData().getMotor_vehicle_permits2());
                    map3.put("itemName", fileUriBean.getData().getMotor_vehicle_permits3());
                    map4.put("itemName", fileUriBean.getData().getMotor_vehicle_permits4());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // Two slots from "7,8". In this heading the bracket starts at index 10, which is why the
        // start value differs from the others.
        if (flag.equals("A1_5")) {
            title("车辆信息-上传行驶证(必填)", 10);
            datas.add("行驶证正页");
            datas.add("行驶证副页");
            chosePicture(datas);
            //显示车辆信息
            presentImp.getCarInformation(this, orderid, "7,8", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getDriving_license_Front());
                    map2.put("itemName", fileUriBean.getData().getDriving_license_inverse());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "9". Index 11 starts the bracket of this heading.
        if (flag.equals("A1_6")) {
            title("车辆信息-上传备用钥匙(必填)", 11);
            datas.add("备用钥匙（押车类）");
            chosePicture(datas);
            //显示车辆信息
            presentImp.getCarInformation(this, orderid, "9", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getSpare_key());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // Two slots from "10,11". Index 16 starts the bracket, so only that part is coloured.
        if (flag.equals("A1_7")) {
            title("车辆信息-上传抵押车辆和保险单据(必填)", 16);
            datas.add("抵押车辆（需有交强险和商业险）");
            datas.add("保险单据（需有交强险和商业险）");
            chosePicture(datas);
            //显示车辆信息
            presentImp.getCarInformation(this, orderid, "10,11", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getMortgage_vehicle());
                    map2.put("itemName", fileUriBean.getData().getInsurance_documents());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // From here most single-slot flags hide the heading instead of colouring it. This one
        // sends "12" through getWorkInfor and fills map1.
        if (flag.equals("A1_8")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("社保（网站截图近六个月）");
            chosePicture(datas);
            //显示工作信息
            presentImp.getWorkInfor(this, orderid, "12", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getSocial_security());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "13", also through getWorkInfor, with the heading hidden.
        if (flag.equals("A1_9")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("公积金（网站截图近六个月）");
            chosePicture(datas);
            //显示工作信息
            presentImp.getWorkInfor(this, orderid, "13", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getFund());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "14", with the heading hidden.
        if (flag.equals("A1_10")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("银行近六个月流水账");
            chosePicture(datas);
            //显示工作信息
            presentImp.getWorkInfor(this, orderid, "14", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getBanks_continual());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // Two slots from "15,16", with the heading coloured from index 14.
        if (flag.equals("A1_11")) {
            title("工作信息-公司法人或公司股东（必填）", 14);
            datas.add("营业执照");
            datas.add("公司章程");
            chosePicture(datas);
            //显示工作信息
            presentImp.getWorkInfor(this, orderid, "15,16", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getBusiness_license());
                    map2.put("itemName", fileUriBean.getData().getArticles_association());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // Same heading as A1_11 but only one slot, filled from "17".
        if (flag.equals("A1_12")) {
            title("工作信息-公司法人或公司股东（必填）", 14);
            datas.add("银行近六个月流水账");
            chosePicture(datas);
            //显示工作信息
            presentImp.getWorkInfor(this, orderid, "17", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getAz_banks_continual());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "18", with the heading hidden.
        if (flag.equals("A1_13")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("房产证或土地证");
            chosePicture(datas);
            //显示工作信息
            presentImp.getWorkInfor(this, orderid, "18", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getProperty_certificate());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "19", with the heading hidden.
        if (flag.equals("A1_14")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("水电发票");
            chosePicture(datas);
            //显示工作信息
            presentImp.getWorkInfor(this, orderid, "19", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getHydropower());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "20", with the heading hidden.
        if (flag.equals("A1_15")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("暂住证或居住证明");
            chosePicture(datas);
            //显示工作信息
            presentImp.getWorkInfor(this, orderid, "20", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getProof_residence());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // Vehicle-photo flags use getCarVehiclePhoto. This one sends "35" and fills map1. Its
        // success branch also logs the received key.
        if (flag.equals("A2_1")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("借款人、验车人和抵押车辆合照");
            chosePicture(datas);
            //显示车辆信息
            presentImp.getCarVehiclePhoto(this, orderid, "35", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getGroup_photo());
                    Log.e("TAG","map1:"+map1.get("itemName").toString());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "36", with the heading hidden.
        if (flag.equals("A2_2")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("方向盘或仪表盘（须清晰显示里程数）");
            chosePicture(datas);
            //显示车辆信息
            presentImp.getCarVehiclePhoto(this, orderid, "36", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getWheel());
                    Log.e("TAG","map1:"+map1.get("itemName").toString());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "38", with the heading hidden.
        if (flag.equals("A2_3")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("前车窗右下角车架号（数字须清晰可见）");
            chosePicture(datas);
            //显示车辆信息
            presentImp.getCarVehiclePhoto(this, orderid, "38", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getFrame());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "39", with the heading hidden.
        if (flag.equals("A2_4")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("车辆出厂铭牌");
            chosePicture(datas);
            //显示车辆信息
            presentImp.getCarVehiclePhoto(this, orderid, "39", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getNameplate());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // Two slots from "40,41". The keys go to map1 and map2 in the order the presenter result
        // supplies them.
        if (flag.equals("A2_5")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("车辆前身照");
            datas.add("车辆后身照");
            chosePicture(datas);
            //显示车辆信息
            presentImp.getCarVehiclePhoto(this, orderid, "40,41", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getPredecessor());
                    map2.put("itemName", fileUriBean.getData().getBack());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // Two slots from "42,43", with the heading hidden.
        if (flag.equals("A2_6")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("车辆内部前座照");
            datas.add("车辆内部后座照");
            chosePicture(datas);
            //显示车辆信息
            presentImp.getCarVehiclePhoto(this, orderid, "42,43", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getFront_bench());
                    map2.put("itemName", fileUriBean.getData().getBackseat());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "44", with the heading hidden.
        if (flag.equals("A2_7")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("车辆后备箱备胎处");
            chosePicture(datas);
            //显示车辆信息
            presentImp.getCarVehiclePhoto(this, orderid, "44", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getSpare());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "45", with the heading hidden.
        if (flag.equals("A2_8")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("车尾");
            chosePicture(datas);
            //显示车辆信息
            presentImp.getCarVehiclePhoto(this, orderid, "45", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getCar_back());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "46", with the heading hidden.
        if (flag.equals("A2_9")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("行驶证首页、方向盘标志和里程表合照");
            chosePicture(datas);
            //显示车辆信息
            presentImp.getCarVehiclePhoto(this, orderid, "46", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getOdometer_picture());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        //家访信息
        if (flag.equals("A3_1")) {
            // Home-visit flags use getVisitPhoto. This one sends "47" and fills map1.
            tvTakepicType.setVisibility(View.GONE);
            datas.add("小区正大门正面照");
            chosePicture(datas);
            //显示家访信息
            presentImp.getVisitPhoto(this, orderid, "47", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getNeighbourhood());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "48", with the heading hidden.
        if (flag.equals("A3_2")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("借款人与房屋门牌号合照（房门打开）");
            chosePicture(datas);
            //显示家访信息
            presentImp.getVisitPhoto(this, orderid, "48", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getHome_picture());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "49", with the heading hidden.
        if (flag.equals("A3_3")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("借款人和调查人员在客厅或卧室合照（30以上需借款人配偶拍进）");
            chosePicture(datas);
            //显示家访信息
            presentImp.getVisitPhoto(this, orderid, "49", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getBedroom_picture());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // Four slots from "50,51,52,53". Index 8 is the full-width bracket in this heading, so
        // everything from there to the end is coloured.
        if (flag.equals("A3_4")) {
            title("整体环境照各一张（需出现借款人）（如租房屋以上拍摄地点可少拍）", 8);
            datas.add("客厅照一张");
            datas.add("卧室照一张");
            datas.add("厨房照一张");
            datas.add("卫生间照一张");
            chosePicture(datas);
            //显示家访信息
            presentImp.getVisitPhoto(this, orderid, "50,51,52,53", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getLiving_room());
                    map2.put("itemName", fileUriBean.getData().getRoom());
                    map3.put("itemName", fileUriBean.getData().getKitchen());
                    map4.put("itemName", fileUriBean.getData().getWc());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "54", with the heading hidden.
        if (flag.equals("A3_5")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("在家面签，需上传清晰的面签照一张");
            chosePicture(datas);
            //显示家访信息
            presentImp.getVisitPhoto(this, orderid, "54", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getInterview());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // Same labels, heading, request string and key mapping as A1_1, under a different flag.
        if (flag.equals("B1_1")) {
            title("借款人信息-上传身份证(必填)", 11);
            datas.add("身份证正面");
            datas.add("身份证反面");
            chosePicture(datas);
            //显示借款人信息
            presentImp.getBorrowerInformation(this, orderid, "1,2", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getIdcard_Front());
                    map2.put("itemName", fileUriBean.getData().getIdcard_inverse());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // One slot from "24". In this heading the bracket starts at index 14.
        if (flag.equals("B1_2")) {
            title("借款人信息-接收借款的借记卡(必填)", 14);
            datas.add("接收借款的借记卡");
            chosePicture(datas);
            //显示借款人信息
            presentImp.getBorrowerInformation(this, orderid, "24", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getDebit_card());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // Repeats the A1_4 setup: four slots, "3,4,5,6", and colour from index 13.
        if (flag.equals("B1_3")) {
            title("车辆信息-上传机动车登记证(必填)", 13);
            datas.add("机动车登记证第一页");
            datas.add("机动车登记证第二页");
            datas.add("机动车登记证第三页");
            datas.add("机动车登记证第四页");
            chosePicture(datas);
            //显示车辆信息
            presentImp.getCarInformation(this, orderid, "3,4,5,6", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getMotor_vehicle_permits1());
                    map2.put("itemName", fileUriBean.getData().getMotor_vehicle_permits2());
                    map3.put("itemName", fileUriBean.getData().getMotor_vehicle_permits3());
                    map4.put("itemName", fileUriBean.getData().getMotor_vehicle_permits4());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // Repeats A1_5: two slots from "7,8", coloured from index 10.
        if (flag.equals("B1_4")) {
            title("车辆信息-上传行驶证(必填)", 10);
            datas.add("行驶证正页");
            datas.add("行驶证副页");
            chosePicture(datas);
            //显示车辆信息
            presentImp.getCarInformation(this, orderid, "7,8", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getDriving_license_Front());
                    map2.put("itemName", fileUriBean.getData().getDriving_license_inverse());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // Repeats A1_6: one slot from "9".
        if (flag.equals("B1_5")) {
            title("车辆信息-上传备用钥匙(必填)", 11);
            datas.add("备用钥匙（押车类）");
            chosePicture(datas);
            //显示车辆信息
            presentImp.getCarInformation(this, orderid, "9", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getSpare_key());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // Repeats A1_7: two slots from "10,11", coloured from index 16.
        if (flag.equals("B1_6")) {
            title("车辆信息-上传抵押车辆和保险单据(必填)", 16);
            datas.add("抵押车辆（需有交强险和商业险）");
            datas.add("保险单据（需有交强险和商业险）");
            chosePicture(datas);
            //显示车辆信息
            presentImp.getCarInformation(this, orderid, "10,11", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getMortgage_vehicle());
                    map2.put("itemName", fileUriBean.getData().getInsurance_documents());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "25", with the heading hidden.
        if (flag.equals("B1_7")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("收入证明");
            chosePicture(datas);
            //显示工作信息
            presentImp.getWorkInfor(this, orderid, "25", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getIncome_qualify());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // The only flag with five labels. The request sends "72,73,74,75,76", and the keys fill
        // map1 to map5, so chosePicture shows every slot and the upload button's five-slot case
        // applies.
        if (flag.equals("B1_8")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("工作证明-工牌");
            datas.add("工作证明-单位证明");
            datas.add("工作证明-名片");
            datas.add("工作证明-税单");
            datas.add("工作证明-社保卡");
            chosePicture(datas);
            //显示工作信息
            presentImp.getWorkInfor(this, orderid, "72,73,74,75,76", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getWork_card());
                    map2.put("itemName", fileUriBean.getData().getProof_unit());
                    map3.put("itemName", fileUriBean.getData().getBusiness_card());
                    map4.put("itemName", fileUriBean.getData().getTax());
                    map5.put("itemName", fileUriBean.getData().getSocial_security_card());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // Two slots from "27,28", with the heading hidden.
        if (flag.equals("B1_9")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("个人缴纳水电费单据");
            datas.add("固定通讯费单据");
            chosePicture(datas);
            //显示工作信息
            presentImp.getWorkInfor(this, orderid, "27,28", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getUtilities());
                    map2.put("itemName", fileUriBean.getData().getCommunication_fee());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "29", with the heading hidden.
        if (flag.equals("B1_10")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("房产证或土地证");
            chosePicture(datas);
            //显示工作信息
            presentImp.getWorkInfor(this, orderid, "29", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getCertificate());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "30", with the heading hidden.
        if (flag.equals("B1_11")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("劳动合同");
            chosePicture(datas);
            //显示工作信息
            presentImp.getWorkInfor(this, orderid, "30", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getContractlabour());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "31", with the heading hidden.
        if (flag.equals("B1_12")) {
            tvTakepicType.setVisibility(View.GONE);
            datas.add("职业资格证");
            chosePicture(datas);
            //显示工作信息
            presentImp.getWorkInfor(this, orderid, "31", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getDiversified_skill());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // This flag and the next two replace the heading text with a plain, uncoloured note
        // instead of hiding it. This one fills map1 from "32".
        if (flag.equals("B1_13")) {
            tvTakepicType.setText("租凭公司以租代抵业务需额外提供材料");
            datas.add("购车合同");
            chosePicture(datas);
            //显示工作信息
            presentImp.getWorkInfor(this, orderid, "32", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getCar_contract());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "33", under the same plain note.
        if (flag.equals("B1_14")) {
            tvTakepicType.setText("租凭公司以租代抵业务需额外提供材料");
            datas.add("购车发票");
            chosePicture(datas);
            //显示工作信息
            presentImp.getWorkInfor(this, orderid, "33", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getCar_invoice());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "34", under the same plain note.
        if (flag.equals("B1_15")) {
            tvTakepicType.setText("租凭公司以租代抵业务需额外提供材料");
            datas.add("打款凭证");
            chosePicture(datas);
            //显示工作信息
            presentImp.getWorkInfor(this, orderid, "34", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getCertificate_payment());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // Two slots from "77,78" through getCarVehiclePhoto, with the heading hidden.
        if (flag.equals("B2_1")){
            tvTakepicType.setVisibility(View.GONE);
            datas.add("车辆左前45度角（显示车牌号）");
            datas.add("车辆右后45度角（显示车牌号）");
            chosePicture(datas);
            presentImp.getCarVehiclePhoto(this, orderid, "77,78", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getSide_light_left());
                    map2.put("itemName", fileUriBean.getData().getSide_light_right());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // Three slots from "56,57,58", filling map1 to map3, so the upload button's three-slot
        // case applies.
        if (flag.equals("B2_2")){
            tvTakepicType.setVisibility(View.GONE);
            datas.add("发动机左角度特写");
            datas.add("发动机正面特写");
            datas.add("发动机右角度特写");
            chosePicture(datas);
            presentImp.getCarVehiclePhoto(this, orderid, "56,57,58", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getEngine_left());
                    map2.put("itemName", fileUriBean.getData().getEngine_middle());
                    map3.put("itemName", fileUriBean.getData().getEngine_right());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "59". The success branch logs the received key.
        if (flag.equals("B2_3")){
            tvTakepicType.setVisibility(View.GONE);
            datas.add("后备箱");
            chosePicture(datas);
            presentImp.getCarVehiclePhoto(this, orderid, "59", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getTrunk());
                    Log.e("TAG","后备箱:"+map1.get("itemName").toString());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "60", with the heading hidden.
        if (flag.equals("B2_4")){
            tvTakepicType.setVisibility(View.GONE);
            datas.add("天窗");
            chosePicture(datas);
            presentImp.getCarVehiclePhoto(this, orderid, "60", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getSkylight());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "61", with the heading hidden.
        if (flag.equals("B2_5")){
            tvTakepicType.setVisibility(View.GONE);
            datas.add("中控照一张");
            chosePicture(datas);
            presentImp.getCarVehiclePhoto(this, orderid, "61", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getControl());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "62", with the heading hidden.
        if (flag.equals("B2_6")){
            tvTakepicType.setVisibility(View.GONE);
            datas.add("挡把照一张");
            chosePicture(datas);
            presentImp.getCarVehiclePhoto(this, orderid, "62", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getGear());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // Two slots from "63,64", with the heading hidden.
        if (flag.equals("B2_7")){
            tvTakepicType.setVisibility(View.GONE);
            datas.add("前排主驾驶座椅");
            datas.add("前排副驾驶座椅");
            chosePicture(datas);
            presentImp.getCarVehiclePhoto(this, orderid, "63,64", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getMain_drive());
                    map2.put("itemName", fileUriBean.getData().getCopilot());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "65", with the heading hidden.
        if (flag.equals("B2_8")){
            tvTakepicType.setVisibility(View.GONE);
            datas.add("后排座椅");
            chosePicture(datas);
            presentImp.getCarVehiclePhoto(this, orderid, "65", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getBack_row());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "66", with the heading hidden.
        if (flag.equals("B2_9")){
            tvTakepicType.setVisibility(View.GONE);
            datas.add("里程表及一张当天报纸合照");
            chosePicture(datas);
            presentImp.getCarVehiclePhoto(this, orderid, "66", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getOdometer());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "67", with the heading hidden.
        if (flag.equals("B2_10")){
            tvTakepicType.setVisibility(View.GONE);
            datas.add("车架号及一张当天报纸合照");
            chosePicture(datas);
            presentImp.getCarVehiclePhoto(this, orderid, "67", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getChassis_number());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "68", with the heading hidden.
        if (flag.equals("B2_11")){
            tvTakepicType.setVisibility(View.GONE);
            datas.add("人车合照");
            chosePicture(datas);
            presentImp.getCarVehiclePhoto(this, orderid, "68", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getPeople_car());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "69", with the heading hidden.
        if (flag.equals("B2_12")){
            tvTakepicType.setVisibility(View.GONE);
            datas.add("车辆前挡风玻璃标示");
            chosePicture(datas);
            presentImp.getCarVehiclePhoto(this, orderid, "69", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getWindshield());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "70", with the heading hidden.
        if (flag.equals("B2_13")){
            tvTakepicType.setVisibility(View.GONE);
            datas.add("车辆备胎槽");
            chosePicture(datas);
            presentImp.getCarVehiclePhoto(this, orderid, "70", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getReserveradmulde());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // A single slot from "71", the last branch, with the heading hidden.
        if (flag.equals("B2_14")){
            tvTakepicType.setVisibility(View.GONE);
            datas.add("车辆出厂铭牌");
            chosePicture(datas);
            presentImp.getCarVehiclePhoto(this, orderid, "71", new IView<FileUriBean>() {
                @Override
                public void onSuccess(FileUriBean fileUriBean) {
                    map1.put("itemName", fileUriBean.getData().getF_nameplate());
                }

                @Override
                public void onFailed(String message) {
                    Log.e("------->", "onFailed: " + message);
                    ToastUtil.showToast(TakepictureActivity.this, message);
                }

                @Override
                public void onError() {
                    Log.e("------->", "onError: ");
                    ToastUtil.showToast(TakepictureActivity.this, "网络异常");
                    finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * 根据需要显示照片数量并设置拍照要求
     */
    private void chosePicture(List<String> datas) {
        // Only the label count chooses the case. N shows the first N slot containers, hides the
        // rest, and copies label k to caption k. Example: two labels show slots one and two and
        // hide slots three to five. Zero labels, or more than five, match no case and change
        // nothing.
        switch (datas.size()) {
            case 1:
                llayoutTakepicFirst.setVisibility(View.VISIBLE);
                llayoutTakepicSecond.setVisibility(View.GONE);
                llayoutTakepicThird.setVisibility(View.GONE);
                llayoutTakepicFour.setVisibility(View.GONE);
                llayoutTakepicFifth.setVisibility(View.GONE);
                tvTakepicFirstItemname.setText(datas.get(0));
                break;
            case 2:
                llayoutTakepicFirst.setVisibility(View.VISIBLE);
                llayoutTakepicSecond.setVisibility(View.VISIBLE);
                llayoutTakepicThird.setVisibility(View.GONE);
                llayoutTakepicFour.setVisibility(View.GONE);
                llayoutTakepicFifth.setVisibility(View.GONE);
                tvTakepicFirstItemname.setText(datas.get(0));
                tvTakepicSecondItemname.setText(datas.get(1));
                break;
            case 3:
                llayoutTakepicFirst.setVisibility(View.VISIBLE);
                llayoutTakepicSecond.setVisibility(View.VISIBLE);
                llayoutTakepicThird.setVisibility(View.VISIBLE);
                llayoutTakepicFour.setVisibility(View.GONE);
                llayoutTakepicFifth.setVisibility(View.GONE);
                tvTakepicFirstItemname.setText(datas.get(0));
                tvTakepicSecondItemname.setText(datas.get(1));
                tvTakepicThirdItemname.setText(datas.get(2));
                break;
            case 4:
                llayoutTakepicFirst.setVisibility(View.VISIBLE);
                llayoutTakepicSecond.setVisibility(View.VISIBLE);
                llayoutTakepicThird.setVisibility(View.VISIBLE);
                llayoutTakepicFour.setVisibility(View.VISIBLE);
                llayoutTakepicFifth.setVisibility(View.GONE);
                tvTakepicFirstItemname.setText(datas.get(0));
                tvTakepicSecondItemname.setText(datas.get(1));
                tvTakepicThirdItemname.setText(datas.get(2));
                tvTakepicFourthItemname.setText(datas.get(3));
                break;
            case 5:
                llayoutTakepicFirst.setVisibility(View.VISIBLE);
                llayoutTakepicSecond.setVisibility(View.VISIBLE);
                llayoutTakepicThird.setVisibility(View.VISIBLE);
                llayoutTakepicFour.setVisibility(View.VISIBLE);
                llayoutTakepicFifth.setVisibility(View.VISIBLE);
                tvTakepicFirstItemname.setText(datas.get(0));
                tvTakepicSecondItemname.setText(datas.get(1));
                tvTakepicThirdItemname.setText(datas.get(2));
                tvTakepicFourthItemname.setText(datas.get(3));
                tvTakepicFifthItemname.setText(datas.get(4));
                break;
        }
    }

    /**
     * 标题需要特殊显示的采用，从starLeanth起着色
     */
    private void title(String text, int starLeanth) {
        // Colours the characters from starLeanth up to text.length(), which is the exclusive end,
        // with #ff6000. Example: the ID-card heading has 15 characters, so a start of 11 colours
        // characters 11 to 14, the bracketed tail. setSpan throws if the start is past the end, so
        // starLeanth must be at most text.length().
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6000")), starLeanth, text.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvTakepicType.setText(style);
    }

    /**
     * 拍照或选图成功的回调
     */
    @Override
    public void takeSuccess(TResult result) {
        // picTAG, set by the last slot tap, decides which slot receives the result. The bar and
        // caption go back to 0 for the new photo. The path is stored in the slot's URL field,
        // which the upload button checks, and in its map. imgTag records the slot number that the
        // progress observer routes on. With picTAG 0 no case matches and the result is dropped.
        switch (picTAG) {
            case 1:
                pbFirst.setProgress(0);
                tvTakepicFirstProgress.setText("0%");
                firstUrl = result.getImage().getPath();
                imgTakepicFirst.setImageBitmap(PictureTools.getSmallBitmap(firstUrl, 480, 800));
                map1.put("imgTag", "1");
                map1.put("url", firstUrl);
                break;
            case 2:
                pbSecond.setProgress(0);
                tvTakepicSecondProgress.setText("0%");
                secondUrl = result.getImage().getPath();
                imgTakepicSecond.setImageBitmap(PictureTools.getSmallBitmap(secondUrl, 480, 800));
                map2.put("imgTag", "2");
                map2.put("url", secondUrl);
                break;
            case 3:
                pbThird.setProgress(0);
                tvTakepicThirdProgress.setText("0%");
                thirdUrl = result.getImage().getPath();
                imgTakepicThird.setImageBitmap(PictureTools.getSmallBitmap(thirdUrl, 480, 800));
                map3.put("imgTag", "3");
                map3.put("url", thirdUrl);
                break;
            case 4:
                pbFourth.setProgress(0);
                tvTakepicFourthProgress.setText("0%");
                fourthUrl = result.getImage().getPath();
                imgTakepicFourth.setImageBitmap(PictureTools.getSmallBitmap(fourthUrl, 480, 800));
                map4.put("imgTag", "4");
                map4.put("url", fourthUrl);
                break;
            case 5:
                pbFifth.setProgress(0);
                tvTakepicFifthProgress.setText("0%");
                fifthUrl = result.getImage().getPath();
                imgTakepicFifth.setImageBitmap(PictureTools.getSmallBitmap(fifthUrl, 480, 800));
                map5.put("imgTag", "5");
                map5.put("url", fifthUrl);
                break;
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // The failure is only logged, and the slot keeps whatever photo and map values it had
        // before.
        Log.e("TAG", "fail:" + result.getImage().getPath() + "\nmsg:" + msg);
    }

    /**
     * Cancelling the picker leaves the slot unchanged.
     */
    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // TakePhoto's checker reports whether the requested call may go ahead. On WAIT, the call
        // is kept in invokeParam for after the permission answer. The type is returned in every
        // case so the library knows whether to proceed.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam
                .getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto keep its own state when the activity is recreated, before the activity
        // saves its own.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results arrive here. TakePhoto turns them into takeSuccess, takeFail
        // or takeCancel calls on this activity.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Created once and reused. Wrapping the implementation with TakePhotoInvocationHandler
        // makes TakePhoto calls consult invoke() for permissions first.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * 显示上传成功
     */
    private void showSucceedDialog() {
        // The dialog cannot be cancelled, so the only way out is its button. The button reports
        // RESULT_OK to the caller and closes the page. The progress observer calls this only when
        // isAllFinished returns true.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("上传成功").setPositiveButton("确定", new DialogInterface.OnClickListener() {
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
     * OSS上传的方法
     */
    private void ossUpload(Map<String, String> picMap) {
        // Called on a pool thread with one slot map: itemName is the object key and url is the
        // stamped file. Each call builds its own credential provider and client for that one
        // upload.
        Log.e("TAG","objectKey:"+picMap.get("itemName"));
        Log.e("TAG","url:"+picMap.get("url"));
        //创建OSS的client
        String endpoint = MyHttpHelper.serverUrl("https://oss-cn-qingdao.aliyuncs.com");
        // The SDK asks this provider for credentials. It reads JSON from the app server, with
        // userid and the saved token in the path, and builds a federation token from AccessKeyId,
        // AccessKeySecret, SecurityToken and Expiration.
        OSSCredentialProvider credetialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                OSSFederationToken token = null;
                try {
                    //1.向服务器请求STS对应的token,返回对应的JSON数据
                    URL stsUrl = new URL(MyHttpHelper.serverUrl("https://api.lender.example/app/api/getossconfig/id/") + userid
                            + "/token/" + TakepictureActivity.this.token);
                    HttpURLConnection conn = (HttpURLConnection) stsUrl.openConnection();
                    String jsonText = IOUtils.readStreamAsString(conn.getInputStream(), "utf-8");
                    // 从JSON中取出临时凭证
                    JSONObject jsonObjs = new JSONObject(jsonText);
                    String ak = jsonObjs.getString("AccessKeyId");
                    String sk = jsonObjs.getString("AccessKeySecret");
                    String token1 = jsonObjs.getString("SecurityToken");
                    String expiration = jsonObjs.getString("Expiration");
                    //2.通过上面解析的对应的token构建OSSFederalToken令牌
                    token = new OSSFederationToken(ak, sk, token1, expiration);
                } catch (Exception e) {
                    // Any failure, whether a connection error or a missing JSON field, is printed,
                    // and the method returns null.
                    e.printStackTrace();
                }
                return token;
            }

        };

        // Uses the application context rather than the activity, with the endpoint from
        // MyHttpHelper.serverUrl and the provider above.
        OSS oss = new OSSClient(getApplicationContext(), endpoint, credetialProvider);
        // The arguments are the bucket, the object key (the slot's itemName) and the local file
        // path (the stamped copy). A key the presenter never filled reaches this call as null.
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
                // imgTag sends each value to its own slot's bar and caption, and exactly one of
                // the five checks matches a given map. This runs on the main thread, so setting
                // imgFlg and checking isAllFinished happen one completion at a time. Only the
                // completion that leaves no "0" among the queued maps opens the dialog. Example:
                // with two slots, the first 100 still sees the other map at "0", and the second
                // sees both at "1".
                if ("1".equals(picMap.get("imgTag"))) {
                    pbFirst.setProgress(integer);
                    if (integer == 100) {
                        tvTakepicFirstProgress.setText("上传成功");
                        picMap.put("imgFlg", "1");
                        if (isAllFinished()) {
                            showSucceedDialog();
                        }
                    } else {
                        // Values below 100 are shown as a percentage, such as "42%". Only 100
                        // changes imgFlg.
                        tvTakepicFirstProgress.setText(integer + "%");
                    }
                }
                if ("2".equals(picMap.get("imgTag"))) {
                    pbSecond.setProgress(integer);
                    if (integer == 100) {
                        tvTakepicSecondProgress.setText("上传成功");
                        picMap.put("imgFlg", "1");
                        if (isAllFinished()) {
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
                        picMap.put("imgFlg", "1");
                        if (isAllFinished()) {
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
                        picMap.put("imgFlg", "1");
                        if (isAllFinished()) {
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
                        picMap.put("imgFlg", "1");
                        if (isAllFinished()) {
                            showSucceedDialog();
                        }
                    } else {
                        tvTakepicFifthProgress.setText(integer + "%");
                    }
                }
            }
        };
        // Example: 300000 of 1200000 bytes gives 100 * 300000 / 1200000 = 25. The product is
        // computed as a long, so large files do not overflow before the division, and the cast to
        // int is then always in range.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Sent bytes are not yet stored, so this stays below 100.
                final int progress = Math.min(99, (int) (100 * currentSize / totalSize));
                // Posted straight from the upload thread, so the main thread gets the steps, and
                // onSuccess's 100 after them, in order.
                Observable.just(progress)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(progressObserver);
            }
        });
        // asyncPutObject returns at once, and its callbacks run off the main thread. That is why
        // UI work goes through the main-thread scheduler or runOnUiThread.
        OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Uses the same observer as the progress steps, so completion and progress follow
                // one routing path keyed by imgTag.
                Observable.just(100).observeOn(AndroidSchedulers.mainThread()).subscribe(progressObserver);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // The button was made unclickable for this upload; a failure lets the user try again.
                runOnUiThread(() -> btnTakepic.setClickable(true));
                // A client-side exception produces a toast for the user. A service exception, sent
                // by the server, is only logged with its error code, request id, host id and raw
                // message.
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                    Log.e("PutObject", "clientExcepion" + clientExcepion.getMessage());
                    runOnUiThread(() -> ToastUtil.showToast(TakepictureActivity.this, "网络连接超时,请检查网络..."));
                }
                if (serviceException != null) {
                    Log.e("PutObject", serviceException.getErrorCode());
                    Log.e("PutObject", serviceException.getRequestId());
                    Log.e("PutObject", serviceException.getHostId());
                    Log.e("PutObject", serviceException.getRawMessage());
                }
            }
        });
        // Registered so onDestroy can cancel it. Several pool threads can add to taskList at the
        // same moment.
        taskList.add(task);
    }

    /**
     * 判断图片是否上传完毕
     */
    public boolean isAllFinished() {
        // Any queued map with imgFlg "0" makes the result false. An empty picUrls returns true.
        // Only maps in picUrls count, so slots outside the current flag do not block completion.
        boolean allFinished = true;
        for (int i = 0; i < picUrls.size(); i++) {
            if ("0".equals(picUrls.get(i).get("imgFlg"))) {
                allFinished = false;
                break;
            }
        }
        return allFinished;
    }

    @Override
    @OnClick({R.id.llayout_takepic_first, R.id.llayout_takepic_second, R.id.llayout_takepic_third,
            R.id.llayout_takepic_four, R.id.llayout_takepic_fifth,
            R.id.btn_takepic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llayout_takepic_first:
                // A slot tap only records which slot was chosen and restarts the permission chain.
                // The picker opens from requestCamerSuccess once both permissions are granted.
                picTAG = 1;
                checkPermissions();
                break;
            case R.id.llayout_takepic_second:
                picTAG = 2;
                checkPermissions();
                break;
            case R.id.llayout_takepic_third:
                picTAG = 3;
                checkPermissions();
                break;
            case R.id.llayout_takepic_four:
                picTAG = 4;
                checkPermissions();
                break;
            case R.id.llayout_takepic_fifth:
                picTAG = 5;
                checkPermissions();
                break;
            case R.id.btn_takepic:
                // A new attempt queues each photo once, also after a failed one.
                picUrls.clear();
                // isTrue becomes true only when every visible slot has a photo. Otherwise the user
                // is asked to complete the set, and nothing is stamped or queued.
                boolean isTrue = false;
                switch (datas.size()) {
                    case 1:
                        // Stamping step: the slot's current file is loaded through
                        // getSmallBitmap(…, 480, 800). The current time as yyyy-MM-dd HH:mm:ss is
                        // drawn at the bottom right in the red colour resource with the arguments
                        // 15, 5 and 5, and the result is saved as bljf/img1.jpg.
                        if (firstUrl != null) {
                            //给原图添加水印
                            PictureTools.saveMyBitmap(ImageUtil.drawTextToRightBottom(this,
                                    PictureTools.getSmallBitmap(map1.get("url"), 480, 800),
                                    TimeUtils.getSystemTime("yyyy-MM-dd HH:mm:ss"), 15,
                                    ContextCompat.getColor(this, R.color.red), 5, 5),
                                    picPath.getPath() + "/bljf/img1.jpg");
                            // picPath + "…" uses File.toString(), which is the same string as
                            // getPath(), so url names exactly the file just saved. The upload then
                            // sends the stamped copy, not the picked original.
                            map1.put("url", picPath + "/bljf/img1.jpg");
                            picUrls.add(map1);
                            isTrue = true;
                        } else {
                            ToastUtil.showToast(this, "请把照片资料补全");
                            isTrue = false;
                        }
                        break;
                    case 2:
                        // Both slot fields must be non-null. Each slot is stamped into its own
                        // file, img1 and img2, so the copies do not overwrite each other.
                        if (firstUrl != null && secondUrl != null) {
                            //对原图添加水印
                            PictureTools.saveMyBitmap(ImageUtil.drawTextToRightBottom(this,
                                    PictureTools.getSmallBitmap(map1.get("url"), 480, 800),
                                    TimeUtils.getSystemTime("yyyy-MM-dd HH:mm:ss"), 15,
                                    ContextCompat.getColor(this, R.color.red), 5, 5),
                                    picPath.getPath() + "/bljf/img1.jpg");
                            map1.put("url", picPath + "/bljf/img1.jpg");

                            PictureTools.saveMyBitmap(ImageUtil.drawTextToRightBottom(this,
                                    PictureTools.getSmallBitmap(map2.get("url"), 480, 800),
                                    TimeUtils.getSystemTime("yyyy-MM-dd HH:mm:ss"), 15,
                                    ContextCompat.getColor(this, R.color.red), 5, 5),
                                    picPath.getPath() + "/bljf/img2.jpg");
                            map2.put("url", picPath + "/bljf/img2.jpg");

                            picUrls.add(map1);
                            picUrls.add(map2);
                            isTrue = true;
                        } else {
                            ToastUtil.showToast(this, "请把照片资料补全");
                            isTrue = false;
                        }
                        break;
                    case 3:
                        // Three slots must all be filled. Each is stamped into img1, img2 or img3
                        // and then queued in slot order.
                        if (firstUrl != null && secondUrl != null && thirdUrl != null) {
                            //对原图添加水印
                            PictureTools.saveMyBitmap(ImageUtil.drawTextToRightBottom(this,
                                    PictureTools.getSmallBitmap(map1.get("url"), 480, 800),
                                    TimeUtils.getSystemTime("yyyy-MM-dd HH:mm:ss"), 15,
                                    ContextCompat.getColor(this, R.color.red), 5, 5),
                                    picPath.getPath() + "/bljf/img1.jpg");
                            map1.put("url", picPath + "/bljf/img1.jpg");

                            PictureTools.saveMyBitmap(ImageUtil.drawTextToRightBottom(this,
                                    PictureTools.getSmallBitmap(map2.get("url"), 480, 800),
                                    TimeUtils.getSystemTime("yyyy-MM-dd HH:mm:ss"), 15,
                                    ContextCompat.getColor(this, R.color.red), 5, 5),
                                    picPath.getPath() + "/bljf/img2.jpg");
                            map2.put("url", picPath + "/bljf/img2.jpg");

                            PictureTools.saveMyBitmap(ImageUtil.drawTextToRightBottom(this,
                                    PictureTools.getSmallBitmap(map3.get("url"), 480, 800),
                                    TimeUtils.getSystemTime("yyyy-MM-dd HH:mm:ss"), 15,
                                    ContextCompat.getColor(this, R.color.red), 5, 5),
                                    picPath.getPath() + "/bljf/img3.jpg");
                            map3.put("url", picPath + "/bljf/img3.jpg");

                            picUrls.add(map1);
                            picUrls.add(map2);
                            picUrls.add(map3);
                            isTrue = true;
                        } else {
                            ToastUtil.showToast(this, "请把照片资料补全");
                            isTrue = false;
                        }
                        break;
                    case 4:
                        // Four slots must all be filled. Here each map is queued right after its
                        // own stamp, and the order in picUrls is still the slot order.
                        if (firstUrl != null && secondUrl != null && thirdUrl != null && fourthUrl != null) {
                            //对原图添加水印
                            PictureTools.saveMyBitmap(ImageUtil.drawTextToRightBottom(this,
                                    PictureTools.getSmallBitmap(map1.get("url"), 480, 800),
                                    TimeUtils.getSystemTime("yyyy-MM-dd HH:mm:ss"), 15,
                                    ContextCompat.getColor(this, R.color.red), 5, 5),
                                    picPath.getPath() + "/bljf/img1.jpg");
                            map1.put("url", picPath + "/bljf/img1.jpg");
                            picUrls.add(map1);

                            PictureTools.saveMyBitmap(ImageUtil.drawTextToRightBottom(this,
                                    PictureTools.getSmallBitmap(map2.get("url"), 480, 800),
                                    TimeUtils.getSystemTime("yyyy-MM-dd HH:mm:ss"), 15,
                                    ContextCompat.getColor(this, R.color.red), 5, 5),
                                    picPath.getPath() + "/bljf/img2.jpg");
                            map2.put("url", picPath + "/bljf/img2.jpg");
                            picUrls.add(map2);

                            PictureTools.saveMyBitmap(ImageUtil.drawTextToRightBottom(this,
                                    PictureTools.getSmallBitmap(map3.get("url"), 480, 800),
                                    TimeUtils.getSystemTime("yyyy-MM-dd HH:mm:ss"), 15,
                                    ContextCompat.getColor(this, R.color.red), 5, 5),
                                    picPath.getPath() + "/bljf/img3.jpg");
                            map3.put("url", picPath + "/bljf/img3.jpg");
                            picUrls.add(map3);

                            PictureTools.saveMyBitmap(ImageUtil.drawTextToRightBottom(this,
                                    PictureTools.getSmallBitmap(map4.get("url"), 480, 800),
                                    TimeUtils.getSystemTime("yyyy-MM-dd HH:mm:ss"), 15,
                                    ContextCompat.getColor(this, R.color.red), 5, 5),
                                    picPath.getPath() + "/bljf/img4.jpg");
                            map4.put("url", picPath + "/bljf/img4.jpg");
                            picUrls.add(map4);
                            isTrue = true;
                        } else {
                            ToastUtil.showToast(this, "请把照片资料补全");
                            isTrue = false;
                        }
                        break;
                    case 5:
                        // All five slot fields must be non-null. Only flag B1_8 shows five slots,
                        // so only it reaches this case.
                        if (firstUrl != null && secondUrl != null && thirdUrl != null && fourthUrl != null && fifthUrl != null) {
                            //对原图添加水印
                            PictureTools.saveMyBitmap(ImageUtil.drawTextToRightBottom(this,
                                    PictureTools.getSmallBitmap(map1.get("url"), 480, 800),
                                    TimeUtils.getSystemTime("yyyy-MM-dd HH:mm:ss"), 15,
                                    ContextCompat.getColor(this, R.color.red), 5, 5),
                                    picPath.getPath() + "/bljf/img1.jpg");
                            map1.put("url", picPath + "/bljf/img1.jpg");
                            picUrls.add(map1);

                            PictureTools.saveMyBitmap(ImageUtil.drawTextToRightBottom(this,
                                    PictureTools.getSmallBitmap(map2.get("url"), 480, 800),
                                    TimeUtils.getSystemTime("yyyy-MM-dd HH:mm:ss"), 15,
                                    ContextCompat.getColor(this, R.color.red), 5, 5),
                                    picPath.getPath() + "/bljf/img2.jpg");
                            map2.put("url", picPath + "/bljf/img2.jpg");
                            picUrls.add(map2);

                            PictureTools.saveMyBitmap(ImageUtil.drawTextToRightBottom(this,
                                    PictureTools.getSmallBitmap(map3.get("url"), 480, 800),
                                    TimeUtils.getSystemTime("yyyy-MM-dd HH:mm:ss"), 15,
                                    ContextCompat.getColor(this, R.color.red), 5, 5),
                                    picPath.getPath() + "/bljf/img3.jpg");
                            map3.put("url", picPath + "/bljf/img3.jpg");
                            picUrls.add(map3);

                            PictureTools.saveMyBitmap(ImageUtil.drawTextToRightBottom(this,
                                    PictureTools.getSmallBitmap(map4.get("url"), 480, 800),
                                    TimeUtils.getSystemTime("yyyy-MM-dd HH:mm:ss"), 15,
                                    ContextCompat.getColor(this, R.color.red), 5, 5),
                                    picPath.getPath() + "/bljf/img4.jpg");
                            map4.put("url", picPath + "/bljf/img4.jpg");
                            picUrls.add(map4);

                            PictureTools.saveMyBitmap(ImageUtil.drawTextToRightBottom(this,
                                    PictureTools.getSmallBitmap(map5.get("url"), 480, 800),
                                    TimeUtils.getSystemTime("yyyy-MM-dd HH:mm:ss"), 15,
                                    ContextCompat.getColor(this, R.color.red), 5, 5),
                                    picPath.getPath() + "/bljf/img5.jpg");
                            map5.put("url", picPath + "/bljf/img5.jpg");
                            picUrls.add(map5);
                            isTrue = true;
                        } else {
                            ToastUtil.showToast(this, "请把照片资料补全");
                            isTrue = false;
                        }
                        break;
                }
                if (isTrue == true) {
                    //将按钮先设置为不可点击状态
                    btnTakepic.setClickable(false);
                    //采用线程池上传，每张图片一个线程
                    executorService = Executors.newFixedThreadPool(picUrls.size());
                    for (int i = 0; i < picUrls.size(); i++) {
                        int finalI = i;
                        // Each task gets this activity and its index into picUrls. The index is
                        // passed, not the map, so picUrls has to keep the same contents until
                        // every task has read its entry.
                        executorService.submit(PictureUploadRunnable.create(this, finalI));
                    }
                    // The submitted tasks still run; the threads end once they are done.
                    executorService.shutdown();
                }
                break;
        }
    }

    /**
     * Looks up the slot map at this position in picUrls and starts its upload on the calling
     * thread. Valid positions run from 0 to picUrls.size() - 1, as submitted by the upload button.
     */
    void uploadPictureAt(int position) {
        Log.e("PutObject", "开始了一个线程");
        ossUpload(picUrls.get(position));
    }


}
