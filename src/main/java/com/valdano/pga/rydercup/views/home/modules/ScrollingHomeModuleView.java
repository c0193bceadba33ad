/*
 * Base for modules that show a horizontal RecyclerView under the title. Each bind inflates a fresh
 * list and binds it, then sets a horizontal layout manager and a spacing decoration. Last, it
 * attaches the adapter that a subclass builds from the current view model.
 */
package com.valdano.pga.rydercup.views.home.modules;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.model.BaseModel;

public abstract class ScrollingHomeModuleView<T extends BaseModel> extends BaseHomeModuleView<T>
{
    @BindView(R.id.scrolling_home_module_recyclerview) RecyclerView recyclerView;

    public ScrollingHomeModuleView(Context context)
    {
        super(context);
    }

    @Override
    protected final void populateView()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.view_scrolling_home_module, this, true);
        ButterKnife.bind(this);

        recyclerView.setClipChildren(false);
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                                                              LinearLayoutManager.HORIZONTAL,
                                                              false));
        SpaceDividerItemDecoration.addTo(recyclerView, true, getModulePaddingLeft());
        recyclerView.setAdapter(getAdapter());
    }

    @Override
    protected int getModulePaddingRight()
    {
        return 0;
    }

    /**
     * Called from populateView after bind has set viewModel, so implementations can read the
     * model. A new adapter is built on every bind.
     */
    protected abstract RecyclerView.Adapter getAdapter();
}
