/*
 * Shows an AMap map view, takes one location fix on request and uploads it. onCreate binds views,
 * prepares the map and sets up the location client and its listener. It then turns the title bar's
 * more button into a start control and asks for coarse location permission through MPermissions.
 * Tapping start shows a progress dialog and starts the client. The first fix with error code 0
 * fills locationBean, moves a single marker and the camera, stops the client, shows the info panel
 * and posts the data through PresentImp, whose completion closes the dialog. Map lifecycle calls
 * are forwarded from the activity's own.
 */
package com.ixnevio.yongyin.ui.location;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.ixnevio.yongyin.IView;
import com.ixnevio.yongyin.R;
import com.ixnevio.yongyin.bean.LocationBean;
import com.ixnevio.yongyin.bean.ResponseBean;
import com.ixnevio.yongyin.presenter.PresentImp;
import com.ixnevio.yongyin.utils.BaseActivity;
import com.ixnevio.yongyin.utils.ToastUtil;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;
import com.zhy.m.permission.ShowRequestPermissionRationale;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Used:GPS定位
 */
public class LocationMapActivity extends BaseActivity {
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.tv_locationmap_pop_address)
    TextView tvLocationmapPopAddress;//地址信息
    @BindView(R.id.tv_locationmap_pop_longitude)
    TextView tvLocationmapPopLongitude;//经纬度
    @BindView(R.id.tv_locationmap_pop_scantime)
    TextView tvLocationmapPopScantime;//扫描时间
    @BindView(R.id.llayout_locationgmap_pop)
    LinearLayout llayoutLocationgmapPop;//地址栏
    @BindView(R.id.btn_locationmap_pop)
    Button btnLocationmapPop;

    AMap aMap;
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    /**
     * Created in initLocation during onCreate; the start control and onDestroy rely on it being
     * non-null by then.
     */
    private AMapLocationClient locationClient = null;
    /**
     * Single shared record, overwritten by each successful fix and read by showPopLayout and
     * postLocationInfor.
     */
    private LocationBean locationBean;
    /**
     * Null until the first fix; afterwards the same marker is moved instead of adding another.
     */
    private Marker locationMarker = null;
    private PresentImp presentImp;
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locationmap);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflated.
        ButterKnife.bind(this);


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在定位中...");

        locationBean = new LocationBean();
        presentImp = new PresentImp();

        // The map view needs onCreate with the saved state before getMap is used and before the
        // other forwarded lifecycle calls.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }


        // The client is built before the start listener is attached, so a tap always finds
        // locationClient set.
        initLocation();
        setTitle("GPS定位");
        titleBar().mMore.setText("开始定位");
        titleBar().mMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap starts the client again; the listener stops it after the first good
                // fix.
                progressDialog.show();
                locationClient.startLocation();
            }
        });
        // The permission result only logs or toasts; it does not start locating.
        checkGPSPermission();
    }

    //申请动态权限
    private final int REQUECT_CODE_ACCESS_COARSE_LOCATION = 111;

    /**
     * Requests the permission directly only when no rationale is due. Otherwise MPermissions calls
     * whyNeedLocation, which toasts and asks again. Code 111 must match the proxy's case.
     */
    private void checkGPSPermission() {
        if (!MPermissions.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION, REQUECT_CODE_ACCESS_COARSE_LOCATION)) {
            MPermissions.requestPermissions(this, REQUECT_CODE_ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }


    @ShowRequestPermissionRationale(REQUECT_CODE_ACCESS_COARSE_LOCATION)
    public void whyNeedLocation() {
        ToastUtil.showToast(this, "定位权限被拒绝，请允许定位权限");
        // Asks again with the same code, so the answer still reaches the 111 handlers.
        MPermissions.requestPermissions(this, REQUECT_CODE_ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermissions dispatches the result by request code to requestLocationSuccess or
        // requestLocationFailed.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @PermissionGrant(REQUECT_CODE_ACCESS_COARSE_LOCATION)
    public void requestLocationSuccess() {
        // Granting only logs; locating still waits for the start control.
        Log.e("TAG", "已获取定位权限");
    }

    @PermissionDenied(REQUECT_CODE_ACCESS_COARSE_LOCATION)
    public void requestLocationFailed() {
        Toast.makeText(this, "拒绝定位权限可能会导致APP某些功能无法使用，请到权限管理中打开定位权限", Toast.LENGTH_SHORT).show();
    }


    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(this.getApplicationContext());
        //设置定位参数
        locationClient.setLocationOption(getDefaultOption());
        // 设置定位监听
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // A null location is ignored without touching the dialog or state.
                if (amapLocation != null) {
                    // Only error code 0 is treated as a fix; any other code is only logged and,
                    // with the 1000 ms interval, the client keeps trying.
                    if (amapLocation.getErrorCode() == 0) {
                        // Formats the fix's millisecond time as year-month-day
                        // hours:minutes:seconds in the device's default time zone; the same text
                        // is logged and stored.
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式

                        Date date = new Date(amapLocation.getTime());
                        Log.e("TAG", "location succeed:" + df.format(date) + "\naddress:" + amapLocation.getAddress());
                        //填充数据
                        locationBean.setAddress(amapLocation.getAddress());
                        locationBean.setLatitude(amapLocation.getLatitude());
                        locationBean.setLongitude(amapLocation.getLongitude());
                        locationBean.setDate(df.format(date));

                        //屏幕移动到定位位置
                        LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                        // The first fix adds a marker with the location icon; later fixes reuse it
                        // through setPosition.
                        if (locationMarker == null) {//设置定位标记
                            locationMarker = aMap.addMarker(new MarkerOptions().position(latLng)
                                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_marker)));//定位图标
                        } else {
                            locationMarker.setPosition(latLng);
                        }
                        //显示地图
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 20f));//定义移动到某点

                        // Stopping here turns the continuous client into a single fix per tap.
                        locationClient.stopLocation();//停止定位
                        llayoutLocationgmapPop.setVisibility(View.VISIBLE);

                        //显示信息
                        showPopLayout(locationBean);

                        //上传信息
                        postLocationInfor();
                    } else {
                        //显示错误信息
                        Log.e("TAG", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            }
        });

    }

    /**
     * 显示信息框
     */
    private void showPopLayout(LocationBean locationBean) {
        tvLocationmapPopScantime.setText(locationBean.getDate());
        // For longitude 116.4 and latitude 39.9 this shows 经度（116.4) on one line and 纬度(39.9) on
        // the next, with the values printed as doubles.
        tvLocationmapPopLongitude.setText("经度（" + locationBean.getLongitude() + ")\n纬度(" + locationBean.getLatitude() + ")");
        tvLocationmapPopAddress.setText(locationBean.getAddress());
    }

    /**
     * 上传定位信息到服务端
     */
    private void postLocationInfor() {

        // Sends address, time text, longitude and latitude in that order, passing this activity as
        // context.
        presentImp.postGPSpoint(this, locationBean.getAddress(), locationBean.getDate(), locationBean.getLongitude(), locationBean.getLatitude(), new IView<ResponseBean>() {

            @Override
            public void onSuccess(ResponseBean responseBean) {
                // A 200 code passes silently; any other code toasts the server's message.
                if (200 != responseBean.getCode()) {
                    ToastUtil.showToast(LocationMapActivity.this, responseBean.getMessage());
                }
            }

            @Override
            public void onFailed(String s) {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {
                // This is where the dialog opened by the start control is closed, after the upload
                // ends.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // Battery_Saving would use the network alone; GPS first needs the high-accuracy mode.
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式
        mOption.setGpsFirst(true);//设置gps优先
        // Fixes arrive every 1000 ms until the listener calls stopLocation.
        mOption.setInterval(1000);//设置定位间隔
        mOption.setOnceLocationLatest(true);
        return mOption;
    }


    @Override
    protected void onDestroy() {
        // The map must get every lifecycle call the activity gets, ending with onDestroy. The
        // location client is stopped and released with the screen.
        super.onDestroy();
        mMapView.onDestroy();
        locationClient.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are forwarded after the activity's own, so the map follows its state.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map store its state in the bundle that onCreate later passes back to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }


    @OnClick(R.id.btn_locationmap_pop)
    public void onClick() {
        // The panel's button opens LocationRecordActivity with no extras.
        startActivity(new Intent(this, LocationRecordActivity.class));
    }
}
