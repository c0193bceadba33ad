/*
 * Describes the GraphQL Subscription root type and the arguments its fields accept, as plain
 * descriptors for the Apollo runtime. The class holds no state. Everything lives in the companion
 * as values built once and read by whatever selections refer to them. Each argument descriptor
 * carries only the argument's name. Its Kotlin property name joins the field name and argument
 * name with underscores, so only the property name ties an argument to its field. Most fields take
 * a single "id", while a few are keyed by tournament, round, course, player or odds identifiers
 * instead.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The empty constructor means instances carry nothing, so callers use the companion members and
 * never need an instance.
 */
class Subscription(
) {

  companion object {
    /**
     * Only the type name is set, and no other builder option is called. The string is what
     * identifies the root subscription type, so it has to stay equal to the schema's name.
     */
    val type: ObjectType = ObjectType.Builder(name = "Subscription")
        .build()

    /**
     * Each "id" descriptor below is a distinct object even though they all share the same name
     * string. Renaming the Kotlin property leaves the described argument unchanged, while editing
     * the string changes which argument it describes. No builder option beyond the name is set, so
     * every other property keeps the builder's default.
     */
    val __onUpdateTourCup_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    val __onUpdateLeaderboardV2_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    val __onUpdateLeaderboardCompressedV2_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name =
        "id")
        .build()

    /**
     * The compressed V2 and V3 leaderboard variants each get their own descriptor, even though
     * both take an argument with the same name.
     */
    val __onUpdateLeaderboardCompressedV3_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name =
        "id")
        .build()

    val __onUpdateMatchPlayLeaderboard_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    val __onUpdateMatchPlayLeaderboardCompressed_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "id")
            .build()

    val __onUpdateTeamPlayLeaderboard_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    val __onUpdateTeamPlayLeaderboardCompressed_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "id")
            .build()

    val __onUpdateTeamStrokePlayTeeTimes_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    val __onUpdateTeamStrokePlayTeeTimesCompressed_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "id")
            .build()

    val __onUpdateTeamPlayScorecard_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    val __onUpdateTeamPlayScorecardRounds_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name =
        "id")
        .build()

    val __onUpdateScorecardV2_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    val __onUpdateScorecardCompressedV3_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    val __onUpdateMatchPlayScorecard_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    val __onUpdateMatchPlayPlayoffScorecard_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "id")
            .build()

    val __onUpdateScorecardStatsCompressedV3_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "id")
            .build()

    val __onUpdateTournament_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    val __onUpdateTeeTimes_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    val __onUpdateTeeTimesCompressed_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    val __onUpdateTeeTimesV2_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    val __onUpdateTeeTimesCompressedV2_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    val __onUpdateMatchPlayTeeTimes_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    val __onUpdateMatchPlayTeeTimesCompressed_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "id")
            .build()

    val __onUpdateUpcomingSchedule_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    val __onUpdatePlayoffScorecard_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    val __onUpdatePlayoffScorecardV2_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    /**
     * The earlier playoff scorecard fields take "id", but this V3 variant is keyed by
     * "tournamentId". Code moving between these versions has to supply a different argument name.
     */
    val __onUpdatePlayoffScorecardV3_tournamentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "tournamentId")
            .build()

    val __onUpdateShotDetailsCompressedV3_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name =
        "id")
        .build()

    val __onUpdatePlayoffShotDetails_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    val __onUpdatePlayoffShotDetailsCompressed_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "id")
            .build()

    val __onUpdateTSPPlayoffShotDetailsCompressed_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "id")
            .build()

    val __onUpdateTSPPlayoffShotDetails_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    /**
     * Like the tourcast table field further down, course stats takes a tournament identifier
     * rather than a generic "id".
     */
    val __onUpdateCourseStats_tournamentId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name =
        "tournamentId")
        .build()

    val __onUpdateHoleDetails_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    val __onUpdateCoverage_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    val __onUpdateLeaderboardStrokes_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    val __onUpdateLeaderboardStrokesCompresssed_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "id")
            .build()

    val __onUpdateTourcastTable_tournamentId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name =
        "tournamentId")
        .build()

    val __onUpdateCupOverviewLeaderboard_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name =
        "id")
        .build()

    val __onUpdateCupRoundLeaderboard_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    val __onUpdateCupRoundLeaderboardCompressed_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "id")
            .build()

    val __onUpdateCupScorecard_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    val __onUpdateCurrentLeadersCompressed_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name =
        "id")
        .build()

    val __onUpdateTGLMatch_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id")
        .build()

    /**
     * Group locations take three arguments, so three descriptors share this field prefix. The
     * enhanced variant repeats the same trio with its own separate descriptors.
     */
    val __onUpdateGroupLocations_tournamentId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name =
        "tournamentId")
        .build()

    /**
     * The "round" argument name recurs for four fields, each with its own descriptor, so changing
     * one leaves the others untouched.
     */
    val __onUpdateGroupLocations_round: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "round")
        .build()

    val __onUpdateGroupLocations_courseId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name =
        "courseId")
        .build()

    val __onUpdateGroupLocationsEnhanced_tournamentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "tournamentId")
            .build()

    val __onUpdateGroupLocationsEnhanced_round: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "round")
            .build()

    val __onUpdateGroupLocationsEnhanced_courseId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "courseId")
            .build()

    /**
     * The tournament-wide variant has only tournamentId and round, with no courseId descriptor.
     */
    val __onUpdateTournamentGroupLocations_tournamentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "tournamentId")
            .build()

    val __onUpdateTournamentGroupLocations_round: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "round")
            .build()

    /**
     * The odds market field is the only one here keyed by "oddsToWinId".
     */
    val __onUpdateOddsToWinMarket_oddsToWinId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name =
        "oddsToWinId")
        .build()

    /**
     * Shot commentary needs three arguments: tournamentId, playerId and round. playerId appears
     * for no other field in this object.
     */
    val __onUpdateShotCommentary_tournamentId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name =
        "tournamentId")
        .build()

    val __onUpdateShotCommentary_playerId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name =
        "playerId")
        .build()

    val __onUpdateShotCommentary_round: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "round")
        .build()
  }
}
