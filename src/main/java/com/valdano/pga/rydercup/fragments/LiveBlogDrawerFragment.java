/*
 * Hosts the live blog web page inside a side drawer and controls how that drawer opens, closes and
 * slides. The page loads when the view is created. The drawer wiring happens in setUp, which does
 * its work only once the host has passed in a container id and drawer layout and the fragment is
 * added. A drawer toggle listens to the layout: on open it locks the drawer open, on open or close
 * it refreshes the activity's options menu, and while sliding it passes the drawer width and
 * offset to the activity if that activity implements OnDrawerSlideListener.
 */
package com.valdano.pga.rydercup.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.controls.LiveBlogDrawerLayout;
import com.valdano.pga.rydercup.listeners.OnDrawerSlideListener;
import com.valdano.pga.rydercup.utils.DeviceUtils;

import timber.log.Timber;

/**
 * Fragment managing the behaviors, interactions and presentation of the live blog drawer.
 */
public class LiveBlogDrawerFragment extends BaseFragment {

    @BindView(R.id.liveblog_drawer_progress)
    ProgressBar progress;
    @BindView(R.id.liveblog_drawer_webview)
    WebView webView;

    /**
     * A container for drawer elements to reside
     */
    private View fragmentContainer;

    /**
     * Helper component that ties the action bar to the drawer.
     */
    private ActionBarDrawerToggle drawerToggle;

    /**
     * It is given through setUp(int, LiveBlogDrawerLayout) and stays null until then; isDrawerOpen
     * treats null as closed.
     */
    private LiveBlogDrawerLayout liveBlogDrawerLayout;

    /**
     * -1 means no container has been given yet, and setUp() then returns without doing anything.
     */
    private int containerId = -1;

    private Unbinder unbinder;

    /**
     * It is set in onAttach only when the host activity implements the interface, and cleared in
     * onDetach.
     */
    private OnDrawerSlideListener drawerSlideListener;

    /**
     * It is set only on tablets, to a third of the screen width. Elsewhere it stays 0, and 0 is
     * what slide listeners receive.
     */
    private float drawerWidth;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.liveblog_drawer, null, false);
        unbinder = ButterKnife.bind(this, view);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                // The spinner is hidden as soon as a page finishes loading.
                progress.setVisibility(View.GONE);
            }
        });
        webView.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event)
            {
                if(event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch(keyCode) {
                        // Back goes through the web page history first and closes the drawer once
                        // there is nothing left to go back to. Returning true keeps the activity
                        // from also handling the key.
                        case KeyEvent.KEYCODE_BACK:
                            if (webView.canGoBack()) {
                                webView.goBack();
                            } else {
                                closeDrawer();
                            }
                            return true;
                        default:
                            Timber.e("Unrecognized key event: " + event.getAction());
                            break;
                    }
                }
                return false;
            }
        });
        // The address comes from the web view settings in the app config.
        webView.loadUrl(ConfigManager.getConfigManager().getAppConfig().getWebViewConfig().getLiveBlog());

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if(context instanceof OnDrawerSlideListener) {
            drawerSlideListener = (OnDrawerSlideListener) context;
        }

        // Attaching is another chance to finish the drawer wiring, in case the container id and
        // layout were given earlier.
        setUp();
    }

    @Override
    public void onDetach() {
        drawerSlideListener = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The web view is stopped and destroyed before unbind, because unbind sets the webView
        // field to null.
        webView.stopLoading();
        webView.destroy();
        unbinder.unbind();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forward the new configuration the drawer toggle component.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public String getName() {
        return BaseApplication.getContext().getString(R.string.nav_minute_by_minute);
    }


    /**
     * Returns true if the live blog drawer is currently open.
     */
    public boolean isDrawerOpen() {
        // This returns false until a drawer layout has been given.
        return liveBlogDrawerLayout != null && liveBlogDrawerLayout.isDrawerOpen(fragmentContainer);
    }

    public void openDrawer() {
        liveBlogDrawerLayout.openDrawer(fragmentContainer);
        liveBlogDrawerLayout.openDrawer(Gravity.END);
    }

    public void closeDrawer() {
        liveBlogDrawerLayout.closeDrawer(fragmentContainer);
        liveBlogDrawerLayout.closeDrawer(Gravity.END);
    }

    public void toggleDrawer() {
        if (isDrawerOpen()) {
            closeDrawer();
        } else {
            openDrawer();
        }
    }

    public void setUp(final int _containerRes, @NonNull final LiveBlogDrawerLayout drawerLayout) {
        // The id and layout are stored first, because setUp() reads both, and then the wiring is
        // tried.
        containerId = _containerRes;
        liveBlogDrawerLayout = drawerLayout;
        setUp();

    }

    private void setUp() {
        // The activity lookup below needs an added fragment. An id of -1 means setUp(int, layout)
        // has not run yet.
        if(!isAdded()) {
            return;
        }

        if (containerId == -1) {
            return;
        }

        fragmentContainer = getActivity().findViewById(containerId);

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)BaseApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);

        if(DeviceUtils.isTablet()) {
            // Example: a screen 1200 pixels wide gives 1200 × 0.33 = 396 pixels, which becomes the
            // container's layout width.
            drawerWidth = (float)metrics.widthPixels * 0.33f;

            // On tablets the drawer takes a third of the screen width
            fragmentContainer.getLayoutParams().width = (int)drawerWidth;
        }

        drawerToggle = new ActionBarDrawerToggle(
                getActivity(),
                liveBlogDrawerLayout,
                null, // no toolbar
                R.string.live_blog_drawer_open,
                R.string.live_blog_drawer_close) {

            /** Called when a drawer has settled in a completely closed state. */
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Drawer events can arrive after the fragment has been removed, when getActivity()
                // cannot be used.
                if(!isAdded()) {
                    return;
                }
                getActivity().invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }

            /** Called when a drawer has settled in a completely open state. */
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if(!isAdded()) {
                    return;
                }

                getActivity().invalidateOptionsMenu(); // calls onPrepareOptionsMenu()

                // Lock the drawer open so the user can't swipe it closed
                liveBlogDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                if(drawerSlideListener != null) {
                    drawerSlideListener.onDrawerSlide(drawerWidth, slideOffset);
                }
            }
        };

        // Defer code dependent on restoration of previous instance state.
        liveBlogDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                drawerToggle.syncState();
            }
        });

        // Remove hamburger icon
        drawerToggle.setDrawerIndicatorEnabled(false);

        // Remove the default dim behind drawer.
        liveBlogDrawerLayout.setScrimColor(0);

        // Set the drawer toggle as the DrawerListener
        liveBlogDrawerLayout.setDrawerListener(drawerToggle);
    }

}
