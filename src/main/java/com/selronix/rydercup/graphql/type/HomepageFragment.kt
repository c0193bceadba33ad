/*
 * Describes the HomepageFragment union of six object types. Any homepage section resolves to one
 * of these six. HomepageNews and ThreeUpPhoto are shared with KopFragment.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class HomepageFragment {
  companion object {
    val type: UnionType = UnionType("HomepageFragment",
        HomepageLead.type,
        HomepageNews.type,
        HomepageProgramStanding.type,
        ThreeUpPhoto.type,
        MediaGallery.type,
        OddsToWinTracker.type
    )
  }
}
