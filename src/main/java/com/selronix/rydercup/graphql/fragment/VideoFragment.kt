/*
 * Holds video metadata from a GraphQL result, where the category, tag and topic lists may each be
 * null.
 */
package com.selronix.rydercup.graphql.fragment

import com.selronix.rydercup.graphql.type.RyderCupTeamType

interface VideoFragment {
  val categories: List<Category>?

  val categoryDisplayName: String

  val description: String?

  val duration: Int

  val guid: String?

  val id: String

  val poster: String

  /**
   * pubdate and startsAt are typed Any?, so callers must check the runtime type before using them.
   */
  val pubdate: Any?

  val publishDate: String?

  val startsAt: Any?

  val tags: List<Tag>?

  val team: RyderCupTeamType?

  @Deprecated(message = "Use thumbnailAsset")
  val thumbnail: String

  val title: String

  val topics: List<Topic>?

  val year: String?

  interface Category {
    val id: Int

    val name: String
  }

  interface Tag {
    val id: Int

    val name: String
  }

  interface Topic {
    val displayValue: String?

    val value: String?
  }
}
