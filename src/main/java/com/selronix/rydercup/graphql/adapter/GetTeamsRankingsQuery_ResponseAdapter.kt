/*
 * Converts the JSON response of GetTeamsRankingsQuery into its Kotlin model and back, using Apollo
 * adapters nested to mirror the model tree. Data reads the single root key and hands that object
 * to RyderCupTeamRankings, which reads the scalar fields, the two ranking lists and the two
 * optional tooltip lists. Each ranking entry is polymorphic: its __typename is read first and
 * picks whether the InformationRow, StatDetailsPlayer or catch-all Other adapter builds the entry,
 * and player entries hand their stats list to a nested Stat adapter. Every reader loops over
 * selectName against its RESPONSE_NAMES, so keys may arrive in any order, and required fields are
 * checked only after the loop ends. The US and Euro branches are parallel copies with identical
 * field sets, so a change to the response shape usually has to be made in both.
 */
package com.selronix.rydercup.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.readTypename
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.selronix.rydercup.graphql.GetTeamsRankingsQuery
import com.selronix.rydercup.graphql.type.RYDER_CUP_RANKING_TOOLTIP
import com.selronix.rydercup.graphql.type.StatColor
import com.selronix.rydercup.graphql.type.StatRankMovement
import com.selronix.rydercup.graphql.type.adapter.RYDER_CUP_RANKING_TOOLTIP_ResponseAdapter
import com.selronix.rydercup.graphql.type.adapter.StatColor_ResponseAdapter
import com.selronix.rydercup.graphql.type.adapter.StatRankMovement_ResponseAdapter

/**
 * Holds only nested adapter objects; none of them keeps mutable state, so the same instances serve
 * every response.
 */
object GetTeamsRankingsQuery_ResponseAdapter {
    /**
     * Root adapter; the response carries one key, so the result holds only the rankings object,
     * which stays null when that key is absent or null.
     */
    object Data : com.apollographql.apollo.api.Adapter<GetTeamsRankingsQuery.Data>
    {
        /**
         * The position of each name is the index selectName returns, so it must match the branch
         * number used in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("ryderCupTeamRankings")
        /**
         * Reads keys until selectName yields no listed index; no missingField check follows
         * because the single field is nullable.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsRankingsQuery.Data {
            var ryderCupTeamRankings: GetTeamsRankingsQuery.Data.RyderCupTeamRankings? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around the inner adapter, and
                    // nullable() lets a JSON null produce a null field instead of a failure.
                    0 -> ryderCupTeamRankings = RyderCupTeamRankings.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamsRankingsQuery.Data(
                ryderCupTeamRankings = ryderCupTeamRankings
            )
        }

        /**
         * Writes only the name and value; opening and closing the enclosing object is left to the
         * caller, just as the nested adapters rely on obj() for theirs.
         */
        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsRankingsQuery.Data) {
            writer.name("ryderCupTeamRankings")
            // A null rankings object is written as JSON null through the nullable wrapper, so the
            // key is never omitted.
            RyderCupTeamRankings.obj().nullable().toJson(writer, customScalarAdapters, value.ryderCupTeamRankings)
        }

        /**
         * Reads and writes the body of the rankings object; the obj() wrapper used by Data has
         * already consumed the opening brace when fromJson starts.
         */
        private object RyderCupTeamRankings: com.apollographql.apollo.api.Adapter<GetTeamsRankingsQuery.Data.RyderCupTeamRankings>
        {
            /**
             * Twelve names indexed 0 to 11; for example "usQualifiedIndex" sits at index 10 and so
             * is handled by branch 10 below. Adding a field means appending the name here and
             * adding a branch with the same index.
             */
            val RESPONSE_NAMES: List<String> = listOf("__typename","usBanner","euroBanner","usLastUpdated","euroLastUpdated","usRankings","euroRankings","usToolTips","euroToolTips","defaultUS", "usQualifiedIndex", "europeQualifiedIndex")

