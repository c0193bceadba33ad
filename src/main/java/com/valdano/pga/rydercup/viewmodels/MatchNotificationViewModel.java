/*
 * Builds one notification view model per match from either of two match model families, the
 * matches package and the singlematches package. Each model gets the match id through
 * BaseNotificationViewModel, a description made from the match-number string and the display
 * number, and one TeamNotificationViewModel per team. The public list factories walk a session's
 * getAllMatches and pass each match to a private single-match factory, which calls the constructor
 * for that model family.
 */
package com.valdano.pga.rydercup.viewmodels;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.model.matches.MatchAlertTeamsData;
import com.valdano.pga.rydercup.model.matches.MatchesSession;
import com.valdano.pga.rydercup.model.matches.SingleMatch;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MatchNotificationViewModel extends BaseNotificationViewModel {

    /**
     * Filled once in the constructor, in the order getTeams returns the teams.
     */
    private List<TeamNotificationViewModel> mTeamData;

    private MatchNotificationViewModel(SingleMatch obj){
        super(obj.getMatchId());
        mTeamData = new ArrayList<>();

        // The resource string is a format pattern that takes the display number; the default
        // locale decides how that number is written.
        setDescription(String.format(Locale.getDefault(),
                BaseApplication.getContext().getString(R.string.match_alert_match_number),
                obj.getDisplayNumber()));

        for(MatchAlertTeamsData data : obj.getTeams()){
            mTeamData.add(new TeamNotificationViewModel(data));
        }
    }

    /**
     * Mirrors the first constructor for the singlematches types. The two paths must be kept in
     * step by hand, because the team constructor each one calls is different.
     */
    private MatchNotificationViewModel(com.valdano.pga.rydercup.model.singlematches.SingleMatch obj){
        super(obj.getMatchId());
        mTeamData = new ArrayList<>();

        setDescription(String.format(Locale.getDefault(),
                BaseApplication.getContext().getString(R.string.match_alert_match_number),
                obj.getDisplayNumber()));

        for(com.valdano.pga.rydercup.model.singlematches.MatchAlertTeamsData data : obj.getTeams()){
            mTeamData.add(new TeamNotificationViewModel(data));
        }
    }

    private static MatchNotificationViewModel getMatchNotificationViewModels(SingleMatch match){
        return new MatchNotificationViewModel(match);
    }

    private static MatchNotificationViewModel getMatchNotificationViewModels(com.valdano.pga.rydercup.model.singlematches.SingleMatch match){
        return new MatchNotificationViewModel(match);
    }

    /**
     * Keeps the session's match order. A session with no matches gives an empty list, while a null
     * session or a null match list throws NullPointerException.
     */
    public static List<MatchNotificationViewModel> getMatchNotificationViewModels(MatchesSession matchesSession){
        List<MatchNotificationViewModel> models = new ArrayList<>();

        for(SingleMatch match : matchesSession.getAllMatches()){
            models.add(MatchNotificationViewModel.getMatchNotificationViewModels(match));
        }

        return models;
    }

    public static List<MatchNotificationViewModel> getMatchNotificationViewModels(com.valdano.pga.rydercup.model.singlematches.MatchesSession matchesSession){
        List<MatchNotificationViewModel> models = new ArrayList<>();

        for(com.valdano.pga.rydercup.model.singlematches.SingleMatch match : matchesSession.getAllMatches()){
            models.add(MatchNotificationViewModel.getMatchNotificationViewModels(match));
        }

        return models;
    }

    /**
     * Returns the internal list itself, so changes made by the caller alter this model.
     */
    public List<TeamNotificationViewModel> getTeamData(){
        return mTeamData;
    }

}
