// Stand-in for the Brightcove Player SDK (not served): an event callback.
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
