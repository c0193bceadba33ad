/*
 * Represents a leaderboard snapshot deserialized by Gson. Scalar fields carry round, status and
 * timing data as ints, booleans and strings, while course, players and tournamentCut hold nested
 * model objects. Apart from setCourse, values come in only through deserialization and leave
 * through getters. equals and hashCode cover every field, using the nested types' own methods and
 * List's ordered, element-by-element comparison.
 */
package com.valdano.pga.rydercup.model.top5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.List;

@SuppressWarnings("ALL")
public class Leaderboard extends BaseModel {

	/**
	 * An int field stays 0 when its key is absent, so a 0 here cannot be told apart from a missing
	 * roundTotal. The same holds for currentRound, videoFlag and playoff, and full defaults to
	 * false.
	 */
	@SerializedName("roundTotal")
	@Expose
	int roundTotal;
	/**
	 * Null until Gson fills it or setCourse replaces it. equals and hashCode handle null, but a
	 * caller looping over the list must check for null first.
	 */
	@SerializedName("course")
	@Expose
	List<Course> course = null;
	@SerializedName("status")
	@Expose
	String status;
	@SerializedName("state")
	@Expose
	String state;
	@SerializedName("currentRound")
	@Expose
	int currentRound;
	/**
	 * The time values are kept as unparsed strings: currentTimeStamp, endDate, stamp, lastUpdated,
	 * iso_update, currentTime, startDate and lastUpdatedGmt. All of them take part in equals, so
	 * two snapshots that differ only in when they were taken compare unequal.
	 */
	@SerializedName("currentTimeStamp")
	@Expose
	String currentTimeStamp;
	@SerializedName("endDate")
	@Expose
	String endDate;
	@SerializedName("stamp")
	@Expose
	String stamp;
	@SerializedName("lastUpdated")
	@Expose
	String lastUpdated;
	@SerializedName("videoFlag")
	@Expose
	int videoFlag;
	@SerializedName("iso_update")
	@Expose
	String isoUpdate;
	@SerializedName("tourCode")
	@Expose
	String tourCode;
	@SerializedName("id")
	@Expose
	String id;
	@SerializedName("currentTime")
	@Expose
	String currentTime;
	@SerializedName("tournament")
	@Expose
	String tournament;
	@SerializedName("name")
	@Expose
	String name;
	@SerializedName("winnerPurse")
	@Expose
	String winnerPurse;
	@SerializedName("startDate")
	@Expose
	String startDate;
	@SerializedName("full")
	@Expose
	boolean full;
	@SerializedName("tournamentCut")
	@Expose
	TournamentCut tournamentCut;
	/**
	 * The JSON key is player while the field and getter say players. Renaming the field leaves
	 * deserialization intact, but changing the annotation would stop the list from being filled.
	 */
	@SerializedName("player")
	@Expose
	List<Player> players = null;
	@SerializedName("playoff")
	@Expose
	int playoff;
	@SerializedName("lastUpdatedGmt")
	@Expose
	String lastUpdatedGmt;

	public int getRoundTotal() {
		return roundTotal;
	}

	public String getStatus() {
		return status;
	}

	public String getState() {
		return state;
	}

	public int getCurrentRound() {
		return currentRound;
	}

