// Stand-in for the FreeWheel SDK (tv.freewheel.ad.interfaces): the ad manager.
package tv.freewheel.ad.interfaces;

public interface IAdManager {
    void setNetwork(int networkId);
    IAdContext newContext();
}
