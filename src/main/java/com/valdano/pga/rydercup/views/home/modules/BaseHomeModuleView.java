/*
 * Vertical row for a home feed list. A title text view is created once in the constructor, and
 * each subclass adds its content below it in populateView. bind resets the row to just the title
 * and stores the view model and click listener. It then decides title visibility and padding, lets
 * the subclass populate, and installs a row click handler. Clicks leave through
 * OnModuleClickListener, either for the whole module with a null item or, via itemClickListener,
 * for one item inside it.
 */
package com.valdano.pga.rydercup.views.home.modules;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.model.BaseModel;
import com.valdano.pga.rydercup.session.Current;
import com.valdano.pga.rydercup.viewmodels.home.HomeModuleViewModel;

public abstract class BaseHomeModuleView<T extends BaseModel> extends LinearLayout
{
    public interface OnModuleClickListener
    {
        /**
         * Receives the module's view model and the clicked item, or null when the module as a
         * whole was clicked.
         */
        void onModuleItemClick(@NonNull HomeModuleViewModel viewModel, @Nullable BaseModel itemInModule);
    }

    public interface ItemInModuleClickListener
    {
        void onClickModuleItem(@NonNull BaseModel itemInModule);
    }

    protected HomeModuleViewModel<T> viewModel;

    protected OnModuleClickListener onModuleClickListener;

    protected TextView title;

    /**
     * Shared with subclass adapters. It reads viewModel and onModuleClickListener at click time,
     * so it reports against the latest bind and does nothing while the listener is null.
     */
    protected final ItemInModuleClickListener itemClickListener = new ItemInModuleClickListener()
    {
        @Override
        public void onClickModuleItem(@NonNull BaseModel itemInModule)
        {
            if (onModuleClickListener != null)
            {
                onModuleClickListener.onModuleItemClick(viewModel, itemInModule);
            }
        }
    };

    public BaseHomeModuleView(Context context)
    {
        this(context, null);
    }

    public BaseHomeModuleView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    private void init(Context context)
    {
        setOrientation(VERTICAL);
        // Full width and wrapped height as RecyclerView.LayoutParams, so the view is built to sit
        // as a RecyclerView row.
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                                                      RecyclerView.LayoutParams.WRAP_CONTENT));
        // With clipping off, children may draw into the padding and past the bounds.
        setClipToPadding(false);
        setClipChildren(false);

        // Inflated without attaching, so the result is the TextView itself. It is added as child
        // 0, which bind relies on to keep it.
        title = (TextView) LayoutInflater.from(context).inflate(R.layout.view_module_title_textview, this, false);

        addView(title);
    }

    /**
     * Called at the end of each bind, after viewModel and padding are set. Implementations add
     * their views after the title.
     */
    protected abstract void populateView();

    protected int getModulePaddingLeft()
    {
        return getResources().getDimensionPixelSize(R.dimen.home_feed_spacing);
    }

    protected int getModulePaddingRight()
    {
        return getResources().getDimensionPixelSize(R.dimen.home_feed_spacing);
    }

    protected int getModulePaddingTop()
    {
        return getResources().getDimensionPixelSize(R.dimen.home_feed_spacing);
    }

    /**
     * By default the feed spacing is used on the left, top and right and none at the bottom.
     * Subclasses override single sides.
     */
    protected int getModulePaddingBottom()
    {
        return 0;
    }

    public void bind(final HomeModuleViewModel<T> viewModel, @Nullable OnModuleClickListener listener)
    {
        // Keep only the title view; drop everything a previous bind added
        while (getChildCount() > 1)
        {
            // Removing from the end keeps indices valid. With three children it removes index 2,
            // then 1, leaving the title.
            removeViewAt(getChildCount() - 1);
        }

        this.viewModel = viewModel;
        this.onModuleClickListener = listener;

        // Top content and Current models get neither a title nor padding. The same test decides
        // both blocks.
        if (this.viewModel.isTopContent() || this.viewModel.model() instanceof Current)
        {
            title.setVisibility(View.GONE);
        }
        else
        {
            final String nameResId = this.viewModel.module().getTitle();
            // An empty or null title hides the view rather than leaving a blank line.
            if (TextUtils.isEmpty(nameResId))
            {
                title.setVisibility(View.GONE);
            }
            else
            {
                title.setText(nameResId);
                title.setVisibility(View.VISIBLE);
            }
        }

        if (this.viewModel.isTopContent() || this.viewModel.model() instanceof Current)
        {
            setPadding(0, 0, 0, 0);
        }
        else
        {
            setPadding(getModulePaddingLeft(),
                       getModulePaddingTop(),
                       getModulePaddingRight(),
                       getModulePaddingBottom());
        }

        // Runs after the old children are gone, so rebinding a recycled row does not stack
        // content.
        populateView();

        // A new handler is set on each bind. It checks the field at click time, so a null listener
        // makes clicks do nothing.
        setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (onModuleClickListener != null)
                {
                    onModuleClickListener.onModuleItemClick(viewModel, null);
                }
            }
        });
    }
}
