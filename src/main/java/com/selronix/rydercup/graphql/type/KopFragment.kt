/*
 * Describes the KopFragment union of eleven section types. Its members include ThreeUpPhoto and
 * HomepageNews, which the HomepageFragment union also lists.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class KopFragment {
  companion object {
    val type: UnionType = UnionType("KopFragment",
        KopHeader.type,
        KopSubheader.type,
        KopSignUp.type,
        KopUpcomingTournament.type,
        KopStandingsList.type,
        KopZigZag.type,
        ThreeUpStats.type,
        ThreeUpPhoto.type,
        TwoColumn.type,
        VideoHero.type,
        HomepageNews.type
    )
  }
}
