// Stand-in for the TakePhoto library (not served by any registry): the images one pick produced.
package com.jph.takephoto.model;

import java.util.List;

public class TResult {
    private final List<TImage> images;

    private TResult(List<TImage> images) {
        this.images = images;
    }

    public static TResult of(List<TImage> images) {
        return new TResult(images);
    }

    /** The first image, or null when there is none. */
    public TImage getImage() {
        return images.isEmpty() ? null : images.get(0);
    }

    public List<TImage> getImages() {
        return images;
    }
}
