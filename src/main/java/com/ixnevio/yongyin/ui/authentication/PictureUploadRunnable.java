/*
 * Packages a deferred call to uploadPictureAt on one TakepictureActivity: create captures the
 * activity and a position, and run later forwards that same position, so each runnable uploads the
 * picture it was made for.
 */
package com.ixnevio.yongyin.ui.authentication;

/**
 * Runnable that calls activity.uploadPictureAt with the position captured at creation.
 */
final class PictureUploadRunnable implements Runnable {
    private final TakepictureActivity activity;
    private final int position;

    private PictureUploadRunnable(TakepictureActivity takepictureActivity, int position) {
        this.activity = takepictureActivity;
        this.position = position;
    }

    /**
     * Returns the plain Runnable type, so callers see only run.
     */
    public static Runnable create(TakepictureActivity takepictureActivity, int position) {
        return new PictureUploadRunnable(takepictureActivity, position);
    }

    @Override
    public void run() {
        this.activity.uploadPictureAt(this.position);
    }
}
