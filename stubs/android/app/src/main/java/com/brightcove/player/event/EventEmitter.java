// Stand-in for the Brightcove Player SDK (not served): a synchronous event bus; the owner (the video
// view) sees every event after the registered listeners, and off() leaves it in place.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventEmitter {
    public static final String RESPONSE_PREFIX = "response:";
    private final Map<Integer, String> types = new LinkedHashMap<>();
    private final Map<Integer, EventListener> listeners = new LinkedHashMap<>();
    private final EventListener owner;
    private int nextToken = 1;

    public EventEmitter(EventListener owner) { this.owner = owner; }

    public synchronized int on(String type, EventListener listener) {
        int token = nextToken++;
        types.put(token, type);
        listeners.put(token, listener);
        return token;
    }

    public synchronized void off() { types.clear(); listeners.clear(); }

    public void emit(String type) { emit(type, new HashMap<>()); }

    public void emit(String type, Map<String, Object> properties) {
        dispatch(new Event(type, new HashMap<>(properties)));
    }

    // Hands a filled-in request event back to whoever emitted it (they listen for RESPONSE_PREFIX + type).
    public void respond(Event event) { dispatch(new Event(RESPONSE_PREFIX + event.type, event.properties)); }

    private void dispatch(Event event) {
        List<EventListener> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Integer, String> e : types.entrySet())
                if (e.getValue().equals(event.type)) targets.add(listeners.get(e.getKey()));
        }
        for (EventListener l : targets) l.processEvent(event);
        if (owner != null) owner.processEvent(event);
    }
}
