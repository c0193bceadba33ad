// Stand-in for the FreeWheel SDK (tv.freewheel.ad.request.config): a linear (video) slot.
package tv.freewheel.ad.request.config;

public class TemporalSlotConfiguration {
    public final String customId;
    public final String adUnit;
    public final double timePositionSeconds;

    public TemporalSlotConfiguration(String customId, String adUnit, double timePositionSeconds) {
        this.customId = customId;
        this.adUnit = adUnit;
        this.timePositionSeconds = timePositionSeconds;
    }
}
