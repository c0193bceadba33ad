// Stand-in for the FreeWheel SDK (tv.freewheel.ad.request.config): what an ad request asks for.
package tv.freewheel.ad.request.config;

import java.util.ArrayList;
import java.util.List;

public class AdRequestConfiguration {
    private final String serverUrl;
    private final String profile;
    private final List<KeyValueConfiguration> keyValues = new ArrayList<>();
    private String requestMode;
    /** Read by the stand-in ad context to build its slots. */
    public final List<TemporalSlotConfiguration> temporalSlots = new ArrayList<>();
    public final List<NonTemporalSlotConfiguration> nonTemporalSlots = new ArrayList<>();

    public AdRequestConfiguration(String serverUrl, String profile) { this.serverUrl = serverUrl; this.profile = profile; }

    public void addKeyValueConfiguration(KeyValueConfiguration kv) { keyValues.add(kv); }
    /**
     * The site section, video asset and capability settings are dropped here, while the FreeWheel
     * SDK sends them with the ad request.
     */
    public void setSiteSectionConfiguration(SiteSectionConfiguration siteSection) {}
    public void addSlotConfiguration(TemporalSlotConfiguration slot) { temporalSlots.add(slot); }
    public void addSlotConfiguration(NonTemporalSlotConfiguration slot) { nonTemporalSlots.add(slot); }
    public void setVideoAssetConfiguration(VideoAssetConfiguration asset) {}
    public void setRequestMode(String mode) { requestMode = mode; }
    public void addCapabilityConfiguration(CapabilityConfiguration capability) {}

    @Override public String toString() {
        return serverUrl + " " + profile + " mode=" + requestMode + " kv=" + keyValues + " slots=" + temporalSlots.size() + "+" + nonTemporalSlots.size();
    }
}
