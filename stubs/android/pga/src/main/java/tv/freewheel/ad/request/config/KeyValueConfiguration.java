// Stand-in for the FreeWheel SDK (tv.freewheel.ad.request.config): a targeting key-value.
package tv.freewheel.ad.request.config;

public class KeyValueConfiguration {
    private final String key;
    private final String value;

    public KeyValueConfiguration(String key, String value) { this.key = key; this.value = value; }

    @Override public String toString() { return key + "=" + value; }
}
