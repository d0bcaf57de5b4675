/*
 * Tests the multi-photo screen opened for slot A1_16, where photos sit as tiles in a RecyclerView
 * and are uploaded under one server path. open waits until the screen has fetched that path into
 * banksContinualBean, and addPhoto taps tile 0 to take a photo. The tests cover storing each tile
 * as path_n.png along with the count report, a refused upload, a missing path, uploading with no
 * photo, and deleting a tile.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixnevio.yongyin.AppTestBase;
import com.ixnevio.yongyin.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;


import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class TakepictureActivity3Test extends AppTestBase {

    private TakepictureActivity3 open(String orderid) throws Exception {
        TakepictureActivity3 activity = Robolectric.buildActivity(TakepictureActivity3.class,
                new Intent(app, TakepictureActivity3.class).putExtra("flag", "A1_16").putExtra("orderid", orderid))
                .setup().get();
        // Uploads need the path, so tests that upload must not start before it arrives.
        waitFor("upload path", () -> field(activity, "banksContinualBean") != null);
        return activity;
    }

    private static View tile(TakepictureActivity3 activity, int position, int id) {
        RecyclerView grid = activity.findViewById(R.id.recycle_takepicture3);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // would throw here.
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void addPhoto(TakepictureActivity3 activity) throws Exception {
        // Every photo is added by tapping tile 0, so the tests rely on that position staying the
        // add tile.
        click(tile(activity, 0, R.id.img_display));
        takePhoto(activity);
    }

    @Test
    public void uploadsEveryTileAndReportsTheirCount() throws Exception {
        signIn();
        String orderid = newOrder("1");
        TakepictureActivity3 activity = open(orderid);
        addPhoto(activity);
        addPhoto(activity);
        click(activity.findViewById(R.id.btn_takepic));
        // The size report is logged under the tag TAG, and its success line shows the server
        // accepted the photo count.
        waitFor("size accepted", () -> ShadowLog.getLogsForTag("TAG").stream()
                .anyMatch(l -> l.msg.equals("postPictureSizeSucceed:上传成功")));
        confirmUploaded(activity);
        String path = post("App/Messages/bankContinual", "orderid", orderid, "needid", "80")
                .getAsJsonObject("data").get("path").getAsString();
        // Two photos should be stored as path_1.png and path_2.png, and nothing as path_3.png.
        assertNotNull(get("egretloan/" + path + "_1.png"));
        assertNotNull(get("egretloan/" + path + "_2.png"));
        assertNull(get("egretloan/" + path + "_3.png"));
    }

    @Test
    public void aRefusedUploadShowsNoSuccessAndReportsNoCount() throws Exception {
        signIn();
        TakepictureActivity3 activity = open(newOrder("1"));
        addPhoto(activity);
        refuseUploads(true);
        click(activity.findViewById(R.id.btn_takepic));
        waitFor("the refusal", () -> refusals() == 1);
        shadowOf(getMainLooper()).idle();
        assertFalse(successShown());
        // With the upload refused, no photo count may be reported either.
        assertFalse(ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.startsWith("postPictureSizeSucceed")));
    }

    @Test
    public void uploadingWithoutTheUploadPathSaysSo() throws Exception {
        signIn();
        TakepictureActivity3 activity = Robolectric.buildActivity(TakepictureActivity3.class,
                new Intent(app, TakepictureActivity3.class).putExtra("flag", "A1_16").putExtra("orderid", "0"))
                .setup().get();
        waitFor("the refused path", () -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        addPhoto(activity);
        click(activity.findViewById(R.id.btn_takepic));
        assertEquals("未获取到上传路径,请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusesToUploadWithoutAPhoto() throws Exception {
        signIn();
        TakepictureActivity3 activity = open(newOrder("2"));
        click(activity.findViewById(R.id.btn_takepic));
        assertEquals("请至少上传一张照片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletingATileRemovesItsPhoto() throws Exception {
        signIn();
        TakepictureActivity3 activity = open(newOrder("1"));
        addPhoto(activity);
        RecyclerView grid = activity.findViewById(R.id.recycle_takepicture3);
        // After one photo the grid holds two items, and the photo's tile is at position 1.
        assertEquals(2, grid.getAdapter().getItemCount());
        // A long click reveals the delete button on that tile; idling lets the change apply before
        // the button is looked up.
        tile(activity, 1, R.id.img_display).performLongClick();
        shadowOf(getMainLooper()).idle();
        View delete = tile(activity, 1, R.id.img_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        click(delete);
        assertEquals(1, grid.getAdapter().getItemCount());
    }
}
