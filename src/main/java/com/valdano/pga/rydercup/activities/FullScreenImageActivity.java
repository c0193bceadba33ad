/*
 * Shows one image from a URL passed in the launching intent, full screen, under a toolbar titled
 * with a hole number that hides itself. Touches on the container toggle the toolbar. Each show
 * restarts a single java.util.Timer that hides the toolbar after 3000 ms, and the timer's task
 * moves to the UI thread before touching views. The hideToolbarTimer field is the shared state:
 * startTimerEventToHideBars cancels whatever timer it holds before storing a new one, and
 * onDestroy cancels it. The activity also asks DataOrchestrator for the ad config and sends
 * breaking-news and connectivity callbacks to the banner view.
 */
package com.valdano.pga.rydercup.activities;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.controls.NotificationBannerView;
import com.valdano.pga.rydercup.core.orchestrator.DataOrchestrator;
import com.valdano.pga.rydercup.core.orchestrator.SingleWorkUnit;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.enums.NetworkConnectivity;
import com.valdano.pga.rydercup.model.ads.DFPConfig;
import com.valdano.pga.rydercup.model.breakingnews.BreakingNews;
import com.valdano.pga.rydercup.utils.ImageUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FullScreenImageActivity extends BaseActivity {

    public static final String ARG_IMAGE_URL = "imageUrl";
    public static final String ARG_HOLE_NUMBER = "homeNumber";

    private Timer hideToolbarTimer = null;
    @BindView(R.id.fullscreen_image_view) ImageView image;
    @BindView(R.id.fullscreen_image_progress) ProgressBar progress;
    @BindView(R.id.fullscreen_image_progress_container) View fullScreenContainer;
    @BindView(R.id.fullscreen_image_toolbar_view) View toolbarView;
    @BindView(R.id.defaulttoolbar_title_textview) TextView titleTextView;
    @BindView(R.id.toolbar_breaking_news) NotificationBannerView notificationBannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the platform throws, so this
        // call comes before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The extras bundle is used without a null check, so the launching intent has to carry
        // extras; a missing key only yields a null string.
        Bundle bundle = getIntent().getExtras();
        String url = bundle.getString(ARG_IMAGE_URL);
        String holeNumber = bundle.getString(ARG_HOLE_NUMBER);

        setContentView(R.layout.activity_image);
        // Binding has to follow setContentView because the lookups need the inflated layout.
        ButterKnife.bind(this);

        configureToolbar(titleTextView, true);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (fullScreenContainer != null && toolbarView != null) {
            // Any touch event the container receives flips the toolbar, whatever its action type;
            // returning false leaves the event unconsumed.
            fullScreenContainer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(toolbarView.getVisibility() == View.VISIBLE) {
                        hideToolbar();
                    }
                    else {
                        showToolbar();
                    }
                    return false;
                }
            });
            startTimerEventToHideBars();
        }

        // Set Toolbar Title
        titleTextView.setText(String.format("%s %s", getResources().getString(R.string.course_hole), holeNumber));

        // The progress indicator is hidden before the image load starts, not when it finishes.
        progress.setVisibility(View.GONE);
        ImageUtils.loadImage(image, url);
        // This cancels any timer started earlier in this method and begins a fresh 3000 ms
        // countdown, so only one hide is pending.
        startTimerEventToHideBars();

        // Request the DFP ad config
        DataOrchestrator.getInstance(this).executeWorkUnitImmediately(new SingleWorkUnit(EndpointName.DFP_CONFIG));
    }

    /**
     * Receives the ad config on the main thread through EventBus; the body leaves the config
     * unused.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(DFPConfig dfpConfig) { }

    /**
     * java.util.Timer runs this task on its own background thread, so the hide is posted to the UI
     * thread; cancelling afterwards ends that timer's thread.
     */
    public class HideBarTimerTask extends TimerTask {
        @Override public void run() {
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    hideToolbar();
                    hideToolbarTimer.cancel();
                }
            });
        }
    }

    public void hideToolbar() {
        // INVISIBLE rather than GONE, so the toolbar keeps its layout space while hidden.
        if (toolbarView != null && fullScreenContainer != null) {
            toolbarView.setVisibility(View.INVISIBLE);
        }
    }

    public void showToolbar() {
        if (toolbarView != null && fullScreenContainer != null) {
            toolbarView.setVisibility(View.VISIBLE);
            // Each reveal restarts the countdown, so the toolbar stays up three seconds after the
            // latest show.
            startTimerEventToHideBars();
        }
    }

    protected void startTimerEventToHideBars() {
        if (hideToolbarTimer != null) {
            hideToolbarTimer.cancel();
        }

        hideToolbarTimer = new Timer();
        // A cancelled Timer cannot schedule again, which is why every restart builds a new one;
        // the delay is in milliseconds.
        hideToolbarTimer.schedule(new HideBarTimerTask(), 3000L);
    }

    @Override public String getName() {
        return getString(R.string.nav_full_screen_image);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling super.onBackPressed.
        finish();
    }

    @Override protected void onDestroy() {
        // Stops the orchestrator's polling and cancels the pending hide so no task touches views
        // after destruction.
        DataOrchestrator.getInstance(this).stopPolling();
        if (hideToolbarTimer != null) {
            hideToolbarTimer.cancel();
        }
        super.onDestroy();
    }

    @Override protected void onBreakingNews(@NonNull BreakingNews breakingNews) {
        notificationBannerView.setDataBreakingNews(breakingNews);
    }
    @Override protected void showLowConnectivityBanner(String textToDisplay, @NonNull NetworkConnectivity networkConnectivity) {
        // Only the text reaches the banner; the connectivity level is not used.
        notificationBannerView.setLowNetworkConnectivityText(textToDisplay);
    }

    @Override protected void hideConnectivityBanner() {
        notificationBannerView.dismiss();
    }

    @Override
    protected boolean notifyBreakingNews() {
        return true;
    }
}
