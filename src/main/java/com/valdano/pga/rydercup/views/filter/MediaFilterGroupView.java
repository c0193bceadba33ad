/*
 * Builds one titled group of filter rows from a FilterViewModel.MediaFilterGroup and turns row
 * selections into MediaFilterBus posts keyed by the group's keyword. populate stores the group and
 * the enabled tag set, then rebuilds one MediaFilterView per filter, each wired to the shared
 * onSelectedListener, which is the only place payloads are posted. In the group whose title
 * matches teamTitle, the All, USA and Europe rows are kept in step; in other single-selection
 * groups a new choice unchecks the other rows. populate must run before any row can report, since
 * the listener reads mediaFilterGroup.
 */
package com.valdano.pga.rydercup.views.filter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.bus.filter.MediaFilterBus;
import com.valdano.pga.rydercup.viewmodels.filter.FilterViewModel;

import java.util.Set;

public final class MediaFilterGroupView extends LinearLayout
{
    /**
     * Compared case-insensitively with the group title to decide whether the team rules apply; the
     * tag strings are also read by MediaFilterView to pick flags.
     */
    public static String teamTitle = "Teams";

    public static String teamAllTag = "All";
    public static String teamUsaTag = "USA";
    public static String teamEuropeTag = "Europe";

    @BindView(R.id.title)   TextView title;
    @BindView(R.id.filter_container) ViewGroup container;
    @BindDimen(R.dimen.filter_row_height) int filterRowHeight;

    private FilterViewModel.MediaFilterGroup mediaFilterGroup;
    private Set<String> enabledFilters;

    private final MediaFilterView.OnSelectedListener onSelectedListener = new MediaFilterView.OnSelectedListener()
    {
        @Override
        public void onSelected(boolean checked, @NonNull String tag)
        {
            // Checking or unchecking All in the Teams group sets every other row to the same state
            // silently, then posts All, Europe and USA with that state, so subscribers see three
            // events for one tap.
            if (isTeamAllOptionChecked(tag))
            {
                enableGroup(tag, checked);
                MediaFilterBus.getInstance().postFilter(new MediaFilterBus.FilterPayload(mediaFilterGroup.getKeyword(), teamAllTag, checked));
                MediaFilterBus.getInstance().postFilter(new MediaFilterBus.FilterPayload(mediaFilterGroup.getKeyword(), teamEuropeTag, checked));
                MediaFilterBus.getInstance().postFilter(new MediaFilterBus.FilterPayload(mediaFilterGroup.getKeyword(), teamUsaTag, checked));

            }
            else if (!checked && (isTeamUsaOptionSelected(tag) || isTeamEuropeOptionSelected(tag)))
            {
                // Unchecking USA or Europe in the Teams group also clears All silently and posts
                // both deselections; for example, unchecking USA posts (keyword, "USA", false)
                // then (keyword, "All", false).
                disableTeam(tag);
                MediaFilterBus.getInstance().postFilter(new MediaFilterBus.FilterPayload(mediaFilterGroup.getKeyword(), tag, false));
                MediaFilterBus.getInstance().postFilter(new MediaFilterBus.FilterPayload(mediaFilterGroup.getKeyword(), teamAllTag, false));
            }
            else
            {
                // Any other change posts just the tapped tag; in a single-selection group the
                // other rows are unchecked first.
                if (!mediaFilterGroup.isMultiselection())
                {
                    enforceSingleSelection(tag);
                }
                MediaFilterBus.getInstance().postFilter(new MediaFilterBus.FilterPayload(mediaFilterGroup.getKeyword(), tag, checked));
            }
        }
    };

    public MediaFilterGroupView (@NonNull Context context, @Nullable AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    public MediaFilterGroupView(@NonNull Context context) { this(context, null); }

    public MediaFilterGroupView(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0);}

