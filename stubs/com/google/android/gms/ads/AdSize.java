// Stand-in for the ad SDK, which no registry here serves: a banner size that keeps its width.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize
{
    private final int width;

    private AdSize(int width)
    {
        this.width = width;
    }

    /** The banner size for a width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width)
    {
        return new AdSize(width);
    }

    public int getWidth()
    {
        return width;
    }
}
