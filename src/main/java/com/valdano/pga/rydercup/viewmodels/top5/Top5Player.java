/*
 * Converts either a regular leaderboard player or a play-off player into one display model for the
 * Top5 screens, using two factories that fill different fields. The leaderboard factory derives
 * the tee-off and asterisk flags from the round whose number matches the player's current round.
 * It also takes a previous-round flag from comparing that round with the leaderboard's current
 * round. The play-off factory instead builds a sequence-sorted list of the holes in the last three
 * sequence numbers. Fields a factory does not set keep Java defaults, so leaderboard players have
 * null holes, and play-off players have null thru, teeTime and rounds.
 */
package com.valdano.pga.rydercup.viewmodels.top5;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.valdano.pga.rydercup.model.playoff.Hole;
import com.valdano.pga.rydercup.model.top5.Leaderboard;
import com.valdano.pga.rydercup.model.top5.Player;
import com.valdano.pga.rydercup.model.top5.Round;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Player class specific to the Top5 pages
 */
public final class Top5Player implements Comparable<Top5Player> {

    /**
     * The number of trailing sequence numbers getLastHoles keeps; it is also the initial capacity
     * of the hole lists.
     */
    private static final int PLAY_OFF_HOLES = 3;
    /**
     * This is the only key compareTo uses.
     */
    int feedOrder;
    String id;
    /**
     * For leaderboard players this is the feed's position string; for play-off players it is the
     * feed order as text.
     */
    String position;
    String name;
    boolean hasVideo;
    boolean isPro;
    String totalPar;
    String thru;
    String todayPar;
    String teeTime;
    boolean hasTeedOff;
    boolean isWinner;
    boolean asterisk;
    /**
     * Only the play-off factory sets this, so it is null for leaderboard players.
     */
    List<Top5Hole> holes;
    List<Round> rounds;
    /**
     * Only the leaderboard factory sets this.
     */
    String movement;

    /**
     * Only the leaderboard factory sets this; play-off players keep false.
     */
    private boolean isPlayerFromPreviousRound = false;

    private Top5Player() {
        // hide the default ctor
    }

    @NonNull
    public static Top5Player fromLeaderboardPlayer(@NonNull Player player, Leaderboard leaderboard) {
        final Top5Player top5Player = new Top5Player();

        top5Player.feedOrder = player.getFeedSortOrder();
        top5Player.id = player.getId();
        top5Player.position = player.getCurrentPosition();
        top5Player.name = getPlayerName(player);
        top5Player.movement = player.getMovement();
        // Both factories set this to false.
        top5Player.hasVideo = false;
        // Any non-zero flag counts as true, so 1 gives true and 0 gives false.
        top5Player.isPro = player.getPgaPro() != 0;
        top5Player.totalPar = player.getTotalParRelative();
        top5Player.thru = player.getThru();
        top5Player.todayPar = player.getCurrentParRelative();
        top5Player.teeTime = player.getCurrentTeetime();
        top5Player.rounds = player.getRounds();
        top5Player.hasTeedOff = hasTeedOff(player);
        top5Player.asterisk = shouldShowAsterisk(player);
        top5Player.isWinner = player.getWinner() != 0;
        // A null leaderboard is accepted here and simply yields false.
        top5Player.isPlayerFromPreviousRound = isPlayerFromPreviousRound(leaderboard, player);

        return top5Player;
    }

    @NonNull
    public static Top5Player fromPlayOffPlayer(@NonNull com.valdano.pga.rydercup.model.playoff.Player player) {
        final Top5Player top5Player = new Top5Player();

        top5Player.feedOrder = player.getFeedSortOrder();
        top5Player.id = player.getId();
        // For example, feed order 2 gives position "2".
        top5Player.position = String.valueOf(player.getFeedSortOrder());
        top5Player.name = getPlayerName(player);
        top5Player.hasVideo = false;
        top5Player.isPro = player.getPgaPro() != 0;
        top5Player.totalPar = player.getTotal();
        top5Player.isWinner = player.getWinner() != 0;
        top5Player.holes = getHoles(player);

        return top5Player;
    }

    @Override
    public int compareTo(@NonNull Top5Player another) {
        // Subtraction gives the sign, so feed orders 3 and 5 give -2 and the player at 3 sorts
        // first.
        return feedOrder - another.feedOrder;
    }

    public int getFeedOrder() {
        return feedOrder;
    }

    public String getId() {
        return id;
    }

    public String getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public boolean hasVideo() {
        return hasVideo;
    }

    public boolean isPro() {
        return isPro;
    }

    public String getTotalPar() {
        return totalPar;
    }

    public String getThru() {
        return thru;
    }

    public String getTodayPar() {
        return todayPar;
    }

