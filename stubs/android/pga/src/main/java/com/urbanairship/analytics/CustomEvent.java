// Stand-in for the Urban Airship 9 SDK (com.urbanairship.analytics): a named event with string properties.
package com.urbanairship.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomEvent {
    private final String name;
    private final Map<String, String> properties;

    private CustomEvent(String name, Map<String, String> properties) { this.name = name; this.properties = properties; }

    @Override public String toString() { return name + properties; }

    public static class Builder {
        private final String name;
        private final Map<String, String> properties = new LinkedHashMap<>();
        public Builder(String eventName) { this.name = eventName; }
        /**
         * Takes strings only, while Urban Airship's builder also takes numbers and booleans.
         */
        public Builder addProperty(String key, String value) { properties.put(key, value); return this; }
        public CustomEvent create() { return new CustomEvent(name, new LinkedHashMap<>(properties)); }
    }
}
