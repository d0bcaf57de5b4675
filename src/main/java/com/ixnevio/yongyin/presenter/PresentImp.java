/*
 * Turns UI requests into calls on the network model and maps each reply onto IView callbacks.
 * Every method builds a fresh String-to-String map of request fields and passes it with a new
 * RxJava 1 Subscriber to the IModel; most methods add the user id and token read from the
 * "userinfor" SharedPreferences. The subscriber sends a reply with code 200 to onSuccess, a reply
 * with code 10010 to a "logout" broadcast plus a start of Activity_Login, and other codes to
 * onFailed with the server message. Stream errors reach onError and completion reaches onComplete.
 * Some methods vary this routing, as noted at each one.
 */
package com.ixnevio.yongyin.presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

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
import com.ixnevio.yongyin.model.IModel;
import com.ixnevio.yongyin.model.ModelImp;
import com.ixnevio.yongyin.ui.Activity_Login;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * Per-request data lives in locals and in the subscriber built for that call, so overlapping calls
 * don't share maps or callbacks; what they do share is the model instance.
 */
public class PresentImp implements IPresent{

    /**
     * Performs the actual requests; each presenter method delegates to it with a map of fields and
     * a subscriber that receives the parsed reply bean.
     */
    private IModel mModel;
    private Context context;
    private Class<Activity_Login> loginActivty;

    /**
     * Each presenter creates its own ModelImp, so presenters built through this constructor never
     * share a model instance.
     */
    public PresentImp(){
        mModel = new ModelImp();
    }

    /**
     * Sends the name and password exactly as entered and reads no stored session, since no id or
     * token exists before login. There is no 10010 branch here: any code other than 200 goes to
     * onFailed with the server message.
     */
    @Override
    public void login(String username,String password,final IView<LoginBean> view) {
        // HashMap accepts null values, so a null username or password is stored as null and passed
        // to the model rather than rejected here.
        Map<String,String> map = new HashMap<String, String>();
        map.put("name",username);
        map.put("pass",password);
        // A new anonymous Subscriber is built on every call because an RxJava 1 Subscriber stays
        // unsubscribed once it has terminated and can't be reused. It captures view, which is why
        // the parameter is final.
        mModel.login(map,new Subscriber<LoginBean>() {
            @Override
            public void onCompleted() {
                // RxJava calls onCompleted only after every onNext, so the view receives onSuccess
                // or onFailed for the reply before onComplete.
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is not handed on, so the view learns only that the request failed,
                // not why. Under the RxJava contract onError and onCompleted are exclusive, so a
                // failed request never reaches view.onComplete.
                view.onError();
            }

            @Override
            public void onNext(LoginBean loginResponseBean) {
                // Success is judged by the code inside the body, not by the transport: a reply
                // that arrives and parses with, say, code 500 still comes through onNext and is
                // routed to onFailed with its message.
                if (loginResponseBean.getCode() == 200){
                    view.onSuccess(loginResponseBean);
                }else {
                    view.onFailed(loginResponseBean.getMessage());
                }
            }
        });
    }

