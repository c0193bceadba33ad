/*
 * Caches the views of a team player row, namely the first and last name, member role, headshot and
 * flag, together with the item view itself. They are looked up once in the constructor and
 * returned by getters. The view fields are final, and a missing ID leaves its field null.
 */
package com.valdano.pga.rydercup.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.model.teams.Teams;

public class TeamPlayerDataViewHolder extends RecyclerView.ViewHolder {

    private final View mView;
    private final TextView mFirstNameTextView;
    private final TextView mLastNameTextView;
    private final TextView mPlayerMemberRole;
    private final ImageView mPlayerHeadShot;
    private final ImageView mPlayerFlag;
    private Teams mItem;

    public TeamPlayerDataViewHolder(View view) {
        super(view);

        // mView is the same object that super stores as itemView.
        mView = view;
        mFirstNameTextView = (TextView) view.findViewById(R.id.team_player_firstname_textview);
        mLastNameTextView = (TextView) view.findViewById(R.id.team_player_lastname_textview);
        mPlayerMemberRole = (TextView) view.findViewById(R.id.team_player_member_role_textview);
        // These casts throw ClassCastException if the layout uses a different view class for these
        // IDs.
        mPlayerHeadShot = (ImageView) view.findViewById(R.id.teamdetail_playerheadshot_imageview);
        mPlayerFlag = (ImageView) view.findViewById(R.id.team_player_flag_imageview);
    }

    public TextView getLastNameTextView() {
        return mLastNameTextView;
    }

    public TextView getFirstNameTextView() {
        return mFirstNameTextView;
    }

    public Teams getItem() {
        return mItem;
    }

    public TextView getPlayerMemberRole() {
        return mPlayerMemberRole;
    }

    public ImageView getPlayerHeadShot() {
        return mPlayerHeadShot;
    }

    public ImageView getPlayerFlag() {
        return mPlayerFlag;
    }

    public View getView() {
        return mView;
    }

}