            /**
             * Every field starts as null so that, after the loop, null means the key never
             * appeared or, for the nullable adapters, held JSON null.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsRankingsQuery.Data.RyderCupTeamRankings {
                var __typename: String? = null
                var usBanner: String? = null
                var euroBanner: String? = null
                var usLastUpdated: String? = null
                var euroLastUpdated: String? = null
                var usRankings: List<GetTeamsRankingsQuery.Data.RyderCupTeamRankings.UsRanking>? = null
                var euroRankings: List<GetTeamsRankingsQuery.Data.RyderCupTeamRankings.EuroRanking>? = null
                var usToolTips: List<GetTeamsRankingsQuery.Data.RyderCupTeamRankings.UsToolTip>? = null
                var euroToolTips: List<GetTeamsRankingsQuery.Data.RyderCupTeamRankings.EuroToolTip>? = null
                var defaultUS: Boolean? = null
                var usQualifiedIndex: Int? = null
                var europeQualifiedIndex: Int? = null
                // Keys may come in any order; a key repeated in the object overwrites the earlier
                // value, and the loop ends on the first result that is not one of the listed
                // indexes.
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // Here __typename is read as an ordinary required string, since this
                        // adapter does not branch on the type name.
                        0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> usBanner = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> euroBanner = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> usLastUpdated = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                        4 -> euroLastUpdated = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                        // The ranking lists have no nullable() wrapper, so a JSON null for the
                        // list or for an element is not turned into null; each element is routed
                        // by UsRanking according to its own __typename.
                        5 -> usRankings = UsRanking.obj().list().fromJson(reader, customScalarAdapters)
                        6 -> euroRankings = EuroRanking.obj().list().fromJson(reader, customScalarAdapters)
                        // The tooltip lists are wrapped in nullable(), so a JSON null yields a
                        // null list, and the constructor below accepts them without a missingField
                        // check.
                        7 -> usToolTips = UsToolTip.obj().list().nullable().fromJson(reader, customScalarAdapters)
                        8 -> euroToolTips = EuroToolTip.obj().list().nullable().fromJson(reader, customScalarAdapters)
                        // defaultUS uses the non-null BooleanAdapter and is later required through
                        // missingField.
                        9 -> defaultUS = com.apollographql.apollo.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
                        // Both qualified-index fields use NullableIntAdapter and are passed
                        // through unchecked, so an absent key and a JSON null both give null.
                        10 -> usQualifiedIndex = com.apollographql.apollo.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                        11 -> europeQualifiedIndex = com.apollographql.apollo.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Each required field goes through the elvis check; missingField raises an error
                // naming the absent key instead of returning, so the constructor runs only with
                // all of them set.
                return GetTeamsRankingsQuery.Data.RyderCupTeamRankings(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    usBanner = usBanner ?: missingField(reader, "usBanner"),
                    euroBanner = euroBanner ?: missingField(reader, "euroBanner"),
                    usLastUpdated = usLastUpdated ?: missingField(reader, "usLastUpdated"),
                    euroLastUpdated = euroLastUpdated ?: missingField(reader, "euroLastUpdated"),
                    usRankings = usRankings ?: missingField(reader, "usRankings"),
                    euroRankings = euroRankings ?: missingField(reader, "euroRankings"),
                    usToolTips = usToolTips,
                    euroToolTips = euroToolTips,
                    defaultUS = defaultUS ?: missingField(reader, "defaultUS"),
                    usQualifiedIndex = usQualifiedIndex,
                    europeQualifiedIndex = europeQualifiedIndex
                )
            }

            /**
             * Writes the fields in the same order as RESPONSE_NAMES; fromJson does not depend on
             * key order, so this order matters only to whoever reads the output.
             */
            override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsRankingsQuery.Data.RyderCupTeamRankings) {
                writer.name("__typename")
                com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("usBanner")
                com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.usBanner)
                writer.name("euroBanner")
                com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.euroBanner)
                writer.name("usLastUpdated")
                com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.usLastUpdated)
                writer.name("euroLastUpdated")
                com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.euroLastUpdated)
                writer.name("usRankings")
                // Each ranking element is written through the same polymorphic adapter used for
                // reading, which picks the concrete writer from the element's Kotlin class.
                UsRanking.obj().list().toJson(writer, customScalarAdapters, value.usRankings)
                writer.name("euroRankings")
                EuroRanking.obj().list().toJson(writer, customScalarAdapters, value.euroRankings)
                writer.name("usToolTips")
                // A null tooltip list is written as JSON null rather than skipped, so every name
                // in RESPONSE_NAMES appears in the output.
                UsToolTip.obj().list().nullable().toJson(writer, customScalarAdapters, value.usToolTips)
                writer.name("euroToolTips")
                EuroToolTip.obj().list().nullable().toJson(writer, customScalarAdapters, value.euroToolTips)
                writer.name("defaultUS")
                com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.defaultUS)
                writer.name("usQualifiedIndex")
                com.apollographql.apollo.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.usQualifiedIndex)
                writer.name("europeQualifiedIndex")
                com.apollographql.apollo.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.europeQualifiedIndex)
            }

            /**
             * Routes one US ranking element to a concrete adapter; it holds no fields of its own
             * and leaves all key reading to the adapter it picks.
             */
            private object UsRanking: com.apollographql.apollo.api.Adapter<GetTeamsRankingsQuery.Data.RyderCupTeamRankings.UsRanking> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsRankingsQuery.Data.RyderCupTeamRankings.UsRanking {
                    // readTypename obtains the entry's __typename before any other field, so the
                    // variant is known before the remaining keys are read.
                    val __typename = reader.readTypename()
                    // Only the two listed names select a concrete variant; any other value, for
                    // example "Foo", goes to OtherUsRanking and keeps only the type name.
                    return when (__typename) {
                        "InformationRow" -> InformationRowUsRanking.fromJson(reader, customScalarAdapters, __typename)
                        "StatDetailsPlayer" -> StatDetailsPlayerUsRanking.fromJson(reader, customScalarAdapters, __typename)
                        else -> OtherUsRanking.fromJson(reader, customScalarAdapters, __typename)
                    }
                }

                /**
                 * Picks the writer by the value's runtime class, mirroring the three read paths of
                 * fromJson.
                 */
                override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsRankingsQuery.Data.RyderCupTeamRankings.UsRanking) {
                    when (value) {
                        is GetTeamsRankingsQuery.Data.RyderCupTeamRankings.InformationRowUsRanking -> InformationRowUsRanking.toJson(writer, customScalarAdapters, value)
                        is GetTeamsRankingsQuery.Data.RyderCupTeamRankings.StatDetailsPlayerUsRanking -> StatDetailsPlayerUsRanking.toJson(writer, customScalarAdapters, value)
                        is GetTeamsRankingsQuery.Data.RyderCupTeamRankings.OtherUsRanking -> OtherUsRanking.toJson(writer, customScalarAdapters, value)
                    }
                }
            }

            /**
             * Same routing as UsRanking for Euro entries; the type name strings match, but the
             * models built are Euro-specific classes, so the two cannot share adapters.
             */
            private object EuroRanking: com.apollographql.apollo.api.Adapter<GetTeamsRankingsQuery.Data.RyderCupTeamRankings.EuroRanking> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsRankingsQuery.Data.RyderCupTeamRankings.EuroRanking {
                    // As in UsRanking, the type name is read first and handed to the chosen
                    // adapter so it can seed its own __typename.
                    val __typename = reader.readTypename()
                    return when (__typename) {
                        "InformationRow" -> InformationRowEuroRanking.fromJson(reader, customScalarAdapters, __typename)
                        "StatDetailsPlayer" -> StatDetailsPlayerEuroRanking.fromJson(reader, customScalarAdapters, __typename)
                        else -> OtherEuroRanking.fromJson(reader, customScalarAdapters, __typename)
                    }
                }

                /**
                 * Euro write routing by runtime class, matching the three read paths above.
                 */
                override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsRankingsQuery.Data.RyderCupTeamRankings.EuroRanking) {
                    when (value) {
                        is GetTeamsRankingsQuery.Data.RyderCupTeamRankings.InformationRowEuroRanking -> InformationRowEuroRanking.toJson(writer, customScalarAdapters, value)
                        is GetTeamsRankingsQuery.Data.RyderCupTeamRankings.StatDetailsPlayerEuroRanking -> StatDetailsPlayerEuroRanking.toJson(writer, customScalarAdapters, value)
                        is GetTeamsRankingsQuery.Data.RyderCupTeamRankings.OtherEuroRanking -> OtherEuroRanking.toJson(writer, customScalarAdapters, value)
                    }
                }
            }

            /**
             * Builds an InformationRow entry of the US list; the type name arrives as a parameter
             * because UsRanking has already read it.
             */
            object InformationRowUsRanking
            {
                // Indexes 0 to 2 match the branches below; __typename stays listed so that, if the
                // key is met inside the loop, it is read rather than left unmatched.
                val RESPONSE_NAMES: List<String> = listOf("__typename","displayText","leaderboardSortOrder")

                // Takes a third parameter that the Adapter interface does not have, so this object
                // is called directly by UsRanking rather than through obj().
                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTeamsRankingsQuery.Data.RyderCupTeamRankings.InformationRowUsRanking {
                    // Seeded with the routed type name, so the __typename check below passes even
                    // when the loop never meets that key.
                    var __typename: String? = typename
                    var displayText: String? = null
                    var leaderboardSortOrder: Int? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // If __typename is met inside the loop, the value read there replaces
                            // the one passed in.
                            0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> displayText = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            // leaderboardSortOrder uses the non-null IntAdapter and is required
                            // below.
                            2 -> leaderboardSortOrder = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // displayText and leaderboardSortOrder are both required; missing either
                    // raises through missingField.
                    return GetTeamsRankingsQuery.Data.RyderCupTeamRankings.InformationRowUsRanking(
                        __typename = __typename ?: missingField(reader, "__typename"),
                        displayText = displayText ?: missingField(reader, "displayText"),
                        leaderboardSortOrder = leaderboardSortOrder ?: missingField(reader, "leaderboardSortOrder")
                    )
                }

                // The output includes __typename, so reading it back routes the entry through the
                // same InformationRow branch of UsRanking.
                fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsRankingsQuery.Data.RyderCupTeamRankings.InformationRowUsRanking) {
                    writer.name("__typename")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("displayText")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.displayText)

                    writer.name("leaderboardSortOrder")
                    com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.leaderboardSortOrder)
                }
            }
            /**
             * Euro counterpart of InformationRowUsRanking with identical keys and rules; keep the
             * two in step when the row shape changes.
             */
            object InformationRowEuroRanking
            {
                val RESPONSE_NAMES: List<String> = listOf("__typename","displayText","leaderboardSortOrder")

                // Seeds __typename from EuroRanking in the same way as the US version.
                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTeamsRankingsQuery.Data.RyderCupTeamRankings.InformationRowEuroRanking {
                    var __typename: String? = typename
                    var displayText: String? = null
                    var leaderboardSortOrder: Int? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> displayText = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> leaderboardSortOrder = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return GetTeamsRankingsQuery.Data.RyderCupTeamRankings.InformationRowEuroRanking(
                        __typename = __typename ?: missingField(reader, "__typename"),
                        displayText = displayText ?: missingField(reader, "displayText"),
                        leaderboardSortOrder = leaderboardSortOrder ?: missingField(reader, "leaderboardSortOrder")
                    )
                }

                // Writes the same three keys as the US row, so a round trip through EuroRanking
                // picks this adapter again.
                fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsRankingsQuery.Data.RyderCupTeamRankings.InformationRowEuroRanking) {
                    writer.name("__typename")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("displayText")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.displayText)

                    writer.name("leaderboardSortOrder")
                    com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.leaderboardSortOrder)
                }
            }

            /**
             * Builds a player entry of the US list, including a nested list of stat cells read by
             * the private Stat adapter below.
             */
            object StatDetailsPlayerUsRanking
            {
                // Nine names indexed 0 to 8; for example "rankChangeTendency" is index 7 and is
                // the only one of them read through a nullable wrapper.
                val RESPONSE_NAMES: List<String> = listOf("__typename","playerId","playerName","country","countryFlag","rank","rankDiff","rankChangeTendency","stats")

                // Reads the scalar player fields, the optional movement enum and the stats list in
                // whatever order the keys arrive.
                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTeamsRankingsQuery.Data.RyderCupTeamRankings.StatDetailsPlayerUsRanking {
                    var __typename: String? = typename
                    var playerId: String? = null
                    var playerName: String? = null
                    var country: String? = null
                    var countryFlag: String? = null
                    var rank: Int? = null
                    var rankDiff: String? = null
                    var rankChangeTendency: StatRankMovement? = null
                    var stats: List<GetTeamsRankingsQuery.Data.RyderCupTeamRankings.StatDetailsPlayerUsRanking.Stat>? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> playerId = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> playerName = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> country = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            4 -> countryFlag = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            // rank is read as an Int while rankDiff at index 6 is read as a
                            // String, so the two are not interchangeable when compared or
                            // formatted.
                            5 -> rank = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
                            6 -> rankDiff = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            // The enum adapter is wrapped in nullable(), so a JSON null gives
                            // null; how an unrecognised enum string is mapped is left to
                            // StatRankMovement_ResponseAdapter.
                            7 -> rankChangeTendency = StatRankMovement_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                            // stats goes through obj().list() without nullable(), making the list
                            // required and each element a full object read by Stat.
                            8 -> stats = Stat.obj().list().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Every field except rankChangeTendency must be present; __typename is already
                    // seeded, so its check passes whenever the router supplied a name.
                    return GetTeamsRankingsQuery.Data.RyderCupTeamRankings.StatDetailsPlayerUsRanking(
                        __typename = __typename ?: missingField(reader, "__typename"),
                        playerId = playerId ?: missingField(reader, "playerId"),
                        playerName = playerName ?: missingField(reader, "playerName"),
                        country = country ?: missingField(reader, "country"),
                        countryFlag = countryFlag ?: missingField(reader, "countryFlag"),
                        rank = rank ?: missingField(reader, "rank"),
                        rankDiff = rankDiff ?: missingField(reader, "rankDiff"),
                        rankChangeTendency = rankChangeTendency,
                        stats = stats ?: missingField(reader, "stats")
                    )
                }

                // Mirrors fromJson key for key, writing a null rankChangeTendency as JSON null.
                fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsRankingsQuery.Data.RyderCupTeamRankings.StatDetailsPlayerUsRanking) {
                    writer.name("__typename")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("playerId")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
                    writer.name("playerName")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.playerName)
                    writer.name("country")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.country)
                    writer.name("countryFlag")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.countryFlag)
                    writer.name("rank")
                    com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.rank)
                    writer.name("rankDiff")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.rankDiff)
                    writer.name("rankChangeTendency")
                    StatRankMovement_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rankChangeTendency)
                    writer.name("stats")
                    Stat.obj().list().toJson(writer, customScalarAdapters, value.stats)
                }

                // Reads one stat cell; unlike the ranking variants it implements Adapter directly
                // and receives no type name, so its __typename must come from the JSON itself.
                private object Stat: com.apollographql.apollo.api.Adapter<GetTeamsRankingsQuery.Data.RyderCupTeamRankings.StatDetailsPlayerUsRanking.Stat>
                {
                    /**
                     * Indexes 0 to 3 match the branches; "color" at index 3 is the only field that
                     * is not a plain string.
                     */
                    val RESPONSE_NAMES: List<String> = listOf("__typename","statName","statValue","color")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsRankingsQuery.Data.RyderCupTeamRankings.StatDetailsPlayerUsRanking.Stat {
                        // __typename starts as null here, so a stat object without that key fails
                        // the check below, unlike the ranking entries.
                        var __typename: String? = null
                        var statName: String? = null
                        var statValue: String? = null
                        var color: StatColor? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> statName = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> statValue = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                                // color is required and uses the enum adapter without nullable(),
                                // so a JSON null there is not turned into null.
                                3 -> color = StatColor_ResponseAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // All four fields are required; any one missing raises through
                        // missingField before a Stat is built.
                        return GetTeamsRankingsQuery.Data.RyderCupTeamRankings.StatDetailsPlayerUsRanking.Stat(
                            __typename = __typename ?: missingField(reader, "__typename"),
                            statName = statName ?: missingField(reader, "statName"),
                            statValue = statValue ?: missingField(reader, "statValue"),
                            color = color ?: missingField(reader, "color")
                        )
                    }

                    /**
                     * Writes all four keys; color goes back through the same enum adapter used for
                     * reading.
                     */
                    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsRankingsQuery.Data.RyderCupTeamRankings.StatDetailsPlayerUsRanking.Stat) {
                        writer.name("__typename")
                        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("statName")
                        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.statName)
                        writer.name("statValue")
                        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.statValue)
                        writer.name("color")
                        StatColor_ResponseAdapter.toJson(writer, customScalarAdapters, value.color)
                    }
                }
            }

            /**
             * Euro counterpart of StatDetailsPlayerUsRanking; its Stat model is a separate nested
             * class, so the private Stat adapter is repeated below rather than shared.
             */
            object StatDetailsPlayerEuroRanking
            {
                // Same nine names and indexes as the US player adapter; the branch numbers below
                // depend on this order.
                val RESPONSE_NAMES: List<String> = listOf("__typename","playerId","playerName","country","countryFlag","rank","rankDiff","rankChangeTendency","stats")

                // Same reading and requirement rules as the US player adapter; only the produced
                // model classes differ.
                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTeamsRankingsQuery.Data.RyderCupTeamRankings.StatDetailsPlayerEuroRanking {
                    var __typename: String? = typename
                    var playerId: String? = null
                    var playerName: String? = null
                    var country: String? = null
                    var countryFlag: String? = null
                    var rank: Int? = null
                    var rankDiff: String? = null
                    var rankChangeTendency: StatRankMovement? = null
                    var stats: List<GetTeamsRankingsQuery.Data.RyderCupTeamRankings.StatDetailsPlayerEuroRanking.Stat>? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> playerId = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> playerName = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> country = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            4 -> countryFlag = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            5 -> rank = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
                            6 -> rankDiff = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            // As in the US adapter, a JSON null tendency becomes null and is not
                            // checked afterwards.
                            7 -> rankChangeTendency = StatRankMovement_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                            8 -> stats = Stat.obj().list().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Every field except rankChangeTendency is required, matching the US player
                    // adapter.
                    return GetTeamsRankingsQuery.Data.RyderCupTeamRankings.StatDetailsPlayerEuroRanking(
                        __typename = __typename ?: missingField(reader, "__typename"),
                        playerId = playerId ?: missingField(reader, "playerId"),
                        playerName = playerName ?: missingField(reader, "playerName"),
                        country = country ?: missingField(reader, "country"),
                        countryFlag = countryFlag ?: missingField(reader, "countryFlag"),
                        rank = rank ?: missingField(reader, "rank"),
                        rankDiff = rankDiff ?: missingField(reader, "rankDiff"),
                        rankChangeTendency = rankChangeTendency,
                        stats = stats ?: missingField(reader, "stats")
                    )
                }

                // Writes the Euro player entry key for key, including its nested stats through the
                // Euro Stat adapter.
                fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsRankingsQuery.Data.RyderCupTeamRankings.StatDetailsPlayerEuroRanking) {
                    writer.name("__typename")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("playerId")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
                    writer.name("playerName")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.playerName)
                    writer.name("country")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.country)
                    writer.name("countryFlag")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.countryFlag)
                    writer.name("rank")
                    com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.rank)
                    writer.name("rankDiff")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.rankDiff)
                    writer.name("rankChangeTendency")
                    StatRankMovement_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rankChangeTendency)
                    writer.name("stats")
                    Stat.obj().list().toJson(writer, customScalarAdapters, value.stats)
                }

                // Euro stat cell adapter with the same keys and requirements as the US Stat,
                // producing the Euro nested class.
                private object Stat: com.apollographql.apollo.api.Adapter<GetTeamsRankingsQuery.Data.RyderCupTeamRankings.StatDetailsPlayerEuroRanking.Stat>
                {
                    val RESPONSE_NAMES: List<String> = listOf("__typename","statName","statValue","color")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsRankingsQuery.Data.RyderCupTeamRankings.StatDetailsPlayerEuroRanking.Stat {
                        // Starts as null, so the key must appear in the stat object itself.
                        var __typename: String? = null
                        var statName: String? = null
                        var statValue: String? = null
                        var color: StatColor? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> statName = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> statValue = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> color = StatColor_ResponseAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // All four fields are required, as in the US Stat adapter.
                        return GetTeamsRankingsQuery.Data.RyderCupTeamRankings.StatDetailsPlayerEuroRanking.Stat(
                            __typename = __typename ?: missingField(reader, "__typename"),
                            statName = statName ?: missingField(reader, "statName"),
                            statValue = statValue ?: missingField(reader, "statValue"),
                            color = color ?: missingField(reader, "color")
                        )
                    }

                    /**
                     * Writes all four keys of a Euro stat cell in RESPONSE_NAMES order.
                     */
                    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsRankingsQuery.Data.RyderCupTeamRankings.StatDetailsPlayerEuroRanking.Stat) {
                        writer.name("__typename")
                        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("statName")
                        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.statName)
                        writer.name("statValue")
                        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.statValue)
                        writer.name("color")
                        StatColor_ResponseAdapter.toJson(writer, customScalarAdapters, value.color)
                    }
                }
            }

            /**
             * Fallback for US entries whose type name is neither InformationRow nor
             * StatDetailsPlayer; it keeps only __typename and drops every other field.
             */
            object OtherUsRanking
            {
                // Only __typename is listed, so no other key of such an entry is assigned to
                // anything.
                val RESPONSE_NAMES: List<String> = listOf("__typename")

                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTeamsRankingsQuery.Data.RyderCupTeamRankings.OtherUsRanking {
                    // Seeded from UsRanking, so the result always has a type name even if the loop
                    // assigns nothing.
                    var __typename: String? = typename
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return GetTeamsRankingsQuery.Data.RyderCupTeamRankings.OtherUsRanking(
                        __typename = __typename ?: missingField(reader, "__typename")
                    )
                }

                // Writing back emits only __typename, so fields the entry had in the incoming JSON
                // do not appear in the output.
                fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsRankingsQuery.Data.RyderCupTeamRankings.OtherUsRanking) {
                    writer.name("__typename")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                }
            }
            /**
             * Euro fallback with the same behaviour as OtherUsRanking.
             */
            object OtherEuroRanking
            {
                val RESPONSE_NAMES: List<String> = listOf("__typename")

                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTeamsRankingsQuery.Data.RyderCupTeamRankings.OtherEuroRanking {
                    // Seeded from EuroRanking, so the missingField check below passes even when
                    // the loop assigns nothing.
                    var __typename: String? = typename
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return GetTeamsRankingsQuery.Data.RyderCupTeamRankings.OtherEuroRanking(
                        __typename = __typename ?: missingField(reader, "__typename")
                    )
                }

                // Emits only __typename, as for the US fallback.
                fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsRankingsQuery.Data.RyderCupTeamRankings.OtherEuroRanking) {
                    writer.name("__typename")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                }
            }

            /**
             * Reads one US tooltip; reached only through usToolTips, whose list wrapper is
             * nullable but whose elements are not.
             */
            private object UsToolTip: com.apollographql.apollo.api.Adapter<GetTeamsRankingsQuery.Data.RyderCupTeamRankings.UsToolTip>
            {
                /**
                 * Indexes 0 to 4 match the branches; "header" at 2 and "logo" at 3 are required
                 * strings, while the names at 1 and 4 are read as nullable.
                 */
                val RESPONSE_NAMES: List<String> = listOf("__typename","id","header","logo", "detailCopy")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsRankingsQuery.Data.RyderCupTeamRankings.UsToolTip {
                    var __typename: String? = null
                    // Typed by the tooltip enum and left null when the key is absent.
                    var id: RYDER_CUP_RANKING_TOOLTIP? = null
                    var header: String? = null
                    var logo: String? = null
                    var detailCopy: String? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            // The enum adapter is wrapped in nullable(), so a JSON null here gives
                            // null rather than a failure.
                            1 -> id = RYDER_CUP_RANKING_TOOLTIP_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                            2 -> header = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> logo = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            // detailCopy uses NullableStringAdapter, so an absent key and a JSON
                            // null both produce null.
                            4 -> detailCopy = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Only __typename, header and logo are checked; id and detailCopy pass through
                    // as read.
                    return GetTeamsRankingsQuery.Data.RyderCupTeamRankings.UsToolTip(
                        __typename = __typename ?: missingField(reader, "__typename"),
                        id = id,
                        header = header ?: missingField(reader, "header"),
                        logo = logo ?: missingField(reader, "logo"),
                        detailCopy = detailCopy
                    )
                }

                /**
                 * Writes every key, including a null id or detailCopy as JSON null.
                 */
                override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsRankingsQuery.Data.RyderCupTeamRankings.UsToolTip) {
                    writer.name("__typename")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("id")
                    RYDER_CUP_RANKING_TOOLTIP_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
                    writer.name("header")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.header)
                    writer.name("logo")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.logo)
                    writer.name("detailCopy")
                    com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.detailCopy)
                }
            }

            /**
             * Euro tooltip adapter with the same keys and rules as UsToolTip, producing the Euro
             * model class.
             */
            private object EuroToolTip: com.apollographql.apollo.api.Adapter<GetTeamsRankingsQuery.Data.RyderCupTeamRankings.EuroToolTip>
            {
                val RESPONSE_NAMES: List<String> = listOf("__typename","id","header","logo", "detailCopy")

                /**
                 * Same key handling as UsToolTip; every field starts null and __typename must
                 * appear in the JSON.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsRankingsQuery.Data.RyderCupTeamRankings.EuroToolTip {
                    var __typename: String? = null
                    var id: RYDER_CUP_RANKING_TOOLTIP? = null
                    var header: String? = null
                    var logo: String? = null
                    var detailCopy: String? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> id = RYDER_CUP_RANKING_TOOLTIP_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                            2 -> header = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> logo = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                            4 -> detailCopy = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Only __typename, header and logo are required, matching the US tooltip.
                    return GetTeamsRankingsQuery.Data.RyderCupTeamRankings.EuroToolTip(
                        __typename = __typename ?: missingField(reader, "__typename"),
                        id = id,
                        header = header ?: missingField(reader, "header"),
                        logo = logo ?: missingField(reader, "logo"),
                        detailCopy = detailCopy
                    )
                }

                /**
                 * Writes every key of a Euro tooltip in RESPONSE_NAMES order, with nulls written
                 * as JSON null.
                 */
                override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsRankingsQuery.Data.RyderCupTeamRankings.EuroToolTip) {
                    writer.name("__typename")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("id")
                    RYDER_CUP_RANKING_TOOLTIP_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
                    writer.name("header")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.header)
                    writer.name("logo")
                    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.logo)
                    writer.name("detailCopy")
                    com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.detailCopy)
                }
            }
        }
    }
}
