// Stand-in for the Gigya 3.x SDK (com.gigya.socialize): a JSON object.
package com.gigya.socialize;

import org.json.JSONException;
import org.json.JSONObject;

public class GSObject {
    private final JSONObject json;

    public GSObject() { json = new JSONObject(); }

    public GSObject(String json) {
        try {
            this.json = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void put(String key, String value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getString(String key, String defaultValue) {
        return json.has(key) && !json.isNull(key) ? json.optString(key) : defaultValue;
    }

    @Override public String toString() { return json.toString(); }
}
