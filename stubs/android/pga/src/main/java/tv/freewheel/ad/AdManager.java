// Stand-in for the FreeWheel SDK (tv.freewheel.ad): every request fills each requested slot with one plain ad.
package tv.freewheel.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.IAdInstance;
import tv.freewheel.ad.interfaces.IAdManager;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.ICreativeRendition;
import tv.freewheel.ad.interfaces.IEvent;
import tv.freewheel.ad.interfaces.IEventListener;
import tv.freewheel.ad.interfaces.IRendererController;
import tv.freewheel.ad.interfaces.ISlot;
import tv.freewheel.ad.request.config.AdRequestConfiguration;
import tv.freewheel.ad.request.config.NonTemporalSlotConfiguration;
import tv.freewheel.ad.request.config.TemporalSlotConfiguration;

/**
 * The request completes (success "true") on the next main-loop turn. A video slot's play() lays a black
 * "Advertisement" box over the video display base and fires slot-started and impression, then after
 * {@link #AD_SECONDS} impression-end and slot-ended. A companion slot's base is a grey box with its size.
 */
public class AdManager implements IAdManager {
    public static final double AD_SECONDS = 5.0;
    private static final String TAG = "FreeWheel";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;

    private AdManager(Context context) { this.context = context.getApplicationContext(); }

    public static IAdManager getInstance(Context context) { return new AdManager(context); }

    @Override public void setNetwork(int networkId) { Log.i(TAG, "network " + networkId); }

    @Override public IAdContext newContext() { return new AdContext(context); }

    static final class Constants implements IConstants {
        static final Constants INSTANCE = new Constants();
        public String INFO_KEY_CUSTOM_ID() { return "customId"; }
        public String INFO_KEY_ERROR_CODE() { return "errorCode"; }
        public String INFO_KEY_ERROR_INFO() { return "errorInfo"; }
        public String INFO_KEY_SUCCESS() { return "success"; }
        public String INFO_KEY_ADINSTANCE() { return "adInstance"; }
        public String PARAMETER_CLICK_DETECTION() { return "clickDetection"; }
        public String PARAMETER_GOOGLE_ADVERTISING_ID() { return "googleAdvertisingId"; }
        public String EVENT_AD_CLICK() { return "adClick"; }
        public String EVENT_TYPE_CLICK() { return "click"; }
        public String EVENT_ERROR() { return "error"; }
        public String EVENT_REQUEST_COMPLETE() { return "requestComplete"; }
        public String EVENT_AD_IMPRESSION() { return "adImpression"; }
        public String EVENT_AD_IMPRESSION_END() { return "adImpressionEnd"; }
        public String EVENT_SLOT_STARTED() { return "slotStarted"; }
        public String EVENT_SLOT_ENDED() { return "slotEnded"; }
        public int ID_TYPE_CUSTOM() { return 1; }
        public int VIDEO_ASSET_DURATION_TYPE_EXACT() { return 1; }
        public int VIDEO_ASSET_AUTO_PLAY_TYPE_ATTENDED() { return 1; }
        public String REQUEST_MODE_LIVE() { return "live"; }
        public String CAPABILITY_CHECK_COMPANION() { return "checkCompanion"; }
        public String CAPABILITY_CHECK_TARGETING() { return "checkTargeting"; }
        public int CAPABILITY_STATUS_OFF() { return 0; }
        public String ADUNIT_PREROLL() { return "preroll"; }
        public String ADUNIT_MIDROLL() { return "midroll"; }
        public int TIME_POSITION_CLASS_PREROLL() { return 1; }
        public int TIME_POSITION_CLASS_MIDROLL() { return 2; }
        public String ACTIVITY_STATE_PAUSE() { return "pause"; }
        public String ACTIVITY_STATE_RESUME() { return "resume"; }
        public String ACTIVITY_STATE_START() { return "start"; }
        public String ACTIVITY_STATE_STOP() { return "stop"; }
        public String ACTIVITY_STATE_DESTROY() { return "destroy"; }
        public String ACTIVITY_STATE_RESTART() { return "restart"; }
        public int VIDEO_STATE_PAUSED() { return 2; }
        public int VIDEO_STATE_PLAYING() { return 1; }
        public int VIDEO_STATE_COMPLETED() { return 3; }
    }

