/*
 * Base row view for the match-alerts list: a vertical LinearLayout that spans the RecyclerView's
 * width and wraps its content height. A delegate calls bind with a view model and an optional
 * listener. bind stores both in protected fields and then calls the subclass's populateView, which
 * reads them to fill the row.
 */
package com.valdano.pga.rydercup.adapters.matchalerts;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.valdano.pga.rydercup.listeners.NotificationItemClickListener;
import com.valdano.pga.rydercup.model.BaseModel;
import com.valdano.pga.rydercup.model.MatchAlertsModuleViewModel;

public abstract class BaseMatchAlertsModuleView<T extends BaseModel> extends LinearLayout {

    protected MatchAlertsModuleViewModel<T> viewModel;
    protected NotificationItemClickListener onSwitchClickListener;
    protected View view;

    public BaseMatchAlertsModuleView(Context context) {
        this(context, null);
    }

    public BaseMatchAlertsModuleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initializeView();
    }

    private void initializeView() {
        setOrientation(LinearLayout.VERTICAL);
        // RecyclerView.LayoutParams are used because these views become RecyclerView item roots
        // directly.
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        setClipToPadding(false);
        setClipChildren(false);
    }

    public void bind(MatchAlertsModuleViewModel<T> viewModel, @Nullable NotificationItemClickListener onSwitchClickListener) {
        this.viewModel = viewModel;
        this.onSwitchClickListener = onSwitchClickListener;

        // The fields are assigned before this call so the subclass sees the new item and listener;
        // each rebind overwrites them.
        populateView();
    }

    protected abstract void populateView();

}
