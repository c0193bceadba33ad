// Stand-in for the FreeWheel SDK (tv.freewheel.ad.interfaces): an ad slot.
package tv.freewheel.ad.interfaces;

import android.view.View;
import java.util.ArrayList;

public interface ISlot {
    void setParameter(String name, String value);
    void play();
    void pause();
    void resume();
    void stop();
    double getPlayheadTime();
    double getTotalDuration();
    int getWidth();
    int getHeight();
    String getCustomId();
    View getBase();
    ArrayList<IAdInstance> getAdInstances();
    int getTimePositionClass();
}
