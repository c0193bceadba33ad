// Stand-in for the Moat SDK (com.moat.analytics.mobile.trn): options.
package com.moat.analytics.mobile.trn;

public class MoatOptions {
    public boolean loggingEnabled;
    public boolean disableLocationServices;
    public boolean disableAdIdCollection;
}
