/*
 * Holds an ad slot's width and height as Gson reads them. Both values are 0 when the JSON leaves
 * them out.
 */
package com.valdano.pga.rydercup.model.ads;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Size of an ad slot in dp.
 */
public class DFPAdSlotSize implements Serializable {

    @SerializedName("width") private int width;
    @SerializedName("height") private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