    static final class Event implements IEvent {
        private final String type;
        private final HashMap<String, Object> data = new HashMap<>();
        Event(String type) { this.type = type; }
        public String getType() { return type; }
        public HashMap<String, Object> getData() { return data; }
    }

    static final class AdContext implements IAdContext {
        private final Context context;
        private final Map<String, List<IEventListener>> listeners = new HashMap<>();
        private final Map<String, Slot> slots = new LinkedHashMap<>();
        private FrameLayout displayBase;
        private boolean disposed;

        AdContext(Context context) { this.context = context; }

        public IConstants getConstants() { return Constants.INSTANCE; }
        /**
         * loadExtension, setActivity, setAdVolume, setActivityState and setVideoState ignore their
         * arguments here; in the FreeWheel SDK they load extensions, set the ad volume and let ads
         * follow the activity and content video state.
         */
        public void loadExtension(String className) {}
        public void setActivity(Activity activity) {}
        public void registerVideoDisplayBase(FrameLayout base) { displayBase = base; }
        public void setAdVolume(float volume) {}
        public void setActivityState(String state) {}
        public void setVideoState(int state) {}

        public void addEventListener(String eventType, IEventListener listener) {
            List<IEventListener> list = listeners.get(eventType);
            if (list == null) listeners.put(eventType, list = new ArrayList<>());
            list.add(listener);
        }

        /**
         * timeoutSeconds is ignored and no ad server is contacted: every request succeeds with one
         * slot per configured slot and no error event, whereas the FreeWheel SDK can fail or time
         * out.
         */
        public void submitRequestWithConfiguration(final AdRequestConfiguration config, double timeoutSeconds) {
            Log.i(TAG, "request " + config);
            MAIN.post(new Runnable() {
                @Override public void run() {
                    if (disposed) return;
                    IConstants c = Constants.INSTANCE;
                    for (TemporalSlotConfiguration t : config.temporalSlots) {
                        boolean pre = c.ADUNIT_PREROLL().equals(t.adUnit);
                        slots.put(t.customId, new Slot(AdContext.this, t.customId, pre ? c.TIME_POSITION_CLASS_PREROLL() : c.TIME_POSITION_CLASS_MIDROLL(), 0, 0));
                    }
                    for (NonTemporalSlotConfiguration n : config.nonTemporalSlots) {
                        slots.put(n.customId, new Slot(AdContext.this, n.customId, 0, n.width, n.height));
                    }
                    Event done = new Event(c.EVENT_REQUEST_COMPLETE());
                    done.getData().put(c.INFO_KEY_SUCCESS(), "true");
                    dispatch(done);
                }
            });
        }

        public void dispose() {
            disposed = true;
            for (Slot slot : slots.values()) slot.stop();
            slots.clear();
            listeners.clear();
        }

        public ISlot getSlotByCustomId(String customId) { return slots.get(customId); }

        public ArrayList<ISlot> getSlotsByTimePositionClass(int timePositionClass) {
            ArrayList<ISlot> result = new ArrayList<>();
            for (Slot slot : slots.values()) if (slot.timePositionClass == timePositionClass) result.add(slot);
            return result;
        }

        void dispatch(Event event) {
            List<IEventListener> list = listeners.get(event.getType());
            if (list == null) return;
            for (IEventListener l : new ArrayList<>(list)) l.run(event);
        }

        void fire(String type, Slot slot, boolean withInstance) {
            Event event = new Event(type);
            event.getData().put(Constants.INSTANCE.INFO_KEY_CUSTOM_ID(), slot.customId);
            if (withInstance) event.getData().put(Constants.INSTANCE.INFO_KEY_ADINSTANCE(), slot.instance);
            dispatch(event);
        }
    }