	public String getCurrentTimeStamp() {
		return currentTimeStamp;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getStamp() {
		return stamp;
	}

	public String getLastUpdated() {
		return lastUpdated;
	}

	public int getVideoFlag() {
		return videoFlag;
	}

	public String getIsoUpdate() {
		return isoUpdate;
	}

	public String getTourCode() {
		return tourCode;
	}

	public String getId() {
		return id;
	}

	public String getCurrentTime() {
		return currentTime;
	}

	public String getTournament() {
		return tournament;
	}

	public String getName() {
		return name;
	}

	public String getWinnerPurse() {
		return winnerPurse;
	}

	public String getStartDate() {
		return startDate;
	}

	public boolean isFull() {
		return full;
	}

	public TournamentCut getTournamentCut() {
		return tournamentCut;
	}

	/**
	 * Returns the live list, not a copy, so a change a caller makes to it also changes this
	 * object's equals and hashCode results.
	 */
	public List<Course> getCourse() {
        return course;
    }

    /**
     * The only setter in the class. Replacing course after the object is stored in a HashSet, or
     * used as a HashMap key, changes its hashCode and can make it unfindable there.
     */
    public void setCourse(List<Course> course) {
        this.course = course;
    }

    public List<Player> getPlayers() {
		return players;
	}

	public int getPlayoff() {
		return playoff;
	}

	public String getLastUpdatedGmt() {
		return lastUpdatedGmt;
	}

	 /**
	  * Primitive fields are checked first, so a difference in round, flag, full or playoff values
	  * returns false before any string or list comparison runs.
	  */
	 @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // getClass() equality means a subclass instance never matches a Leaderboard.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        Leaderboard that = (Leaderboard) o;

        if (roundTotal != that.roundTotal)
        {
            return false;
        }
        if (currentRound != that.currentRound)
        {
            return false;
        }
        if (videoFlag != that.videoFlag)
        {
            return false;
        }
        if (full != that.full)
        {
            return false;
        }
        if (playoff != that.playoff)
        {
            return false;
        }
        if (status != null ? !status.equals(that.status) : that.status != null)
        {
            return false;
        }
        if (state != null ? !state.equals(that.state) : that.state != null)
        {
            return false;
        }
        if (currentTimeStamp != null ? !currentTimeStamp.equals(that.currentTimeStamp) : that
                .currentTimeStamp != null)
        {
            return false;
        }
        if (endDate != null ? !endDate.equals(that.endDate) : that.endDate != null)
        {
            return false;
        }
        if (stamp != null ? !stamp.equals(that.stamp) : that.stamp != null)
        {
            return false;
        }
        if (lastUpdated != null ? !lastUpdated.equals(that.lastUpdated) : that.lastUpdated !=
                null)
        {
            return false;
        }
        if (isoUpdate != null ? !isoUpdate.equals(that.isoUpdate) : that.isoUpdate != null)
        {
            return false;
        }
        if (tourCode != null ? !tourCode.equals(that.tourCode) : that.tourCode != null)
        {
            return false;
        }
        if (id != null ? !id.equals(that.id) : that.id != null)
        {
            return false;
        }
        if (currentTime != null ? !currentTime.equals(that.currentTime) : that.currentTime !=
                null)
        {
            return false;
        }
        if (tournament != null ? !tournament.equals(that.tournament) : that.tournament != null)
        {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null)
        {
            return false;
        }
        if (winnerPurse != null ? !winnerPurse.equals(that.winnerPurse) : that.winnerPurse !=
                null)
        {
            return false;
        }
        if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null)
        {
            return false;
        }
        // Nested objects compare through their own equals, so the outcome for tournamentCut,
        // course entries and players depends on those classes.
        if (tournamentCut != null ? !tournamentCut.equals(that.tournamentCut) : that
                .tournamentCut != null)
        {
            return false;
        }
        // List.equals needs the same size and equal elements in the same order. The same players
        // listed in a different order therefore make two leaderboards unequal.
        if (course != null ? !course.equals(that.course) : that.course != null)
        {
            return false;
        }
        if (players != null ? !players.equals(that.players) : that.players != null)
        {
            return false;
        }
        return lastUpdatedGmt != null ? lastUpdatedGmt.equals(that.lastUpdatedGmt) : that
                .lastUpdatedGmt == null;

    }

    /**
     * Uses the multiply-by-31 fold over the same set of fields that equals compares, in a
     * different order. Covering the same fields is all the equals/hashCode contract requires.
     */
    @Override
    public int hashCode()
    {
        int result = roundTotal;
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + currentRound;
        result = 31 * result + (currentTimeStamp != null ? currentTimeStamp.hashCode() : 0);
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        result = 31 * result + (stamp != null ? stamp.hashCode() : 0);
        result = 31 * result + (lastUpdated != null ? lastUpdated.hashCode() : 0);
        result = 31 * result + videoFlag;
        result = 31 * result + (isoUpdate != null ? isoUpdate.hashCode() : 0);
        result = 31 * result + (tourCode != null ? tourCode.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (currentTime != null ? currentTime.hashCode() : 0);
        result = 31 * result + (tournament != null ? tournament.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (winnerPurse != null ? winnerPurse.hashCode() : 0);
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        // Maps full to 1 or 0 so a boolean can be folded into the int accumulator.
        result = 31 * result + (full ? 1 : 0);
        result = 31 * result + (tournamentCut != null ? tournamentCut.hashCode() : 0);
        // List.hashCode combines its elements' hashes in order, so the cost of this step grows
        // with the size of course and players.
        result = 31 * result + (course != null ? course.hashCode() : 0);
        result = 31 * result + (players != null ? players.hashCode() : 0);
        result = 31 * result + playoff;
        result = 31 * result + (lastUpdatedGmt != null ? lastUpdatedGmt.hashCode() : 0);
        return result;
    }
}
