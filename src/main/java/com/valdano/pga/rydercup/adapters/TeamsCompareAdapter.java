/*
 * Shows one team's players in a selectable list for comparison, one row per TeamsPlayerData. Each
 * bind sorts the shared list with TeamPlayerComparator, then fills the names, role, flag and
 * headshot, and mirrors the row layout by mCountry. The USA team shows its headshot on one side
 * with content aligned END, and any other value uses the opposite side aligned START. A tap moves
 * the single highlighted row, recolors it in the team color, and passes the chosen player, the
 * country and its position to OnTeamSelectedListener. deSelectRows clears the highlight.
 */
package com.valdano.pga.rydercup.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.comparer.TeamPlayerComparator;
import com.valdano.pga.rydercup.listeners.OnTeamSelectedListener;
import com.valdano.pga.rydercup.model.teams.TeamsPlayerData;
import com.valdano.pga.rydercup.utils.FontUtils;
import com.valdano.pga.rydercup.utils.ImageUtils;
import com.valdano.pga.rydercup.viewholders.TeamCompareViewHolder;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class TeamsCompareAdapter extends RecyclerView.Adapter<TeamCompareViewHolder> {
    private Context mContext;
    private String mCountry;
    private final List<TeamsPlayerData> mTeamsDataList;
    private final OnTeamSelectedListener mOnTeamSelectedListener;
    /**
     * Index of the highlighted row within the sorted list. It starts at NO_POSITION (-1), so
     * nothing is highlighted until a tap.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Holds the entry from the last tap that had a valid position, which is then handed to the
     * listener.
     */
    private TeamsPlayerData usTeamsData = null;
    private Activity mActivity;

    /**
     * The list is kept by reference, not copied, so the in-place sort and setItems also reorder or
     * replace the caller's list. Strings and resources come from the application context, while
     * team colors are resolved against the given activity.
     */
    public TeamsCompareAdapter(Activity activity, List<TeamsPlayerData> teamsDataList, String country, OnTeamSelectedListener onTeamSelectedListener) {
        mCountry = country;
        mTeamsDataList = teamsDataList;
        mContext = BaseApplication.getContext();
        mOnTeamSelectedListener = onTeamSelectedListener;
        mActivity = activity;
    }

    @Override
    public TeamCompareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.team_compare_detail, parent, false);

        return new TeamCompareViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeamCompareViewHolder holder, final int position) {
        // Sorting on every bind keeps positions in comparator order, so the index used here, in
        // the click handler and in selectedPosition all point at the same entry.
        Collections.sort(mTeamsDataList, new TeamPlayerComparator());
        holder.getFirstNameTextView().setTypeface(FontUtils.getFont("MERRIWEATHER-LIGHTITALIC"));
        holder.getLastNameTextView().setTypeface(FontUtils.getFont("STRATUM2-BLACK"));
        final TeamsPlayerData data = mTeamsDataList.get(position);

        // A null entry returns early and leaves the recycled row showing whatever it held before.
        if (data == null) {
            return;
        }
        String firstName;
        String lastName;

        // Without explicit first/last names, split the member name at the first space
        if (data.getPlayerFirstName() == null && data.getPlayerLastName() == null) {
            // This runs only when both names are null. With a limit of 2, later spaces stay in the
            // last name, so "First Middle Last" gives "First" and "Middle Last", while a one-word
            // member name leaves both fields empty.
            String[] names = data.getMemberName().split(" ", 2);
            if (names.length >= 2) {
                firstName = names[0];
                lastName = names[1];
            } else {
                firstName = "";
                lastName = "";
            }
        } else {
            // If just one of the two names is null, that null is shown as is rather than falling
            // back to the member name.
            firstName = data.getPlayerFirstName();
            lastName = data.getPlayerLastName();
        }

        holder.getFirstNameTextView().setText(firstName);
        holder.getLastNameTextView().setText(lastName);

        // Qualifying players show no role label. INVISIBLE rather than GONE keeps the label's
        // space, so rows line up.
        if (!data.getMemberRole().equalsIgnoreCase(mContext.getString(R.string.teams_qualifying_player_text))) {
            holder.getPlayerMemberRole().setVisibility(View.VISIBLE);
        } else {
            holder.getPlayerMemberRole().setVisibility(View.INVISIBLE);
        }

        if (!data.getMemberRole().equalsIgnoreCase(mContext.getString(R.string.teams_qualifying_player_text))) {
            // The captain-pick text is rebuilt from its resource by splitting at the first space
            // and inserting a possessive, so a two-word text "X Y" displays as "X'S Y". The
            // resource text needs at least one space for memberRole[1] to exist. Any other role is
            // shown upper-cased as given.
            if (data.getMemberRole().equalsIgnoreCase(mContext.getString(R.string.teams_captain_pick_text))) {
                String[] memberRole = mContext.getString(R.string.teams_captain_pick_text).split(" ", 2);
                String newMemberRole = String.format(Locale.getDefault(), "%s's %s", memberRole[0], memberRole[1]);
                holder.getPlayerMemberRole().setText((newMemberRole + "").toUpperCase());
            } else {
                holder.getPlayerMemberRole().setText(data.getMemberRole().toUpperCase());
            }
        }

        // Without a country code the flag is cleared, so a recycled row does not keep another
        // player's flag.
        if (data.getPlayerCountryCode() != null) {
            ImageUtils.loadFlag(holder.getPlayerFlagImageView(), data.getPlayerCountryCode());
        } else {
            holder.getPlayerFlagImageView().setImageDrawable(null);
        }

        int headshotHolderVisibility;

        // Only the side matching the team shows a headshot. The other ImageView is GONE with its
        // background removed, and the text and flag are aligned toward the visible side.
        if (mCountry.equalsIgnoreCase(mContext.getString(R.string.team_usa))) {
            int countyLayoutGravity = Gravity.END;
            headshotHolderVisibility = View.GONE;
            holder.getUSPlayerHeadShotImageView().setVisibility(View.VISIBLE);
            holder.getEUPlayerHeadShotImageView().setVisibility(headshotHolderVisibility);
            holder.getEUPlayerHeadShotImageView().setBackground(null);
            setHolderContentGravity(holder, countyLayoutGravity);
            setPlayerHeadShot(data, holder.getUSPlayerHeadShotImageView());
        } else {
            int countyLayoutGravity = Gravity.START;
            headshotHolderVisibility = View.GONE;
            holder.getEUPlayerHeadShotImageView().setVisibility(View.VISIBLE);
            holder.getUSPlayerHeadShotImageView().setVisibility(headshotHolderVisibility);
            holder.getUSPlayerHeadShotImageView().setBackground(null);
            setHolderContentGravity(holder, countyLayoutGravity);
            setPlayerHeadShot(data, holder.getEUPlayerHeadShotImageView());
        }
        int colorToSet;

        // Selected rows take the team's primary color with white text, and all others revert to
        // white with black text. Both branches must set every color because holders are recycled.
        if (mCountry.equalsIgnoreCase(mContext.getString(R.string.team_usa))) {
            colorToSet = ContextCompat.getColor(mActivity, R.color.usColorPrimary);
        } else {
            colorToSet = ContextCompat.getColor(mActivity, R.color.europeColorPrimary);
        }

        if(selectedPosition == position) {
            holder.getMainRelativeLayout().setBackgroundColor(colorToSet);
            holder.getFirstNameTextView().setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
            holder.getLastNameTextView().setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
            holder.getPlayerMemberRole().setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
        } else {
            holder.getMainRelativeLayout().setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.white));
            holder.getFirstNameTextView().setTextColor(ContextCompat.getColor(mContext, android.R.color.black));
            holder.getLastNameTextView().setTextColor(ContextCompat.getColor(mContext, android.R.color.black));
            holder.getPlayerMemberRole().setTextColor(ContextCompat.getColor(mContext, android.R.color.black));
        }

        // The old row is redrawn first so it loses the highlight, then the new position is stored
        // and redrawn. getAdapterPosition is read at tap time instead of the bound position, which
        // can be stale. It returns NO_POSITION (-1) for a holder being removed, and then nothing
        // is reported. With no listener set, a tap does nothing, not even highlight a row.
        holder.getMainRelativeLayout().setOnClickListener(v -> {
            if (mOnTeamSelectedListener != null) {
                    notifyItemChanged(selectedPosition);
                    selectedPosition = holder.getAdapterPosition();
                    notifyItemChanged(selectedPosition);
                if(selectedPosition >= 0) {
                    usTeamsData = mTeamsDataList.get(selectedPosition);
                    mOnTeamSelectedListener.onTeamSelected(usTeamsData, mCountry, selectedPosition);
                }
            }
        });
    }

    /**
     * With no player id, nothing is loaded and the view is cleared.
     */
    private void setPlayerHeadShot(@NonNull TeamsPlayerData data, ImageView imageView) {
        // Width and height come from the compare-specific integer resources, not the list sizes
        // used elsewhere.
        if (data.getPlayerId() != null) {
            ImageUtils.loadPlayerHeadshot(imageView, data.getPlayerId(),
                    mContext.getResources().getInteger(R.integer.headshot_player_compare_width),
                    mContext.getResources().getInteger(R.integer.headshot_player_compare_height));
        } else {
            imageView.setImageDrawable(null);
        }
    }

    /**
     * Aligns the three text views and the flag to one side. The flag's layout params are cast to
     * LinearLayout.LayoutParams, so its parent in team_compare_detail must be a LinearLayout. The
     * params are set back so the view lays out again.
     */
    private void setHolderContentGravity(TeamCompareViewHolder holder, int gravity) {
        holder.getFirstNameTextView().setGravity(gravity);
        holder.getLastNameTextView().setGravity(gravity);
        holder.getPlayerMemberRole().setGravity(gravity);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                holder.getPlayerFlagImageView().getLayoutParams();
        layoutParams.gravity = gravity;
        holder.getPlayerFlagImageView().setLayoutParams(layoutParams);
    }

    /**
     * Redraws the highlighted row as unselected and resets selectedPosition to NO_POSITION. The
     * listener is not called.
     */
    public void deSelectRows() {
        notifyItemChanged(selectedPosition);
        selectedPosition = RecyclerView.NO_POSITION;
        notifyItemChanged(selectedPosition);
    }

    /**
     * Replaces the contents in place, keeping the same list object shared with the caller, then
     * redraws all rows. selectedPosition is not reset, so the highlight stays on whatever index it
     * held.
     */
    public void setItems(final List<TeamsPlayerData> items) {
        mTeamsDataList.clear();
        mTeamsDataList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mTeamsDataList.size();
    }
}
