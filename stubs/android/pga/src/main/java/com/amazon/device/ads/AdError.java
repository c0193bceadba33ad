// Stand-in for the Amazon APS SDK (com.amazon.device.ads): a bid error.
package com.amazon.device.ads;

public class AdError {
    private final String message;

    public AdError(String message) { this.message = message; }

    public String getMessage() { return message; }
}
