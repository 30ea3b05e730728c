// Stand-in for the ad SDK, which no registry here serves: a banner view that keeps what it is
// given and its state, and fetches and draws nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View
{
    private String adUnitId;
    private AdSize adSize;
    private AdRequest request;
    private String state = "created";

    public AdView(Context context)
    {
        super(context);
    }

    public void setAdUnitId(String adUnitId)
    {
        this.adUnitId = adUnitId;
    }

    /** The size can be set only once. */
    public void setAdSize(AdSize adSize)
    {
        if (this.adSize != null)
        {
            throw new IllegalStateException("The ad size can only be set once");
        }
        this.adSize = adSize;
    }

    /** The ad unit id and the size must be set first. */
    public void loadAd(AdRequest request)
    {
        if (adUnitId == null || adSize == null)
        {
            throw new IllegalStateException("The ad unit id and size must be set before loadAd");
        }
        this.request = request;
    }

    /** Destroys the banner. */
    public void destroy()
    {
        state = "destroyed";
    }

    /** Pauses the banner. */
    public void pause()
    {
        state = "paused";
    }

    /** Resumes the banner. */
    public void resume()
    {
        state = "resumed";
    }

    public String getAdUnitId()
    {
        return adUnitId;
    }

    public AdSize getAdSize()
    {
        return adSize;
    }

    public AdRequest getRequest()
    {
        return request;
    }

    public String getState()
    {
        return state;
    }
}
