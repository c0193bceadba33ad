/*
 * Shows a swipeable full-screen photo gallery whose id comes from a nested bundle in the launching
 * intent. onCreate hides the toolbar and asks DataOrchestrator for that gallery. The reply arrives
 * as a GalleryWrapper on the EventBus main thread, where a non-empty list fills the ViewPager
 * adapter, is appended to singlePhotoList, hides the progress bar and shows the toolbar. Only
 * after that does a touch listener toggle the toolbar, with one java.util.Timer in
 * hideControlsTimer hiding it 3000 ms after each show. The share menu item logs an analytics event
 * and shares the title and URL of the photo at the pager's current index.
 */
package com.valdano.pga.rydercup.activities;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.adapters.GalleryImagesViewPagerAdapter;
import com.valdano.pga.rydercup.analytics.TrackingUtil;
import com.valdano.pga.rydercup.controls.NotificationBannerView;
import com.valdano.pga.rydercup.core.orchestrator.DataOrchestrator;
import com.valdano.pga.rydercup.core.orchestrator.SingleWorkUnit;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.enums.NetworkConnectivity;
import com.valdano.pga.rydercup.model.breakingnews.BreakingNews;
import com.valdano.pga.rydercup.model.gallery.GalleryWrapper;
import com.valdano.pga.rydercup.model.gallery.SinglePhoto;
import com.valdano.pga.rydercup.utils.DeviceUtils;
import com.valdano.pga.rydercup.utils.ExternalIntentUtils;
import com.valdano.pga.rydercup.utils.UserPreferences;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class GalleryActivity extends BaseActivity {

    public static final String ARG_GALLERY_ID = "galleryId";
    public static final String BUNDLE_GALLERY = "gallery";
    private GalleryImagesViewPagerAdapter viewPagerAdapter;
    private final List<SinglePhoto> singlePhotoList = new ArrayList<>();

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clear the stored analytics player type
        UserPreferences.getInstance().removeFromSharedPreference(UserPreferences.ANALYTICS_TRACKING_PLAYER_TYPE);
        // Keep tablets in landscape
        if (DeviceUtils.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);

        configureToolbar(titleTextView, true);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Hide the bars of the gallery until its data arrives
        if (toolbarView != null) {
            toolbarView.setVisibility(View.INVISIBLE);
        }
        // The id sits in a bundle nested under BUNDLE_GALLERY, not directly in the extras, and
        // that bundle is used without a null check.
        Bundle bundle = getIntent().getBundleExtra(BUNDLE_GALLERY);
        String galleryId = bundle.getString(ARG_GALLERY_ID);

        // The id is copied into a fresh bundle under the same key and attached to the GALLERIES
        // work unit.
        SingleWorkUnit singleWorkUnit = new SingleWorkUnit(EndpointName.GALLERIES);
        Bundle argBundle = new Bundle();
        argBundle.putString(ARG_GALLERY_ID, galleryId);
        singleWorkUnit.setBundle(argBundle);
        DataOrchestrator.getInstance(this).executeWorkUnitImmediately(singleWorkUnit);
    }

    @Override public String getAnalyticsContentType() {
        return getString(R.string.analytics_adbp_gallery_value);
    }

    @Override protected void onResume() {
        super.onResume();
        // The fullscreen system UI flag is set on the decor view on each resume rather than once
        // in onCreate.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override public void onBackPressed() {
        // Finishes without calling super.onBackPressed.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(GalleryWrapper wrapper) {
        // Only a non-empty list updates the screen; an empty one is just logged, leaving the
        // progress bar up, the toolbar hidden and no touch toggle.
        if (wrapper != null) {
            Timber.d("Gallery with: " + wrapper.getGalleryImages().size() + " items.");
            if (!wrapper.getGalleryImages().isEmpty()) {
                setAdapter(wrapper.getGalleryImages());
                // Sharing reads this list by pager position, so its order has to match the pager's
                // pages.
                singlePhotoList.addAll(wrapper.getGalleryImages());
                dataIsReceived();
            }
        }
        else {
            Timber.e("Received null galleryWrapper");
        }
    }

    /**
     * Swaps the progress bar for the toolbar and only then arms the touch toggle and the auto-hide
     * timer.
     */
    private void dataIsReceived() {
        progressBar.setVisibility(View.GONE);
        toolbarView.setVisibility(View.VISIBLE);
        addViewTouchListener();
    }

    /**
     * Flips the bars on any event it receives, whatever its action type; returning false leaves
     * the touch unconsumed.
     */
    private View.OnTouchListener viewTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if(toolbarView.getVisibility() == View.VISIBLE) {
                hideBars();
            }
            else {
                showBars();
            }
            return false;
        }
    };

    private void addViewTouchListener() {
        if (mainFrameLayout != null && toolbarView != null) {
            mainFrameLayout.setOnTouchListener(viewTouchListener);
            startTimerEventToHideBars();
        }
    }

    private void setAdapter(List<SinglePhoto> singlePhotoList) {
        // The first list creates the adapter and shows page 0; later lists go to the same adapter
        // through setItems.
        if (viewPagerAdapter == null) {
            viewPagerAdapter = new GalleryImagesViewPagerAdapter(singlePhotoList);
            galleryPhotoViewPager.setAdapter(viewPagerAdapter);
            galleryPhotoViewPager.setCurrentItem(0);
        }
        else {
            viewPagerAdapter.setItems(singlePhotoList);
        }
    }

    @BindView(R.id.fullscreen_gallery_viewpager) ViewPager galleryPhotoViewPager;
    @BindView(R.id.defaulttoolbar_title_textview) TextView titleTextView;
    @BindView(R.id.fullscreen_gallery_image_progress) ProgressBar progressBar;
    @BindView(R.id.fullscreen_gallery_progress_container) View mainFrameLayout;
    @BindView(R.id.gallery_toolbar_view) View toolbarView;
    @BindView(R.id.toolbar_breaking_news) NotificationBannerView notificationBannerView;


    //ACTION MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.gallery_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                // Fills the analytics_interaction_value pattern with the social-share, app-name
                // and photo labels to form the conversion code.
                String conversionCode =
                    String.format(Locale.getDefault(), getString(R.string.analytics_interaction_value),
                                  getString(R.string.analytics_interaction_social_share_value),
                                  getString(R.string.analytics_core_app_name_value),
                                  getString(R.string.analytics_interaction_social_photo_value));

                // Hashtable rejects null keys and values, so each entry here comes from getString
                // or a literal.
                Hashtable<String, Object> analyticsParams = new Hashtable<>();
                analyticsParams.put(getString(R.string.analytics_interaction_key), conversionCode);
                analyticsParams.put(getString(R.string.analytics_conversion_click), "1");
                TrackingUtil.getInstance()
                            .trackEvent(getString(R.string.analytics_conversion_click), this, analyticsParams);

                StringBuilder shareMessage = new StringBuilder();
                // For title T and URL U of the current page's photo, the message reads "T, U"
                // followed by a newline.
                String message = String.format(Locale.getDefault(), "%s, %s\n",
                                               singlePhotoList.get(galleryPhotoViewPager.getCurrentItem()).getTitle(),
                                               singlePhotoList.get(galleryPhotoViewPager.getCurrentItem()).getUrl());
                shareMessage.append(message);
                Timber.d("Photo Share Content :- " + shareMessage.toString());
                ExternalIntentUtils.shareData(this, "", shareMessage.toString());
                break;

            default:
                // Any other item id, the up button's included, is logged here and then passed to
                // super.
                Timber.e("Unrecognized menu item: " + item.getItemId());
        }
        // super runs for every item, share included, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    public void showBars() {
        if (toolbarView != null && mainFrameLayout != null) {
            toolbarView.setVisibility(View.VISIBLE);
            startTimerEventToHideBars();
        }
    }

    public void hideBars() {
        if (toolbarView != null && mainFrameLayout != null) {
            toolbarView.setVisibility(View.INVISIBLE);
        }
    }

    // Timer to auto-hide the bars. Use units are milliseconds.
    private Timer hideControlsTimer = null;
    /**
     * With 3000 ms, the bars hide three seconds after the latest show or data arrival.
     */
    private static final long HIDE_CONTROLS_TIME_DELAY = 3000L;

    /**
     * The held timer is cancelled before it is replaced, because a cancelled java.util.Timer
     * cannot schedule again and only one hide should be pending.
     */
    private void startTimerEventToHideBars() {
        if (hideControlsTimer != null) {
            hideControlsTimer.cancel();
        }

        hideControlsTimer = new Timer();
        hideControlsTimer.schedule(new HideBarTimerTask(), HIDE_CONTROLS_TIME_DELAY);
    }

    /**
     * java.util.Timer runs this off the main thread, so the view change is posted with
     * runOnUiThread; cancelling afterwards ends that timer's thread.
     */
    public class HideBarTimerTask extends TimerTask {
        public void run() {
            runOnUiThread(new Runnable() {
                public void run() {
                    hideBars();
                    hideControlsTimer.cancel();
                }
            });
        }
    }

    @Override protected void onDestroy() {
        // Cancels any pending hide so it cannot fire after the activity is destroyed.
        if (hideControlsTimer != null) {
            hideControlsTimer.cancel();
        }
        super.onDestroy();
    }

    @Override public String getName() {
        return getString(R.string.nav_gallery);
    }

    @Override
    @Nullable
    protected Toolbar configureToolbar(@Nullable TextView titleTextView, boolean isBackEnable) {
        // Replaces the base toolbar setup: both parameters are ignored, the toolbar is painted
        // black and installed as the support action bar, and null comes back when the layout has
        // no R.id.toolbar.
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setBackgroundColor(Color.BLACK);
            setSupportActionBar(mToolbar);
        }

        return mToolbar;
    }

    @Override protected void onBreakingNews(@NonNull BreakingNews breakingNews) {
        notificationBannerView.setDataBreakingNews(breakingNews);
    }

    @Override protected void showLowConnectivityBanner(String texToDisplay, @NonNull NetworkConnectivity networkConnectivity) {
        notificationBannerView.setLowNetworkConnectivityText(texToDisplay);
    }

    @Override protected void hideConnectivityBanner() {
        notificationBannerView.dismiss();
    }

    @Override
    protected boolean notifyBreakingNews() {
        return true;
    }
}
