// Stand-in for the Conviva SDK (com.conviva.api).
package com.conviva.api;

import android.content.Context;
import com.conviva.api.system.SystemInterface;

public final class AndroidSystemInterfaceFactory {
    private AndroidSystemInterfaceFactory() {}

    /**
     * The context is unused here; Conviva's factory builds its Android services from it.
     */
    public static SystemInterface build(Context context) { return new SystemInterface(); }
}
