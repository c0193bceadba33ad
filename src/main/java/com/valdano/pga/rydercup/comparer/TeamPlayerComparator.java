/*
 * Orders team members by role, then by last name, then by first name. compare maps each role
 * string through getMemberRank to a number, with Captain first and unknown roles last, and
 * compares names only when the ranks tie.
 */
package com.valdano.pga.rydercup.comparer;

import android.text.TextUtils;

import com.valdano.pga.rydercup.model.teams.TeamsPlayerData;

import java.util.Comparator;

import timber.log.Timber;

public class TeamPlayerComparator implements Comparator<TeamsPlayerData> {

    private static final String MEMBER_ROLE_CAPTAIN = "Captain";
    private static final String MEMBER_ROLE_VICE_CAPTAIN = "Vice-Captain";
    private static final String MEMBER_ROLE_QUALIFYING_PLAYER = "Qualifying Player";
    private static final String MEMBER_ROLE_CAPTAIN_PICK = "Captain Pick";

    @Override
    public int compare(TeamsPlayerData playerOne, TeamsPlayerData playerTwo) {
        int returnValue;
        int playerOneRank = getMemberRank(playerOne.getMemberRole());
        int playerTwoRank = getMemberRank(playerTwo.getMemberRole());

        if (playerOneRank == playerTwoRank) {
            // TextUtils.equals treats two null last names as equal, so such players go on to the
            // first-name check. Names are compared with case-sensitive compareTo, so "Zed" sorts
            // before "abe".
            if (!TextUtils.equals(playerOne.getPlayerLastName(), playerTwo.getPlayerLastName()))
                returnValue = playerOne.getPlayerLastName().compareTo(playerTwo.getPlayerLastName());
            else
                returnValue = playerOne.getPlayerFirstName().compareTo(playerTwo.getPlayerFirstName());
        }
        else {
            // Only the sign matters, so distinct ranks collapse to -1 or 1. For example, a
            // Vice-Captain (1) against a Captain Pick (3) gives -1.
            returnValue = (playerOneRank < playerTwoRank) ? -1 : 1;
        }

        return returnValue;
    }

    /**
     * Matching ignores case, so "captain" ranks 0. A null role or any other role ranks 4 and is
     * logged, which places it after Captain Pick (3).
     */
    private int getMemberRank(String memberRole) {
        int rank = 0;
        if (MEMBER_ROLE_CAPTAIN.equalsIgnoreCase(memberRole)) {
            rank = 0;
        }
        else if (MEMBER_ROLE_VICE_CAPTAIN.equalsIgnoreCase(memberRole)) {
            rank = 1;
        }
        else if (MEMBER_ROLE_QUALIFYING_PLAYER.equalsIgnoreCase(memberRole)) {
            rank = 2;
        }
        else if (MEMBER_ROLE_CAPTAIN_PICK.equalsIgnoreCase(memberRole)) {
            rank = 3;
        }
        else {
            rank = 4;
            Timber.e("Unrecognized member role: " + memberRole);
        }

        return rank;
    }
}
