/*
 * Shared base for ranking rows on both sides; its extension functions narrow a row by safe cast to
 * the information or player stat variants or their fragments, and return null when the row does
 * not match.
 */
package com.selronix.rydercup.graphql.fragment

interface RyderCupTeamRankingsRow {
  val __typename: String

  companion object {
    fun RyderCupTeamRankingsRow.ryderCupInformationRowFragment(): RyderCupInformationRowFragment?
        = this as? RyderCupInformationRowFragment

    fun RyderCupTeamRankingsRow.statDetailsPlayerFragment(): StatDetailsPlayerFragment? = this as?
        StatDetailsPlayerFragment

    fun RyderCupTeamRankingsRow.asInformationRow(): InformationRowRyderCupTeamRankingsRow? = this
        as? InformationRowRyderCupTeamRankingsRow

    fun RyderCupTeamRankingsRow.asStatDetailsPlayer(): StatDetailsPlayerRyderCupTeamRankingsRow?
        = this as? StatDetailsPlayerRyderCupTeamRankingsRow
  }
}