    public String getTeeTime() {
        return teeTime;
    }

    public String getMovement() {
        return movement;
    }

    public boolean hasTeedOff() {
        return hasTeedOff;
    }

    public boolean showAsterisk() {
        return asterisk;
    }

    public boolean isPlayerFromPreviousRound() {
        return isPlayerFromPreviousRound;
    }

    public boolean isWinner() {
        return isWinner;
    }

    public List<Top5Hole> getHoles() {
        return holes;
    }

    public List<Round> getRounds() {
        return rounds;
    }

    /**
     * equals compares every field except movement, rounds and isPlayerFromPreviousRound. hashCode
     * uses the same fields, so equal players hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Top5Player top5Player = (Top5Player) o;

        if (feedOrder != top5Player.feedOrder) return false;
        if (hasVideo != top5Player.hasVideo) return false;
        if (isPro != top5Player.isPro) return false;
        if (hasTeedOff != top5Player.hasTeedOff) return false;
        if (isWinner != top5Player.isWinner) return false;
        if (asterisk != top5Player.asterisk) return false;
        if (id != null ? !id.equals(top5Player.id) : top5Player.id != null) return false;
        if (position != null ? !position.equals(top5Player.position) : top5Player.position != null)
            return false;
        if (name != null ? !name.equals(top5Player.name) : top5Player.name != null) return false;
        if (totalPar != null ? !totalPar.equals(top5Player.totalPar) : top5Player.totalPar != null)
            return false;
        if (thru != null ? !thru.equals(top5Player.thru) : top5Player.thru != null) return false;
        if (todayPar != null ? !todayPar.equals(top5Player.todayPar) : top5Player.todayPar != null)
            return false;
        if (teeTime != null ? !teeTime.equals(top5Player.teeTime) : top5Player.teeTime != null)
            return false;
        // List equality compares the holes pairwise in order using Top5Hole.equals.
        return holes != null ? holes.equals(top5Player.holes) : top5Player.holes == null;

    }

    @Override
    public int hashCode() {
        int result = feedOrder;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (hasVideo ? 1 : 0);
        result = 31 * result + (isPro ? 1 : 0);
        result = 31 * result + (totalPar != null ? totalPar.hashCode() : 0);
        result = 31 * result + (thru != null ? thru.hashCode() : 0);
        result = 31 * result + (todayPar != null ? todayPar.hashCode() : 0);
        result = 31 * result + (teeTime != null ? teeTime.hashCode() : 0);
        result = 31 * result + (hasTeedOff ? 1 : 0);
        result = 31 * result + (isWinner ? 1 : 0);
        result = 31 * result + (asterisk ? 1 : 0);
        result = 31 * result + (holes != null ? holes.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Top5Player{" +
                "feedOrder=" + feedOrder +
                ", id='" + id + '\'' +
                ", position='" + position + '\'' +
                ", name='" + name + '\'' +
                ", hasVideo=" + hasVideo +
                ", isPro=" + isPro +
                ", totalPar='" + totalPar + '\'' +
                ", thru='" + thru + '\'' +
                ", todayPar='" + todayPar + '\'' +
                ", teeTime='" + teeTime + '\'' +
                ", hasTeedOff=" + hasTeedOff +
                ", isWinner=" + isWinner +
                ", holes=" + holes +
                '}';
    }

    @NonNull
    private static String getPlayerName(@NonNull Player player) {
        // %s prints null as "null", so first "Ann" and last "Lee" give "Ann Lee", and a missing
        // last name gives "Ann null".
        return String.format("%s %s", player.getFirstName(), player.getLastName());
    }

    @NonNull
    private static String getPlayerName(@NonNull com.valdano.pga.rydercup.model.playoff.Player player) {
        return String.format("%s %s", player.getFirstName(), player.getLastName());
    }

    private static boolean hasTeedOff(@NonNull Player player) {
        final Round round = getCurrentRound(player);
        // TextUtils.isEmpty treats both null and "" as empty, so the player counts as teed off
        // only if the current round exists and has a non-empty thru value.
        return round != null && !TextUtils.isEmpty(round.getThru());
    }

    private static boolean shouldShowAsterisk(@NonNull Player player) {
        final Round round = getCurrentRound(player);
        // A start hole of 10 gives true and a start hole of 1 gives false; with no matching round
        // the result is false.
        return round != null && round.getStartHole() > 1;
    }

    private static boolean isPlayerFromPreviousRound(Leaderboard leaderboard, Player player) {
        // Both round numbers must be positive and must differ. For example, leaderboard round 3
        // and player round 2 give true, while player round 0 gives false.
        return leaderboard != null && player != null
                && leaderboard.getCurrentRound() > 0 && player.getCurrentRound() > 0
                && leaderboard.getCurrentRound() != player.getCurrentRound();
    }

    private static Round getCurrentRound(@NonNull Player player) {
        // Returns the first round whose number equals the player's current round. It returns null
        // when rounds are null, empty or none matches, and both callers treat null as false.
        final int currentRoundNumber = player.getCurrentRound();
        final List<Round> rounds = player.getRounds();
        if (rounds == null || rounds.isEmpty()) {
            return null;
        }

        for (int i = 0, count = rounds.size(); i < count; i++) {
            Round round = rounds.get(i);
            if (round.getRoundNum() == currentRoundNumber) {
                return round;
            }
        }

        return null;
    }

    @NonNull
    private static List<Top5Hole> getHoles(@NonNull com.valdano.pga.rydercup.model.playoff.Player player) {
        final List<Hole> holes = player.getHoles();
        // The holes are trimmed before conversion, so only the trailing play-off holes become
        // Top5Holes.
        final List<Hole> trimmedHoles = getLastHoles(holes);
        final List<Top5Hole> list = new ArrayList<>(PLAY_OFF_HOLES);
        for (Hole hole : trimmedHoles) {
            final Top5Hole top5Hole = new Top5Hole();
            top5Hole.number = hole.getNum();
            top5Hole.score = hole.getScore();
            top5Hole.sequence = hole.getSequence();
            top5Hole.parRelative = hole.getParRelative();
            top5Hole.parRelativeInt = hole.getParRelativeInt();
            top5Hole.played = hole.isPlayed();

            list.add(top5Hole);
        }

        // This sorts by sequence so the holes read in play order, whatever order the feed gave.
        Collections.sort(list);
        return list;
    }

    /**
     * Filters the holes down to the last three in the play-off sequence.
     *
     * @param holes The list of holes to be filtered down to the last three.
     * @return The holes whose sequence is among the last three.
     */
    @NonNull
    public static List<Hole> getLastHoles(@NonNull List<Hole> holes) {
        if (holes.size() <= PLAY_OFF_HOLES) {
            // The list passed in is returned as is, not a copy.
            return holes;
        }

        // find the highest sequence number
        int holeSequenceTop = -1;
        for (Hole hole : holes) {
            if (hole.getSequence() > holeSequenceTop) {
                holeSequenceTop = hole.getSequence();
            }
        }

        final List<Hole> lastHoles = new ArrayList<>(PLAY_OFF_HOLES);
        for (Hole hole : holes) {
            // With a top sequence of 7, this keeps sequences 5, 6 and 7 in their input order.
            // Holes that share a sequence are all kept, so the result can hold more than three.
            if (hole.getSequence() >= (holeSequenceTop - PLAY_OFF_HOLES + 1)) {
                lastHoles.add(hole);
            }
        }

        return lastHoles;
    }

