/*
 * Defines the schema's root Query type for Apollo Kotlin: a GraphQL object type named "Query" plus
 * one argument definition for every argument of every root field listed here. Each definition is a
 * CompiledArgumentDefinition built from only its argument name, so it carries that name and
 * whatever defaults the builder applies. Apollo's compiled field selections pair such a definition
 * with a value, and the normalized cache folds each argument's name and value into the key under
 * which a field's result is stored. All members live in a companion object, so callers read them
 * as static properties and need no Query instance. The definitions do not depend on each other, so
 * the order of their initialisation has no effect on the results.
 */
package com.selronix.rydercup.graphql.type

/**
 * Query has no constructor parameters or instance state, so an instance would carry nothing; its
 * only use is as a namespace for the companion's values.
 */
class Query {
  /**
   * Kotlin keeps these companion vals as static fields of Query, all initialised together on first
   * access to any of them, so reading even Query.type builds every argument definition below. Each
   * is built once and then shared for the life of the class loader.
   */
  companion object {
    /**
     * Identifier scheme used throughout: two underscores, the root field name, one underscore,
     * then the argument name. Here the field is liveVideoOverride and its argument is "tourCode".
     * Only the string passed to Builder is read at runtime; the Kotlin property name is just a
     * handle and can differ from it.
     */
    val __liveVideoOverride_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    /**
     * Second argument of liveVideoOverride. It is a separate object from the tourCode definition
     * above, so a selection on this field can bind both arguments, each keyed by its own name.
     */
    val __liveVideoOverride_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    /**
     * Same "tourCode" string as the liveVideoOverride definition, but a distinct instance tied by
     * its property name to videoLandingPage. Equal names on different fields never collide in the
     * cache, because the field name is part of the key as well.
     */
    val __videoLandingPage_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    /**
     * videoNavigation takes tourCode as its only argument here, so the cache key for this field
     * varies only with that one value.
     */
    val __videoNavigation_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    /**
     * Fields taking a "path" argument appear throughout this object. Each field gets its own
     * definition, so changing one, for example the string of contentFragmentTabs, leaves the
     * others as they are.
     */
    val __contentFragmentTabs_path =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("path").build()

    /**
     * Single-argument definition for ryderCupContentPageTabs, shaped like the contentFragmentTabs
     * one just above.
     */
    val __ryderCupContentPageTabs_path =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("path").build()

    /**
     * scatterData has three arguments, built here in the order tournamentId, course, hole. Two
     * requests that differ in any one of these values, say hole 7 against hole 8 with the same
     * tournament and course, are cached as different entries.
     */
    val __scatterData_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    /**
     * Second of the three scatterData arguments.
     */
    val __scatterData_course =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("course").build()

    /**
     * Third scatterData argument; its name matches the hole argument of holeDetails further down,
     * yet the two are held in separate objects.
     */
    val __scatterData_hole =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("hole").build()

    /**
     * scatterDataCompressed repeats the scatterData argument names one for one. A change to one
     * field's arguments does not carry over to the other, so both blocks must be edited when a
     * shared argument name changes.
     */
    val __scatterDataCompressed_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __scatterDataCompressed_course =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("course").build()

    val __scatterDataCompressed_hole =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("hole").build()

    /**
     * signatureStandings, franchises, videoFranchises and newsFranchises are each listed with a
     * tourCode argument.
     */
    val __signatureStandings_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __franchises_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __videoFranchises_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __newsFranchises_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    /**
     * Of the franchise-related fields above, only newsFranchises also has allFranchises, so its
     * cache key has one more component than videoFranchises or franchises.
     */
    val __newsFranchises_allFranchises =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("allFranchises").build()

    /**
     * podcastEpisodes combines an id with a limit/offset pair. Because limit and offset are
     * ordinary arguments, a request for limit 10 offset 0 and one for limit 10 offset 10 are
     * stored as separate cached results rather than merged.
     */
    val __podcastEpisodes_podcastId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("podcastId").build()

    val __podcastEpisodes_limit =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("limit").build()

    val __podcastEpisodes_offset =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("offset").build()

    /**
     * The leaderboard variants (V2, V3, Strokes, StrokesCompressed, CompressedV2, CompressedV3)
     * all use an argument called "id", while many other fields here name the same kind of input
     * "tournamentId". The argument name must be the exact one listed for each field, not a
     * normalised form.
     */
    val __leaderboardV2_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    val __leaderboardV3_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    val __leaderboardStrokes_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    val __leaderboardStrokesCompressed_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    /**
     * leaderboardStats adds statsType to its id, giving two key components, where the plain
     * leaderboard variants have only one.
     */
    val __leaderboardStats_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    val __leaderboardStats_statsType =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("statsType").build()

    /**
     * tournamentPastResults combines id with year, so one id requested for two different years
     * yields two cache entries.
     */
    val __tournamentPastResults_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    val __tournamentPastResults_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    val __leaderboardCompressedV2_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    val __leaderboardCompressedV3_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    /**
     * Team stroke-play leaderboard fields, plain and compressed, each take a single id like the
     * other leaderboard variants.
     */
    val __teamStrokePlayLeaderboard_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    val __teamStrokePlayLeaderboardCompressed_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    /**
     * teamStrokePlayScorecard is keyed by three arguments: tournamentId, roundNum and teamId. Its
     * rounds variant below drops roundNum, so it holds one entry per tournament and team rather
     * than one per round.
     */
    val __teamStrokePlayScorecard_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __teamStrokePlayScorecard_roundNum =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("roundNum").build()

    val __teamStrokePlayScorecard_teamId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("teamId").build()

    /**
     * teamStrokePlayScorecardRounds: the same tournamentId and teamId names as the scorecard
     * field, minus roundNum.
     */
    val __teamStrokePlayScorecardRounds_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __teamStrokePlayScorecardRounds_teamId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("teamId").build()

    /**
     * Tee-time fields for team stroke play take only tournamentId, in both the plain and
     * compressed forms.
     */
    val __teamStrokePlayTeeTimes_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __teamStrokePlayTeeTimesCompressed_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    /**
     * matchPlayLeaderboard and its compressed form take "id", following the leaderboard naming
     * rather than tournamentId.
     */
    val __matchPlayLeaderboard_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    val __matchPlayLeaderboardCompressed_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    /**
     * matchPlayScorecard, matchPlayPlayoffScorecard and matchPlayScorecardResults each take
     * tournamentId, roundNum and matchId under identical names, built as nine independent objects.
     */
    val __matchPlayScorecard_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __matchPlayScorecard_roundNum =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("roundNum").build()

    val __matchPlayScorecard_matchId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("matchId").build()

    val __matchPlayPlayoffScorecard_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __matchPlayPlayoffScorecard_roundNum =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("roundNum").build()

    val __matchPlayPlayoffScorecard_matchId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("matchId").build()

    /**
     * Match-play tee times mirror the team stroke-play ones: tournamentId only, plain and
     * compressed.
     */
    val __matchPlayTeeTimes_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __matchPlayTeeTimesCompressed_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __matchPlayScorecardResults_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __matchPlayScorecardResults_roundNum =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("roundNum").build()

    val __matchPlayScorecardResults_matchId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("matchId").build()

    /**
     * groupStageRankings has the single argument tournamentId.
     */
    val __groupStageRankings_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    /**
     * schedule takes tourCode, year and filter. completeSchedule below has tourCode and filter but
     * no year, and upcomingSchedule has all three again, so the three schedule fields do not share
     * one argument set.
     */
    val __schedule_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __schedule_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    val __schedule_filter =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("filter").build()

    /**
     * completeSchedule: two arguments, with no year among them.
     */
    val __completeSchedule_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __completeSchedule_filter =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("filter").build()

    /**
     * upcomingSchedule repeats schedule's three argument names exactly.
     */
    val __upcomingSchedule_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __upcomingSchedule_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    val __upcomingSchedule_filter =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("filter").build()

    /**
     * scorecardV2 identifies the event by "id", while scorecardV3 and scorecardCompressedV3 below
     * use "tournamentId"; both versions pair it with playerId. Moving a selection between versions
     * therefore means changing the argument name as well as the field name.
     */
    val __scorecardV2_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    val __scorecardV2_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    val __scorecardCompressedV3_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __scorecardCompressedV3_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    val __scorecardV3_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __scorecardV3_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    /**
     * scorecardStats and both scorecardStatsV3 forms keep the "id" plus "playerId" pair, unlike
     * the scorecard V3 fields above.
     */
    val __scorecardStats_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    val __scorecardStats_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    val __scorecardStatsV3Compressed_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    val __scorecardStatsV3Compressed_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    val __scorecardStatsV3_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    val __scorecardStatsV3_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    /**
     * historicalScorecardStats is listed with playerId alone.
     */
    val __historicalScorecardStats_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    /**
     * playoffScorecard and playoffScorecardV2 take id; playoffScorecardV3 switches to
     * tournamentId, the same split seen in the scorecard versions.
     */
    val __playoffScorecard_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    val __playoffScorecardV2_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    val __playoffScorecardV3_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    /**
     * shotDetailsCompressedV3 and shotDetailsV3 share four argument names: tournamentId, playerId,
     * round and includeRadar. A request with includeRadar true and one with it false are separate
     * cache entries even when every other value matches.
     */
    val __shotDetailsCompressedV3_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __shotDetailsCompressedV3_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    val __shotDetailsCompressedV3_round =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("round").build()

    val __shotDetailsCompressedV3_includeRadar =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("includeRadar").build()

    val __shotDetailsV3_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __shotDetailsV3_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    val __shotDetailsV3_round =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("round").build()

    val __shotDetailsV3_includeRadar =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("includeRadar").build()

    /**
     * The playoff shot-detail fields, including the tsp-prefixed ones below, take tournamentId and
     * includeRadar, but not the playerId or round of the non-playoff shot details.
     */
    val __playoffShotDetails_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __playoffShotDetails_includeRadar =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("includeRadar").build()

    val __playoffShotDetailsCompressed_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __playoffShotDetailsCompressed_includeRadar =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("includeRadar").build()

    val __tspPlayoffShotDetails_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __tspPlayoffShotDetails_includeRadar =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("includeRadar").build()

    val __tspPlayoffShotDetailsCompressed_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __tspPlayoffShotDetailsCompressed_includeRadar =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("includeRadar").build()

    /**
     * The four tee-time fields (teeTimes, teeTimesCompressed, teeTimesV2, teeTimesCompressedV2)
     * all take "id", not tournamentId.
     */
    val __teeTimes_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    val __teeTimesCompressed_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    val __teeTimesV2_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    val __teeTimesCompressedV2_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    /**
     * tournaments takes "ids", plural, unlike the singular id of most fields. Its value is likely
     * a list, and a list's element order then becomes part of the cached argument value.
     */
    val __tournaments_ids =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("ids").build()

    /**
     * The field here is named "field", so the property reads __field_id; it refers to that root
     * field and not to fields in general. Its three arguments are id, includeWithdrawn and
     * changesOnly.
     */
    val __field_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    val __field_includeWithdrawn =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("includeWithdrawn").build()

    val __field_changesOnly =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("changesOnly").build()

    /**
     * groupedField repeats field's three argument names, so the two fields can be called with the
     * same argument values and still be cached apart.
     */
    val __groupedField_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    val __groupedField_includeWithdrawn =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("includeWithdrawn").build()

    val __groupedField_changesOnly =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("changesOnly").build()

    /**
     * fieldStats pairs tournamentId with fieldStatType, two key components.
     */
    val __fieldStats_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __fieldStats_fieldStatType =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("fieldStatType").build()

    /**
     * videos has the longest argument set in this block: tournamentId, playerId, playerIds,
     * rating, category, franchise, franchises, tour, tourCode, season, limit, offset, holeNumber
     * and language. Each is built separately, so adding or removing one touches only its own line.
     */
    val __videos_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __videos_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    /**
     * Both singular playerId and plural playerIds exist on videos; they are distinct arguments
     * with distinct names, not aliases of each other.
     */
    val __videos_playerIds =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerIds").build()

    val __videos_rating =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("rating").build()

    val __videos_category =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("category").build()

    val __videos_franchise =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("franchise").build()

    /**
     * franchise and franchises on videos, like playerId and playerIds above, are two separately
     * named arguments.
     */
    val __videos_franchises =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("franchises").build()

    /**
     * tour and tourCode both appear on videos and on videoRecommendations, as two arguments under
     * different names.
     */
    val __videos_tour =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tour").build()

    val __videos_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __videos_season =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("season").build()

    val __videos_limit =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("limit").build()

    val __videos_offset =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("offset").build()

    val __videos_holeNumber =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("holeNumber").build()

    val __videos_language =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("language").build()

    /**
     * videoRecommendations takes brightcoveId, tournamentId, playerId, franchise, tour, tourCode,
     * season, limit, offset and language. Many names overlap with videos, but there is no
     * playerIds, franchises, rating, category or holeNumber here.
     */
    val __videoRecommendations_brightcoveId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("brightcoveId").build()

    val __videoRecommendations_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __videoRecommendations_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    val __videoRecommendations_franchise =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("franchise").build()

    val __videoRecommendations_tour =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tour").build()

    val __videoRecommendations_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __videoRecommendations_season =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("season").build()

    val __videoRecommendations_limit =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("limit").build()

    val __videoRecommendations_offset =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("offset").build()

    val __videoRecommendations_language =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("language").build()

    /**
     * player takes one id while players takes ids, the same singular/plural split as between
     * field-style lookups and tournaments.
     */
    val __player_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    val __players_ids =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("ids").build()

    /**
     * searchPlayers has one argument, lastName, so each distinct search string gets its own cache
     * entry.
     */
    val __searchPlayers_lastName =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("lastName").build()

    /**
     * liveAudioStream uses the generic "id" argument.
     */
    val __liveAudioStream_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    /**
     * playerDirectory takes tourCode and active.
     */
    val __playerDirectory_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __playerDirectory_active =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("active").build()

    /**
     * coverage and broadcastTimes both take tournamentId and pastResults under the same two names.
     */
    val __coverage_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __coverage_pastResults =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("pastResults").build()

    val __broadcastTimes_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __broadcastTimes_pastResults =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("pastResults").build()

    /**
     * networks takes one tournamentId, while upcomingNetworks below takes tournamentIds, plural,
     * plus tourCode.
     */
    val __networks_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __upcomingNetworks_tournamentIds =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentIds").build()

    val __upcomingNetworks_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    /**
     * newsArticles takes eleven arguments: tour, franchise, franchises, playerId, playerIds,
     * limit, offset, tags, tournamentNum, targetYear and sectionName. Any change in any one value,
     * for example offset 0 against offset 20, gives a separate cached result.
     */
    val __newsArticles_tour =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tour").build()

    val __newsArticles_franchise =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("franchise").build()

    val __newsArticles_franchises =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("franchises").build()

    val __newsArticles_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    val __newsArticles_playerIds =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerIds").build()

    val __newsArticles_limit =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("limit").build()

    val __newsArticles_offset =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("offset").build()

    val __newsArticles_tags =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tags").build()

    /**
     * tournamentNum and targetYear belong to newsArticles only among the fields here; other fields
     * use tournamentId and year.
     */
    val __newsArticles_tournamentNum =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentNum").build()

    val __newsArticles_targetYear =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("targetYear").build()

    val __newsArticles_sectionName =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("sectionName").build()

    /**
     * adTagConfig takes tour and tournamentId; articleAdConfig below takes only franchise.
     */
    val __adTagConfig_tour =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tour").build()

    val __adTagConfig_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __articleAdConfig_franchise =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("franchise").build()

    /**
     * playerSponsorships takes tour and sponsors; sponsorships below is keyed only by playerId.
     */
    val __playerSponsorships_tour =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tour").build()

    val __playerSponsorships_sponsors =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("sponsors").build()

    val __sponsorships_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    /**
     * defaultTourCup and tourCups share the tour-and-year pair, each with its own definitions.
     */
    val __defaultTourCup_tour =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tour").build()

    val __defaultTourCup_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    val __tourCups_tour =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tour").build()

    val __tourCups_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    /**
     * tourCup takes id and type, a different pair from the tour-and-year of the two fields above.
     */
    val __tourCup_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    val __tourCup_type =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("type").build()

    /**
     * tourCupCombined and tourCupSplit both take tourCode, id, year and eventQuery, four arguments
     * in the same order.
     */
    val __tourCupCombined_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __tourCupCombined_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    val __tourCupCombined_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    val __tourCupCombined_eventQuery =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("eventQuery").build()

    val __tourCupSplit_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __tourCupSplit_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    val __tourCupSplit_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    val __tourCupSplit_eventQuery =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("eventQuery").build()

    /**
     * playerProfileOverview adds currentTour to playerId. The later playerProfile* fields all
     * start from playerId and vary in whether they add tourCode, year, both or neither.
     */
    val __playerProfileOverview_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    val __playerProfileOverview_currentTour =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("currentTour").build()

    val __playerProfileStats_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    val __playerProfileStatsYears_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    /**
     * playerProfileStatsFull and playerProfileStatsFullV2 both take playerId and year, while
     * playerProfileStats and playerProfileStatsYears above take playerId alone.
     */
    val __playerProfileStatsFull_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    val __playerProfileStatsFull_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    val __playerProfileStatsFullV2_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    val __playerProfileStatsFullV2_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    val __playerProfileStandings_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    /**
     * playerProfileSeasonResults is the only playerProfile field here taking all three of
     * playerId, tourCode and year.
     */
    val __playerProfileSeasonResults_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    val __playerProfileSeasonResults_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __playerProfileSeasonResults_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    /**
     * playerProfileCareer, CourseResults and TournamentResults pair playerId with tourCode;
     * MajorResults, CareerResults and Scorecards take playerId only.
     */
    val __playerProfileCareer_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    val __playerProfileCareer_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __playerProfileCourseResults_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    val __playerProfileCourseResults_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __playerProfileMajorResults_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    val __playerProfileCareerResults_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    val __playerProfileTournamentResults_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    val __playerProfileTournamentResults_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __playerProfileScorecards_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    /**
     * courseStats is listed with tournamentId alone.
     */
    val __courseStats_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    /**
     * holeDetails takes tournamentId, courseId and hole; courseHolesStats below takes the first
     * two without hole.
     */
    val __holeDetails_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __holeDetails_courseId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("courseId").build()

    val __holeDetails_hole =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("hole").build()

    val __courseHolesStats_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __courseHolesStats_courseId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("courseId").build()

    /**
     * yourTour takes tourCode; yourTourNews adds a limit/offset pair to the same tourCode.
     */
    val __yourTour_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __yourTourNews_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __yourTourNews_limit =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("limit").build()

    val __yourTourNews_offset =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("offset").build()

    /**
     * promoSection takes one argument, "section".
     */
    val __promoSection_section =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("section").build()

    /**
     * statLeaders takes tourCode, category and year; statsLeadersMobile and statOverview below
     * take only tourCode and year.
     */
    val __statLeaders_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __statLeaders_category =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("category").build()

    val __statLeaders_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    val __statsLeadersMobile_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __statsLeadersMobile_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    val __statOverview_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __statOverview_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    /**
     * statDetails takes tourCode, statId, year and eventQuery, the same eventQuery name seen on
     * the tour cup fields.
     */
    val __statDetails_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __statDetails_statId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("statId").build()

    val __statDetails_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    val __statDetails_eventQuery =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("eventQuery").build()

    /**
     * articleDetails, articleDetailsCompressed and ryderCupArticleDetailsCompressed are each
     * looked up by a single path.
     */
    val __articleDetails_path =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("path").build()

    val __articleDetailsCompressed_path =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("path").build()

    val __ryderCupArticleDetailsCompressed_path =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("path").build()

    /**
     * ryderCupMixedMedia takes twelve arguments: ascending, type, team, year, topic, categories,
     * playerIds, articleTags, videoTags, limit, offset and currentContentId. The ascending flag is
     * part of the key, so the same list in both sort orders is cached twice.
     */
    val __ryderCupMixedMedia_ascending =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("ascending").build()

    val __ryderCupMixedMedia_type =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("type").build()

    val __ryderCupMixedMedia_team =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("team").build()

    val __ryderCupMixedMedia_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    val __ryderCupMixedMedia_topic =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("topic").build()

    val __ryderCupMixedMedia_categories =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("categories").build()

    val __ryderCupMixedMedia_playerIds =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerIds").build()

    val __ryderCupMixedMedia_articleTags =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("articleTags").build()

    val __ryderCupMixedMedia_videoTags =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("videoTags").build()

    val __ryderCupMixedMedia_limit =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("limit").build()

    val __ryderCupMixedMedia_offset =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("offset").build()

    /**
     * currentContentId is the last ryderCupMixedMedia argument and, like the others, enters the
     * cached field key.
     */
    val __ryderCupMixedMedia_currentContentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("currentContentId").build()

    /**
     * The compressed variant repeats all twelve ryderCupMixedMedia argument names in the same
     * order; keep both blocks matching whenever one gains or loses an argument.
     */
    val __ryderCupMixedMediaCompressed_ascending =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("ascending").build()

    val __ryderCupMixedMediaCompressed_type =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("type").build()

    val __ryderCupMixedMediaCompressed_team =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("team").build()

    val __ryderCupMixedMediaCompressed_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    val __ryderCupMixedMediaCompressed_topic =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("topic").build()

    val __ryderCupMixedMediaCompressed_categories =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("categories").build()

    val __ryderCupMixedMediaCompressed_playerIds =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerIds").build()

    val __ryderCupMixedMediaCompressed_articleTags =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("articleTags").build()

    val __ryderCupMixedMediaCompressed_videoTags =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("videoTags").build()

    val __ryderCupMixedMediaCompressed_limit =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("limit").build()

    val __ryderCupMixedMediaCompressed_offset =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("offset").build()

    val __ryderCupMixedMediaCompressed_currentContentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("currentContentId").build()

    /**
     * getRCPhotoGallery takes only a path.
     */
    val __getRCPhotoGallery_path =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("path").build()

    /**
     * ryderCupTeamRankings and its compressed form both take year and eventQuery.
     */
    val __ryderCupTeamRankings_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    val __ryderCupTeamRankings_eventQuery =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("eventQuery").build()

    val __ryderCupTeamRankingsCompressed_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    val __ryderCupTeamRankingsCompressed_eventQuery =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("eventQuery").build()

    /**
     * getExpertPicksTable takes path and year; getPowerRankingsTable and getRelatedFact below take
     * path alone.
     */
    val __getExpertPicksTable_path =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("path").build()

    val __getExpertPicksTable_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    val __getPowerRankingsTable_path =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("path").build()

    val __getRelatedFact_path =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("path").build()

    /**
     * genericContent, genericContentCompressed and legalDocsCompressed are each keyed by one path
     * argument.
     */
    val __genericContent_path =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("path").build()

    val __genericContentCompressed_path =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("path").build()

    val __legalDocsCompressed_path =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("path").build()

    /**
     * tourcastVideos takes five arguments: tournamentId, playerId, round, hole and shot. A change
     * in shot alone, with the other four fixed, gives a distinct cache entry.
     */
    val __tourcastVideos_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __tourcastVideos_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    val __tourcastVideos_round =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("round").build()

    val __tourcastVideos_hole =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("hole").build()

    val __tourcastVideos_shot =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("shot").build()

    /**
     * weather and tournamentOverview each take tournamentId alone.
     */
    val __weather_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __tournamentOverview_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    /**
     * courseStatsDetails takes tourCode, round, queryType and year; courseStatsOverview below
     * keeps only tourCode and year.
     */
    val __courseStatsDetails_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __courseStatsDetails_round =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("round").build()

    val __courseStatsDetails_queryType =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("queryType").build()

    val __courseStatsDetails_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    val __courseStatsOverview_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __courseStatsOverview_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    /**
     * scheduleYears takes tourCode only, not the year or filter of the schedule fields.
     */
    val __scheduleYears_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    /**
     * eventGuideConfig takes tournamentId alone.
     */
    val __eventGuideConfig_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    /**
     * contentFragmentsCompressed and ryderCupContentFragmentsCompressed each take tourCode, path,
     * limit and offset, in the same order.
     */
    val __contentFragmentsCompressed_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __contentFragmentsCompressed_path =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("path").build()

    val __contentFragmentsCompressed_limit =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("limit").build()

    val __contentFragmentsCompressed_offset =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("offset").build()

    val __ryderCupContentFragmentsCompressed_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __ryderCupContentFragmentsCompressed_path =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("path").build()

    val __ryderCupContentFragmentsCompressed_limit =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("limit").build()

    val __ryderCupContentFragmentsCompressed_offset =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("offset").build()

    /**
     * ryderCupTournament is keyed by year only.
     */
    val __ryderCupTournament_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    /**
     * tournamentHistory takes tournamentId; tournamentRecap adds a limit/offset pair to it.
     */
    val __tournamentHistory_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __tournamentRecap_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __tournamentRecap_limit =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("limit").build()

    val __tournamentRecap_offset =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("offset").build()

    /**
     * videoHero takes tourCode and path.
     */
    val __videoHero_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __videoHero_path =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("path").build()

    /**
     * videoById pairs brightcoveId with tourcast; ryderCupVideoById below takes brightcoveId
     * alone.
     */
    val __videoById_brightcoveId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("brightcoveId").build()

    val __videoById_tourcast =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourcast").build()

    val __ryderCupVideoById_brightcoveId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("brightcoveId").build()

    /**
     * sponsoredArticles and sponsoredArticlesV2 each take a single sponsor argument.
     */
    val __sponsoredArticles_sponsor =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("sponsor").build()

    val __sponsoredArticlesV2_sponsor =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("sponsor").build()

    /**
     * tourcastTable takes tournamentId; alltoursponsors below takes tourCode, with the field name
     * all lower case as written.
     */
    val __tourcastTable_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __alltoursponsors_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    /**
     * universityRankings takes year, week and tourCode; priorityRankings takes tourCode and year.
     */
    val __universityRankings_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    val __universityRankings_week =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("week").build()

    val __universityRankings_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __priorityRankings_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __priorityRankings_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    /**
     * aon and rsm each take one year argument.
     */
    val __aon_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    val __rsm_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    /**
     * rsmLeaderboard combines tournamentId with limit, and has no offset here.
     */
    val __rsmLeaderboard_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __rsmLeaderboard_limit =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("limit").build()

    /**
     * oddsTable takes tournamentId, tournamentName, markets, players and timeStamp; note the
     * capital S in timeStamp, which must match exactly.
     */
    val __oddsTable_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __oddsTable_tournamentName =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentName").build()

    val __oddsTable_markets =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("markets").build()

    val __oddsTable_players =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("players").build()

    val __oddsTable_timeStamp =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("timeStamp").build()

    /**
     * oddsGraph takes tournamentId, playerIds, oddsTimeType, marketId and round.
     */
    val __oddsGraph_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __oddsGraph_playerIds =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerIds").build()

    val __oddsGraph_oddsTimeType =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("oddsTimeType").build()

    val __oddsGraph_marketId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("marketId").build()

    val __oddsGraph_round =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("round").build()

    /**
     * historicalOdds takes playerId, tournamentId, marketId and timeStamp;
     * historicalTournamentsOdds below drops playerId.
     */
    val __historicalOdds_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    val __historicalOdds_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __historicalOdds_marketId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("marketId").build()

    val __historicalOdds_timeStamp =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("timeStamp").build()

    val __historicalTournamentsOdds_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __historicalTournamentsOdds_marketId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("marketId").build()

    val __historicalTournamentsOdds_timeStamp =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("timeStamp").build()

    /**
     * eaglesForImpact takes tournamentId alone.
     */
    val __eaglesForImpact_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    /**
     * tournamentOddsV2 and tournamentOddsCompressedV2 both take tournamentId, provider and
     * oddsFormat, so switching oddsFormat alone gives a separate cached result.
     */
    val __tournamentOddsV2_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __tournamentOddsV2_provider =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("provider").build()

    val __tournamentOddsV2_oddsFormat =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("oddsFormat").build()

    val __tournamentOddsCompressedV2_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __tournamentOddsCompressedV2_provider =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("provider").build()

    val __tournamentOddsCompressedV2_oddsFormat =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("oddsFormat").build()

    /**
     * leaderboardLegend takes tournamentId and odds.
     */
    val __leaderboardLegend_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __leaderboardLegend_odds =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("odds").build()

    /**
     * playerComparison takes tourCode, playerIds, category, year and tournamentId;
     * playersOddsComparison below takes only playerIds.
     */
    val __playerComparison_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __playerComparison_playerIds =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerIds").build()

    val __playerComparison_category =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("category").build()

    val __playerComparison_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    val __playerComparison_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __playersOddsComparison_playerIds =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerIds").build()

    /**
     * searchBarFeatures and rankingsWinners each take tourCode alone.
     */
    val __searchBarFeatures_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __rankingsWinners_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    /**
     * playerFinishStats takes playerId, statId and tourCode.
     */
    val __playerFinishStats_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    val __playerFinishStats_statId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("statId").build()

    val __playerFinishStats_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    /**
     * cupPlayOverviewLeaderboard takes "id", while the other cup fields below take tournamentId.
     */
    val __cupPlayOverviewLeaderboard_id =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    /**
     * cupRoundLeaderboard and its compressed form take tournamentId and round.
     */
    val __cupRoundLeaderboard_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __cupRoundLeaderboard_round =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("round").build()

    val __cupRoundLeaderboardCompressed_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __cupRoundLeaderboardCompressed_round =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("round").build()

    /**
     * cupScorecard takes tournamentId, round and matchId, using "round" where the match-play
     * scorecards use "roundNum".
     */
    val __cupScorecard_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __cupScorecard_round =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("round").build()

    val __cupScorecard_matchId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("matchId").build()

    /**
     * cupTeeTimes, cupTeamRoster and cupPastResults each take tournamentId alone.
     */
    val __cupTeeTimes_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __cupTeamRoster_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __cupPastResults_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    /**
     * leaderboardHoleByHole takes tournamentId and round.
     */
    val __leaderboardHoleByHole_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __leaderboardHoleByHole_round =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("round").build()

    /**
     * contentFragmentType takes path alone.
     */
    val __contentFragmentType_path =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("path").build()

    /**
     * allTimeRecordStat takes tourCode and recordId; allTimeRecordCategories below takes tourCode
     * only.
     */
    val __allTimeRecordStat_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    val __allTimeRecordStat_recordId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("recordId").build()

    val __allTimeRecordCategories_tourCode =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tourCode").build()

    /**
     * tournamentOddsToWin and currentLeadersCompressed each take tournamentId alone.
     */
    val __tournamentOddsToWin_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __currentLeadersCompressed_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    /**
     * universityTotalPoints takes season and week, using "season" where universityRankings uses
     * "year".
     */
    val __universityTotalPoints_season =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("season").build()

    val __universityTotalPoints_week =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("week").build()

    /**
     * scorecardStatsComparison takes tournamentId, playerIds, round and category.
     */
    val __scorecardStatsComparison_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __scorecardStatsComparison_playerIds =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerIds").build()

    val __scorecardStatsComparison_round =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("round").build()

    val __scorecardStatsComparison_category =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("category").build()

    /**
     * tglSchedule takes year, offset and limit, declared with offset before limit.
     */
    val __tglSchedule_year =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("year").build()

    val __tglSchedule_offset =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("offset").build()

    val __tglSchedule_limit =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("limit").build()

    /**
     * tglMatches takes matchIds, a plural name, while tglMatch below takes a single matchId.
     */
    val __tglMatches_matchIds =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("matchIds").build()

    val __tglMatch_matchId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("matchId").build()

    /**
     * groupLocations and tournamentGroupLocations both take tournamentId and round.
     */
    val __groupLocations_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __groupLocations_round =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("round").build()

    val __tournamentGroupLocations_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __tournamentGroupLocations_round =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("round").build()

    /**
     * oddsToWin takes one argument, oddsToWinId.
     */
    val __oddsToWin_oddsToWinId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("oddsToWinId").build()

    /**
     * getShotCommentary takes tournamentId, playerId and round.
     */
    val __getShotCommentary_tournamentId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("tournamentId").build()

    val __getShotCommentary_playerId =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("playerId").build()

    val __getShotCommentary_round =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("round").build()

    /**
     * The four leading underscores are the two-underscore prefix followed by the field name
     * __type, the GraphQL introspection field on the root type, whose single argument is "name".
     * Apollo does not treat it any differently from the other definitions here.
     */
    val ____type_name =
        com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("name").build()

    /**
     * The type object for the root itself, built with only the name "Query" and no further builder
     * options. The string must match the root query type name in the schema that Apollo's compiled
     * operations and cache refer to.
     */
    val type: com.apollographql.apollo.api.ObjectType =
        com.apollographql.apollo.api.ObjectType.Builder("Query").build()
  }
}
