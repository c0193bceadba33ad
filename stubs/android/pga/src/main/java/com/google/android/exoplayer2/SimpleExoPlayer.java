// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2): no decoding; reports buffering, then ready with a 1280x720 video, then the end.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;
import com.google.android.exoplayer2.metadata.MetadataRenderer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.text.TextRenderer;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * prepare() goes to BUFFERING; {@link #READY_DELAY_MS} later READY, with the video size reported. The
 * position advances with the clock while READY and playWhenReady; at {@link #DURATION_MS} the state goes to ENDED.
 */
public class SimpleExoPlayer implements Player {
    public static final long DURATION_MS = 60000;
    public static final long READY_DELAY_MS = 200;

    public interface VideoListener {
        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
        void onRenderedFirstFrame();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private VideoListener videoListener;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private long clockStart = -1;
    private boolean released;
    private final Runnable end = new Runnable() {
        @Override public void run() { if (!released) setState(STATE_ENDED); }
    };

    SimpleExoPlayer() {}

    public void setVideoSurfaceView(SurfaceView surfaceView) {}
    public void setVideoListener(VideoListener listener) { videoListener = listener; }
    public void addListener(EventListener listener) { listeners.add(listener); }
    public void setTextOutput(TextRenderer.Output output) {}
    public void setMetadataOutput(MetadataRenderer.Output output) {}
    public void setVolume(float volume) {}

    public void prepare(MediaSource mediaSource) {
        setState(STATE_BUFFERING);
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                if (released) return;
                setState(STATE_READY);
                if (videoListener != null) {
                    videoListener.onVideoSizeChanged(1280, 720, 0, 1f);
                    videoListener.onRenderedFirstFrame();
                }
            }
        }, READY_DELAY_MS);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        syncClock();
        this.playWhenReady = playWhenReady;
        syncClock();
        notifyState();
    }

    public boolean getPlayWhenReady() { return playWhenReady; }
    public int getPlaybackState() { return state; }
    /**
     * Fixed at 60 s for any source, even before prepare(); ExoPlayer gives C.TIME_UNSET until the
     * duration is known.
     */
    public long getDuration() { return DURATION_MS; }
    /**
     * Always the whole minute; ExoPlayer reports only what has loaded.
     */
    public long getBufferedPosition() { return DURATION_MS; }
    public int getBufferedPercentage() { return 100; }

    public long getCurrentPosition() {
        long running = clockStart >= 0 ? SystemClock.uptimeMillis() - clockStart : 0;
        return Math.min(DURATION_MS, positionMs + running);
    }

    /**
     * No BUFFERING state or onPositionDiscontinuity callback follows here, unlike ExoPlayer.
     */
    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, Math.min(DURATION_MS, positionMs));
        if (clockStart >= 0) clockStart = SystemClock.uptimeMillis();
    }

    public void seekToDefaultPosition() { seekTo(0); }

    /**
     * No renderers here, so loops over renderer types find none; ExoPlayer's default factory
     * creates several.
     */
    public int getRendererCount() { return 0; }
    public int getRendererType(int index) { return -1; }
    public TrackSelectionArray getCurrentTrackSelections() { return new TrackSelectionArray(); }

    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
    }

    private void setState(int newState) {
        syncClock();
        state = newState;
        syncClock();
        handler.post(new Runnable() {
            @Override public void run() { if (!released) notifyState(); }
        });
    }

    /** Folds the running clock into the position, and restarts it if the player is now playing. */
    private void syncClock() {
        positionMs = getCurrentPosition();
        clockStart = state == STATE_READY && playWhenReady ? SystemClock.uptimeMillis() : -1;
        handler.removeCallbacks(end);
        if (clockStart >= 0) handler.postDelayed(end, DURATION_MS - positionMs);
    }

    private void notifyState() {
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
    }
}
