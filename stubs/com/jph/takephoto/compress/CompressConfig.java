// Stand-in for the TakePhoto library (not served by any registry): compression settings. The app
// builds one but never hands it to TakePhoto, so the values are only stored.
package com.jph.takephoto.compress;

public class CompressConfig {
    private final int maxSize;

    private CompressConfig(int maxSize) {
        this.maxSize = maxSize;
    }

    public static class Builder {
        private int maxSize;

        public Builder setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public CompressConfig create() {
            return new CompressConfig(maxSize);
        }
    }
}
