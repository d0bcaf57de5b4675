// Stand-in for the TakePhoto library (not served by any registry): starts the camera / gallery
// intents for result and turns the answer into local file paths (content:// images are copied
// into the cache dir). The capture path survives recreation through the saved state.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class TakePhotoImpl implements TakePhoto {
    private static final int RC_CAPTURE = 1001;
    private static final int RC_GALLERY = 1002;
    private static final String KEY_CAPTURE_PATH = "takephoto_capture_path";
    private static final String KEY_LIMIT = "takephoto_limit";

    private final Activity activity;
    private final TakeResultListener listener;
    private String capturePath;
    private int limit = 1;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            capturePath = savedInstanceState.getString(KEY_CAPTURE_PATH);
            limit = savedInstanceState.getInt(KEY_LIMIT, 1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_CAPTURE_PATH, capturePath);
        outState.putInt(KEY_LIMIT, limit);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        capturePath = outPutUri.getPath();
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outPutUri), RC_CAPTURE);
    }

    @Override
    public void onPickFromGallery() {
        onPickMultiple(1);
    }

    @Override
    public void onPickMultiple(int limit) {
        this.limit = limit;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // The system picker does not enforce the limit, so extra picks are dropped in
        // onActivityResult; TakePhoto itself opens its own album screen for multiple selection.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        start(intent, RC_GALLERY);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            fail("没有可用的应用: " + e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_CAPTURE && requestCode != RC_GALLERY) {
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.takeCancel();
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            fail("resultCode " + resultCode);
            return;
        }
        List<TImage> images = new ArrayList<>();
        try {
            if (requestCode == RC_CAPTURE) {
                if (capturePath != null) {
                    images.add(TImage.of(capturePath));
                }
            } else if (data != null && data.getClipData() != null) {
                ClipData clip = data.getClipData();
                for (int i = 0; i < clip.getItemCount() && i < limit; i++) {
                    images.add(TImage.of(pathOf(clip.getItemAt(i).getUri())));
                }
            } else if (data != null && data.getData() != null) {
                images.add(TImage.of(pathOf(data.getData())));
            }
        } catch (IOException e) {
            fail("读取图片失败: " + e.getMessage());
            return;
        }
        if (images.isEmpty()) {
            fail("没有获取到图片");
        } else {
            listener.takeSuccess(TResult.of(images));
        }
    }

    /** A file:// uri is used as is; other uris are copied through the ContentResolver into the cache dir. */
    private String pathOf(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = File.createTempFile("takephoto_", ".jpg", activity.getCacheDir());
        InputStream in = activity.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("no stream for " + uri);
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }

    /** The failing result still carries one image (the capture path, or ""), as callers log its path. */
    private void fail(String msg) {
        List<TImage> images = new ArrayList<>();
        images.add(TImage.of(capturePath == null ? "" : capturePath));
        listener.takeFail(TResult.of(images), msg);
    }
}
