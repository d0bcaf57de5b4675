/*
 * Declares the app's server endpoints as a Retrofit interface in which each method returns an
 * RxJava 1 Observable of a response bean. Every method is a form-encoded POST: the caller fills a
 * Map of field names to string values, and Retrofit sends each entry as a form field, so numbers
 * and flags must be turned into strings before the call. Paths are relative and resolve against
 * the base URL the Retrofit instance is built with. No request is sent until the returned
 * Observable is subscribed. The reply is parsed into the declared bean by the converter registered
 * on that instance.
 */
package com.ixnevio.yongyin.api;

import com.ixnevio.yongyin.bean.AddTypeBean;
import com.ixnevio.yongyin.bean.AuditRecordBean;
import com.ixnevio.yongyin.bean.BanksContinualBean;
import com.ixnevio.yongyin.bean.CheckNowBean;
import com.ixnevio.yongyin.bean.DetailRecordBean;
import com.ixnevio.yongyin.bean.FileUriBean;
import com.ixnevio.yongyin.bean.GPSBean;
import com.ixnevio.yongyin.bean.LocationRecordBean;
import com.ixnevio.yongyin.bean.LoginBean;
import com.ixnevio.yongyin.bean.MessageInfoBean;
import com.ixnevio.yongyin.bean.ResponseBean;
import com.ixnevio.yongyin.bean.VersionBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface APIService {

    //登陆
    @FormUrlEncoded
    @POST("App/Api/login")
    Observable<LoginBean> login(@FieldMap Map<String, String> params);

    //上传基本信息资料
    @FormUrlEncoded
    @POST("App/Api/uploadBasic")
    Observable<ResponseBean> uploadBasic(@FieldMap Map<String, String> params);

    //获取第一次上传的照片地址
    @FormUrlEncoded
    @POST("App/Api/addMemberDtailFirst")
    Observable<ResponseBean> addMemberDtailFirst(@FieldMap Map<String, String> params);

    //上傳第二次融資人信息照片
    @FormUrlEncoded
    @POST("App/Api/addMemberDetailSecond")
    Observable<ResponseBean> addMemberDetailSecond(@FieldMap Map<String, String> params);

    //上傳車輛圖
    @FormUrlEncoded
    @POST("App/Api/carPictureAdd")
    Observable<FileUriBean> getCarInformation(@FieldMap Map<String, String> params);

    //上傳車輛測試圖
    @FormUrlEncoded
    @POST("App/Api/carTestPictureAdd")
    Observable<FileUriBean> getCarVehiclePhoto(@FieldMap Map<String, String> params);


    //上傳拜訪圖
    @FormUrlEncoded
    @POST("App/Api/visitPictureAdd")
    Observable<FileUriBean> getVisitPhoto(@FieldMap Map<String, String> params);

    //修改密碼
    @FormUrlEncoded
    @POST("App/Api/changePass")
    Observable<ResponseBean> changePswd(@FieldMap Map<String, String> params);

    //型別新增
    @FormUrlEncoded
    @POST("App/Api/addType")
    Observable<AddTypeBean> addType(@FieldMap Map<String, String> params);

    /**
     * Replies with a CheckNowBean whose data holds one contact record (name, phone number, work
     * address, two link-man strings) instead of a plain ResponseBean.
     */
    @FormUrlEncoded
    @POST("App/Api/checkNow")
    Observable<CheckNowBean> checkNow(@FieldMap Map<String, String> params);

    //上传车检记录
    @FormUrlEncoded
    @POST("App/Api/uploadCarTest")
    Observable<ResponseBean> uploadCarTest(@FieldMap Map<String, String> params);

    //上传拜访记录
    @FormUrlEncoded
    @POST("App/Api/uploadVisit")
    Observable<ResponseBean> uploadVisit(@FieldMap Map<String, String> params);

    //上傳gps
    @FormUrlEncoded
    @POST("App/Api/gps")
    Observable<GPSBean> sendGps(@FieldMap Map<String, String> params);


    //小红点
    @FormUrlEncoded
    @POST("App/Messages/getSize")
    Observable<ResponseBean> postPictureSize(@FieldMap Map<String, String> params);

    //获取我的消息
    @FormUrlEncoded
    @POST("App/Messages/message_info")
    Observable<MessageInfoBean> getMessageInfo(@FieldMap Map<String, String> params);

    //消息记录
    @FormUrlEncoded
    @POST("App/Messages/record")
    Observable<DetailRecordBean> getDetailRecord(@FieldMap Map<String, String> params);

    //消息查看
    @FormUrlEncoded
    @POST("App/Messages/look")
    Observable<ResponseBean> lookMessage(@FieldMap Map<String, String> params);

    /**
     * Fetches audit records from the Messages path, parsed into AuditRecordBean.
     */
    @FormUrlEncoded
    @POST("App/Messages/Audit_record")
    Observable<AuditRecordBean> getAuditRecord(@FieldMap Map<String, String> params);

    //消息跟进图片上传
    @FormUrlEncoded
    @POST("App/Messages/work_picture_add")
    Observable<FileUriBean> getWorkInfor(@FieldMap Map<String, String> params);


    //融资人信息图片上传
    @FormUrlEncoded
    @POST("App/Messages/member_picture_add")
    Observable<FileUriBean> getBorrowerInformation(@FieldMap Map<String, String> params);


    /**
     * Fetches data parsed into BanksContinualBean, using the same form-map convention as the other
     * Messages calls.
     */
    @FormUrlEncoded
    @POST("App/Messages/bankContinual")
    Observable<BanksContinualBean> getBanksContinual(@FieldMap Map<String, String> params);



    /**
     * The path carries a query string, so its g, m and a values travel in the URL while the map's
     * entries go in the form body.
     */
    @FormUrlEncoded
    @POST("index.php?g=App&m=VersionDown&a=down")
    Observable<VersionBean> getVersion(@FieldMap Map<String, String> params);

    /**
     * Uses the lower-case app/ prefix, unlike the App/ prefix of the calls above, so keep the case
     * exactly as written; the reply is only a generic ResponseBean.
     */
    @FormUrlEncoded
    @POST("app/position/add")
    Observable<ResponseBean> postGPSpoint(@FieldMap Map<String, String> params);

    /**
     * Lists stored positions from the same position path that postGPSpoint adds to, parsed into
     * LocationRecordBean.
     */
    @FormUrlEncoded
    @POST("app/position/lists")
    Observable<LocationRecordBean> getGPSlist(@FieldMap Map<String, String> params);
}
