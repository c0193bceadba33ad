/*
 * Declares a schema union VideoPillConfig whose members are four pill config object types, each
 * referenced by its shared descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class VideoPillConfig {
  companion object {
    val type: UnionType = UnionType("VideoPillConfig", VideoFilterPillConfig.type,
        FranchisePillConfig.type, TournamentsPillConfig.type, TopicStoriesPillConfig.type)
  }
}
