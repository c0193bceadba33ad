/*
 * Runs the app's main screen: a bottom tab bar, a toolbar, and one content container whose section
 * fragment is swapped as the user navigates. Tab taps, deep links, notification intents and
 * more-menu callbacks all lead to changeFragment or changeFragmentInternal, which build a section
 * fragment and place it under the TOP_FRAGMENT_NAME tag, while pushFragment and pushAndReplace
 * stack detail screens on the back stack. A back stack listener calls handleToolbar so the up
 * arrow, logo and title follow whatever fragment is visible. Polling starts in onStart and stops
 * in onDestroy, the network receiver lives from onResume to onPause, and pending deep links are
 * handled on resume and on new intents. On tablets a live-blog drawer and a fading leaderboard
 * overlay are handled here too, and most navigation closes them first.
 */
package com.valdano.pga.rydercup.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gigya.socialize.android.GSAPI;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabReselectListener;
import com.roughike.bottombar.OnTabSelectListener;
import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.analytics.AnalyticsClick;
import com.valdano.pga.rydercup.analytics.TrackingUtil;
import com.valdano.pga.rydercup.controls.LiveBlogDrawerLayout;
import com.valdano.pga.rydercup.controls.NotificationBannerView;
import com.valdano.pga.rydercup.controls.TeamScoreView;
import com.valdano.pga.rydercup.core.orchestrator.DataOrchestrator;
import com.valdano.pga.rydercup.core.orchestrator.SingleWorkUnit;
import com.valdano.pga.rydercup.core.orchestrator.WorkContainer;
import com.valdano.pga.rydercup.dialog.FeedbackDialog;
import com.valdano.pga.rydercup.dialog.GolfModeDialogFragment;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.enums.GPSStatus;
import com.valdano.pga.rydercup.enums.GeoLocation;
import com.valdano.pga.rydercup.enums.NavigationSource;
import com.valdano.pga.rydercup.enums.NetworkConnectivity;
import com.valdano.pga.rydercup.fragments.AroundTownFragment;
import com.valdano.pga.rydercup.fragments.BaseFragment;
import com.valdano.pga.rydercup.fragments.CourseHoleDetailFragment;
import com.valdano.pga.rydercup.fragments.CourseHoleFragment;
import com.valdano.pga.rydercup.fragments.HomeFragment;
import com.valdano.pga.rydercup.fragments.LiveBlogDrawerFragment;
import com.valdano.pga.rydercup.fragments.LiveListFragment;
import com.valdano.pga.rydercup.fragments.MediaFragment;
import com.valdano.pga.rydercup.fragments.MinuteByMinuteFragment;
import com.valdano.pga.rydercup.fragments.MoreMenuFragment;
import com.valdano.pga.rydercup.fragments.NavigationFragment;
import com.valdano.pga.rydercup.fragments.NotificationsFragment;
import com.valdano.pga.rydercup.fragments.OnCourseFragment;
import com.valdano.pga.rydercup.fragments.PlayerDetailFragment;
import com.valdano.pga.rydercup.fragments.PracticeTeeTimesFragment;
import com.valdano.pga.rydercup.fragments.RankingsFragment;
import com.valdano.pga.rydercup.fragments.SwitchTeamsFragment;
import com.valdano.pga.rydercup.fragments.TeamsFragment;
import com.valdano.pga.rydercup.fragments.WayfinderFragment;
import com.valdano.pga.rydercup.fragments.WebViewFragment;
import com.valdano.pga.rydercup.listeners.OnDrawerSlideListener;
import com.valdano.pga.rydercup.model.breakingnews.BreakingNews;
import com.valdano.pga.rydercup.model.content.VideoNavigator;
import com.valdano.pga.rydercup.model.moremenu.MoreMenuHolder;
import com.valdano.pga.rydercup.model.moremenu.MoreMenuItem;
import com.valdano.pga.rydercup.receivers.NetworkChangeReceiver;
import com.valdano.pga.rydercup.session.Current;
import com.valdano.pga.rydercup.utils.AppReviewDialog;
import com.valdano.pga.rydercup.utils.DateUtils;
import com.valdano.pga.rydercup.utils.DeepLinkUtil;
import com.valdano.pga.rydercup.utils.DeviceUtils;
import com.valdano.pga.rydercup.utils.ExternalIntentUtils;
import com.valdano.pga.rydercup.utils.GeoFenceLocation;
import com.valdano.pga.rydercup.utils.GeoTracker;
import com.valdano.pga.rydercup.utils.PermissionUtil;
import com.valdano.pga.rydercup.utils.UserPreferences;
import com.valdano.pga.rydercup.utils.Utils;
import com.valdano.pga.rydercup.utils.VersionUtil;
import com.valdano.pga.rydercup.utils.notification.ViewUtils;
import com.valdano.pga.rydercup.views.scoring.ScoringFragment;
import com.valdano.pga.rydercup.views.top5.Top5LeaderboardView;
import com.urbanairship.UAirship;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * The BottomBar reports taps through the tab select and reselect listeners, fragments ask for
 * navigation through NavigationController and the more-menu callbacks, drawer slides move the
 * leaderboard, and the golf mode dialog reports its dismissal through DismissListener.
 */
