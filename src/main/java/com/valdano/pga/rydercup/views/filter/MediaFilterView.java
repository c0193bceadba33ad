/*
 * One checkable filter row: label, checkbox and an optional flag image, holding the filter's tag.
 * A tap on the row or a change of the checkbox both go through setChecked, which updates the box
 * and, unless silent, reports (checked, tag) to the single OnSelectedListener; populate sets the
 * initial state without reporting. setCheckboxChecked detaches the checkbox listener while
 * changing the box, so programmatic changes never re-enter the row's own handling.
 */
package com.valdano.pga.rydercup.views.filter;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.utils.ThemeUtils;
import com.valdano.pga.rydercup.utils.UserPreferences;
import com.valdano.pga.rydercup.utils.Utils;
import com.valdano.pga.rydercup.viewmodels.filter.FilterViewModel;

public final class MediaFilterView extends LinearLayout
{
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @Nullable
    @BindView(R.id.flag)
    ImageView flag;

    @BindColor(R.color.media_filter_disabled_notification)
    int unselectedColor;

    /**
     * Null until populate runs; getFilterTag returns it as is.
     */
    private String tag;

    private OnSelectedListener onSelectedListener;

    private final OnClickListener clickListener = new OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Toggles from the checkbox's current state and notifies the listener, so a row tap
            // behaves like a checkbox tap.
            setChecked(!checkBox.isChecked(), false);
        }
    };

    private final CompoundButton.OnCheckedChangeListener checkedChangeListener =
            new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                {
                    // Reached for user changes only, because setCheckboxChecked removes this
                    // listener around its own setChecked call.
                    setChecked(isChecked, false);
                }
            };

    public MediaFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    public MediaFilterView(@NonNull Context context) { this(context, null); }

    public MediaFilterView(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0);}

    public void populate(@NonNull FilterViewModel.MediaFilter mediaFilter, boolean forceStateChange)
    {
        label.setText(mediaFilter.getTitle());
        tag = mediaFilter.getTag();
        setCountryFlag(mediaFilter.getTag());
        // Checked when the stored media filters contain the tag or forceStateChange is true; no
        // listener call is made, and the group view attaches its listener only after this.
        setCheckboxChecked(UserPreferences.getInstance().getMediaFilters().contains(mediaFilter.getTag()) || forceStateChange);
    }

    /**
     * Receives the filter's tag. Skipped when Utils.isChamp() is true or the layout has no flag
     * view; tags other than Europe and USA, matched ignoring case, leave the flag and label colour
     * unchanged.
     */
    private void setCountryFlag(String filterTitle)
    {
        if (Utils.isChamp())
            return;
        if (flag == null || TextUtils.isEmpty(filterTitle))
            return;
        if (MediaFilterGroupView.teamEuropeTag.equalsIgnoreCase(filterTitle))
        {
            flag.setImageResource(R.drawable.ic_eu_flag);
            flag.setVisibility(VISIBLE);
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.europeColorPrimary));
        }else if (MediaFilterGroupView.teamUsaTag.equalsIgnoreCase(filterTitle))
        {
            flag.setImageResource(R.drawable.ic_us_flag);
            flag.setVisibility(VISIBLE);
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.usColorPrimary));
        }
    }

    public boolean isChecked() { return checkBox.isChecked(); }

    public String getFilterTag()
    {
        return tag;
    }

    /**
     * With silently true only the box changes; the group view uses this when it adjusts other rows
     * so they don't post again.
     */
    public void setChecked(boolean checked, boolean silently)
    {
        setCheckboxChecked(checked);

        if (onSelectedListener != null && !silently)
        {
            onSelectedListener.onSelected(checked, tag);
        }
    }

    public void setOnSelectedListener(@Nullable OnSelectedListener listener)
    {
        this.onSelectedListener = listener;
    }

    private void setCheckboxChecked(boolean checked)
    {
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(checked);
        // When Utils.isChamp() is true the label colour tracks the state: a colour taken from the
        // theme's colorPrimary attribute via ThemeUtils when checked, unselectedColor otherwise.
        if (Utils.isChamp())
        {
            label.setTextColor(checked ? ContextCompat.getColor(getContext(), ThemeUtils.getAttributeColor(getContext(), R
                .attr.colorPrimary)) : unselectedColor);
        }

        checkBox.setOnCheckedChangeListener(checkedChangeListener);
    }

    private void init(@NonNull Context context)
    {
        setOrientation(LinearLayout.HORIZONTAL);

        final View view = inflate(context, R.layout.view_filter_group_item, this);
        ButterKnife.bind(this, view);

        setClickableBackground(context);

        setOnClickListener(clickListener);
        checkBox.setOnCheckedChangeListener(checkedChangeListener);
    }

    private void setClickableBackground(@NonNull Context context)
    {
        // Resolves the theme's selectableItemBackground so the row shows touch feedback; the
        // finally block recycles the TypedArray even if getDrawable throws.
        TypedArray ta = context.obtainStyledAttributes(new int[]{ android.R.attr.selectableItemBackground });
        try
        {
            setBackground(ta.getDrawable(0));
        }
        finally
        {
            ta.recycle();
        }
    }

    public interface OnSelectedListener
    {
        void onSelected(boolean checked, @NonNull String tag);
    }
}
