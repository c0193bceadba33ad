// Stand-in for the Amazon APS SDK (com.amazon.device.ads): a slot size and its UUID.
package com.amazon.device.ads;

public class DTBAdSize {
    public DTBAdSize(int width, int height, String slotUuid) {}
}
