// Stand-in for the Google IMA SDK (not served): SDK settings (only the PPID is set).
package com.google.ads.interactivemedia.v3.api;

public class ImaSdkSettings {
    private String ppid;

    public void setPpid(String ppid) { this.ppid = ppid; }
}
