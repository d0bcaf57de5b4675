/*
 * Tests the work proof photo screen against the test server. open waits until the screen has
 * fetched its object keys into the private map1, because uploads need those keys. Each test then
 * takes photos through the UI and taps upload. The tests check what reached storage, how a refused
 * upload is shown, and the toast for uploading with no photo.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixnevio.yongyin.AppTestBase;
import com.ixnevio.yongyin.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class TakepictureActivity2Test extends AppTestBase {

    @SuppressWarnings("unchecked")
    private TakepictureActivity2 open(String orderid) throws Exception {
        TakepictureActivity2 activity = Robolectric.buildActivity(TakepictureActivity2.class,
                new Intent(app, TakepictureActivity2.class).putExtra("orderid", orderid)).setup().get();
        // field reads the private map by reflection, and waitFor polls it until the key fetch has
        // filled itemName.
        Map<String, String> map1 = (Map<String, String>) field(activity, "map1");
        waitFor("object keys", () -> map1.get("itemName") != null);
        return activity;
    }

    @Test
    public void uploadsATakenWorkProofUnderItsKey() throws Exception {
        signIn();
        String orderid = newOrder("2");
        TakepictureActivity2 activity = open(orderid);
        click(activity.findViewById(R.id.llayout_takepic_second));
        takePhoto(activity);
        click(activity.findViewById(R.id.btn_takepic));
        confirmUploaded(activity);
        // Asking again for needids 72 and 73 returns the object keys of the two proofs. Only the
        // tile that was shot should have a stored object.
        JsonObject keys = post("App/Messages/work_picture_add", "orderid", orderid, "needid", "72,73")
                .getAsJsonObject("data");
        assertNotNull(get("egretloan/" + keys.get("proof_unit").getAsString()));
        assertNull(get("egretloan/" + keys.get("work_card").getAsString()));
    }

    @Test
    public void aRefusedUploadShowsNoSuccessAndIsSentAgainOnce() throws Exception {
        signIn();
        TakepictureActivity2 activity = open(newOrder("2"));
        click(activity.findViewById(R.id.llayout_takepic_second));
        takePhoto(activity);
        refuseUploads(true);
        click(activity.findViewById(R.id.btn_takepic));
        // Waiting for the refusal count and then idling the main looper lets any success handling
        // run before the asserts check that it did not.
        waitFor("the refusal", () -> refusals() == 1);
        shadowOf(getMainLooper()).idle();
        assertFalse(successShown());
        assertNotEquals("上传成功", ((TextView) activity.findViewById(R.id.tv_takepic_second_progress)).getText());

        refuseUploads(false);
        click(activity.findViewById(R.id.btn_takepic));
        // The retry must not add a second url for the same photo: one photo gives exactly one
        // entry in picUrls.
        assertEquals(1, ((List<?>) field(activity, "picUrls")).size());
        confirmUploaded(activity);
    }

    @Test
    public void refusesToUploadWithoutAPhoto() throws Exception {
        signIn();
        TakepictureActivity2 activity = open(newOrder("2"));
        click(activity.findViewById(R.id.btn_takepic));
        assertEquals("请至少上传一张照片", ShadowToast.getTextOfLatestToast());
    }
}
