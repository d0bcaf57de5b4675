/*
 * Calls PresentImp methods directly against the per-test local server and checks both the reply
 * beans and what the server stored afterwards. Each test signs in where needed and builds its
 * state through AppTestBase form posts. It then waits on a Reply until the call ends. Reply treats
 * onComplete or onError as the end of a call; await then fails if any failure was recorded.
 */
package com.ixnevio.yongyin.presenter;

import com.google.gson.JsonObject;
import com.ixnevio.yongyin.AppTestBase;
import com.ixnevio.yongyin.IView;
import com.ixnevio.yongyin.bean.AuditRecordBean;
import com.ixnevio.yongyin.bean.CheckNowBean;
import com.ixnevio.yongyin.bean.DetailRecordBean;
import com.ixnevio.yongyin.bean.GPSBean;
import com.ixnevio.yongyin.bean.ResponseBean;
import com.ixnevio.yongyin.bean.VersionBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The IPresent calls that no screen makes, through PresentImp, ModelImp and MyHttpHelper to the server. */
public class PresentImpTest extends AppTestBase {

    /** Records one call's outcome; success carries the bean, failure the message. */
    static class Reply<T> implements IView<T> {
        T bean;
        String failed;
        /**
         * Only onComplete and onError set this, so onFailed alone does not end the wait and
         * waitFor would time out after 15 s.
         */
        boolean done;

        @Override
        public void onSuccess(T t) {
            bean = t;
        }

        @Override
        public void onFailed(String s) {
            failed = s;
        }

        @Override
        public void onError() {
            // Records the error as a failure and ends the wait, so await fails on assertNull
            // instead of timing out.
            failed = "onError";
            done = true;
        }

        @Override
        public void onComplete() {
            done = true;
        }

        T await() throws InterruptedException {
            waitFor("reply", () -> done);
            // A recorded failure fails await even if a bean also arrived.
            assertNull(failed);
            return bean;
        }
    }

    private final PresentImp present = new PresentImp();

    @Test
    public void changePswdRefusesAMismatchAndTheNewPasswordSignsIn() throws Exception {
        signIn();
        String id = userinfor().getString("id", ""), token = userinfor().getString("token", "");
        Reply<ResponseBean> refused = new Reply<>();
        // The new password 654321 and its confirmation 654320 differ, so the call should report
        // the mismatch message.
        present.changePswd("123456", "654321", "654320", id, token, refused);
        waitFor("refusal", () -> refused.done);
        assertEquals("两次输入的新密码不一致", refused.failed);

        Reply<ResponseBean> changed = new Reply<>();
        present.changePswd("123456", "654321", "654321", id, token, changed);
        assertEquals(200, changed.await().getCode());
        // After the change, the new password signs in with code 200 and the old one gets 400.
        assertEquals(200, post("App/Api/login", "name", "13800000001", "pass", "654321").get("code").getAsInt());
        assertEquals(400, post("App/Api/login", "name", "13800000001", "pass", "123456").get("code").getAsInt());
    }

    @Test
    public void memberDetailsAreStoredAndReadBackByCheckNow() throws Exception {
        signIn();
        // Member details attach to an order, so one of type 1 is opened first.
        String orderid = newOrder("1");
        Reply<ResponseBean> stored = new Reply<>();
        present.addMemberDtailFirst(app, "张三", "13912345678", "杭州市西湖区", "李四", "王五", orderid, stored);
        stored.await();

        Reply<CheckNowBean> read = new Reply<>();
        present.checkNow(app, orderid, read);
        CheckNowBean.DataBean data = read.await().getData();
        assertEquals("张三", data.getR_name());
        // The bean holds the phone as a number, so it is compared as a long.
        assertEquals(13912345678L, data.getPhone_num());
        assertEquals("杭州市西湖区", data.getWork_address());
        assertEquals("李四", data.getLink_man1());
        assertEquals("王五", data.getLink_man2());
    }

    @Test
    public void addMemberDetailSecondIsAcceptedForTheOrder() throws Exception {
        signIn();
        Reply<ResponseBean> stored = new Reply<>();
        present.addMemberDetailSecond(app, "330106199001011234", "6222020000000000000", newOrder("2"), stored);
        assertEquals(200, stored.await().getCode());
    }

    @Test
    public void getAuditRecordListsTheUsersOrdersNewestFirst() throws Exception {
        signIn();
        String first = newOrder("1"), second = newOrder("2");
        Reply<AuditRecordBean> records = new Reply<>();
        present.getAuditRecord(app, records);
        AuditRecordBean bean = records.await();
        // Two orders opened in sequence come back newest first, with the second (type 2) at index
        // 0.
        assertEquals(2, bean.getData().size());
        assertEquals(second, bean.getData().get(0).getOrderid());
        assertEquals("2", bean.getData().get(0).getType());
        assertEquals(first, bean.getData().get(1).getOrderid());
    }

    @Test
    public void getDetailRecordReadsAMessage() throws Exception {
        signIn();
        String orderid = newOrder("2");
        // Flags B2_1 through B2_14 all get photos before uploadCarTest, which must answer 200 for
        // the message read below to exist.
        String[] flags = new String[14];
        for (int i = 0; i < flags.length; i++) {
            flags[i] = "B2_" + (i + 1);
        }
        storePhotos(orderid, flags);
        assertEquals(200, post("App/Api/uploadCarTest", "orderid", orderid).get("code").getAsInt());
        String mid = post("App/Messages/message_info").getAsJsonArray("data").get(0).getAsJsonObject()
                .get("id").getAsString();

        Reply<DetailRecordBean> detail = new Reply<>();
        present.getDetailRecord(app, mid, detail);
        DetailRecordBean.DataBean data = detail.await().getData();
        // The title embeds the order id, for example 订单42已提交审核 for order 42.
        assertEquals("订单" + orderid + "已提交审核", data.getTitle());
        assertTrue(data.getContent(), data.getContent().contains(orderid));
    }

    @Test
    public void sendGpsStoresThePosition() throws Exception {
        signIn();
        Reply<GPSBean> sent = new Reply<>();
        present.sendGps(app, "120.155", "30.274", "杭州市西湖区", sent);
        assertEquals(200, sent.await().getCode());
        // Page 0 of the position list is read back, and longitude, latitude and address are
        // compared as strings.
        JsonObject position = post("app/position/lists", "page", "0").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("120.155", position.get("longitude").getAsString());
        assertEquals("30.274", position.get("latitude").getAsString());
        assertEquals("杭州市西湖区", position.get("address").getAsString());
    }

    @Test
    public void getVersionReadsTheCurrentVersion() throws Exception {
        Reply<VersionBean> version = new Reply<>();
        // No sign-in is needed; the expected URL is a fixed string, not built from this test's
        // base address.
        present.getVersion(version);
        VersionBean.DataBean data = version.await().getData();
        assertEquals("1.0", data.getVersion());
        assertEquals("http://127.0.0.1:8080/download/yongyin.apk", data.getUrl());
    }
}