    /**
     * Takes the id and token as arguments instead of reading them from SharedPreferences. Both
     * new-password entries are sent as given; nothing here compares newpswd1 with newpswd2, so any
     * match check is left to the caller or the server.
     */
    @Override
    public void changePswd(String oldpswd,String newpswd1,String newpswd2,String id,String token,final IView<ResponseBean> view) {
        Map<String,String> map = new HashMap<>();
        map.put("id", id);
        map.put("pass", oldpswd);
        map.put("newpass", newpswd1);
        map.put("re_newpass", newpswd2);
        map.put("token", token);
        // As with login, code 10010 gets no special handling and lands in onFailed like any other
        // non-200 code.
        mModel.changePswd(map, new Subscriber<ResponseBean>() {
            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                view.onError();
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                if (responseBean.getCode() == 200){
                    view.onSuccess(responseBean);
                }else {
                    view.onFailed(responseBean.getMessage());
                }
            }
        });
    }

    /**
     * First of the methods that pull the session fields from storage and treat code 10010 as an
     * ended session; most later methods repeat this exact routing.
     */
    @Override
    public void addType(final Context context, String type,final IView<AddTypeBean> view) {
        // A missing id or token is read as "", so the request is still sent with empty values and
        // the server's reply decides the outcome.
        String id = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("id", "");
        String token = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("token", "");
        Map<String,String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        map.put("token", token);
        mModel.addType(map, new Subscriber<AddTypeBean>() {
            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                view.onError();
            }

            @Override
            public void onNext(AddTypeBean addTypeBean) {
                if (addTypeBean.getCode() == 200){
                    view.onSuccess(addTypeBean);
                }else if (addTypeBean.getCode() == 10010){
                    // In this branch the view gets neither onSuccess nor onFailed, only onComplete
                    // if the stream then completes. A bare Intent carrying just the action
                    // "logout" is broadcast so that any receiver registered for that action can
                    // react before the login screen is started.
                    Intent intent = new Intent();
                    intent.setAction("logout");
                    context.sendBroadcast(intent);
                    // Uses the Context passed into addType; it was declared final so this callback
                    // can still reach it after addType has returned and the reply arrives later.
                    context.startActivity(new Intent(context,Activity_Login.class));
                } else {
                    view.onFailed(addTypeBean.getMessage());
                }
            }
        });
    }

    /**
     * Sends the first part of a member record, made of name, phone, work address and two contacts,
     * tied to an order id and sent together with the stored session fields. The reply is routed as
     * in addType.
     */
    @Override
    public void addMemberDtailFirst(final Context context, String r_name, String phone_num, String work_address,
                                    String link_man1,String link_man2, String orderid,final IView<ResponseBean> view) {
        // The id and token are read at call time, not cached in a field, so a login that rewrites
        // "userinfor" takes effect on the very next request without recreating this presenter.
        String id = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("id", "");
        String token = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("token", "");
        Map<String,String> map = new HashMap<>();
        map.put("r_name", r_name); //姓名
        map.put("phone_num", phone_num); //联系电话
        map.put("work_address", work_address); //工作地址
        map.put("link_man1", link_man1); //联系人一
        map.put("link_man2", link_man2); //联系人二
        map.put("orderid", orderid); //orderid
        map.put("id", id);
        map.put("token", token);
        mModel.addMemberDtailFirst(map, new Subscriber<ResponseBean>() {
            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                view.onError();
            }

            @Override
            public void onNext(ResponseBean addMemberDtailFirstBean) {
                if (addMemberDtailFirstBean.getCode() == 200){
                    view.onSuccess(addMemberDtailFirstBean);
                }else if (addMemberDtailFirstBean.getCode() == 10010){
                    Intent intent = new Intent();
                    intent.setAction("logout");
                    context.sendBroadcast(intent);
                    context.startActivity(new Intent(context,Activity_Login.class));
                } else {
                    view.onFailed(addMemberDtailFirstBean.getMessage());
                }
            }
        });
    }

    /**
     * Sends the identity card and bank card numbers for an order id. Nothing in this class makes
     * addMemberDtailFirst finish before this call; any ordering of the two steps is up to the
     * caller.
     */
    @Override
    public void addMemberDetailSecond(final Context context, String idcard_num, String card_num, String orderid,final IView<ResponseBean> view) {
        String id = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("id", "");
        String token = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("token", "");
        Map<String,String> map = new HashMap<>();
        map.put("idcard_num",  idcard_num);    //身份证号
        map.put("card_num",  card_num);    //银行卡号
        map.put("orderid",  orderid);    //orderid
        map.put("id", id);
        map.put("token", token);
        mModel.addMemberDetailSecond(map, new Subscriber<ResponseBean>() {
            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                view.onError();
            }

            @Override
            public void onNext(ResponseBean addMemberDetailSecondBean) {
                if (addMemberDetailSecondBean.getCode() == 200){
                    view.onSuccess(addMemberDetailSecondBean);
                }else if (addMemberDetailSecondBean.getCode() == 10010){
                    Intent intent = new Intent();
                    intent.setAction("logout");
                    context.sendBroadcast(intent);
                    context.startActivity(new Intent(context,Activity_Login.class));
                }else {
                    view.onFailed(addMemberDetailSecondBean.getMessage());
                }
            }

        });
    }

    /**
     * Requests messages for the stored user, sending only id and token.
     */
    @Override
    public void getMessageInfo(final Context context, final IView<MessageInfoBean> view) {
        String id = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("id", "");
        String token = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("token", "");
        Map<String,String> map = new HashMap<>();
        map.put("id",  id);
        map.put("token",  token);
        mModel.getMessageInfo(map, new Subscriber<MessageInfoBean>() {
            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                view.onError();
            }

            @Override
            public void onNext(MessageInfoBean messageInfoBean) {
                // Logs the whole reply through its toString at info level before any routing, so
                // every reply appears in logcat whatever its code.
                Log.i("------->","MessageInfoBean: "+messageInfoBean.toString());
                // Codes 200 and 10010 both go to onSuccess, so the view receives the bean in
                // either case and must read its code to tell them apart; other codes reach
                // onFailed.
                if (messageInfoBean.getCode() == 200 ||
                        messageInfoBean.getCode() == 10010){
                    view.onSuccess(messageInfoBean);
                }else if (messageInfoBean.getCode() == 10010){
                    Intent intent = new Intent();
                    intent.setAction("logout");
                    context.sendBroadcast(intent);
                    context.startActivity(new Intent(context,Activity_Login.class));
                } else {
                    view.onFailed(messageInfoBean.getMessage());
                }
            }

        });
    }

    /**
     * Sends orderid and needid as given alongside the session fields. getCarInformation,
     * getWorkInfor, getCarVehiclePhoto, getVisitPhoto and getBanksContinual build these same four
     * fields and differ in the model call and reply handling.
     */
    @Override
    public void getBorrowerInformation(final Context context, String orderid,String needid, final IView<FileUriBean> view) {
        String id = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("id", "");
        String token = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("token", "");
        Map<String,String> map = new HashMap<>();
        map.put("id", id);
        map.put("token", token);
        map.put("orderid", orderid);
        map.put("needid", needid);

        // A FileUriBean with code 200 goes to the view unchanged; the presenter does not inspect
        // or filter its contents.
        mModel.getBorrowerInformation(map, new Subscriber<FileUriBean>() {
            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                view.onError();
            }

            @Override
            public void onNext(FileUriBean borrowerInformationBean) {
                if (borrowerInformationBean.getCode() == 200){
                    view.onSuccess(borrowerInformationBean);
                }else if (borrowerInformationBean.getCode() == 10010){
                    Intent intent = new Intent();
                    intent.setAction("logout");
                    context.sendBroadcast(intent);
                    context.startActivity(new Intent(context,Activity_Login.class));
                }else {
                    view.onFailed(borrowerInformationBean.getMessage());
                }
            }
        });
    }

    /**
     * Lists audit records for the stored user. No filter or page is sent, only id and token.
     */
    @Override
    public void getAuditRecord(final Context context, final IView<AuditRecordBean> view) {
        String id = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("id", "");
        String token = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("token", "");
        Map<String,String> map = new HashMap<>();
        map.put("id", id);
        map.put("token", token);
        mModel.getAuditRecord(map, new Subscriber<AuditRecordBean>() {
            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                view.onError();
            }

            @Override
            public void onNext(AuditRecordBean auditRecordBean) {
                if (auditRecordBean.getCode() == 200){
                    view.onSuccess(auditRecordBean);
                }else if (auditRecordBean.getCode() == 10010){
                    Intent intent = new Intent();
                    intent.setAction("logout");
                    context.sendBroadcast(intent);
                    context.startActivity(new Intent(context,Activity_Login.class));
                }else {
                    view.onFailed(auditRecordBean.getMessage());
                }
            }

        });
    }

    /**
     * Sends mid as given under the key "mid" together with the session fields; a DetailRecordBean
     * reply is routed like addType.
     */
    @Override
    public void getDetailRecord(final Context context, String mid, final IView<DetailRecordBean> view) {
        String id = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("id", "");
        String token = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("token", "");
        Map<String,String> map = new HashMap<>();
        map.put("id", id);
        map.put("mid", mid);
        map.put("token", token);
        mModel.getDetailRecord(map, new Subscriber<DetailRecordBean>() {
            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                view.onError();
            }

            @Override
            public void onNext(DetailRecordBean detailRecordbean) {
                if (detailRecordbean.getCode() == 200){
                    view.onSuccess(detailRecordbean);
                }else if (detailRecordbean.getCode() == 10010){
                    Intent intent = new Intent();
                    intent.setAction("logout");
                    context.sendBroadcast(intent);
                    context.startActivity(new Intent(context,Activity_Login.class));
                }else {
                    view.onFailed(detailRecordbean.getMessage());
                }
            }
        });
    }

    /**
     * Same request shape as getBorrowerInformation, sent through mModel.getCarInformation. The
     * reply is again a FileUriBean, so one view implementation can serve several of these file
     * requests.
     */
    @Override
    public void getCarInformation(final Context context, String orderid, String needid, final IView<FileUriBean> view) {
        String id = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("id", "");
        String token = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("token", "");
        Map<String,String> map = new HashMap<>();
        map.put("id", id);
        map.put("token", token);
        map.put("orderid", orderid);
        map.put("needid", needid);

        mModel.getCarInformation(map, new Subscriber<FileUriBean>() {
            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                view.onError();
            }

            @Override
            public void onNext(FileUriBean fileUriBean) {
                if (fileUriBean.getCode() == 200){
                    view.onSuccess(fileUriBean);
                }else if (fileUriBean.getCode() == 10010){
                    Intent intent = new Intent();
                    intent.setAction("logout");
                    context.sendBroadcast(intent);
                    context.startActivity(new Intent(context,Activity_Login.class));
                }else {
                    view.onFailed(fileUriBean.getMessage());
                }
            }

        });
    }

    /**
     * Same four fields, sent through mModel.getWorkInfor, with the standard 200 / 10010 / other
     * routing.
     */
    @Override
    public void getWorkInfor(final Context context, String orderid, String needid, final IView<FileUriBean> view) {
        String id = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("id", "");
        String token = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("token", "");
        Map<String,String> map = new HashMap<>();
        map.put("id", id);
        map.put("token", token);
        map.put("orderid", orderid);
        map.put("needid", needid);

        mModel.getWorkInfor(map, new Subscriber<FileUriBean>() {
            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                view.onError();
            }

            @Override
            public void onNext(FileUriBean workInforBean) {
                if (workInforBean.getCode() == 200){
                    view.onSuccess(workInforBean);
                }else if (workInforBean.getCode() == 10010){
                    Intent intent = new Intent();
                    intent.setAction("logout");
                    context.sendBroadcast(intent);
                    context.startActivity(new Intent(context,Activity_Login.class));
                }else {
                    view.onFailed(workInforBean.getMessage());
                }
            }
        });
    }

    /**
     * Same four fields, sent through mModel.getCarVehiclePhoto; the reply is routed like the other
     * FileUriBean requests.
     */
    @Override
    public void getCarVehiclePhoto(final Context context, String orderid, String needid, final IView<FileUriBean> view) {
        String id = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("id", "");
        String token = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("token", "");
        Map<String,String> map = new HashMap<>();
        map.put("id", id);
        map.put("token", token);
        map.put("orderid", orderid);
        map.put("needid", needid);

        mModel.getCarVehiclePhoto(map, new Subscriber<FileUriBean>() {
            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                view.onError();
            }

            @Override
            public void onNext(FileUriBean carVehiclePhotoBean) {
                if (carVehiclePhotoBean.getCode() == 200){
                    view.onSuccess(carVehiclePhotoBean);
                }else if (carVehiclePhotoBean.getCode() == 10010){
                    Intent intent = new Intent();
                    intent.setAction("logout");
                    context.sendBroadcast(intent);
                    context.startActivity(new Intent(context,Activity_Login.class));
                }else {
                    view.onFailed(carVehiclePhotoBean.getMessage());
                }
            }
        });
    }

    /**
     * Same four fields, sent through mModel.getVisitPhoto; code 10010 here also logs the user out
     * before returning to the login screen.
     */
    @Override
    public void getVisitPhoto(final Context context, String orderid, String needid, final IView<FileUriBean> view) {
        String id = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("id", "");
        String token = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("token", "");
        Map<String,String> map = new HashMap<>();
        map.put("id", id);
        map.put("token", token);
        map.put("orderid", orderid);
        map.put("needid", needid);

        mModel.getVisitPhoto(map, new Subscriber<FileUriBean>() {
            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                view.onError();
            }

            @Override
            public void onNext(FileUriBean visitPhotoBean) {
                if (visitPhotoBean.getCode() == 200){
                    view.onSuccess(visitPhotoBean);
                }else if (visitPhotoBean.getCode() == 10010){
                    Intent intent = new Intent();
                    intent.setAction("logout");
                    context.sendBroadcast(intent);
                    context.startActivity(new Intent(context,Activity_Login.class));
                }else {
                    view.onFailed(visitPhotoBean.getMessage());
                }
            }
        });
    }

    /**
     * Sends a news id with the session fields, and a 200 reply is passed on as a plain
     * ResponseBean.
     */
    @Override
    public void lookMessage(final Context context, String newsid, final IView<ResponseBean> view) {
        String id = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("id", "");
        String token = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("token", "");
        Map<String,String> map = new HashMap<>();
        map.put("id", id);
        map.put("newsid", newsid);
        map.put("token", token);
        mModel.lookMessage(map, new Subscriber<ResponseBean>() {
            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                view.onError();
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                if (responseBean.getCode() == 200){
                    view.onSuccess(responseBean);
                }else if (responseBean.getCode() == 10010){
                    Intent intent = new Intent();
                    intent.setAction("logout");
                    context.sendBroadcast(intent);
                    context.startActivity(new Intent(context,Activity_Login.class));
                }else {
                    view.onFailed(responseBean.getMessage());
                }
            }
        });
    }

    /**
     * jingdu and weidu arrive as strings and go out unchanged, so their format is set entirely by
     * the caller; postGPSpoint, by contrast, formats doubles itself.
     */
    @Override
    public void sendGps(final Context context,String jingdu, String weidu,String address,final IView<GPSBean> view) {
        String id = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("id", "");
        String token = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("token", "");
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("jingdu", jingdu);
        map.put("weidu", weidu);
        map.put("address", address);
        map.put("token", token);
        mModel.sendGps(map, new Subscriber<GPSBean>() {
            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                view.onError();
            }

            @Override
            public void onNext(GPSBean sendGpsBean) {
                if (sendGpsBean.getCode() == 200){
                    view.onSuccess(sendGpsBean);
                }else if (sendGpsBean.getCode() == 10010){
                    Intent intent = new Intent();
                    intent.setAction("logout");
                    context.sendBroadcast(intent);
                    context.startActivity(new Intent(context,Activity_Login.class));
                }else {
                    view.onFailed(sendGpsBean.getMessage());
                }
            }
        });
    }

    /**
     * Sends the given value together with the session fields and routes a CheckNowBean reply like
     * addType.
     */
    @Override
    public void checkNow(final Context context, String orderid,final IView<CheckNowBean> view) {
        String id = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("id", "");
        String token = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("token", "");
        Map<String,String> map = new HashMap<>();
        map.put("id",  id);
        map.put("newsid", orderid);
        map.put("token", token);
        mModel.checkNow(map, new Subscriber<CheckNowBean>() {
            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                view.onError();
            }

            @Override
            public void onNext(CheckNowBean checkNowBean) {
                if (checkNowBean.getCode() == 200){
                    view.onSuccess(checkNowBean);
                }else if (checkNowBean.getCode() == 10010){
                    Intent intent = new Intent();
                    intent.setAction("logout");
                    context.sendBroadcast(intent);
                    context.startActivity(new Intent(context,Activity_Login.class));
                }else {
                    view.onFailed(checkNowBean.getMessage());
                }
            }

        });
    }


    /**
     * Only metadata is sent here: the session fields, the order id and the work type. No file
     * content goes into this map.
     */
    @Override
    public void uploadBasic(final Context context, String orderid, int work_type,final IView<ResponseBean> view) {
        String id = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("id", "");
        String token = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("token", "");
        Map<String,String> map = new HashMap<>();
        map.put("id", id);
        // Concatenating with "" turns the int into its decimal string, so 2 becomes "2" and -1
        // becomes "-1"; the map holds only strings.
        map.put("work_type", work_type+"");
        map.put("token", token);
        map.put("orderid", orderid);

        mModel.uploadBasic(map,new Subscriber<ResponseBean>()
        {
            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                view.onError();
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                if (responseBean.getCode() == 200){
                    view.onSuccess(responseBean);
                }else if (responseBean.getCode() == 10010){
                    Intent intent = new Intent();
                    intent.setAction("logout");
                    context.sendBroadcast(intent);
                    context.startActivity(new Intent(context,Activity_Login.class));
                }else
                {
                    view.onFailed(responseBean.getMessage());
                }
            }
        });
    }

    /**
     * Sends only the order id and session fields; a 200 reply reaches onSuccess as a plain
     * ResponseBean.
     */
    @Override
    public void uploadCarTest(final Context context, String orderid, final IView<ResponseBean> view) {
        String id = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("id", "");
        String token = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("token", "");
        Map<String,String> map = new HashMap<>();
        map.put("id", id);
        map.put("token", token);
        map.put("orderid", orderid);

        mModel.uploadCarTest(map,new Subscriber<ResponseBean>()
        {
            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                view.onError();
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                if (responseBean.getCode() == 200){
                    view.onSuccess(responseBean);
                }else if (responseBean.getCode() == 10010){
                    Intent intent = new Intent();
                    intent.setAction("logout");
                    context.sendBroadcast(intent);
                    context.startActivity(new Intent(context,Activity_Login.class));
                }else
                {
                    view.onFailed(responseBean.getMessage());
                }
            }
        });
    }

    /**
     * Same fields as uploadCarTest, sent through mModel.uploadVisit with the standard routing.
     */
    @Override
    public void uploadVisit(final Context context, String orderid, final IView<ResponseBean> view) {
        String id = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("id", "");
        String token = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("token", "");
        Map<String,String> map = new HashMap<>();
        map.put("id", id);
        map.put("token", token);
        map.put("orderid", orderid);

        mModel.uploadVisit(map,new Subscriber<ResponseBean>()
        {
            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                view.onError();
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                if (responseBean.getCode() == 200){
                    view.onSuccess(responseBean);
                }else if (responseBean.getCode() == 10010){
                    Intent intent = new Intent();
                    intent.setAction("logout");
                    context.sendBroadcast(intent);
                    context.startActivity(new Intent(context,Activity_Login.class));
                }else
                {
                    view.onFailed(responseBean.getMessage());
                }
            }
        });
    }

    /**
     * Needs no session: the request holds a single fixed field and no id or token, so it can run
     * before anyone logs in.
     */
    @Override
    public void getVersion(final IView<VersionBean> view) {
        Map<String,String> map = new HashMap<>();
        // The value is a constant, so every call asks about the same app name.
        map.put("english_name", "yongyin");
        mModel.getVersion(map, new Subscriber<VersionBean>() {

            @Override
            public void onError(Throwable e) {
                view.onError();
            }

            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onNext(VersionBean versionBean) {
                if (versionBean.getCode() == 200)
                {
                    view.onSuccess(versionBean);
                }else if (versionBean.getCode() == 10010){
                    Intent intent = new Intent();
                    intent.setAction("logout");
                    context.sendBroadcast(intent);
                    context.startActivity(new Intent(context,Activity_Login.class));
                }else {
                    // The failure text comes from getMsg rather than getMessage as in the other
                    // methods, so the text reaching onFailed is whatever VersionBean exposes
                    // through that accessor.
                    view.onFailed(versionBean.getMsg());
                }
            }
        });
    }

    /**
     * Posts one location sample with a date string the caller has already formatted. Every reply
     * reaches onSuccess whatever its code, with no 10010 or failure routing, so the view must
     * check the code itself.
     */
    @Override
    public void postGPSpoint(final Context context, String address, String date, double longitude, double latitude, final IView<ResponseBean> view) {
        String id = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("id", "");
        String token = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("token", "");
        Map<String,String> map = new HashMap<>();
        map.put("id", id);
        map.put("token", token);
        map.put("address", address);
        map.put("date", date);
        // The doubles become strings through Double.toString: 116.397 gives "116.397", but a
        // magnitude below 0.001 such as 0.0005 gives "5.0E-4", so a value near zero goes out in
        // exponent form.
        map.put("longitude", longitude+"");
        map.put("latitude", latitude+"");

        mModel.postGPSpoint(map,new Subscriber<ResponseBean>()
        {
            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                view.onError();
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                // Even a 10010 reply arrives here as a success, so no logout broadcast or login
                // screen follows from this call.
                view.onSuccess(responseBean);
            }
        });
    }

    /**
     * Pages through stored location records. Like postGPSpoint, it forwards every reply to
     * onSuccess without checking the code.
     */
    @Override
    public void getGPSlist(final Context context, int page, final IView<LocationRecordBean> view) {
        String id = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("id", "");
        String token = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("token", "");
        Map<String,String> map = new HashMap<>();
        map.put("id", id);
        map.put("token", token);
        // page is sent as a decimal string, so 1 becomes "1". No bound is applied here, so 0 or a
        // negative page goes out as given.
        map.put("page", page+"");

        mModel.getGPSlist(map,new Subscriber<LocationRecordBean>()
        {
            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                view.onError();
            }

            @Override
            public void onNext(LocationRecordBean locationRecordBean) {
                view.onSuccess(locationRecordBean);
            }
        });
    }

    /**
     * Same four request fields as the file requests. The BanksContinualBean reply is routed like
     * addType, including the logout on 10010.
     */
    @Override
    public void getBanksContinual(final Context context, String orderid, String needid, final IView<BanksContinualBean> view) {
        String id = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("id", "");
        String token = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("token", "");
        Map<String,String> map = new HashMap<>();
        map.put("id", id);
        map.put("token", token);
        map.put("orderid", orderid);
        map.put("needid", needid);

        mModel.getBanksContinual(map,new Subscriber<BanksContinualBean>()
        {
            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                view.onError();
            }

            @Override
            public void onNext(BanksContinualBean banksContinualBean) {
                if (banksContinualBean.getCode() == 200){
                    view.onSuccess(banksContinualBean);
                }else if (banksContinualBean.getCode() == 10010){
                    Intent intent = new Intent();
                    intent.setAction("logout");
                    context.sendBroadcast(intent);
                    context.startActivity(new Intent(context,Activity_Login.class));
                }else {
                    view.onFailed(banksContinualBean.getMessage());
                }
            }
        });
    }

    /**
     * size is a string passed through untouched, so its unit and format are whatever the caller
     * supplies alongside the order id and needid.
     */
    @Override
    public void postPictureSize(final Context context, String orderid, String needid, String size, final IView<ResponseBean> view) {
        String id = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("id", "");
        String token = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE).getString("token", "");
        Map<String,String> map = new HashMap<>();
        map.put("id", id);
        map.put("token", token);
        map.put("orderid", orderid);
        map.put("needid", needid);
        map.put("size", size);

        mModel.postPictureSize(map,new Subscriber<ResponseBean>()
        {
            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                view.onError();
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                // As with postGPSpoint, the reply goes to onSuccess regardless of its code, so the
                // view has to tell a failure from a success by reading the bean.
                view.onSuccess(responseBean);
            }
        });
    }


}
