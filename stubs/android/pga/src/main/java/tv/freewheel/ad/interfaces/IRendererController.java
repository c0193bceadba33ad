// Stand-in for the FreeWheel SDK (tv.freewheel.ad.interfaces): an ad's renderer.
package tv.freewheel.ad.interfaces;

public interface IRendererController {
    void processEvent(String eventName);
}
