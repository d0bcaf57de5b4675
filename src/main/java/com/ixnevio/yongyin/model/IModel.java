/*
 * Declares the data-access contract behind the app's server requests. Every method takes a map of
 * string request parameters and an RxJava 1 Subscriber, returns nothing, and later hands its typed
 * response bean to that subscriber. Callers build the map themselves. The bean type in each
 * method's Subscriber parameter is what onNext will receive.
 */
package com.ixnevio.yongyin.model;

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

import rx.Subscriber;

/**
 * No method returns a value or a Subscription, so a caller can observe a result or stop listening
 * only through the Subscriber it passes in.
 */
public interface IModel {
    void login(Map<String, String> map, Subscriber<LoginBean> subscriber);

    void changePswd(Map<String, String> map, Subscriber<ResponseBean> subscriber);

    void addType(Map<String, String> map, Subscriber<AddTypeBean> subscriber);

    void addMemberDtailFirst(Map<String, String> map, Subscriber<ResponseBean> subscriber);

    void addMemberDetailSecond(Map<String, String> map, Subscriber<ResponseBean> subscriber);

    void getMessageInfo(Map<String, String> map, Subscriber<MessageInfoBean> subscriber);

    /**
     * getBorrowerInformation, getCarInformation, getWorkInfor, getCarVehiclePhoto and
     * getVisitPhoto all yield a FileUriBean, so one subscriber class can serve any of them.
     */
    void getBorrowerInformation(Map<String, String> map, Subscriber<FileUriBean> subscriber);

    void getCarInformation(Map<String, String> map, Subscriber<FileUriBean> subscriber);

    void getWorkInfor(Map<String, String> map, Subscriber<FileUriBean> subscriber);

    void getAuditRecord(Map<String, String> map, Subscriber<AuditRecordBean> subscriber);

    void getDetailRecord(Map<String, String> map, Subscriber<DetailRecordBean> subscriber);

    void getCarVehiclePhoto(Map<String, String> map, Subscriber<FileUriBean> subscriber);

    void getVisitPhoto(Map<String, String> map, Subscriber<FileUriBean> subscriber);

    void lookMessage(Map<String, String> map, Subscriber<ResponseBean> subscriber);

    /**
     * sendGps answers with a GPSBean, while postGPSpoint below yields only a ResponseBean, so a
     * caller that reads the result cannot treat the two as interchangeable.
     */
    void sendGps(Map<String, String> map, Subscriber<GPSBean> subscriber);

    void checkNow(Map<String, String> map, Subscriber<CheckNowBean> subscriber);

    void uploadBasic(Map<String, String> map, Subscriber<ResponseBean> subscriber);

    void uploadCarTest(Map<String, String> map, Subscriber<ResponseBean> subscriber);

    void uploadVisit(Map<String, String> map, Subscriber<ResponseBean> subscriber);

    void getVersion(Map<String, String> map, Subscriber<VersionBean> subscriber);

    void postGPSpoint(Map<String, String> map, Subscriber<ResponseBean> subscriber);

    void getGPSlist(Map<String, String> map, Subscriber<LocationRecordBean> subscriber);

    void getBanksContinual(Map<String, String> map, Subscriber<BanksContinualBean> subscriber);

    void postPictureSize(Map<String, String> map, Subscriber<ResponseBean> subscriber);
}
