/*
 * Builds the player screen in onCreate from the intent's StreamViewModel. It sets up an
 * ExoPlayer2Manager that resolves URL promises, an optional preroll ad manager, a live or VOD
 * controller and four analytics managers. Rx subscriptions held in one CompositeDisposable turn
 * listener events into view changes: the buffering spinner, the aspect ratio, the ad overlay and
 * the next-up panel. Each lifecycle callback is forwarded to the player manager. playStream is the
 * one path that starts a stream: it moves streamIndex, the shared playlist cursor, and re-points
 * analytics before handing over a UrlPlayablePromise.
 */
package com.valdano.pga.rydercup.video;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.squareup.picasso.Picasso;
import com.valdano.android.videoplayer.PlayerManager;
import com.valdano.android.videoplayer.analytics.akamai.AkamaiMediaAnalyticsManager;
import com.valdano.android.videoplayer.analytics.comscore.ComScoreAnalyticsManager;
import com.valdano.android.videoplayer.analytics.conviva.ConvivaAnalyticsManager;
import com.valdano.android.videoplayer.exoplayer2.ExoPlayer2Manager;
import com.valdano.android.videoplayer.playable.Playable;
import com.valdano.android.videoplayer.playable.PlayablePromiseResolver;
import com.valdano.android.videoplayer.playable.url.UrlPlayablePromise;
import com.valdano.android.videoplayer.playable.url.UrlPlayablePromiseResolver;
import com.valdano.android.videoplayer.view.AspectRatioFrameLayout;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.analytics.OmnitureVideoAnalyticsManager;
import com.valdano.pga.rydercup.enums.StreamType;
import com.valdano.pga.rydercup.video.data.Stream;
import com.valdano.pga.rydercup.video.data.StreamViewModel;
import com.valdano.pga.rydercup.video.player.AdPlaybackListener;
import com.valdano.pga.rydercup.video.player.BufferingEvent;
import com.valdano.pga.rydercup.video.player.PlaybackListener;
import com.valdano.pga.rydercup.video.ui.AbsMediaController;
import com.valdano.pga.rydercup.video.ui.LiveController;
import com.valdano.pga.rydercup.video.ui.VodController;
import com.valdano.pga.rydercup.video.util.AdManagerUtil;
import com.valdano.pga.rydercup.video.util.AnalyticsManagerUtil;
import com.valdano.pga.rydercup.views.ScoringBoardPopupView;
import com.valdano.pga.rydercup.views.top5.Top5LeaderboardView;

/**
 * The video player screen, started by VideoNavigator with the streams to play in the extra
 * "STREAM_VIEW_MODEL" (a StreamViewModel). It plays the starting stream through the ExoPlayer
 * manager, after a FreeWheel preroll when the streams show ads and the app config has a FreeWheel
 * setup; at the end of a stream the next one of the playlist is offered.
 */
public class TVPActivity extends FragmentActivity {
    AspectRatioFrameLayout videoFrame;
    Button adInfoButton;
    ProgressBar progressBar;
    Top5LeaderboardView top5LeaderboardView;
    TextView leaderboardLastUpdated;
    TextView leaderboardTitle;
    ScoringBoardPopupView scoreBoardView;
    ProgressBar adProgress;
    TextView adTimer;
    ImageView nextImage;
    TextView nextTitle;
    ViewGroup nextupViewContainer;
    FrameLayout mediaControllerFrame;

