// Stand-in for the Gigya 3.x SDK (com.gigya.socialize.android.event): plugin callbacks.
package com.gigya.socialize.android.event;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.android.GSPluginFragment;

public interface GSPluginListener {
    void onLoad(GSPluginFragment pluginFragment, GSObject data);
    void onError(GSPluginFragment pluginFragment, GSObject error);
    void onEvent(GSPluginFragment pluginFragment, GSObject event);
}
