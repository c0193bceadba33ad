/*
 * Shows a title and a grid of a team's appearances, colored and flagged for the team. The
 * constructors inflate the layout and fix the grid at 6 columns on tablets and 5 otherwise.
 * setAppearanceGridData colors the title and installs a new TeamAppearanceGridViewAdapter built
 * from the appearance string and the team's flag drawable.
 */
package com.valdano.pga.rydercup.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.adapters.TeamAppearanceGridViewAdapter;
import com.valdano.pga.rydercup.utils.DeviceUtils;

public class TeamAppearancesView extends LinearLayout
{
    private GridView appearanceGridView;
    private TextView titleTextView;

    public TeamAppearancesView(Context context)
    {
        super(context);
        initControls(context);
    }

    public TeamAppearancesView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // This constructor inflates even in the layout editor preview.
        initControls(context);
    }

    public TeamAppearancesView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initControls(context);
    }

    private void initControls(Context ctx)
    {
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Returning here leaves both fields null.
        if (inflater == null)
            return;

        View mainView = inflater.inflate(R.layout.control_team_appearances_view, this, true);

        if (mainView != null)
        {
            appearanceGridView = (GridView) mainView.findViewById(R.id.control_team_appearance_gridview);
            titleTextView = (TextView) mainView.findViewById(R.id.control_team_appearance_textview);

            // The column count is set once at inflation and does not change with later data.
            int numColumns = DeviceUtils.isTablet() ? 6 : 5;
            appearanceGridView.setNumColumns(numColumns);
        }
    }

    /**
     * teamName is compared with the team_usa string ignoring case. Any other name gets Europe's
     * color and flag, and a null name throws.
     */
    public void setAppearanceGridData(String appearance, String teamName)
    {
        // sets the textColor
        int color = teamName.equalsIgnoreCase(getResources().getString(R.string.team_usa)) ? getResources().getColor(
                R.color.usColorPrimary) : getResources().getColor(R.color.europeColorPrimary);
        titleTextView.setTextColor(color);

        int flagResId = teamName.equalsIgnoreCase(getResources().getString(R.string.team_usa)) ? R.drawable.ic_us_flag : R.drawable.ic_eu_flag;

        // Each call builds a fresh adapter that replaces the previous one, so the grid is rebuilt
        // entirely from the given appearance string.
        TeamAppearanceGridViewAdapter adapter = new TeamAppearanceGridViewAdapter(getContext(), appearance, flagResId);
        appearanceGridView.setAdapter(adapter);
    }

}
