package com.ixnevio.yongyin.ui.authentication;

/**
 * Runnable that calls activity._lambda$onClick$10 with the position captured at creation.
 */
final /* synthetic */ class TakepictureActivity$$Lambda$1 implements Runnable {
    private final TakepictureActivity activity;
    private final int position;

    private TakepictureActivity$$Lambda$1(TakepictureActivity takepictureActivity, int position) {
        this.activity = takepictureActivity;
        this.position = position;
    }

    private static Runnable get$Lambda(TakepictureActivity takepictureActivity, int position) {
        return new TakepictureActivity$$Lambda$1(takepictureActivity, position);
    }

    /**
     * Every call returns a new instance holding its own activity and position.
     */
    public static Runnable lambdaFactory$(TakepictureActivity takepictureActivity, int position) {
        return new TakepictureActivity$$Lambda$1(takepictureActivity, position);
    }

    @Override
    public void run() {
        this.activity._lambda$onClick$10(this.position);
    }
}
