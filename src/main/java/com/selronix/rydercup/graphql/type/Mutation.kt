/*
 * Holds one immutable argument definition for each argument of each Mutation field, plus the
 * ObjectType for the Mutation root itself. Every value is created once, when the companion object
 * is first touched, by passing just a name to an Apollo builder and calling build(), so none
 * carries a default value or other attributes. Each Kotlin property is named double underscore,
 * field name, underscore, argument name, while the string inside the builder is the argument name
 * exactly as the server spells it. No state changes after initialisation and nothing needs to be
 * called in any particular order.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Mutation {
  companion object {
    /**
     * The property name says which field the argument belongs to, and the builder string is what
     * goes on the wire. Many fields have an argument called "id", so many properties share that
     * string. Each is still a separate instance, so editing one field's argument does not touch
     * the others.
     */
    val __updateLeaderboardV2_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    /**
     * The V3 compressed leaderboard is keyed by "tournamentId" rather than the "id" used by the V2
     * variants on either side of it, and it also takes "odds". The builder string must match the
     * schema character for character, so renaming a property is safe but changing the string is
     * not.
     */
    val __updateLeaderboardCompressedV3_tournamentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tournamentId").build()

    val __updateLeaderboardCompressedV3_odds: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("odds").build()

    val __updateLeaderboardCompressedV2_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __updateMatchPlayLeaderboard_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __updateMatchPlayLeaderboardCompressed_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __updateTeamPlayLeaderboard_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    /**
     * Team play leaderboards, plain and compressed, pair "id" with "provider". The two pairs are
     * defined separately, so a schema change to one field's arguments must be made in both places
     * if both fields change.
     */
    val __updateTeamPlayLeaderboard_provider: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("provider").build()

    val __updateTeamPlayLeaderboardCompressed_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __updateTeamPlayLeaderboardCompressed_provider: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("provider").build()

    val __updateTeamPlayScorecard_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __updateTeamPlayScorecardRounds_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __updateScorecardV2_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __updateScorecardCompressedV3_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    /**
     * The compressed V3 scorecard adds "rounds" beside "id". The compressed V3 stats entry further
     * down adds "rounds" in the same way beside "id" and "playerId".
     */
    val __updateScorecardCompressedV3_rounds: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("rounds").build()

    val __updateMatchPlayScorecard_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __updateMatchPlayPlayoffScorecard_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __updateScorecardStats_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    /**
     * Scorecard stats need both "id" and "playerId", which makes it one of the few entries in this
     * range with two identifiers.
     */
    val __updateScorecardStats_playerId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("playerId").build()

    val __updateScorecardStatsCompressedV3_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __updateScorecardStatsCompressedV3_playerId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("playerId").build()

    val __updateScorecardStatsCompressedV3_rounds: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("rounds").build()

    val __updateTournament_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __updateTeeTimes_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __updateTeeTimesCompressed_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __updateTeeTimesV2_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __updateTeeTimesCompressedV2_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __updateMatchPlayTeeTimes_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __updateMatchPlayTeeTimesCompressed_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __updateTeamStrokePlayTeeTimes_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __updateTeamStrokePlayTeeTimesCompressed_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    /**
     * The upcoming schedule is the only update field here addressed by "tourCode" and "year"
     * instead of an id. "tourCode" appears again below for addFavoriteTour as its own instance.
     */
    val __updateUpcomingSchedule_tourCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tourCode").build()

    val __updateUpcomingSchedule_year: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("year").build()

    val __updatePlayoffScorecard_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __updatePlayoffScorecardV2_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    /**
     * Playoff scorecards V1 and V2 take "id", but V3 switches to "tournamentId". A caller moving
     * between versions has to change the argument name as well as the field.
     */
    val __updatePlayoffScorecardV3_tournamentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tournamentId").build()

    /**
     * The compressed V3 shot details field has six arguments, the largest set in this object:
     * tournamentId, playerId, round, holes, tourcast and isUs. Each needs its own definition with
     * the exact spelling, including the lower-case "tourcast" and the camel-case "isUs".
     */
    val __updateShotDetailsCompressedV3_tournamentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tournamentId").build()

    val __updateShotDetailsCompressedV3_playerId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("playerId").build()

    val __updateShotDetailsCompressedV3_round: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("round").build()

    val __updateShotDetailsCompressedV3_holes: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("holes").build()

    val __updateShotDetailsCompressedV3_tourcast: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tourcast").build()

    val __updateShotDetailsCompressedV3_isUs: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("isUs").build()

    val __updateTourCup_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    /**
     * updateTourCup takes "type" beside "id". That string is only an argument name and is separate
     * from the companion's own `type` property at the end of this object.
     */
    val __updateTourCup_type: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("type").build()

    val __updatePlayoffShotDetails_tournamentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tournamentId").build()

    val __updatePlayoffShotDetailsCompressed_tournamentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tournamentId").build()

    /**
     * The TSP playoff shot detail fields follow the same single "tournamentId" pattern as the
     * plain playoff ones just above.
     */
    val __updateTSPPlayoffShotDetailsCompressed_tournamentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tournamentId").build()

    val __updateTSPPlayoffShotDetails_tournamentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tournamentId").build()

    /**
     * Add and delete favorites both take an argument named "favorites". The notification tag pair
     * below follows the same pattern, with one definition per field.
     */
    val __addFavorites_favorites: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("favorites").build()

    val __deleteFavorites_favorites: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("favorites").build()

    val __addNotificationTags_notificationTags: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("notificationTags").build()

    val __deleteNotificationTags_notificationTags: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("notificationTags").build()

    val __addFavoriteTour_tourCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tourCode").build()

    /**
     * unsubscribe is the only field here that takes both "subscriptionIds" and "email".
     */
    val __unsubscribe_subscriptionIds: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("subscriptionIds").build()

    val __unsubscribe_email: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("email").build()

    val __updateCourseStats_tournamentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tournamentId").build()

    /**
     * Hole details are located by tournament, course and hole number, so all three definitions are
     * needed for that field.
     */
    val __updateHoleDetails_tournamentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tournamentId").build()

    val __updateHoleDetails_courseId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("courseId").build()

    val __updateHoleDetails_hole: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("hole").build()

    val __updateCoverage_tournamentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tournamentId").build()

    val __updateLeaderboardStrokes_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __updateLeaderboardStrokesCompressed_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __updateTourcastTable_tournamentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tournamentId").build()

    val __updateCupOverviewLeaderboard_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    /**
     * Cup round leaderboards, plain and compressed, take "tournamentId" and "round". The cup
     * scorecard below adds "matchId" to the same two arguments.
     */
    val __updateCupRoundLeaderboard_tournamentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tournamentId").build()

    val __updateCupRoundLeaderboard_round: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("round").build()

    val __updateCupRoundLeaderboardCompressed_tournamentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tournamentId").build()

    val __updateCupRoundLeaderboardCompressed_round: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("round").build()

    val __updateCupScorecard_tournamentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tournamentId").build()

    val __updateCupScorecard_round: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("round").build()

    val __updateCupScorecard_matchId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("matchId").build()

    val __updateCurrentLeadersCompressed_tournamentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tournamentId").build()

    /**
     * The argument name is "matchID" with a capital D, unlike "matchId" on the cup scorecard
     * above. Argument names are case-sensitive, so each spelling has to stay exactly as written.
     */
    val __updateTGLMatch_matchID: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("matchID").build()

    /**
     * Group location fields come in three forms. The plain and enhanced ones take tournamentId,
     * round and courseId, while the tournament-wide one further down drops courseId.
     */
    val __updateGroupLocations_tournamentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tournamentId").build()

    val __updateGroupLocations_round: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("round").build()

    val __updateGroupLocations_courseId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("courseId").build()

    val __updateGroupLocationsEnhanced_tournamentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tournamentId").build()

    val __updateGroupLocationsEnhanced_round: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("round").build()

    val __updateGroupLocationsEnhanced_courseId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("courseId").build()

    val __updateTournamentGroupLocations_tournamentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tournamentId").build()

    val __updateTournamentGroupLocations_round: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("round").build()

    /**
     * The odds market is the only field here keyed by "oddsToWinId".
     */
    val __updateOddsToWinMarket_oddsToWinId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("oddsToWinId").build()

    /**
     * Shot commentary takes four arguments. "commentary" is the one argument in this object that
     * names the content being sent rather than an identifier or filter.
     */
    val __updateShotCommentary_tournamentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tournamentId").build()

    val __updateShotCommentary_playerId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("playerId").build()

    val __updateShotCommentary_round: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("round").build()

    val __updateShotCommentary_commentary: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("commentary").build()

    /**
     * Describes the Mutation root type by name only, with no interfaces or other attributes set.
     * The string must equal the schema's root mutation type name for anything that looks the type
     * up by this name.
     */
    val type: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
