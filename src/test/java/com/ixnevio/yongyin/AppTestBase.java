package com.ixnevio.yongyin;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixnevio.yongyin.stub.StubSeed;
import com.ixnevio.yongyin.stub.StubServer;
import com.sun.net.httpserver.HttpServer;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh server stand-in on a free port, reached by the app through the
 * yongyin.server setting, with the device's permissions granted.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;
    protected String base;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        base = "http://127.0.0.1:" + server.getPort() + "/";
        System.setProperty("yongyin.server", base);
        app = RuntimeEnvironment.getApplication();
        // A debounced click whose re-enable was dropped with an earlier test's looper stays blocked.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("yongyin.server");
    }

    protected SharedPreferences userinfor() {
        return app.getSharedPreferences("userinfor", 0);
    }

    /** Signs in the seeded account and stores id and token as the sign-in screen does. */
    protected void signIn() throws Exception {
        JsonObject data = post("App/Api/login", "name", "13800000001", "pass", "123456").getAsJsonObject("data");
        userinfor().edit().putString("id", data.get("id").getAsString())
                .putString("token", data.get("token").getAsString()).commit();
    }

    /** A form POST to the server stand-in, as the signed-in user when one is stored. */
    protected JsonObject post(String path, String... pairs) throws Exception {
        StringBuilder form = new StringBuilder("id=" + userinfor().getString("id", "")
                + "&token=" + userinfor().getString("token", ""));
        for (int i = 0; i < pairs.length; i += 2) {
            form.append('&').append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new JsonParser().parse(new String(read(c.getInputStream()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Opens an order of type "1" (method A) or "2" (method B) for the signed-in user. */
    protected String newOrder(String type) throws Exception {
        return post("App/Api/addType", "type", type).getAsJsonObject("data").get("orderid").getAsString();
    }

    /** Stores a photo under every key the server hands out for these slot flags of the order. */
    protected void storePhotos(String orderid, String... flags) throws Exception {
        String sts = get("app/api/getossconfig/id/" + userinfor().getString("id", "") + "/token/"
                + userinfor().getString("token", ""));
        String securityToken = new JsonParser().parse(sts).getAsJsonObject().get("SecurityToken").getAsString();
        for (String flag : flags) {
            JsonObject keys = post(StubSeed.keyCall(flag), "orderid", orderid,
                    "needid", String.join(",", StubSeed.needIds(flag))).getAsJsonObject("data");
            for (Map.Entry<String, JsonElement> key : keys.entrySet()) {
                HttpURLConnection c = (HttpURLConnection) new URL(base + "egretloan/" + key.getValue().getAsString())
                        .openConnection();
                c.setRequestMethod("PUT");
                c.setDoOutput(true);
                c.setRequestProperty("x-oss-security-token", securityToken);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(new byte[]{1, 2, 3});
                }
                assertEquals(200, c.getResponseCode());
            }
        }
    }

    /** While set, the bucket reads each upload whole and then refuses it, as OSS does an expired token. */
    protected void refuseUploads(boolean refuse) throws Exception {
        HttpServer http = (HttpServer) field(server, "server");
        if (!refuse) {
            http.removeContext("/egretloan/");
            return;
        }
        http.createContext("/egretloan/", ex -> {
            InputStream in = ex.getRequestBody();
            while (in.read() != -1) {
            }
            byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>SecurityTokenExpired</Code>"
                    + "<Message>The security token you provided has expired.</Message><RequestId>1</RequestId>"
                    + "<HostId>127.0.0.1</HostId></Error>\n").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/xml");
            ex.getResponseHeaders().set("x-oss-request-id", "1");
            ex.sendResponseHeaders(403, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
    }

    /** How many uploads the photo screens have logged as refused. */
    protected static long refusals() {
        return ShadowLog.getLogsForTag("PutObject").stream().filter(l -> "SecurityTokenExpired".equals(l.msg)).count();
    }

    /** Whether a 上传成功 dialog has been shown. */
    protected static boolean successShown() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog);
    }

    /** A private field of the owner's own class, read as the owner holds it. */
    protected static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        return c.getResponseCode() == 200 ? new String(read(c.getInputStream()), StandardCharsets.UTF_8) : null;
    }

    /** Runs the main looper until the condition holds, so Rx results posted to it arrive. */
    protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        shadowOf(getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(5);
            shadowOf(getMainLooper()).idle();
        }
    }

    /** Clicks a view and runs the main looper, which re-enables ButterKnife's debounced clicks. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Answers the SelectPic popup with 拍照 and the camera with a photo written to its output. */
    protected static void takePhoto(Activity activity) throws Exception {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_pop_take).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
        shadowOf(getMainLooper()).idle();
    }

    /** Waits for the photo screen's 上传成功 dialog, confirms it and checks the screen closed with RESULT_OK. */
    protected static void confirmUploaded(Activity activity) throws InterruptedException {
        waitFor("success dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    protected static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }
}
