/*
 * Home module showing a top-five leaderboard layout. populateView inflates that layout under the
 * title on every bind, and this class itself reads nothing from the view model.
 */
package com.valdano.pga.rydercup.views.home.modules;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.model.top5.Leaderboard;

public class LeaderboardTop5HomeModuleView extends BaseHomeModuleView<Leaderboard>
{
    public LeaderboardTop5HomeModuleView(Context context)
    {
        this(context, null);
    }

    public LeaderboardTop5HomeModuleView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void populateView()
    {
        // Attaching places the layout after the title; the next bind removes it before inflating
        // again.
        LayoutInflater.from(getContext()).inflate(R.layout.view_home_module_top5_leaderboard, this, true);
    }
}
