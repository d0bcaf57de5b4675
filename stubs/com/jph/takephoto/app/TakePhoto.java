// Stand-in for the TakePhoto library (not served by any registry): picks an image with the camera
// or the gallery and reports the resulting file paths to a TakeResultListener.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.model.TResult;

public interface TakePhoto {
    /** Camera shot written to outPutUri (a file:// uri). */
    void onPickFromCapture(Uri outPutUri);

    void onPickFromGallery();

    /** Up to limit images from the gallery. */
    void onPickMultiple(int limit);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    /** To be forwarded from the activity's onActivityResult. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
