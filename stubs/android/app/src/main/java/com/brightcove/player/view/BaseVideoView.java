// Stand-in for the Brightcove Player SDK (not served): renders no video. A black box with the title and a
// simulated playhead (main-looper clock) that emits what a player would: DID_SET_VIDEO on add, PLAY then
// DID_PLAY on start, PAUSE, STOP, PROGRESS every 500 ms, COMPLETED at the end, DID_ENTER/EXIT_FULL_SCREEN.
package com.brightcove.player.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BaseVideoView extends FrameLayout {
    private static final long TICK_MS = 500;
    protected final EventEmitter eventEmitter = new EventEmitter(this::onOwnEvent);
    private final List<Video> playlist = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private final TextView label;
    private Video currentVideo;
    private boolean playing, fullScreen;
    private long position, tickedAt;

    public BaseVideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public EventEmitter getEventEmitter() { return eventEmitter; }
    public void finishInitialization() {}
    /**
     * The controller is ignored, so no playback controls ever appear, whereas the SDK's view
     * attaches the given controller to itself.
     */
    public void setMediaController(MediaController controller) {}
    public Video getCurrentVideo() { return currentVideo; }
    public boolean isPlaying() { return playing; }
    public boolean isFullScreen() { return fullScreen; }

    public long getCurrentPositionLong() {
        return playing ? Math.min(position + SystemClock.uptimeMillis() - tickedAt, duration()) : position;
    }

    public void add(Video video) {
        playlist.add(video);
        if (currentVideo == null) setCurrent(video);
    }

    public void start() { eventEmitter.emit(EventType.PLAY); }
    public void pause() { eventEmitter.emit(EventType.PAUSE); }
    public void stopPlayback() { eventEmitter.emit(EventType.STOP); }

    /**
     * The playhead moves at once and no event is emitted, unlike the SDK, whose seekTo goes
     * through a SEEK_TO event that listeners can see.
     */
    public void seekTo(long positionMs) {
        position = Math.max(0, Math.min(positionMs, duration()));
        tickedAt = SystemClock.uptimeMillis();
        show();
    }

    public void clear() {
        halt();
        playlist.clear();
        currentVideo = null;
        position = 0;
        show();
    }

    public void removeListeners() { eventEmitter.off(); }

    protected void removeVideo(int index) {
        if (playlist.remove(index) != currentVideo) return;
        halt();
        currentVideo = null;
        position = 0;
        if (!playlist.isEmpty()) setCurrent(playlist.get(0)); else show();
    }

    protected boolean loops() { return false; }
    protected void onVolume(float volume) {}

    private long duration() { return currentVideo == null ? 0 : currentVideo.getDuration(); }

    private Map<String, Object> props() {
        Map<String, Object> p = new HashMap<>();
        p.put("video", currentVideo);
        p.put("source", currentVideo.getSource());
        return p;
    }

    private void setCurrent(Video video) {
        currentVideo = video;
        position = 0;
        show();
        eventEmitter.emit(EventType.DID_SET_VIDEO, props());
    }

    // Runs after the app's listeners, as the playback component of the real player would.
    private void onOwnEvent(Event e) {
        switch (e.type) {
            case EventType.PLAY:
                if (currentVideo == null || playing) return;
                if (position >= duration()) position = 0;
                playing = true;
                tickedAt = SystemClock.uptimeMillis();
                schedule();
                show();
                eventEmitter.emit(EventType.DID_PLAY, props());
                break;
            case EventType.STOP:
                halt();
                position = 0;
                show();
                break;
            case EventType.PAUSE:
            case EventType.ACTIVITY_PAUSED:
            case EventType.ACTIVITY_STOPPED:
                halt();
                show();
                break;
            case EventType.ENTER_FULL_SCREEN:
                fullScreen = true;
                eventEmitter.emit(EventType.DID_ENTER_FULL_SCREEN);
                break;
            case EventType.EXIT_FULL_SCREEN:
                fullScreen = false;
                eventEmitter.emit(EventType.DID_EXIT_FULL_SCREEN);
                break;
            case "setVolume":
                Object v = e.properties.get("volume");
                if (v instanceof Number) onVolume(((Number) v).floatValue());
                break;
            default:
        }
    }

    private void schedule() {
        main.removeCallbacks(tick);
        if (playing) main.postDelayed(tick, TICK_MS);
    }

    private void halt() {
        if (playing) position = getCurrentPositionLong();
        playing = false;
        main.removeCallbacks(tick);
    }

    private void tick() {
        if (!playing || currentVideo == null) return;
        long now = SystemClock.uptimeMillis();
        position += now - tickedAt;
        tickedAt = now;
        boolean ended = position >= duration();
        if (ended && loops()) { position = 0; ended = false; }
        if (ended) { position = duration(); playing = false; }
        Map<String, Object> p = props();
        p.put("playheadPositionLong", position);
        p.put("durationLong", duration());
        eventEmitter.emit(EventType.PROGRESS, p);
        show();
        if (ended) eventEmitter.emit(EventType.COMPLETED, props()); else schedule();
    }

    private void show() {
        label.setText(currentVideo == null ? "" : String.format(Locale.US, "%s\n%s  %d:%02d / %d:%02d",
                currentVideo.getName(), playing ? "playing" : "paused",
                position / 60000, position / 1000 % 60, duration() / 60000, duration() / 1000 % 60));
    }
}
