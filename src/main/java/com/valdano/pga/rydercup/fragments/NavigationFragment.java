package com.valdano.pga.rydercup.fragments;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.valdano.pga.rydercup.R;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base for the screens reached from the bottom bar and the more menu. A screen may own a tab strip
 * that the activity shows in its toolbar. Screens with @Subscribe methods are on the EventBus while
 * started.
 */
public abstract class NavigationFragment extends BaseFragment {

    private boolean performDataPolling = true;
    private boolean doesTabLayoutExist = false;
    private TabLayout tabLayout;

    public void setPerformDataPolling(boolean performDataPolling) {
        this.performDataPolling = performDataPolling;
    }

    public boolean doesTabLayoutExist() {
        return doesTabLayoutExist;
    }

    public void setDoesTabLayoutExist(boolean doesTabLayoutExist) {
        this.doesTabLayoutExist = doesTabLayoutExist;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public void setTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    /**
     * The view made by onCreateView; throws before it exists and after it is destroyed.
     */
    public View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " has no view");
        }
        return view;
    }

    /**
     * The text of the activity's toolbar title, or null outside MainActivity.
     */
    public String getToolbarTitle() {
        TextView title = getActivity() == null ? null : (TextView) getActivity().findViewById(R.id.defaulttoolbar_title_textview);
        return title == null ? null : title.getText().toString();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (hasSubscribers() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    private boolean hasSubscribers() {
        for (Class<?> c = getClass(); c != NavigationFragment.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
