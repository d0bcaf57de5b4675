// Stand-in for the TakePhoto library (not served by any registry): one picked image as a local
// file path.
package com.jph.takephoto.model;

public class TImage {
    private final String path;

    private TImage(String path) {
        this.path = path;
    }

    public static TImage of(String path) {
        return new TImage(path);
    }

    public String getPath() {
        return path;
    }
}
