package com.ixnevio.yongyin.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture file helpers: a sampled-down decode and a JPEG save.
 */
public class PictureTools {

    /**
     * Decodes the picture at path, sampled down by a power of two while it stays at least
     * width x height. Null if the file cannot be decoded.
     */
    public static Bitmap getSmallBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes bitmap as a JPEG to path, creating the parent folders.
     */
    public static void saveMyBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e("PictureTools", "saveMyBitmap: " + path, e);
        }
    }
}