    /**
     * Its package-private fields are filled by getHoles from a play-off hole.
     */
    public static class Top5Hole implements Comparable<Top5Hole> {
        int number;
        int score;
        int sequence;
        String parRelative;
        int parRelativeInt;
        boolean played;

        public int getNumber() {
            return number;
        }

        public int getScore() {
            return score;
        }

        public int getSequence() {
            return sequence;
        }

        @Override
        public int compareTo(@NonNull Top5Hole another) {
            // This orders holes by ascending sequence; for example, 4 against 6 gives -2.
            return this.sequence - another.sequence;
        }

        public String getParRelative() {
            return parRelative;
        }

        public int getParRelativeInt() {
            return parRelativeInt;
        }

        public boolean hasBeenPlayed() {
            return played;
        }

        @Override
        public boolean equals(Object o) {
            // All six fields must match, with parRelative compared null-safely.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Top5Hole top5Hole = (Top5Hole) o;

            if (number != top5Hole.number) return false;
            if (score != top5Hole.score) return false;
            if (played != top5Hole.played) return false;
            if (sequence != top5Hole.sequence) return false;
            if (parRelativeInt != top5Hole.parRelativeInt) return false;
            return parRelative != null ? parRelative.equals(top5Hole.parRelative) : top5Hole.parRelative == null;

        }

        @Override
        public int hashCode() {
            int result = number;
            result = 31 * result + score;
            result = 31 * result + sequence;
            result = 31 * result + (parRelative != null ? parRelative.hashCode() : 0);
            result = 31 * result + parRelativeInt;
            result = 31 * result + (played ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Top5Hole{" +
                    "number=" + number +
                    ", score=" + score +
                    ", sequence=" + sequence +
                    ", parRelative='" + parRelative + '\'' +
                    ", parRelativeInt=" + parRelativeInt +
                    ", played=" + played +
                    '}';
        }
    }
}
