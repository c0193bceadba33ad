/*
 * Caches the views of a team comparison row: two headshot images named for the US and EU sides, a
 * single first name, last name, member role and flag, and two relative layouts. Each field is
 * final and assigned once in the constructor, and each getter returns that cached instance, so an
 * adapter can bind rows without searching the hierarchy again. A view whose ID is missing from the
 * inflated layout is stored as null.
 */
package com.valdano.pga.rydercup.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdano.pga.rydercup.R;

public class TeamCompareViewHolder extends RecyclerView.ViewHolder {
    private final ImageView mUSPlayerHeadShotImageView;
    private final ImageView mEUPlayerHeadShotImageView;

    private final TextView mFirstNameTextView;
    private final TextView mLastNameTextView;
    private final TextView mPlayerMemberRole;

    /**
     * Declared as RelativeLayout, so the layout must use that class for these IDs, or the cast in
     * the constructor throws ClassCastException.
     */
    private final RelativeLayout mMainRelativeLayout;
    private final RelativeLayout mPlayerContentRelativeLayout;

    private final ImageView mPlayerFlagImageView;

    public TeamCompareViewHolder(View view) {
        super(view);

        mUSPlayerHeadShotImageView = (ImageView) view.findViewById(R.id.team_compare_usplayerimage_imageview);
        mEUPlayerHeadShotImageView = (ImageView) view.findViewById(R.id.team_compare_euplayerimage_imageview);
        mFirstNameTextView = (TextView) view.findViewById(R.id.team_compare_player_firstname_textview);
        mLastNameTextView = (TextView) view.findViewById(R.id.team_compare_player_lastname_textview);
        mPlayerMemberRole = (TextView) view.findViewById(R.id.team_compare_member_role_textview);
        mMainRelativeLayout = (RelativeLayout) view.findViewById(R.id.team_compare_main_relativelayout);
        mPlayerContentRelativeLayout = (RelativeLayout) view.findViewById(R.id.team_compare_playercontent_relativelayout);

        mPlayerFlagImageView = (ImageView) view.findViewById(R.id.team_compare_player_flag_imageview);
    }

    public ImageView getUSPlayerHeadShotImageView() {
        return mUSPlayerHeadShotImageView;
    }

    public ImageView getEUPlayerHeadShotImageView() {
        return mEUPlayerHeadShotImageView;
    }

    public ImageView getPlayerFlagImageView() {
        return mPlayerFlagImageView;
    }

    public TextView getFirstNameTextView() {
        return mFirstNameTextView;
    }

    public TextView getLastNameTextView() {
        return mLastNameTextView;
    }

    public RelativeLayout getMainRelativeLayout() {
        return mMainRelativeLayout;
    }

    public TextView getPlayerMemberRole() {
        return mPlayerMemberRole;
    }

    public RelativeLayout getPlayerContentRelativeLayout() {
        return mPlayerContentRelativeLayout;
    }

}
