/*
 * Describes the GraphQL union OddsOptionV2 over seven object types; OddsMatchupOptionGroup is
 * listed even though it declares no BaseOddsOption interface.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class OddsOptionV2 {
  companion object {
    val type: UnionType = UnionType("OddsOptionV2", OddsCutsOption.type, OddsFinishesOption.type,
        OddsLeadersOption.type, OddsNationalityOption.type, OddsToWinV2.type,
        OddsGroupOptionV2.type, OddsMatchupOptionGroup.type)
  }
}
