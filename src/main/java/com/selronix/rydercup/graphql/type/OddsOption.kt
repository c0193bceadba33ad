/*
 * Describes the GraphQL union OddsOption, whose value may be any one of seven listed object types.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class OddsOption {
  companion object {
    val type: UnionType = UnionType("OddsOption", OddsToWin.type, OddsFinishes.type, OddsCutsPlayers.type, OddsLeadersPlayers.type, OddsNationality.type, OddsMatchups.type, OddsGroup.type)
  }
}
