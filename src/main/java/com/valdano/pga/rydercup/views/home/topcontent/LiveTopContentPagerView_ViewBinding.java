/*
 * Connects LiveTopContentPagerView's empty text, pager and dot container fields to the views with
 * matching ids under a source view, and nulls them on unbind. The one-argument constructor
 * searches the target itself. The view's own ButterKnife.bind call passes its inflated root as the
 * source instead.
 */
package com.valdano.pga.rydercup.views.home.topcontent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class LiveTopContentPagerView_ViewBinding implements Unbinder {
    private LiveTopContentPagerView target;

    @UiThread
    public LiveTopContentPagerView_ViewBinding(LiveTopContentPagerView target) {
        this(target, target);
    }

    @UiThread
    public LiveTopContentPagerView_ViewBinding(LiveTopContentPagerView target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup fail with an error naming the
        // field.
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.view_topcontent_live_empty, "field 'emptyText'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_topcontent_live_pager, "field 'viewPager'", ViewPager.class);
        target.pageIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.view_topcontent_live_indicator_container, "field 'pageIndicatorContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveTopContentPagerView target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyText = null;
        target.viewPager = null;
        target.pageIndicatorContainer = null;
    }
}
