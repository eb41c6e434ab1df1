// Stand-in for play-services-ads' AdSize (no registry serves play-services-ads here): a width and height in dp.
package com.google.android.gms.ads;

import java.io.Serializable;

public final class AdSize implements Serializable {

    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
