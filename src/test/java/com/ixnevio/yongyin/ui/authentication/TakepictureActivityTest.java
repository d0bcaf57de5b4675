/*
 * Tests the two-photo slot screen opened for A1_1. Both tiles must be shot before upload, and each
 * photo is stored under an object key the server hands out for needids 1 and 2. A refused upload
 * must leave the screen ready to send again without doubling its list of urls.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TakepictureActivityTest extends AppTestBase {

    private TakepictureActivity open(String flag, String orderid) {
        return Robolectric.buildActivity(TakepictureActivity.class, new Intent(app, TakepictureActivity.class)
                .putExtra("flag", flag).putExtra("orderid", orderid)).setup().get();
    }

    @Test
    public void takesTheSlotsPhotosAndStoresThemUnderTheirKeys() throws Exception {
        signIn();
        String orderid = newOrder("1");
        TakepictureActivity activity = open("A1_1", orderid);
        click(activity.findViewById(R.id.llayout_takepic_first));
        takePhoto(activity);
        click(activity.findViewById(R.id.llayout_takepic_second));
        takePhoto(activity);
        click(activity.findViewById(R.id.btn_takepic));
        confirmUploaded(activity);
        // Every key returned for the order must point at a stored object; the key name serves as
        // the failure message.
        for (Map.Entry<String, JsonElement> key : post("App/Messages/member_picture_add", "orderid", orderid,
                "needid", "1,2").getAsJsonObject("data").entrySet()) {
            assertNotNull(key.getKey(), get("egretloan/" + key.getValue().getAsString()));
        }
    }

    @Test
    public void aRefusedUploadShowsNoSuccessAndCanBeSentAgain() throws Exception {
        signIn();
        TakepictureActivity activity = open("A1_1", newOrder("1"));
        click(activity.findViewById(R.id.llayout_takepic_first));
        takePhoto(activity);
        click(activity.findViewById(R.id.llayout_takepic_second));
        takePhoto(activity);
        refuseUploads(true);
        View upload = activity.findViewById(R.id.btn_takepic);
        click(upload);
        // Both photos are sent and both refused, so the count reaches 2 before the checks run.
        waitFor("both refusals", () -> refusals() == 2);
        shadowOf(getMainLooper()).idle();
        assertFalse(successShown());
        // The upload button must stay clickable after a refusal, or the retry below could not
        // start.
        assertTrue(upload.isClickable());

        refuseUploads(false);
        click(upload);
        // After the retry, two photos give exactly two urls, not two per attempt.
        assertEquals(2, ((List<?>) field(activity, "picUrls")).size());
        confirmUploaded(activity);
    }

    @Test
    public void refusesToUploadBeforeEveryPhotoIsTaken() throws Exception {
        signIn();
        TakepictureActivity activity = open("A1_1", newOrder("1"));
        click(activity.findViewById(R.id.llayout_takepic_first));
        takePhoto(activity);
        // Only the first tile has a photo, so the screen asks for the rest.
        click(activity.findViewById(R.id.btn_takepic));
        assertEquals("请把照片资料补全", ShadowToast.getTextOfLatestToast());
    }
}
