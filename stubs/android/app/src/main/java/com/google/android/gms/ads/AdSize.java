// Stand-in for the Google Mobile Ads SDK (not served): an ad size in dp; FLUID has no fixed size.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize FLUID = new AdSize(-3, -4);
    private final int width, height;

    public AdSize(int width, int height) { this.width = width; this.height = height; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    @Override public String toString() { return this == FLUID ? "fluid" : width + "x" + height; }
}
