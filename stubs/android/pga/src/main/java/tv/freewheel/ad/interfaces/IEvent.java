// Stand-in for the FreeWheel SDK (tv.freewheel.ad.interfaces): an event with its data.
package tv.freewheel.ad.interfaces;

import java.util.HashMap;

public interface IEvent {
    String getType();
    HashMap<String, Object> getData();
}
