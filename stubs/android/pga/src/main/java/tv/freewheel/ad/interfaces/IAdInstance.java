// Stand-in for the FreeWheel SDK (tv.freewheel.ad.interfaces): one ad in a slot.
package tv.freewheel.ad.interfaces;

import java.util.ArrayList;

public interface IAdInstance {
    ICreativeRendition getActiveCreativeRendition();
    ArrayList<String> getEventCallbackURLs(String eventName, String eventType);
    IRendererController getRendererController();
}
