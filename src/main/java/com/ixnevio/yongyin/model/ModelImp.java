/*
 * Implements IModel by forwarding each call, with its parameter map unchanged, to the same-named
 * method on a MyHttpHelper obtained for a base URL, then subscribing the caller's Subscriber to
 * the returned Observable. Every method applies the same two RxJava schedulers: the request is
 * subscribed on the IO pool and its results are observed on the Android main thread, so onNext,
 * onError and onCompleted can touch views. All methods but getVersion use one base URL, and
 * getVersion uses another. The class keeps no state of its own.
 */
package com.ixnevio.yongyin.model;

import com.ixnevio.yongyin.api.MyHttpHelper;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each call asks getInstance for a helper, which keeps this class free of fields; whether an
 * instance is reused is decided inside MyHttpHelper.
 */
public class ModelImp implements IModel {

    @Override
    public void login(Map<String, String> map, Subscriber<LoginBean> subscriber) {
        // subscribeOn(Schedulers.io()) keeps the network call off the calling thread wherever it
        // sits in the chain. observeOn must come before subscribe: without it the LoginBean would
        // arrive on an IO thread, where updating Android views throws.
        MyHttpHelper.getInstance("https://api.example/").login(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void changePswd(Map<String, String> map, Subscriber<ResponseBean> subscriber) {
        // The Subscriber is subscribed directly and the returned Subscription is dropped, so a
        // caller leaving a screen cancels delivery by calling unsubscribe on its own Subscriber.
        MyHttpHelper.getInstance("https://api.example/").changePswd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void addType(Map<String, String> map, Subscriber<AddTypeBean> subscriber) {
        // The method returns as soon as the chain is subscribed, before any response arrives. A
        // failed request surfaces later in the subscriber's onError on the main thread, not as an
        // exception here.
        MyHttpHelper.getInstance("https://api.example/").addType(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void addMemberDtailFirst(Map<String, String> map, Subscriber<ResponseBean> subscriber) {
        // addMemberDtailFirst and addMemberDetailSecond are separate requests with separate
        // subscribers, and nothing here orders them, so any sequencing is up to the caller.
        MyHttpHelper.getInstance("https://api.example/").addMemberDtailFirst(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void addMemberDetailSecond(Map<String, String> map, Subscriber<ResponseBean> subscriber) {
        MyHttpHelper.getInstance("https://api.example/").addMemberDetailSecond(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getMessageInfo(Map<String, String> map, Subscriber<MessageInfoBean> subscriber) {
        MyHttpHelper.getInstance("https://api.example/").getMessageInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getBorrowerInformation(Map<String, String> map, Subscriber<FileUriBean> subscriber) {
        // This and the other FileUriBean lookups differ only in the helper method they call; the
        // map keys each one expects are defined by MyHttpHelper's endpoints and are not checked
        // here.
        MyHttpHelper.getInstance("https://api.example/").getBorrowerInformation(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getCarInformation(Map<String, String> map, Subscriber<FileUriBean> subscriber) {
        MyHttpHelper.getInstance("https://api.example/").getCarInformation(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getWorkInfor(Map<String, String> map, Subscriber<FileUriBean> subscriber) {
        MyHttpHelper.getInstance("https://api.example/").getWorkInfor(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getAuditRecord(Map<String, String> map, Subscriber<AuditRecordBean> subscriber) {
        MyHttpHelper.getInstance("https://api.example/").getAuditRecord(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getDetailRecord(Map<String, String> map, Subscriber<DetailRecordBean> subscriber) {
        MyHttpHelper.getInstance("https://api.example/").getDetailRecord(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getCarVehiclePhoto(Map<String, String> map, Subscriber<FileUriBean> subscriber) {
        MyHttpHelper.getInstance("https://api.example/").getCarVehiclePhoto(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getVisitPhoto(Map<String, String> map, Subscriber<FileUriBean> subscriber) {
        MyHttpHelper.getInstance("https://api.example/").getVisitPhoto(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void lookMessage(Map<String, String> map, Subscriber<ResponseBean> subscriber) {
        MyHttpHelper.getInstance("https://api.example/").lookMessage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void sendGps(Map<String, String> map, Subscriber<GPSBean> subscriber) {
        // sendGps and postGPSpoint both use the main base URL but call different helper methods
        // with different result types, GPSBean and ResponseBean.
        MyHttpHelper.getInstance("https://api.example/").sendGps(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void checkNow(Map<String, String> map, Subscriber<CheckNowBean> subscriber) {
        // The raw map is handed through, so any required keys or value formats are enforced, if at
        // all, by MyHttpHelper or the server, never by this class.
        MyHttpHelper.getInstance("https://api.example/").checkNow(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void uploadBasic(Map<String, String> map, Subscriber<ResponseBean> subscriber) {
        MyHttpHelper.getInstance("https://api.example/").uploadBasic(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void uploadCarTest(Map<String, String> map, Subscriber<ResponseBean> subscriber) {
        MyHttpHelper.getInstance("https://api.example/").uploadCarTest(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void uploadVisit(Map<String, String> map, Subscriber<ResponseBean> subscriber) {
        MyHttpHelper.getInstance("https://api.example/").uploadVisit(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Only this method passes a different base URL to getInstance. The main URL string is written
     * out in each other method, so changing that host means editing every one of them except this.
     */
    @Override
    public void getVersion(Map<String, String> map, Subscriber<VersionBean> subscriber) {
        // Version checks go to a separate host
        MyHttpHelper.getInstance("https://version.example/").getVersion(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void postGPSpoint(Map<String, String> map, Subscriber<ResponseBean> subscriber) {
        MyHttpHelper.getInstance("https://api.example/").postGPSpoint(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getGPSlist(Map<String, String> map, Subscriber<LocationRecordBean> subscriber) {
        // getGPSlist reads location points back as a LocationRecordBean, delivered on the main
        // thread like every other result here.
        MyHttpHelper.getInstance("https://api.example/").getGPSlist(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getBanksContinual(Map<String, String> map, Subscriber<BanksContinualBean> subscriber) {
        MyHttpHelper.getInstance("https://api.example/").getBanksContinual(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void postPictureSize(Map<String, String> map, Subscriber<ResponseBean> subscriber) {
        // A new endpoint added to IModel needs the same subscribeOn, observeOn and subscribe chain
        // here to keep results arriving on the main thread.
        MyHttpHelper.getInstance("https://api.example/").postPictureSize(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