    /**
     * Each of these three checks matches only when the group title equals teamTitle, ignoring
     * case, so a USA tag in another group takes the generic branch.
     */
    private boolean isTeamAllOptionChecked(@NonNull String tag)
    {
        return teamTitle.equalsIgnoreCase(mediaFilterGroup.getTitle()) && teamAllTag.equalsIgnoreCase(tag);
    }

    private boolean isTeamEuropeOptionSelected(@NonNull String tag)
    {
        return teamTitle.equalsIgnoreCase(mediaFilterGroup.getTitle()) && teamEuropeTag.equalsIgnoreCase(tag);
    }

    private boolean isTeamUsaOptionSelected(@NonNull String tag)
    {
        return teamTitle.equalsIgnoreCase(mediaFilterGroup.getTitle()) && teamUsaTag.equalsIgnoreCase(tag);
    }


    public void populate(@NonNull FilterViewModel.MediaFilterGroup mediaFilterGroup, @NonNull Set<String> enabledFilters)
    {
        this.mediaFilterGroup = mediaFilterGroup;
        this.enabledFilters = enabledFilters;

        title.setText(mediaFilterGroup.getTitle());

        addFilterOptions();
    }

    private void addFilterOptions()
    {
        container.removeAllViews();
        // Every row gets full width and the bound filterRowHeight, which is in pixels.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, filterRowHeight);
        for (FilterViewModel.MediaFilter filter: mediaFilterGroup.getFilters())
        {
            MediaFilterView mediaFilterView = new MediaFilterView(getContext());
            // A row starts checked when its tag is in enabledFilters; MediaFilterView.populate
            // also checks it when stored user preferences hold the tag.
            mediaFilterView.populate(filter, enabledFilters != null && enabledFilters.contains(filter.getTag()));
            mediaFilterView.setOnSelectedListener(onSelectedListener);

            container.addView(mediaFilterView, layoutParams);
        }
    }

    /**
     * Because setChecked is called with silently false, each row unchecked here calls back into
     * onSelected with checked false and so posts its own deselection; All rows are skipped and
     * keep their state.
     */
    private void enforceSingleSelection(@NonNull String filterTag)
    {
        final int count = container.getChildCount();
        for (int i = 0; i < count; i++)
        {
            MediaFilterView mediaFilterView = (MediaFilterView) container.getChildAt(i);
            if (!filterTag.equals(mediaFilterView.getFilterTag()) && !teamAllTag.equalsIgnoreCase(mediaFilterView.getFilterTag()))
            {
                mediaFilterView.setChecked(false, false);
            }
        }
    }

    /**
     * The row whose tag equals filterTag is left alone, since its checkbox already holds the new
     * state.
     */
    private void enableGroup(@NonNull String filterTag, boolean checked)
    {
        final int count = container.getChildCount();
        for (int i = 0; i < count; i++)
        {
            MediaFilterView mediaFilterView = (MediaFilterView) container.getChildAt(i);
            if (!filterTag.equals(mediaFilterView.getFilterTag()))
            {
                mediaFilterView.setChecked(checked, true);
            }
        }
    }

    /**
     * Unchecks the named row and any All row without notifying the listener, so these changes
     * cause no further bus posts.
     */
    private void disableTeam(@NonNull String filterTag)
    {
        final int count = container.getChildCount();
        for (int i = 0; i < count; i++)
        {
            MediaFilterView mediaFilterView = (MediaFilterView) container.getChildAt(i);
            if (filterTag.equals(mediaFilterView.getFilterTag()) || teamAllTag.equalsIgnoreCase(mediaFilterView.getFilterTag()))
            {
                mediaFilterView.setChecked(false, true);
            }
        }
    }

    /**
     * Inflating with this as root adds the layout's children to this view; binding must follow
     * inflate so title, container and filterRowHeight can be found.
     */
    private void init(@NonNull Context context)
    {
        setOrientation(LinearLayout.VERTICAL);

        final View view = inflate(context, R.layout.view_filter_group, this);
        ButterKnife.bind(this, view);
    }
}
