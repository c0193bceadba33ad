/*
 * Builds the team line of a match notification: the team name, a flag drawable and the player
 * names. The matches-package constructor joins every player's last name with " / ", while the
 * singlematches constructor shows one player's first and last name. The no-argument constructor
 * leaves all fields null or zero.
 */
package com.valdano.pga.rydercup.viewmodels;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.model.matches.MatchAlertTeamsData;
import com.valdano.pga.rydercup.model.matches.Player;

import java.io.Serializable;
import java.util.Locale;

public class TeamNotificationViewModel implements Serializable{

    private String mCountry;
    private String mPlayerNames;
    private int mCountryFlagId;

    public TeamNotificationViewModel(){

    }

    public TeamNotificationViewModel(MatchAlertTeamsData teamData){

        mCountry = teamData.getTeamName();

        // A case-insensitive match against the team_usa string picks the US flag; any other name
        // gets the European flag. A null team name throws NullPointerException here.
        if(mCountry.equalsIgnoreCase(BaseApplication.getContext().getString(R.string.team_usa))){
            mCountryFlagId = R.drawable.ic_us_flag;
        } else {
            mCountryFlagId = R.drawable.ic_eu_flag;
        }

        //names
        StringBuilder names = new StringBuilder();
        // Example: last names A and B give "A / B". One player gives just that name with no
        // separator, and an empty list gives an empty string.
        for(int i=0; i<teamData.getPlayerDataList().size(); i++){
            // Each element is cast to Player, so a list holding any other type throws
            // ClassCastException.
            names.append(((Player) teamData.getPlayerDataList().get(i)).getLastName());
            if(i != teamData.getPlayerDataList().size()-1){
                names.append(" / ");
            }
        }

        mPlayerNames = names.toString();
    }

    public TeamNotificationViewModel(com.valdano.pga.rydercup.model.singlematches.MatchAlertTeamsData matchAlertTeamsData){
        mCountry = matchAlertTeamsData.getTeamName();

        if(mCountry.equalsIgnoreCase(BaseApplication.getContext().getString(R.string.team_usa))){
            mCountryFlagId = R.drawable.ic_us_flag;
        } else {
            mCountryFlagId = R.drawable.ic_eu_flag;
        }

        // A null first or last name is printed as the text "null", because %s formats null that
        // way.
        mPlayerNames = String.format(Locale.getDefault(), "%s %s",
                matchAlertTeamsData.getPlayerData().getFirstName(),
                matchAlertTeamsData.getPlayerData().getLastName());
    }

    public String getCountry() {
        return mCountry;
    }

    public String getPlayerNames() {
        return mPlayerNames;
    }

    public int getCountryFlagId() {
        return mCountryFlagId;
    }

}
