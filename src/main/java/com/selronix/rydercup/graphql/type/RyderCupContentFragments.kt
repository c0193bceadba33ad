/*
 * Declares the RyderCupContentFragments union descriptor, which lists the object types a value of
 * this union may resolve to. Each member is passed through its own companion type descriptor, so
 * every listed class has to expose one for this file to compile.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

/**
 * Wrapper type for Ryder Cup content fragments.
 */
class RyderCupContentFragments {
  companion object {
    /**
     * The union has 35 members. A fragment of this union that is not among them has no descriptor
     * here.
     */
    val type: UnionType = UnionType("RyderCupContentFragments",
      SecondaryHero.type,
      GenericContent.type,
      ImageBlock.type,
      HistoryInfo.type,
      HistoryScore.type,
      FutureVenuesTableFragment.type,
      FutureVenuesFragment.type,
      TicketSectionContainer.type,
      HeroCarousel.type,
      TeamRankings.type,
      RolexClock.type,
      JumpToSection.type,
      RyderCupLatestNewsSection.type,
      CourseInfo.type,
      HospitalityCard.type,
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
      ContentFragmentTabs.type,
      ContentStory.type,
      HomepageScoring.type,
      EventHub.type,
    )
  }
}
