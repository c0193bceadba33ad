// Stand-in for the FreeWheel SDK (tv.freewheel.ad.request.config): a display (companion) slot.
package tv.freewheel.ad.request.config;

public class NonTemporalSlotConfiguration {
    public final String customId;
    public final String adUnit;
    public final int width;
    public final int height;

    public NonTemporalSlotConfiguration(String customId, String adUnit, int width, int height) {
        this.customId = customId;
        this.adUnit = adUnit;
        this.width = width;
        this.height = height;
    }
}
