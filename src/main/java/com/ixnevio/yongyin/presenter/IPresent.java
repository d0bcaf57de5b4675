/*
 * Declares the presenter layer above IModel. Each of its 24 methods has a same-named IModel method
 * with the same response bean, but it takes typed arguments instead of a parameter map and reports
 * through an IView parameterised by that bean. Most methods also take an Android Context as their
 * first argument.
 */
package com.ixnevio.yongyin.presenter;

import android.content.Context;

import com.ixnevio.yongyin.IView;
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

public interface IPresent {
    /**
     * login takes the user phone and password as plain strings, together with the IView that will
     * receive the LoginBean.
     */
    void login(String userPhone, String password, IView<LoginBean> loginBeanIView);

    /**
     * This is the only method besides login and getVersion that takes no Context. The user id and
     * token are passed in by the caller.
     */
    void changePswd(String oldPwd, String newPwd, String confirPwd, String id, String token, IView<ResponseBean> responseBeanIView);

    void addType(Context context, String typeName, IView<AddTypeBean> addTypeBeanIView);

    /**
     * Both member-detail methods take an orderid besides their own fields. The first takes a name,
     * phone, work address and two link_man values, and the second takes idcard_num and card_num.
     */
    void addMemberDtailFirst(Context context, String r_name, String phone_num, String work_address,
                             String link_man1, String link_man2, String orderid, IView<ResponseBean> responseBeanIView);

    void addMemberDetailSecond(Context context, String idcard_num, String card_num, String orderid, IView<ResponseBean> responseBeanIView);

    void getMessageInfo(Context context, IView<MessageInfoBean> messageInfoBeanIView);

    /**
     * Seven methods, this one included, take orderid and needid as two separate strings in that
     * order. Swapping them still compiles, since both are String.
     */
    void getBorrowerInformation(Context context, String orderid, String needid, IView<FileUriBean> fileUriBeanIView);

    void getCarInformation(Context context, String orderid, String needid, IView<FileUriBean> fileUriBeanIView);

    void getWorkInfor(Context context, String orderid, String needid, IView<FileUriBean> fileUriBeanIView);

    void getAuditRecord(Context context, IView<AuditRecordBean> auditRecordBeanIView);

    void getDetailRecord(Context context, String mid, IView<DetailRecordBean> detailRecordBeanIView);

    void getCarVehiclePhoto(Context context, String orderid, String needid, IView<FileUriBean> fileUriBeanIView);

    void getVisitPhoto(Context context, String orderid, String needid, IView<FileUriBean> fileUriBeanIView);

    void lookMessage(Context context, String messageId, IView<ResponseBean> responseBeanIView);

    /**
     * sendGps takes longitude and latitude as strings, whereas postGPSpoint takes them as doubles,
     * so the same coordinates need different forms for the two calls.
     */
    void sendGps(Context context, String longitude, String latitude, String address, IView<GPSBean> gpsBeanIView);

    void checkNow(Context context, String orderid, IView<CheckNowBean> checkNowBeanIView);

    /**
     * work_type is an int here. The matching IModel call takes only a string map, so the
     * implementation has to turn it into a string.
     */
    void uploadBasic(Context context, String orderid, int work_type, IView<ResponseBean> responseBeanIView);

    void uploadCarTest(Context context, String orderid, IView<ResponseBean> responseBeanIView);

    void uploadVisit(Context context, String orderid, IView<ResponseBean> responseBeanIView);

    void getVersion(IView<VersionBean> versionBeanIView);

    /**
     * Longitude comes before latitude here, after address and date. The two doubles can be swapped
     * without a compile error, so the order of the arguments matters.
     */
    void postGPSpoint(Context context, String address, String date, double longitude, double latitude, IView<ResponseBean> responseBeanIView);

    /**
     * getGPSlist is paged by an int page number and delivers one LocationRecordBean per request.
     */
    void getGPSlist(Context context, int page, IView<LocationRecordBean> locationRecordBeanIView);

    void getBanksContinual(Context context, String orderid, String needid, IView<BanksContinualBean> banksContinualBeanIView);

    void postPictureSize(Context context, String orderid, String needid, String size, IView<ResponseBean> responseBeanIView);

}