    static final class Slot implements ISlot, Runnable {
        final AdContext owner;
        final String customId;
        final int timePositionClass;
        final int width;
        final int height;
        final AdInstance instance = new AdInstance();
        private final TextView base;
        private long startedAt = -1;
        private long playedMs;
        private boolean playing;

        Slot(AdContext owner, String customId, int timePositionClass, int width, int height) {
            this.owner = owner;
            this.customId = customId;
            this.timePositionClass = timePositionClass;
            this.width = width;
            this.height = height;
            base = new TextView(owner.context);
            base.setGravity(Gravity.CENTER);
            if (timePositionClass == 0) {
                base.setText("Ad " + width + "x" + height);
                base.setTextColor(Color.DKGRAY);
                base.setBackgroundColor(Color.LTGRAY);
            } else {
                base.setText("Advertisement");
                base.setTextColor(Color.WHITE);
                base.setBackgroundColor(Color.BLACK);
            }
        }

        /**
         * Parameters such as click detection are ignored here.
         */
        public void setParameter(String name, String value) {}

        public void play() {
            if (playing || owner.disposed) return;
            if (timePositionClass != 0 && owner.displayBase != null && base.getParent() == null) {
                owner.displayBase.addView(base, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            playedMs = 0;
            playing = true;
            startedAt = SystemClock.uptimeMillis();
            owner.fire(Constants.INSTANCE.EVENT_SLOT_STARTED(), this, false);
            owner.fire(Constants.INSTANCE.EVENT_AD_IMPRESSION(), this, true);
            if (timePositionClass != 0) MAIN.postDelayed(this, (long) (AD_SECONDS * 1000));
        }

        /** The ad has run its length. */
        @Override public void run() {
            if (!playing) return;
            stop();
            owner.fire(Constants.INSTANCE.EVENT_AD_IMPRESSION_END(), this, true);
            owner.fire(Constants.INSTANCE.EVENT_SLOT_ENDED(), this, false);
        }

        public void pause() {
            if (!playing) return;
            MAIN.removeCallbacks(this);
            playedMs += SystemClock.uptimeMillis() - startedAt;
            startedAt = -1;
        }

        public void resume() {
            if (!playing || startedAt >= 0) return;
            startedAt = SystemClock.uptimeMillis();
            if (timePositionClass != 0) MAIN.postDelayed(this, Math.max(0, (long) (AD_SECONDS * 1000) - playedMs));
        }

        public void stop() {
            MAIN.removeCallbacks(this);
            playing = false;
            startedAt = -1;
            if (timePositionClass != 0 && base.getParent() instanceof ViewGroup) ((ViewGroup) base.getParent()).removeView(base);
        }

        public double getPlayheadTime() {
            long ms = playedMs + (startedAt >= 0 ? SystemClock.uptimeMillis() - startedAt : 0);
            return Math.min(AD_SECONDS, ms / 1000d);
        }

        /**
         * A fixed AD_SECONDS for every video slot and 0 for companions, where the SDK reports the
         * duration of the ads actually served.
         */
        public double getTotalDuration() { return timePositionClass == 0 ? 0 : AD_SECONDS; }
        public int getWidth() { return width != 0 ? width : base.getWidth(); }
        public int getHeight() { return height != 0 ? height : base.getHeight(); }
        public String getCustomId() { return customId; }
        public View getBase() { return base; }
        public int getTimePositionClass() { return timePositionClass; }

        public ArrayList<IAdInstance> getAdInstances() {
            ArrayList<IAdInstance> list = new ArrayList<>();
            list.add(instance);
            return list;
        }
    }

    static final class AdInstance implements IAdInstance, ICreativeRendition, IRendererController {
        public ICreativeRendition getActiveCreativeRendition() { return this; }
        /**
         * No creative API and no event callback URLs here, and processEvent only logs, where the
         * SDK's renderer controller acts on the event.
         */
        public String getCreativeAPI() { return ""; }
        public ArrayList<String> getEventCallbackURLs(String eventName, String eventType) { return new ArrayList<>(); }
        public IRendererController getRendererController() { return this; }
        public void processEvent(String eventName) { Log.i(TAG, "ad event " + eventName); }
    }
}
