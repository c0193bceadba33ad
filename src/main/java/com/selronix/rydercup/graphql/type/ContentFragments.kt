/*
 * Defines the GraphQL union ContentFragments, whose member list names seventeen possible object
 * types.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class ContentFragments {
  companion object {
    /**
     * Each member is read from that class's companion type, so every listed class must declare one
     * for this to compile.
     */
    val type: UnionType = UnionType("ContentFragments",
        HomepageLead.type,
        HomepageProgramStanding.type,
        MediaGallery.type,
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
        HomepageNews.type,
        DropdownFragment.type,
        OddsToWinTracker.type,
        TGLBoxScoreFragment.type)
  }
}
