/*
 * Carries the facts about a single ad as a serializable bean: which break kind it belongs to, its
 * duration and playhead position, its size, identifiers, click-through URL and break index. Times
 * are held only in milliseconds, and the seconds getters and setters convert on the fly, so both
 * views read from the same field. No setter checks its input, so nulls, negatives and zeros are
 * stored as given.
 */
package com.valdano.android.ads;

import java.io.Serializable;

public class AdInfo implements Serializable
{
    private AdType adType;

    // ad duration in
    // milliseconds
    private long durationMillis;

    // ad position in milliseconds
    private long positionMillis;

    private int height;
    private int width;

    private String adId;
    private String creativeApi;

    private String clickThroughUrl;

    /**
     * Starts at 1 rather than the int default of 0, so an ad whose break index is never set
     * reports 1.
     */
    private int adBreakIndex = 1;

    /**
     * Leaves adType null and every number at zero until setters fill them in.
     */
    @SuppressWarnings( "UnusedDeclaration" )
    public AdInfo()
    {
        // blank
    }

    public AdInfo( AdType adType )
    {
        this.adType = adType;
    }

    public AdType getAdType()
    {
        return adType;
    }

    public void setAdType( AdType adType )
    {
        this.adType = adType;
    }

    public long getDurationMillis()
    {
        return durationMillis;
    }

    /**
     * Divides by 1000.0 so the result keeps its fraction: 1500 ms gives 1.5 rather than 1.
     */
    public double getDurationSeconds()
    {
        return durationMillis / 1000.0;
    }

    public void setDurationMillis( long durationMillis )
    {
        this.durationMillis = durationMillis;
    }

    public void setDurationSeconds( double durationSeconds )
    {
        // The int cast truncates toward zero before the value widens to long: 2.5 s becomes 2500
        // ms, and 0.0019 s becomes 1 ms.
        durationMillis = (int) (durationSeconds * 1000);
    }

    public long getPositionMillis()
    {
        return positionMillis;
    }

    public double getPositionSeconds()
    {
        return positionMillis / 1000.0;
    }

    public void setPositionMillis( long positionMillis )
    {
        this.positionMillis = positionMillis;
    }

    public void setPositionSeconds( double positionSeconds )
    {
        positionMillis = (int) (positionSeconds * 1000);
    }

    public int getHeight()
    {
        return height;
    }

    public void setHeight( int height )
    {
        this.height = height;
    }

    public int getWidth()
    {
        return width;
    }

    public void setWidth( int width )
    {
        this.width = width;
    }

    public String getAdId()
    {
        return adId;
    }

    public void setAdId( String adId )
    {
        this.adId = adId;
    }

    public String getCreativeApi()
    {
        return creativeApi;
    }

    public void setCreativeApi( String creativeApi )
    {
        this.creativeApi = creativeApi;
    }

    public String getClickThroughUrl()
    {
        return clickThroughUrl;
    }

    public void setClickThroughUrl( String clickThroughUrl )
    {
        this.clickThroughUrl = clickThroughUrl;
    }

    public int getAdBreakIndex()
    {
        return adBreakIndex;
    }

    public void setAdBreakIndex( int adBreakIndex )
    {
        this.adBreakIndex = adBreakIndex;
    }

    public enum AdType
    {
        preroll,
        midroll,
        postroll
    }
}
