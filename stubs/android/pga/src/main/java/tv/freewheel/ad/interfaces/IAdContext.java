// Stand-in for the FreeWheel SDK (tv.freewheel.ad.interfaces): one ad request and its slots.
package tv.freewheel.ad.interfaces;

import android.app.Activity;
import android.widget.FrameLayout;
import java.util.ArrayList;
import tv.freewheel.ad.request.config.AdRequestConfiguration;

public interface IAdContext {
    IConstants getConstants();
    void loadExtension(String className);
    void setActivity(Activity activity);
    void registerVideoDisplayBase(FrameLayout base);
    void addEventListener(String eventType, IEventListener listener);
    void submitRequestWithConfiguration(AdRequestConfiguration config, double timeoutSeconds);
    void setAdVolume(float volume);
    void dispose();
    ISlot getSlotByCustomId(String customId);
    ArrayList<ISlot> getSlotsByTimePositionClass(int timePositionClass);
    void setActivityState(String state);
    void setVideoState(int state);
}
