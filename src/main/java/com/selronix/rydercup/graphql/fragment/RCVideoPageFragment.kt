/*
 * Describes a video page: an optional main video and an optional list of videos to play next. Both
 * nested types restate every VideoFragment field with the same types and add a __typename, so
 * either can be handled as a VideoFragment. Each also nests its own Category, Tag and Topic
 * interfaces that extend VideoFragment's, which keeps the list element types narrowed. A companion
 * extension on each returns the object as a VideoFragment through a safe cast.
 */
package com.selronix.rydercup.graphql.fragment

import com.selronix.rydercup.graphql.type.RyderCupTeamType

interface RCVideoPageFragment {
  /**
   * Null means no list came back, which is a different state from an empty list. The elements
   * themselves are non-null.
   */
  val upNextVideos: List<UpNextVideo>?

  val video: Video?

  interface UpNextVideo : VideoFragment {
    override val categories: List<Category>?

    override val categoryDisplayName: String

    override val description: String?

    override val duration: Int

    override val guid: String?

    override val id: String

    override val poster: String

    // Typed as Any, so callers must check the runtime type before using it. pubdate is non-null,
    // while startsAt may be null.
    override val pubdate: Any

    override val publishDate: String?

    override val startsAt: Any?

    override val tags: List<Tag>?

    override val team: RyderCupTeamType?

    @Deprecated(message = "Use thumbnailAsset")
    override val thumbnail: String

    override val title: String

    override val topics: List<Topic>?

    override val year: String?

    val __typename: String

    interface Category : VideoFragment.Category {
      override val id: Int

      override val name: String
    }

    interface Tag : VideoFragment.Tag {
      override val id: Int

      override val name: String
    }

    interface Topic : VideoFragment.Topic {
      override val displayValue: String?

      override val value: String?
    }

    companion object {
      /**
       * Returns this object or null. Because UpNextVideo already extends VideoFragment, the cast
       * succeeds for any receiver.
       */
      fun UpNextVideo.videoFragment(): VideoFragment? = this as? VideoFragment
    }
  }

  interface Video : VideoFragment {
    override val categories: List<Category>?

    override val categoryDisplayName: String

    override val description: String?

    override val duration: Int

    override val guid: String?

    override val id: String

    override val poster: String

    override val pubdate: Any

    override val publishDate: String?

    override val startsAt: Any?

    override val tags: List<Tag>?

    override val team: RyderCupTeamType?

    @Deprecated(message = "Use thumbnailAsset")
    override val thumbnail: String

    override val title: String

    override val topics: List<Topic>?

    override val year: String?

    val __typename: String

    interface Category : VideoFragment.Category {
      override val id: Int

      override val name: String
    }

    interface Tag : VideoFragment.Tag {
      override val id: Int

      override val name: String
    }

    interface Topic : VideoFragment.Topic {
      override val displayValue: String?

      override val value: String?
    }

    companion object {
      /**
       * Same safe cast as on UpNextVideo; it cannot fail for a Video receiver.
       */
      fun Video.videoFragment(): VideoFragment? = this as? VideoFragment
    }
  }
}