public class MainActivity extends MainVariantActivity implements OnTabSelectListener, OnTabReselectListener,
        MoreMenuItem.MoreMenuItemCallbacks, NavigationController, OnDrawerSlideListener,
        GolfModeDialogFragment.DismissListener {

    /**
     * Intent string identifier indicates that the activity was launched after the user
     * clicked on a deep link.
     */
    public static final String DEEPLINK_INDICATOR = "deepLink";

    /**
     * Intent string identifier indicates that MainActivity should play a specific video
     */
    public static final String VIDEO_INDICATOR = "u";

    /**
     * Radio deep link key
     */
    public static final String RADIO_BROADCAST = "radioBroadcast";

    /**
     * Radio state deep link key
     */
    public static final String RADIO_STATUS = "radioStatus";

    /**
     * Radio station id deep link key
     */
    public static final String RADIO_STATION_ID = "radioStationId";

    /**
     * Tab index used on a fresh launch and whenever no saved tab is found in the restored state.
     */
    private static final int HOME_POSITION = 0;

    /**
     * Bundle key that carries currentTab across recreation; written in onSaveInstanceState and
     * read back in onCreate.
     */
    private static final String CURRENT_TAB_TAG = "current_tab";

    /**
     * Used to find and replace top fragment.
     */
    private static final String TOP_FRAGMENT_NAME = "topFragment";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.defaulttoolbar_title_textview)
    TextView titleTextView;

    @BindView(R.id.main_appbar)
    ViewGroup toolbarContainer;

    @BindView(R.id.navigation_bar)
    BottomBar bottomBar;

    /**
     * Nullable because the inflated layout may not contain this view; onMessage and
     * isScoreboardVisible both check for null before touching it.
     */
    @Nullable
    @BindView(R.id.toolbar_scoring)
    TeamScoreView scoringView;

    /**
     * One banner serves both breaking news and the low-connectivity message, so showing one
     * replaces the other's text.
     */
    @BindView(R.id.toolbar_breaking_news)
    NotificationBannerView notificationBannerView;

    /**
     * Nullable like scoringView; toggleLeaderboardVisibility, hideLeaderboard and onDrawerSlide
     * all return early or skip work when it is absent.
     */
    @Nullable
    @BindView(R.id.leaderboard)
    Top5LeaderboardView leaderboard;

    /**
     * Only read by showWayFinder, which shows it while the device is inside the course geofence
     * and hides it otherwise; nothing happens while it is null.
     */
    private MenuItem wayfinderItem;
    /**
     * A new receiver is made on every onResume and unregistered in onPause, so the register and
     * unregister calls must stay paired one to one.
     */
    private NetworkChangeReceiver networkChangeReceiver;
    /**
     * Stays null until setupNavigationDrawer finds it in the layout on resume, which is why every
     * caller checks for null first.
     */
    private LiveBlogDrawerFragment liveBlogDrawerFragment;
    /**
     * Looked up again by tag in onStart so a dialog restored after recreation is not shown a
     * second time by onGeoLocation; onDismiss sets it back to null.
     */
    private GolfModeDialogFragment golfModeDialogFragment;
    /**
     * The intended leaderboard state, flipped at the start of a toggle before the fade finishes;
     * the fade's end action reads it to pick VISIBLE or GONE.
     */
    private boolean leaderboardVisible = false;

    /**
     * Index of the selected bottom tab, saved with the instance state; it is updated by
     * getCurrentTabRunnable rather than directly inside onTabSelected.
     */
    private int currentTab = HOME_POSITION;

    // Handler and Runnable to update the currentTab variable outside the onTabSelect event.
    private final Handler handler = new Handler();
    /**
     * Posted to the main thread's queue from onTabSelected, so the tab position is read after the
     * current selection callback has returned, not while it is still running.
     */
    private final Runnable getCurrentTabRunnable = new Runnable() {
        @Override
        public void run() {
            // Guards against a missing bound view; when it is null, currentTab keeps its previous
            // value.
            if (bottomBar != null) {
                currentTab = bottomBar.getCurrentTabPosition();
            }
        }
    };

    /**
     * CLEAR_TOP drops any activities stacked above an existing MainActivity and SINGLE_TOP hands
     * the intent to onNewIntent instead of creating a second instance. A bundle passed here is
     * stored as a Bundle extra, which handleDeepLink's third branch reads directly without
     * parsing.
     */
    public static Intent getLaunchIntent(@NonNull Context aContext, @Nullable Bundle aDeepLinkData) {
        Intent intent = new Intent(aContext, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (aDeepLinkData != null) {
            intent.putExtra(DEEPLINK_INDICATOR, aDeepLinkData);
        }

        return intent;
    }

    /**
     * Returns an intent that indicates the activity was launched after the user clicked a notification that
     *  links to a Snappy video.
     * @param aContext Context
     * @param aSnappyVideoId Snappy video id
     * @return A snappy video notification indicator intent
     */
    public static Intent getVideoIndicatorIntent(@NonNull Context aContext, @NonNull String aSnappyVideoId) {
        // Uses the same flags as getLaunchIntent; handleDeepLink checks this extra first, so a
        // video id wins over any deep link carried in the same intent.
        Intent intent = new Intent(aContext, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(VIDEO_INDICATOR, aSnappyVideoId);  // u is the Snappy ID.

        return intent;
    }

    // Activity Lifecycle -----------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle aSavedInstanceState) {
        super.onCreate(aSavedInstanceState);

        // Requested before the layout is inflated.
        requestOrientation();

        // Loaded here and again on every onResume.
        DeviceUtils.loadAdvertiserId();

        AppReviewDialog.appLaunched(this);

        setContentView(R.layout.activity_main);

        // Must run after setContentView; every @BindView field stays null until this call.
        ButterKnife.bind(this);

        configureToolbar(titleTextView, false);

        // Sets the logo and its click-to-home listener before the toolbar becomes the support
        // action bar.
        setupToolbarLogo();

        setSupportActionBar(toolbar);
        // For example, a user on tab 2 who rotates the device gets tab 2 back from the saved
        // bundle, while a fresh launch starts at 0.
        currentTab = aSavedInstanceState != null ? aSavedInstanceState.getInt(CURRENT_TAB_TAG, HOME_POSITION) : HOME_POSITION;

        bottomBar.setOnTabReselectListener(this);
        // The false flag keeps the listener from firing for the initial selection, so onCreate
        // itself does not load a section fragment.
        bottomBar.setOnTabSelectListener(this, false);
        // Set before setItems so the restored index applies when the tabs are built.
        bottomBar.setDefaultTabPosition(currentTab);
        // The tab set chosen here ignores location; updateBottomNavBarDependantOnLocation later
        // swaps in the on-course set when it applies.
        bottomBar.setItems(RankingsFragment.showRankingsInNavigation() ?
                R.xml.bottombar_tabs_with_rankings : R.xml.bottombar_tabs_with_scoring);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Every push, pop or replace that changes the back stack re-runs handleToolbar, keeping
        // the up arrow, logo and title in step with the visible fragment.
        getSupportFragmentManager().addOnBackStackChangedListener(this::handleToolbar);

        // Register for the data orchestrator.
        WorkContainer workContainer = new WorkContainer();
        // The ad config endpoint is polled on every device; the block below adds scoring and home
        // screen data only on tablets outside Champ mode.
        SingleWorkUnit dfpConfigEndpoint = new SingleWorkUnit(EndpointName.DFP_CONFIG);
        workContainer.addWorkUnit(EndpointName.DFP_CONFIG, dfpConfigEndpoint);

        // Tablet only
        if (DeviceUtils.isTablet() && !Utils.isChamp()) {
            workContainer.addWorkUnit(EndpointName.SCORING, new SingleWorkUnit(EndpointName.SCORING));

            SingleWorkUnit homescreen = new SingleWorkUnit(EndpointName.HOMESCREEN);
            workContainer.addWorkUnit(EndpointName.HOMESCREEN, homescreen);
        }

        // Registered under the class's simple name; this only subscribes, and polling itself
        // starts in onStart and stops in onDestroy.
        DataOrchestrator.getInstance(this).subscribeForPolling(MainActivity.class.getSimpleName(), workContainer);

        // Runs last, after the layout and polling setup, so the version alert appears over a fully
        // built screen.
        checkForUpdates();
    }

    @Override
    protected void onNewIntent(Intent aIntent) {
        super.onNewIntent(aIntent);
        // Handles the new intent passed in here; onResume later calls handleDeepLink with
        // getIntent(), whose extras were already removed if it was handled before.
        handleNotification(aIntent);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle aOutState) {
        super.onSaveInstanceState(aOutState);
        // Saves the tab index so onCreate can restore it after recreation.
        aOutState.putInt(CURRENT_TAB_TAG, currentTab);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu aMenu) {
        return super.onPrepareOptionsMenu(aMenu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem aItem) {
        // The activity handles only the home/up item, and only while something is on the back
        // stack; every other item is logged and passed to the superclass.
        if (aItem.getItemId() == android.R.id.home && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            Fragment visibleFragment = getSupportFragmentManager()
                    .findFragmentById(R.id.main_container);

            // The visible fragment gets the first chance at the item. When it declines, a web view
            // with page history goes back one page; otherwise the top back stack entry is popped
            // and the up arrow hidden.
            if (visibleFragment != null && !visibleFragment.onOptionsItemSelected(aItem)) {
                if (visibleFragment instanceof WebViewFragment) {
                    WebViewFragment fragment = (WebViewFragment) visibleFragment;
                    if (fragment.doesWebBackStackExist()) {
                        fragment.popWebBackStack();
                        return true;
                    }
                }

                getSupportFragmentManager().popBackStack();
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                return true;
            } else {
                // Reached when the container is empty or the visible fragment consumed the item
                // itself.
                return false;
            }

        } else {
            Timber.e(aItem.toString() + " with id " + aItem.getItemId() + " not recognized");
            return super.onOptionsItemSelected(aItem);
        }
    }

    @Override
    public boolean onMenuOpened(int aFeatureId, Menu aMenu) {
        // Opening the options menu hides the leaderboard and, on tablets, closes an open live-blog
        // drawer so neither overlay covers the menu.
        if (aMenu != null) {
            hideLeaderboard();
            if (DeviceUtils.isTablet() && liveBlogDrawerFragment != null && liveBlogDrawerFragment.isDrawerOpen()) {
                liveBlogDrawerFragment.closeDrawer();
            }
        }
        return super.onMenuOpened(aFeatureId, aMenu);
    }

    /**
     * Toggles the Minute by Minute drawer, tracking a click when the drawer is about to be opened.
     */
    public void handleMinuteByMinute() {
        // Does nothing until setupNavigationDrawer has found the drawer; the click is tracked only
        // when the drawer is about to open, not when it closes.
        if (liveBlogDrawerFragment != null) {
            if (!liveBlogDrawerFragment.isDrawerOpen()) {
                TrackingUtil.getInstance().trackClick(AnalyticsClick.MBM);
            }
            liveBlogDrawerFragment.toggleDrawer();
        }
    }

    public void handleLeaderboard() {
        toggleLeaderboardVisibility();
    }

    @Override
    public void onBackPressed() {
        // Back is handled in order: web page history first, then the fragment's own
        // handleBackButtonPress, then a rule that sends a non-home root screen to Home, and
        // finally the default behaviour.
        Fragment visibleFragment = getSupportFragmentManager()
                .findFragmentById(R.id.main_container);

        if (visibleFragment != null && visibleFragment instanceof WebViewFragment) {
            WebViewFragment fragment = (WebViewFragment) visibleFragment;
            if (fragment.doesWebBackStackExist()) {
                fragment.popWebBackStack();
                return;
            }
        }

        if (visibleFragment != null && visibleFragment instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) visibleFragment;

            if (!baseFragment.handleBackButtonPress()) {
                // For example, on the Media tab with an empty back stack, back loads Home instead
                // of leaving the app; on Home with an empty stack, the superclass call finishes
                // the activity.
                if (!baseFragment.getName().equalsIgnoreCase(getString(R.string.nav_home)) &&
                        getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    // Loads Home into the container, then navigateToHome brings the tab bar
                    // selection in line with it.
                    changeFragmentInternal(HomeFragment.class.getSimpleName(), null);
                    navigateToHome();
                } else {
                    super.onBackPressed();
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        // Start polling data.
        DataOrchestrator.getInstance(this).startPolling();

        setProgressBarIndeterminateVisibility(true);

        // The GPS check runs only on phones, matching registerForLocationUpdates.
        if (!DeviceUtils.isTablet()) {
            startGPSCheck();
        }
        // Uses the framework fragment manager, the same one onGeoLocation shows the dialog with,
        // so the tag lookup finds a dialog that survived recreation.
        golfModeDialogFragment = (GolfModeDialogFragment) getFragmentManager().findFragmentByTag(GolfModeDialogFragment.FRAGMENT_TAG);
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with activityPaused in onPause.
        BaseApplication.activityResumed();
        networkChangeReceiver = new NetworkChangeReceiver();
        // Listens for connectivity changes only while the activity is resumed.
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Reload the advertising id
        DeviceUtils.loadAdvertiserId();

        // Runs on resume because the drawer fragment may not be findable earlier; once found it is
        // not set up again.
        setupNavigationDrawer();
        // Deep link extras are removed once handled, so later resumes of the same intent do not
        // navigate again.
        handleDeepLink(getIntent());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the receiver created in the matching onResume.
        unregisterReceiver(networkChangeReceiver);
        BaseApplication.activityPaused();
    }

    @Override
    protected void onDestroy() {
        // Stopped here rather than in onStop, so polling continues while the activity sits in the
        // background.
        DataOrchestrator.getInstance(this).stopPolling();
        super.onDestroy();
    }

    // EO Activity Lifecycle -------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onRequestPermissionsResult(int aRequestCode, @NonNull String[] aPermissions, @NonNull int[] aGrantResults) {
        // The social login SDK gets the first chance at the result; when it handles the result,
        // nothing below runs.
        if (GSAPI.getInstance().handleAndroidPermissionsResult(aRequestCode, aPermissions, aGrantResults)) {
            return;
        }

        switch (aRequestCode) {
            // Request code 0 is the location request; a refusal stores OffCourse so location-based
            // features treat the user as off the course.
            case 0:
                if (aGrantResults.length > 0 && aGrantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission granted.
                    Timber.d("Access granted to GPS.");
                } else {
                    Timber.d("Access Denied to GPS.");
                    UserPreferences.getInstance().putSharedPreference(UserPreferences.GEOLOCATION, GeoLocation.OffCourse.toString());
                }
                break;
            // On a grant, the device camera is opened straight away to take a picture.
            case PermissionUtil.CAMERA_PERMISSION_REQUEST_CODE:
                if (aGrantResults.length > 0 && aGrantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Open the camera to take a picture
                    startActivity(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
                } else {
                    Timber.d("Access Denied to Camera.");
                    Toast.makeText(this, getString(R.string.permission_needed), Toast.LENGTH_SHORT).show();
                }
                break;
            case PermissionUtil.PERMISSIONS_REQUEST_CODE:
                // Needs at least two results and both granted; for example, camera granted but the
                // second permission denied shows the permission toast instead of opening the
                // course cam.
                if (aGrantResults.length > 1 && aGrantResults[0] == PackageManager.PERMISSION_GRANTED && aGrantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // Open the course cam
                    Timber.d("Access granted to Camera.");
                    startActivity(new Intent(this, CourseCamActivity.class));
                } else {
                    Toast.makeText(this, getString(R.string.permission_needed), Toast.LENGTH_SHORT).show();
                    Timber.d("Access Denied to Camera.");
                }
                break;
            default:
                // Unknown request codes are only logged.
                Timber.e(aRequestCode + "is not recognized");
        }
    }

    public ViewGroup getToolbarContainer() {
        return toolbarContainer;
    }

    /**
     * Whether or not this activity needs to register for location updates
     *
     * @return true for handheld version, false otherwise
     */
    @Override
    protected boolean registerForLocationUpdates() {
        // Only phones get location updates; tablets skip both these updates and the GPS check in
        // onStart.
        return !DeviceUtils.isTablet();
    }

    /**
     * Has three outcomes: GPS off shows a dialog, permission refused records the user as off
     * course, and any other status refreshes the bottom bar for the current location.
     */
    public void startGPSCheck() {
        GPSStatus status = GeoTracker.getGPSPermission();
        Timber.d("GeoStatus:- " + status);
        if (status == GPSStatus.Disabled) {
            // The dialog cannot be cancelled by tapping outside it; only the positive button does
            // anything, opening the system location settings, while the negative and neutral
            // buttons both just cancel.
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.gps_settings))
                    .setMessage(getString(R.string.gps_message_text))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.action_settings),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface aDialogInterface, int aInt) {
                                    Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivity(intent);
                                }
                            }).setNegativeButton(getString(R.string.gps_dismiss),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface aDialogInterface, int aInt) {
                                    aDialogInterface.cancel();
                                }
                            }).setNeutralButton(getString(android.R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface aDialogInterface, int aInt) {
                                    aDialogInterface.cancel();
                                }
                            }).create();
            alertDialog.show();
        } else if (status == GPSStatus.NotAllowed) {
            UserPreferences.getInstance().putSharedPreference(UserPreferences.GEOLOCATION,
                    GeoLocation.OffCourse.toString());
        } else {
            // Location is usable here, so the tab set may change to the on-course variant.
            updateBottomNavBarDependantOnLocation();
        }
    }

    private void updateBottomNavBarDependantOnLocation() {
        // For example, with rankings in navigation, a phone outside Champ mode that is on course
        // gets the on-course tab set, while a tablet gets the plain rankings set; when rankings
        // are not shown, the scoring set is used wherever the device is.
        bottomBar.setItems(RankingsFragment.showRankingsInNavigation() ?
                (GeoFenceLocation.isOnCourse() && !DeviceUtils.isTablet() && !Utils.isChamp() ?
                        R.xml.bottombar_tabs_with_rankings_on_course :
                        R.xml.bottombar_tabs_with_rankings) :
                R.xml.bottombar_tabs_with_scoring);
    }

    // Private Methods ------------------------------------------------------------------------------------------------------------------------------------------------------

    private void setupNavigationDrawer() {
        // Liveblog Drawer launch
        if (liveBlogDrawerFragment == null) {
            // Searched for only while the field is null; when the layout lacks the drawer fragment
            // it stays null and is searched for again on the next resume.
            liveBlogDrawerFragment =
                    (LiveBlogDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.liveblog_drawer_frag);

            if (liveBlogDrawerFragment != null) {
                // Binds the drawer fragment to the drawer layout it controls.
                liveBlogDrawerFragment.setUp(
                        R.id.liveblog_drawer_frag,
                        (LiveBlogDrawerLayout) findViewById(R.id.drawer_layout));
            }
        }
    }

    private void handleNotification(Intent aIntent) {
        // Clears the stored notification count before following the intent.
        UserPreferences.getInstance().putSharedPreference(UserPreferences.NOTIFICATION_COUNT, 0);

        handleDeepLink(aIntent);
    }

    /**
     * Checks three intent shapes in priority order: a video id, a deep link string parsed by
     * DeepLinkUtil, or a Bundle already parsed. Each branch removes its extra, so a given intent
     * navigates only once.
     */
    private void handleDeepLink(@NonNull Intent aIntent) {
        Bundle deepLinkBundle = null;
        String snappyVideoId = null;

        if (aIntent.hasExtra(MainActivity.VIDEO_INDICATOR) && !TextUtils.isEmpty(aIntent.getStringExtra(MainActivity.VIDEO_INDICATOR))) {
            // Get the Snappy Video ID and remove it from the Intent so it is handled only once
            snappyVideoId = aIntent.getStringExtra(MainActivity.VIDEO_INDICATOR);
            aIntent.removeExtra(MainActivity.VIDEO_INDICATOR);
        } else if (aIntent.hasExtra(MainActivity.DEEPLINK_INDICATOR) && !TextUtils.isEmpty(aIntent.getStringExtra(MainActivity.DEEPLINK_INDICATOR))) {
            // A string in the intent is a deep link. Need to translate to Uri to handle properly.
            Uri deepLinkUri = Uri.parse(aIntent.getStringExtra(MainActivity.DEEPLINK_INDICATOR));
            deepLinkBundle = DeepLinkUtil.determineDeepLink(deepLinkUri);

            aIntent.removeExtra(MainActivity.DEEPLINK_INDICATOR);
        } else if (aIntent.hasExtra(MainActivity.DEEPLINK_INDICATOR)) {
            // Deep link data that was already parsed into a bundle
            deepLinkBundle = aIntent.getBundleExtra(MainActivity.DEEPLINK_INDICATOR);
            aIntent.removeExtra(MainActivity.DEEPLINK_INDICATOR);
        }

        // A video takes precedence: the analytics player type is saved before playback starts.
        if (!TextUtils.isEmpty(snappyVideoId)) {
            UserPreferences.getInstance().putSharedPreference(UserPreferences.ANALYTICS_TRACKING_PLAYER_TYPE, getString(R.string.analytics_video_player_type_snappy_value));
            VideoNavigator.playDeeplinkVideo(this, snappyVideoId);
        } else if (deepLinkBundle != null) {
            // An empty string is stored when the bundle has no campaign id, so a previous campaign
            // value never carries over.
            String campaignId = !TextUtils.isEmpty(deepLinkBundle.getString("campaignId")) ? deepLinkBundle.getString("campaignId") : "";
            UserPreferences.getInstance().putSharedPreference(UserPreferences.CAMPAIGN_TRACKING, campaignId);

            // Navigate to the right section
            String sectionName = deepLinkBundle.getString("moduleName");
            if (sectionName != null) {
                if (sectionName.equalsIgnoreCase(MinuteByMinuteFragment.class.getSimpleName())) {
                    pushFragment(MinuteByMinuteFragment.newInstance());
                } else {
                    changeFragment(sectionName, deepLinkBundle.getBundle("moduleOptions"), NavigationSource.DEEP_LINK);
                }
            }
        }
    }

    private void showWayFinder() {
        // Does nothing until the menu item has been set; after that its visibility follows the
        // course geofence.
        if (wayfinderItem != null) {
            if (!GeoFenceLocation.isOnCourse()) {
                wayfinderItem.setVisible(false);
            } else {
                wayfinderItem.setVisible(true);
            }
        }
    }

    /**
     * Called at the start of every tab selection. When the visible fragment shows its name in the
     * toolbar, one pop is queued per back stack entry, so with three entries three pops are queued
     * and the new tab starts from its root screen.
     */
    private void manageBackStackForMainModule() {
        Fragment visibleFragment = getSupportFragmentManager()
                .findFragmentById(R.id.main_container);

        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackEntryCount > 0 && visibleFragment != null && visibleFragment instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) visibleFragment;
            if (baseFragment.isShowNameInToolbar() && getSupportActionBar() != null) {
                // Remove all of the entries.
                for (int i = 0; i < backStackEntryCount; i++) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    getSupportFragmentManager().popBackStack();
                }
            }
        }
    }

    /**
     * Handle the toolbar and menu for the fragments.
     */
    private void handleToolbar() {
        // Runs on every back stack change. At the root, meaning no entries, the toolbar shows the
        // logo and no up arrow; deeper, it shows the up arrow and hides the logo. It also restores
        // a tab layout that pushFragment hid.
        Fragment visibleFragment = getSupportFragmentManager()
                .findFragmentById(R.id.main_container);

        if (visibleFragment != null && visibleFragment instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) visibleFragment;
            if (baseFragment.isShowNameInToolbar() && getSupportActionBar() != null) {
                if (visibleFragment instanceof NavigationFragment) {
                    NavigationFragment navFrag = (NavigationFragment) visibleFragment;
                    if (navFrag.doesTabLayoutExist()) {
                        navFrag.getTabLayout().setVisibility(View.VISIBLE);
                    }
                }

                if (getSupportFragmentManager().getBackStackEntryCount() == 0 && baseFragment.isShowNameInToolbar()) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    setupToolbarLogo();
                } else {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    hideToolbarLogo();
                }
            }
        }
        // The title follows the visible fragment's name whether or not it opts into the toolbar
        // handling above.
        if (visibleFragment != null && visibleFragment instanceof BaseFragment) {
            titleTextView.setText(((BaseFragment)visibleFragment).getName());
        }
    }

    private void setupToolbarLogo() {
        if (toolbar != null) {
            // The logo view is found after the drawable is set; clicking it selects the Home tab,
            // and when no view is found no listener is attached.
            toolbar.setLogo(ContextCompat.getDrawable(this, R.drawable.ic_logo_app_bar));
            View view = ViewUtils.getToolbarLogo(toolbar);
            if (view != null) {
                view.setOnClickListener(aView -> navigateToHome());
            }
        }
    }

    private void hideToolbarLogo() {
        if (toolbar != null) {
            // Hides the logo by setting a transparent drawable in its place.
            toolbar.setLogo(ContextCompat.getDrawable(this, android.R.color.transparent));
        }
    }

    /**
     * Checks for update of app and shows the version alert when an update is required.
     */
    private void checkForUpdates() {
        // The alert is shown only when an upgrade is required; otherwise nothing happens.
        if (VersionUtil.isUpgradeRequired()) {
            new VersionUtil(this).showVersionAlert();
        }
    }

    private void showFeedback() {
        // The feedback address comes from the app config's general section.
        FeedbackDialog feedback = new FeedbackDialog(this,
                ConfigManager.getConfigManager().getAppConfig().getGeneralConfig().getFeedbackEmail());
        feedback.show();
    }

    private void showShare() {
        // The share text fills the share_content template with the app's share URL, formatted with
        // the default locale.
        ExternalIntentUtils.shareData(this, getString(R.string.share_subject),
                String.format(Locale.getDefault(), getString(R.string.share_content), Utils.getShareUrl(this)));
    }

    // MoreMenuItemCallbacks ------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void handleContent(@NonNull String aType, @NonNull String aIdentifier) {
        // Only the identifier and type are filled in the media arguments; the media screen is
        // pushed on top of the current one.
        pushFragment(MediaFragment.newInstance(
                MediaFragment.instanceArgs(null, null, null, aIdentifier, aType)
        ));
    }

    @Override
    public void handleSection(@NonNull String aIdentifier) {
        // Identifiers that match no known section are logged and cause no navigation.
        MoreMenuHolder.InAppSection section = MoreMenuHolder.InAppSection.fromIdentifier(aIdentifier);
        if (section != null) {
            navigateToSection(section);
        } else {
            Timber.e("Unknown section item: %s", aIdentifier);
        }
    }

    @Override
    public void handleWebview(@NonNull String aLabel, @NonNull String aUrl) {
        pushFragment(WebViewFragment.newInstance(aUrl, aLabel));
    }

    // OnTabSelectListener --------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onTabSelected(@IdRes int selectedId) {
        String selectedFragment = null;

        // Clearing the back stack comes first, so the new tab's fragment replaces a root screen
        // rather than a stacked detail screen.
        manageBackStackForMainModule();

        // Reads the new tab position later through the handler, see getCurrentTabRunnable.
        handler.post(getCurrentTabRunnable);
        switch (selectedId) {
            case R.id.menu_navigation_home:
                changeFragmentInternal(HomeFragment.class.getSimpleName(), null);
                selectedFragment = HomeFragment.class.getSimpleName();
                break;
            case R.id.menu_navigation_media:
                changeFragmentInternal(MediaFragment.class.getSimpleName(), null);
                selectedFragment = MediaFragment.class.getSimpleName();
                break;
            case R.id.menu_navigation_scoring:
                changeFragmentInternal(ScoringFragment.class.getSimpleName(), null);
                selectedFragment = ScoringFragment.class.getSimpleName();
                break;
            case R.id.menu_navigation_more:
                changeFragmentInternal(MoreMenuFragment.class.getSimpleName(), null);
                selectedFragment = MoreMenuFragment.class.getSimpleName();
                break;
            case R.id.menu_navigation_teams:
                // No selectedFragment is recorded for Teams, here or for On Course below, so
                // isScoreboardVisible leaves the score view as it was.
                changeFragmentInternal(TeamsFragment.class.getSimpleName(), null);
                break;
            case R.id.menu_navigation_rankings:
                changeFragmentInternal(RankingsFragment.class.getSimpleName(), null);
                selectedFragment = RankingsFragment.class.getSimpleName();
                break;
            case R.id.menu_navigation_live:
                changeFragmentInternal(LiveListFragment.class.getSimpleName(), null);
                selectedFragment = LiveListFragment.class.getSimpleName();
                break;
            case R.id.menu_navigation_on_course:
                changeFragmentInternal(OnCourseFragment.class.getSimpleName(), null);
                break;
            default:
                Timber.e(selectedId + "is not recognized.");
        }
        // Shows the score view for any recorded tab except Rankings and hides it for Rankings.
        isScoreboardVisible(selectedFragment);
    }

    @Override
    public void onTabReSelected(@IdRes int selectedId) {
        // A reselect runs the full selection path: the back stack is emptied and
        // changeFragmentInternal ignores the same fragment, so tapping the current tab returns it
        // to its root screen.
        onTabSelected(selectedId);
    }

    // NavigationController Inteface Implementations ---------------------------------------------------------------------------------------------------------

    private void changeFragmentInternal(@NonNull String aFragmentName, @Nullable Bundle aDestinationDataBundle) {
        // Closes the tablet drawer and leaderboard, then stops when the tagged top fragment
        // already has the requested class name, compared without regard to case.
        closeDrawer();

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TOP_FRAGMENT_NAME);
        if (fragment != null && fragment.getClass().getSimpleName().equalsIgnoreCase(aFragmentName)) {
            Timber.d("Switching to same fragment, ignoring request");
            return;
        }

        NavigationFragment fragmentToPush = null;
        // Maps a name to a new fragment; unknown names leave fragmentToPush null and nothing
        // changes. The Scoring name builds a rankings fragment in scoring mode unless Champ mode
        // is on, Minute by Minute opens the drawer on tablets instead of building a fragment, and
        // Player Detail needs a data bundle.
        if (aFragmentName.equalsIgnoreCase(MediaFragment.class.getSimpleName())) {
            fragmentToPush = MediaFragment.newInstance(aDestinationDataBundle);
        } else if (aFragmentName.equalsIgnoreCase(CourseHoleFragment.class.getSimpleName())) {
            fragmentToPush = CourseHoleFragment.newInstance(aDestinationDataBundle);
        } else if (aFragmentName.equalsIgnoreCase(CourseHoleDetailFragment.class.getSimpleName())) {
            fragmentToPush = CourseHoleDetailFragment.newInstance(aDestinationDataBundle);
        } else if (aFragmentName.equalsIgnoreCase(MoreMenuFragment.class.getSimpleName())) {
            fragmentToPush = MoreMenuFragment.newInstance(aDestinationDataBundle);
        } else if (aFragmentName.equalsIgnoreCase(LiveListFragment.class.getSimpleName())) {
            fragmentToPush = LiveListFragment.newInstance();
        } else if (aFragmentName.equalsIgnoreCase(ScoringFragment.class.getSimpleName())) {
            if(Utils.isChamp()) {
                fragmentToPush = ScoringFragment.newInstance(aDestinationDataBundle);
            } else {
                fragmentToPush = RankingsFragment.newInstance("scoring");
            }
        } else if (aFragmentName.equalsIgnoreCase(RankingsFragment.class.getSimpleName())) {
            fragmentToPush = RankingsFragment.newInstance("rankings");
        } else if (aFragmentName.equalsIgnoreCase(HomeFragment.class.getSimpleName())) {
            fragmentToPush = HomeFragment.newInstance();
        } else if (aFragmentName.equalsIgnoreCase(TeamsFragment.class.getSimpleName())) {
            fragmentToPush = TeamsFragment.newInstance();
        } else if (aFragmentName.equalsIgnoreCase(MinuteByMinuteFragment.class.getSimpleName())) {
            if (DeviceUtils.isTablet() && liveBlogDrawerFragment != null) {
                liveBlogDrawerFragment.openDrawer();
            } else {
                fragmentToPush = MinuteByMinuteFragment.newInstance();
            }
        } else if (aFragmentName.equalsIgnoreCase(AroundTownFragment.class.getSimpleName())) {
            fragmentToPush = AroundTownFragment.newInstance(ConfigManager.getConfigManager().getAppConfig()
                    .getWebViewConfig().getAroundTownUrl());
        } else if (aFragmentName.equalsIgnoreCase(PracticeTeeTimesFragment.class.getSimpleName())) {
            fragmentToPush = PracticeTeeTimesFragment.newInstance(ConfigManager.getConfigManager().getAppConfig()
                    .getWebViewConfig().getPracticeTeeTimeUrl());
        }else if (aFragmentName.equalsIgnoreCase(WayfinderFragment.class.getSimpleName())) {
            fragmentToPush = WayfinderFragment.newInstance(ConfigManager.getConfigManager().getAppConfig()
                    .getWebViewConfig().getWayfinderUrl());
        }else if(aFragmentName.equalsIgnoreCase(PlayerDetailFragment.class.getSimpleName())) {
            if(aDestinationDataBundle != null)
                fragmentToPush = PlayerDetailFragment.newInstance(PlayerDetailFragment.getUrl(aDestinationDataBundle));
        }  else if (aFragmentName.equalsIgnoreCase(OnCourseFragment.class.getSimpleName())) {
            fragmentToPush = OnCourseFragment.newInstance();
        }

        if (fragmentToPush != null) {

            // Hole detail is added on top with a back stack entry, so back returns to the hole
            // list; every other section replaces the container with a fade and adds no back stack
            // entry.
            if (fragmentToPush instanceof CourseHoleDetailFragment) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.main_container, fragmentToPush, TOP_FRAGMENT_NAME)
                        .addToBackStack(null)
                        .commit();
            } else {
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                        .replace(R.id.main_container, fragmentToPush, TOP_FRAGMENT_NAME)
                        .commit();
            }
        }
    }

    private void isScoreboardVisible(@Nullable String aDestinationFragment) {
        // Acts only for a non-empty name and an existing view: "MediaFragment" shows it,
        // "RankingsFragment" hides it, and null leaves it unchanged.
        if ((aDestinationFragment != null) && (scoringView != null) && (!TextUtils.isEmpty(aDestinationFragment))) {
            if (!aDestinationFragment.equalsIgnoreCase(RankingsFragment.class.getSimpleName())) {
                scoringView.setVisibility(View.VISIBLE);
            } else {
                scoringView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same as the three-argument form with no destination data.
     */
    public void changeFragment(@NonNull String aFragmentName, NavigationSource aSource) {
        changeFragment(aFragmentName, null, aSource);
    }

    /**
     * @param aDestination      This should be a notification fragment name
     * @param aDestinationData  This data is to pass in to the fragment (position for news and media)
     * @param aNavigationSource From where the navigation is happening
     */
    @Override
    public void changeFragment(@NonNull String aDestination, @Nullable Bundle aDestinationData, NavigationSource aNavigationSource) {
        // Works out which tab to highlight: More by default, the matching tab for main sections,
        // Teams only when the current tab set has that tab, and Home for any other destination.
        // For example, "PlayerDetailFragment" from a deep link highlights Home, while
        // "OnCourseFragment" keeps More only when the source is MORE_MENU.
        int tabId = R.id.menu_navigation_more;
        if (aDestination.equalsIgnoreCase(MediaFragment.class.getSimpleName())) {
            tabId = R.id.menu_navigation_media;
        } else if (aDestination.equalsIgnoreCase(LiveListFragment.class.getSimpleName())) {
            tabId = R.id.menu_navigation_live;
        } else if (aDestination.equalsIgnoreCase(ScoringFragment.class.getSimpleName())) {
            tabId = R.id.menu_navigation_scoring;
        } else if (aDestination.equalsIgnoreCase(RankingsFragment.class.getSimpleName())) {
            tabId = R.id.menu_navigation_rankings;
        } else if (aDestination.equalsIgnoreCase(HomeFragment.class.getSimpleName())) {
            tabId = R.id.menu_navigation_home;
        } else if (aDestination.equalsIgnoreCase(TeamsFragment.class.getSimpleName())) {
            if (bottomBar.getTabWithId(R.id.menu_navigation_teams) != null) {
                tabId = R.id.menu_navigation_teams;
            }
        } else if (!aDestination.equalsIgnoreCase(CourseHoleFragment.class.getSimpleName())
                && !aDestination.equalsIgnoreCase(CourseHoleDetailFragment.class.getSimpleName())
                && !aDestination.equalsIgnoreCase(MoreMenuFragment.class.getSimpleName())
                && !aDestination.equalsIgnoreCase(MinuteByMinuteFragment.class.getSimpleName())
                && !aDestination.equalsIgnoreCase(AroundTownFragment.class.getSimpleName())
                && !aDestination.equalsIgnoreCase(PracticeTeeTimesFragment.class.getSimpleName())
                && !aDestination.equalsIgnoreCase(WayfinderFragment.class.getSimpleName())
                && (!aDestination.equalsIgnoreCase(OnCourseFragment.class.getSimpleName())
                || !aNavigationSource.equals(NavigationSource.MORE_MENU))) {
            // Destinations that aren't reached from the more menu select the home tab
            tabId = R.id.menu_navigation_home;
        }
        // Disable bottombar tab change listeners, so that we avoid reloading the same fragment
        bottomBar.setTriggerListeners(false);
        // Listeners are switched off so this selection does not run onTabSelected, which would
        // clear the back stack and load the tab's default fragment instead of the requested
        // destination and data.
        bottomBar.selectTabWithId(tabId);
        bottomBar.setTriggerListeners(true);

        // Loads the requested destination with its data after the tab highlight is set.
        changeFragmentInternal(aDestination, aDestinationData);
    }

    @Override
    public void pushFragment(@NonNull BaseFragment aFragment) {

        // Closes the tablet overlays, then hides the current section's tab layout; handleToolbar
        // shows it again once that section is visible once more.
        closeDrawer();

        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(TOP_FRAGMENT_NAME);
        if (currentFragment != null && currentFragment instanceof NavigationFragment) {
            NavigationFragment navFragment = (NavigationFragment) currentFragment;
            if (navFragment.doesTabLayoutExist()) {
                navFragment.getTabLayout().setVisibility(View.GONE);
            }
        }

        // Added on top under the shared top tag, with a back stack entry named after the
        // fragment's class, so back removes it and reveals the screen below.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .add(R.id.main_container, aFragment, TOP_FRAGMENT_NAME)
                .addToBackStack(aFragment.getClass().getSimpleName())
                .commit();
    }

    @Override
    public void pushAndReplace(@NonNull BaseFragment aFragment) {
        // Unlike pushFragment, this replaces the container's contents, uses no tag and does not
        // close the drawer, but it still records a back stack entry so back restores the previous
        // screen.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.main_container, aFragment)
                .addToBackStack(aFragment.getClass().getSimpleName())
                .commit();
    }

    private void closeDrawer() {
        // Does nothing on phones; on tablets it closes an open drawer and hides the leaderboard at
        // once.
        if (DeviceUtils.isTablet()) {
            if (liveBlogDrawerFragment != null && liveBlogDrawerFragment.isDrawerOpen()) {
                liveBlogDrawerFragment.closeDrawer();
            }
            hideLeaderboard();
        }
    }

    /**
     * Handle the navigation action taken by the users on the more menu page
     *
     * @param aSection Action to perform
     */
    private void navigateToSection(@NonNull MoreMenuHolder.InAppSection aSection) {
        // Most sections are pushed on top of the current screen. Alerts replace the container,
        // feedback and share open dialogs, the message center opens the push SDK's inbox activity,
        // Minute by Minute uses the drawer on tablets, and any other section shows a short toast.
        switch (aSection) {
            case MEDIA:
                pushFragment(MediaFragment.newInstance(null));
                break;
            case COURSE:
                pushFragment(CourseHoleFragment.newInstance(null));
                break;
            case MBM:
                if (DeviceUtils.isTablet() && liveBlogDrawerFragment != null) {
                    liveBlogDrawerFragment.openDrawer();
                } else {
                    pushFragment(MinuteByMinuteFragment.newInstance());
                }
                break;
            case ALERTS:
                pushAndReplace(NotificationsFragment.newInstance());
                break;
            case FEEDBACK:
                showFeedback();
                break;
            case SHARE:
                showShare();
                break;
            case MESSAGE_CENTER:
                UAirship.shared().getInbox().startInboxActivity();
                break;
            case ON_COURSE:
                pushFragment(OnCourseFragment.newInstance());
                break;
            case TEAMS:
                pushFragment(TeamsFragment.newInstance());
                break;
            case SWITCH_TEAMS:
                pushFragment(SwitchTeamsFragment.newInstance());
                break;
            default:
                Toast.makeText(this, "Unhandled section: " + aSection.identifier, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Programatically navigate to the home tab
     */
    private void navigateToHome() {
        // Listeners are enabled here, so this runs onTabSelected, which clears the back stack and
        // loads Home.
        bottomBar.selectTabWithId(R.id.menu_navigation_home);
    }

    // EO Private Methods ---------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public String getName() {
        // Returns an empty string for this activity's name.
        return "";
    }

    /**
     * Event bus subscriber delivered on the main thread; scores are applied only while the view is
     * visible, so a hidden view keeps its older data until a later message arrives while it is
     * shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Current message) {
        if (message != null && scoringView != null && scoringView.getVisibility() == View.VISIBLE) {
            scoringView.setData(message.getSession());
        }
    }

    @Override
    protected boolean notifyBreakingNews() {
        return true;
    }

    @Override
    protected void onGeoLocation(@NonNull GeoLocation aLocation) {
        super.onGeoLocation(aLocation);

        // Refreshes on-course notifications on every location update before the golf mode
        // decision.
        initializeOnCourseNotifications();

        // Considers the golf mode dialog only when on course, when no dialog is currently held, in
        // Champ mode and on a phone.
        if (aLocation == GeoLocation.OnCourse && golfModeDialogFragment == null && Utils.isChamp() && !DeviceUtils.isTablet()) {
            // Show the golf mode dialog if neither page has been viewed yet.
            if (UserPreferences.getInstance().getSavedData(UserPreferences.GOLFMODE_PAGEONE_VIEWED) == null &&
                    UserPreferences.getInstance().getSavedData(UserPreferences.GOLFMODE_PAGETWO_VIEWED) == null) {
                golfModeDialogFragment = GolfModeDialogFragment.newInstance();
                golfModeDialogFragment.show(getFragmentManager(), GolfModeDialogFragment.FRAGMENT_TAG);
            } else {
                // Show only the first page again when it wasn't seen today.
                long daysSinceGolfModeSeen = DateUtils.getDaysSinceGolfModeSeen();
                // For example, last seen yesterday gives 1, so only the first page is shown again;
                // seen today gives 0, so no dialog is shown.
                if (daysSinceGolfModeSeen != 0) {
                    golfModeDialogFragment = GolfModeDialogFragment.newInstance();
                    golfModeDialogFragment.show(getFragmentManager(), GolfModeDialogFragment.FRAGMENT_TAG);
                    golfModeDialogFragment.showFirstPageOnly();
                }
            }
        }

        // Rebuilds the tab set for the new location, then invalidates the options menu so it is
        // prepared again.
        updateBottomNavBarDependantOnLocation();

        invalidateOptionsMenu();
    }

    @Override
    protected void onBreakingNews(@NonNull BreakingNews aBreakingNews) {
        // Shown in the same banner view used for connectivity messages.
        notificationBannerView.setDataBreakingNews(aBreakingNews);
    }

    @Override
    protected void showLowConnectivityBanner(String aMessage, @NonNull NetworkConnectivity aNetworkConnectivity) {
        notificationBannerView.setLowNetworkConnectivityText(aMessage);
    }

    @Override
    protected void hideConnectivityBanner() {
        notificationBannerView.dismiss();
    }

    @Override
    public void onDrawerSlide(float aScaleAspectRatio, float aDrawerWidth) {
        if (leaderboard != null && DeviceUtils.isTablet()) {
            // Moves the leaderboard left as the drawer opens; for example, a ratio of 0.5 with a
            // drawer 400 px wide shifts it by -200 px.
            leaderboard.setTranslationX(-aScaleAspectRatio * aDrawerWidth);
        }
    }

    /**
     * Does nothing without a leaderboard view. Tracks a click only when opening, flips the flag
     * first, makes the view visible and fades it: opening runs alpha from 0 to 1 and closing from
     * 1 to 0. The end action then resets alpha to 1 and sets GONE when the flag says closed.
     */
    private void toggleLeaderboardVisibility() {
        if (leaderboard == null) {
            return;
        }

        if (!leaderboardVisible) {
            // Board type 0 is the scoring board
            TrackingUtil.getInstance().trackClick(leaderboard.getBoardType() == 0 ? AnalyticsClick.SCORING : AnalyticsClick.PLAYOFF);
        }

        //swap visible state
        leaderboardVisible = !leaderboardVisible;
        leaderboard.setVisibility(View.VISIBLE);
        // The starting alpha is 0 when opening and 1 when closing; the animation targets 1 minus
        // this value.
        float now = leaderboardVisible ? 0f : 1f;
        leaderboard.setAlpha(now);
        leaderboard.animate()
                .alpha(1.0f - now)
                .setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime))
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        leaderboard.setAlpha(1f);
                        leaderboard.setVisibility(leaderboardVisible ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void hideLeaderboard() {
        if (leaderboard != null) {
            // Hides at once with no animation; a fade still in flight will then also end in GONE,
            // because the flag it reads is now false.
            leaderboardVisible = false;
            leaderboard.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDismiss() {
        // Clearing the reference lets a later on-course update show the dialog again.
        golfModeDialogFragment = null;
    }
}
