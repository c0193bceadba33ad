// Stand-in for the Conviva SDK (com.conviva.api).
package com.conviva.api;

public class ClientSettings {
    public final String customerKey;
    public int heartbeatInterval;
    public String gatewayUrl;

    public ClientSettings(String customerKey) { this.customerKey = customerKey; }
}
