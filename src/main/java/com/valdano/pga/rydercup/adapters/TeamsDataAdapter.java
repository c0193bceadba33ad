/*
 * Binds one team's players into a plain, non-selectable list, one row per TeamsPlayerData. Each
 * bind sorts the shared list with TeamPlayerComparator, then fills fonts, role label, names,
 * headshot and flag. A tap on a row reports that player's name to OnPlayerClickListener. Rows
 * follow the same name and role rules as the compare list, but with list-sized headshots and no
 * team-specific layout or colors.
 */
package com.valdano.pga.rydercup.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.comparer.TeamPlayerComparator;
import com.valdano.pga.rydercup.listeners.OnPlayerClickListener;
import com.valdano.pga.rydercup.model.teams.TeamsPlayerData;
import com.valdano.pga.rydercup.utils.FontUtils;
import com.valdano.pga.rydercup.utils.ImageUtils;
import com.valdano.pga.rydercup.viewholders.TeamPlayerDataViewHolder;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class TeamsDataAdapter extends RecyclerView.Adapter<TeamPlayerDataViewHolder> {
    private Context mContext;
    private String mCountry;
    private final List<TeamsPlayerData> mTeamsDataList;
    private OnPlayerClickListener mOnPlayerClickListener;

    /**
     * The list is kept by reference, so sorting during binding and setItems change the caller's
     * list too. mCountry is only read in getItemCount.
     */
    public TeamsDataAdapter(List<TeamsPlayerData> teamsDataList, String country, OnPlayerClickListener onPlayerClickListener) {
        mCountry = country;
        mTeamsDataList = teamsDataList;
        mContext = BaseApplication.getContext();
        mOnPlayerClickListener = onPlayerClickListener;
    }

    @Override
    public TeamPlayerDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.team_detail, parent, false);

        return new TeamPlayerDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TeamPlayerDataViewHolder holder, int position) {
        // Sorting in place before each lookup keeps position aligned with comparator order.
        Collections.sort(mTeamsDataList, new TeamPlayerComparator());
        final TeamsPlayerData data = mTeamsDataList.get(position);

        // A null entry returns before fonts and text are set, so the recycled row keeps its
        // earlier content.
        if (data == null) {
            return;
        }

        holder.getFirstNameTextView().setTypeface(FontUtils.getFont("MERRIWEATHER-LIGHTITALIC"));
        holder.getLastNameTextView().setTypeface(FontUtils.getFont("STRATUM2-BLACK"));

        // Qualifying players hide the role label with INVISIBLE, which keeps its space. Other
        // roles show it upper-cased. The captain-pick text becomes a possessive by splitting its
        // resource at the first space, so "X Y" becomes "X'S Y".
        if (!mTeamsDataList.get(position).getMemberRole().equalsIgnoreCase(mContext.getString(R.string.teams_qualifying_player_text))) {
            holder.getPlayerMemberRole().setVisibility(View.VISIBLE);
        } else {
            holder.getPlayerMemberRole().setVisibility(View.INVISIBLE);
        }

        if (!mTeamsDataList.get(position).getMemberRole().equalsIgnoreCase(mContext.getString(R.string.teams_qualifying_player_text))) {
            if (mTeamsDataList.get(position).getMemberRole().equalsIgnoreCase(mContext.getString(R.string.teams_captain_pick_text))) {
                String[] memberRole = mContext.getString(R.string.teams_captain_pick_text).split(" ", 2);
                String newMemberRole = String.format(Locale.getDefault(), "%s's %s", memberRole[0], memberRole[1]);
                holder.getPlayerMemberRole().setText((newMemberRole + "").toUpperCase());
            } else {
                holder.getPlayerMemberRole().setText(mTeamsDataList.get(position).getMemberRole().toUpperCase());
            }
        }

        String firstName;
        String lastName;

        // Only when both names are null is the member name split once at the first space. For
        // example, "First Middle Last" gives "First" and "Middle Last", and a one-word member name
        // yields two empty strings.
        if (data.getPlayerFirstName() == null && data.getPlayerLastName() == null) {
            String[] names = data.getMemberName().split(" ", 2);
            if (names.length >= 2) {
                firstName = names[0];
                lastName = names[1];
            } else {
                firstName = "";
                lastName = "";
            }
        } else {
            firstName = data.getPlayerFirstName();
            lastName = data.getPlayerLastName();
        }

        holder.getFirstNameTextView().setText(firstName);
        holder.getLastNameTextView().setText(lastName);

        // A missing id or country code clears the image, so a recycled row does not show another
        // player's headshot or flag.
        if (data.getPlayerId() != null) {
            ImageUtils.loadPlayerHeadshot(holder.getPlayerHeadShot(), data.getPlayerId(),
                    mContext.getResources().getInteger(R.integer.headshot_player_list_width),
                    mContext.getResources().getInteger(R.integer.headshot_player_list_height));
        } else {
            holder.getPlayerHeadShot().setImageDrawable(null);
        }

        if (data.getPlayerCountryCode() != null) {
            ImageUtils.loadFlag(holder.getPlayerFlag(), data.getPlayerCountryCode());
        } else {
            holder.getPlayerFlag().setImageDrawable(null);
        }

        // The listener is called without a null check, so one must be supplied at construction.
        // The reported name is that of the entry bound to this row.
        holder.getView().setOnClickListener(view -> mOnPlayerClickListener.onPlayerClicked(data.getPlayerName()));
    }

    public void setItems(final List<TeamsPlayerData> items) {
        mTeamsDataList.clear();
        mTeamsDataList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Both teams report the full list size.
        if (mCountry.equalsIgnoreCase(mContext.getString(R.string.team_usa))) {
            return mTeamsDataList.size();
        } else {
            return mTeamsDataList.size();
        }
    }
}
