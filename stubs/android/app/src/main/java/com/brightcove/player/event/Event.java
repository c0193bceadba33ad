// Stand-in for the Brightcove Player SDK (not served): an emitted event with its properties.
package com.brightcove.player.event;

import java.util.Map;

public class Event {
    public final String type;
    public final Map<String, Object> properties;

    public Event(String type, Map<String, Object> properties) { this.type = type; this.properties = properties; }
    @Override public String toString() { return "Event(" + type + ", " + properties + ")"; }
}
