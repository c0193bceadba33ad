// Stand-in for the FreeWheel SDK (tv.freewheel.ad.request.config): a capability switch.
package tv.freewheel.ad.request.config;

public class CapabilityConfiguration {
    public CapabilityConfiguration(String capability, int status) {}
}
