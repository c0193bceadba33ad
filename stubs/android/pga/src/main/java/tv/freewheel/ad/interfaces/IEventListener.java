// Stand-in for the FreeWheel SDK (tv.freewheel.ad.interfaces): event callback.
package tv.freewheel.ad.interfaces;

public interface IEventListener {
    void run(IEvent event);
}