    /**
     * onCreate subscribes to both listeners before playStream first runs in onPostCreate.
     */
    private final PlaybackListener playbackListener = new PlaybackListener();
    private final AdPlaybackListener adPlaybackListener = new AdPlaybackListener();
    /**
     * Holds every subscription made in onCreate, so that onDestroy can dispose of them all in one
     * call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Unbinder unbinder;
    private StreamViewModel streamViewModel;
    /**
     * Position in streamViewModel.streams of the current stream. It starts at streamStartingIndex
     * and only playStream changes it.
     */
    private int streamIndex;
    private PlayerManager playerManager;
    private ConvivaAnalyticsManager convivaManager;
    private AkamaiMediaAnalyticsManager akamaiManager;
    private OmnitureVideoAnalyticsManager omnitureManager;
    private ComScoreAnalyticsManager comScoreManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tvp);
        unbinder = ButterKnife.bind(this);

        // A missing extra makes the next line throw. streamStartingIndex must lie within streams,
        // or the array access throws.
        streamViewModel = getIntent().getParcelableExtra("STREAM_VIEW_MODEL");
        streamIndex = streamViewModel.streamStartingIndex;
        Stream stream = streamViewModel.streams[streamIndex];

        // The anonymous subclass supplies the HTTP data source factory for media requests, built
        // from the user agent that the manager passes in.
        playerManager = new ExoPlayer2Manager(this, videoFrame) {
            @Override
            public DataSource.Factory buildDataSourceFactory(String userAgent) {
                return new DefaultHttpDataSourceFactory(userAgent);
            }
        };
        // Every promise gets a UrlPlayablePromiseResolver, whatever the promise is. This matches
        // the UrlPlayablePromise that playStream hands over.
        playerManager.setPromiseResolverFactory(promise -> (PlayablePromiseResolver) new UrlPlayablePromiseResolver());
        playerManager.setPlaybackListener(playbackListener.listener());
        if (streamViewModel.showAds && streamViewModel.freewheelConfig != null) {
            // adPlaybackListener is passed to the FreeWheel manager here, the only place this
            // class hands it on. This is how the ad overlay subscriptions below get their events.
            playerManager.setPrerollAdManager(AdManagerUtil.createFreewheelAdManager(this, streamViewModel, adPlaybackListener, videoFrame));
        }

        // The controller is chosen once, from the starting stream. For example, a LIVE start keeps
        // the LiveController even after onNextClick moves to a VOD stream.
        AbsMediaController controller = stream.type == StreamType.LIVE ? new LiveController(this) : new VodController(this);
        controller.setPlayerManager(playerManager);
        mediaControllerFrame.addView(controller);
        playerManager.setOnTouchListener(controller::showAndHide);

        // Conviva is built with the starting stream and the player's type and version. playStream
        // re-configures all four managers for each stream it starts.
        convivaManager = AnalyticsManagerUtil.createConvivaAnalyticsManager(this, stream, playerManager.getPlayerType(), playerManager.getPlayerVersion());
        akamaiManager = AnalyticsManagerUtil.createAkamaiAnalyticsManager(this);
        omnitureManager = new OmnitureVideoAnalyticsManager(videoFrame);
        comScoreManager = AnalyticsManagerUtil.createComscoreManager(this);
        // The managers are registered before playStream first runs, so the first
        // configureAnalyticsManagers call finds them attached.
        playerManager.addAnalyticsManager(convivaManager);
        playerManager.addAnalyticsManager(akamaiManager);
        playerManager.addAnalyticsManager(omnitureManager);
        playerManager.addAnalyticsManager(comScoreManager);

        disposables.add(playbackListener.observeBuffering()
                .subscribe(event -> progressBar.setVisibility(event == BufferingEvent.START ? View.VISIBLE : View.GONE)));
        disposables.add(playbackListener.observeDimensionChanges()
                .subscribe(dimensions -> videoFrame.setAspectRatio(dimensions.height == 0 ? 1f : (float) dimensions.width / dimensions.height)));
        // Completion only shows the next-up panel. The next stream starts only through
        // onNextClick.
        disposables.add(playbackListener.observePlaybackComplete().subscribe(complete -> showNextUp()));
        disposables.add(adPlaybackListener.observeAdPlayback().subscribe(event -> {
            // Only PLAYBACK_START shows the ad button, progress bar and timer; every other ad
            // state hides all three.
            int visibility = event.adState == AdPlaybackListener.AdState.PLAYBACK_START ? View.VISIBLE : View.GONE;
            adInfoButton.setVisibility(visibility);
            adProgress.setVisibility(visibility);
            adTimer.setVisibility(visibility);
        }));
        disposables.add(adPlaybackListener.observeAdBreakProgress().subscribe(info -> {
            adProgress.setMax((int) info.getDurationMillis());
            adProgress.setProgress((int) info.getPositionMillis());
            // The timer shows the remaining time in whole seconds, clamped at 0. For example, a
            // duration of 30000 and a position of 12500 give 17500 / 1000 = 17, shown as 00:17.
            adTimer.setText(DateUtils.formatElapsedTime(Math.max(0, info.getDurationMillis() - info.getPositionMillis()) / 1000));
        }));
    }

    @Override
    protected void onStart() {
        super.onStart();
        playerManager.onStart();
    }

    /** After onStart: the player takes a stream to play (ads first) only once started. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A non-null saved state means the activity is being recreated, so playback is not started
        // again here. A fresh launch plays the starting stream.
        if (savedInstanceState == null) {
            playStream(streamIndex);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        playerManager.onResume();
    }

    @Override
    protected void onPause() {
        // Passes whether this pause is part of a configuration change, such as a rotation, and
        // does so before super.onPause.
        playerManager.onPause(isChangingConfigurations());
        super.onPause();
    }

    @Override
    protected void onStop() {
        playerManager.onStop();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        playerManager.onRestart();
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are disposed of first, before the player is destroyed and the views are
        // unbound, so no event callback reaches them afterwards.
        disposables.dispose();
        playerManager.onDestroy();
        unbinder.unbind();
        super.onDestroy();
    }

    void onAdInfoClick() {
        playerManager.onAdClick();
    }

    void onNextClick() {
        // The guard keeps the index in range: on the last stream, for example index 4 of 5, a tap
        // does nothing.
        if (streamIndex + 1 < streamViewModel.streams.length) {
            playStream(streamIndex + 1);
        }
    }

    private void playStream(int index) {
        // streamIndex is set first, so showNextUp and onNextClick then work from the new position.
        streamIndex = index;
        Stream stream = streamViewModel.streams[index];
        // Hides any next-up panel left over from the previous stream.
        nextupViewContainer.setVisibility(View.GONE);
        // Analytics are pointed at the new stream before its promise is played.
        AnalyticsManagerUtil.configureAnalyticsManagers(convivaManager, akamaiManager, omnitureManager, comScoreManager, stream, this);
        // LIVE maps to LINEAR and every other type to NONLINEAR. The ad id is passed again as the
        // last argument only when showAds is true; otherwise null is passed.
        playerManager.playPromise(new UrlPlayablePromise(stream.adId, stream.type.name(),
                stream.type == StreamType.LIVE ? Playable.PlaybackType.LINEAR : Playable.PlaybackType.NONLINEAR,
                stream.streamUrl, stream.duration, streamViewModel.showAds ? stream.adId : null));
    }

    /** At the end of a stream: the playlist's next one, if there is one. */
    private void showNextUp() {
        if (streamIndex + 1 < streamViewModel.streams.length) {
            Stream next = streamViewModel.streams[streamIndex + 1];
            nextTitle.setText(next.title);
            // Picasso loads the preview image asynchronously, so the panel becomes visible before
            // the image arrives.
            Picasso.with(this).load(next.previewImageUrl).into(nextImage);
            nextupViewContainer.setVisibility(View.VISIBLE);
        }
    }
}
