/*
 * Defines a GraphQL query that fetches one Ryder Cup video page by its brightcove ID, together
 * with the typed result it parses into. The query hands its fixed operation ID, name and text to
 * Apollo. It delegates variable writing to GetVideoByIdQuery_VariablesAdapter and response parsing
 * to GetVideoByIdQuery_ResponseAdapter. The parsed Data nests the page, its main video and its
 * up-next videos, each typed against shared fragment interfaces.
 */
package com.selronix.rydercup.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.selronix.rydercup.graphql.adapter.GetVideoByIdQuery_ResponseAdapter
import com.selronix.rydercup.graphql.adapter.GetVideoByIdQuery_VariablesAdapter
import com.selronix.rydercup.graphql.fragment.RCVideoPageFragment
import com.selronix.rydercup.graphql.fragment.VideoFragment
import com.selronix.rydercup.graphql.selections.GetVideoByIdQuerySelections
import com.selronix.rydercup.graphql.type.RyderCupTeamType

/**
 * brightcoveId is the only variable and fills the non-null ID! parameter $brightcoveId in
 * OPERATION_DOCUMENT.
 */
data class GetVideoByIdQuery(
  val brightcoveId: String
) : Query<GetVideoByIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes brightcoveId into the request's variables JSON through the generated variables adapter,
   * passing withDefaultValues on unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    GetVideoByIdQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the response adapter for the Data object, so Apollo can read the JSON into Data.
   */
  override fun adapter(): Adapter<Data> = GetVideoByIdQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema Query type, and its selections come from
   * GetVideoByIdQuerySelections.__root.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.selronix.rydercup.graphql.type.Query.type)
      .selections(GetVideoByIdQuerySelections.__root)
      .build()

  /**
   * ryderCupVideoById is nullable, so callers must handle a response where the page is absent.
   */
  data class Data(
    val ryderCupVideoById: RyderCupVideoById?
  ) : Query.Data {
    // Implements RCVideoPageFragment so code written against that fragment can use this result;
    // video and upNextVideos can each be null.
    data class RyderCupVideoById(
      val __typename: String,
      override val video: Video?,
      override val upNextVideos: List<UpNextVideo>?
    ) : RCVideoPageFragment {
      /**
       * Implements both VideoFragment and RCVideoPageFragment.Video. Its fields mirror the
       * VideoFragment selection: id, guid, title, categories, thumbnail, pubdate and so on.
       */
      data class Video(
        override val __typename: String,
        override val id: String,
        override val guid: String?,
        override val title: String,
        override val categories: List<Category>?,
        @Deprecated(message = "Use thumbnailAsset")
        override val thumbnail: String,
        override val pubdate: Any,
        override val startsAt: Any?,
        override val categoryDisplayName: String,
        override val duration: Int,
        override val publishDate: String?,
        override val poster: String,
        override val year: String?,
        override val tags: List<Tag>?,
        override val topics: List<Topic>?,
        override val team: RyderCupTeamType?,
        override val description: String?
      ) : VideoFragment, RCVideoPageFragment.Video {
        /**
         * Category, Tag and Topic are declared again under each parent, because each copy must
         * implement that parent's own nested fragment interface.
         */
        data class Category(
          override val id: Int,
          override val name: String
        ) : VideoFragment.Category, RCVideoPageFragment.Video.Category

        data class Tag(
          override val id: Int,
          override val name: String
        ) : VideoFragment.Tag, RCVideoPageFragment.Video.Tag

        data class Topic(
          override val value: String?,
          override val displayValue: String?
        ) : VideoFragment.Topic, RCVideoPageFragment.Video.Topic

        companion object {
          /**
           * Video implements VideoFragment, so this cast succeeds for any Video.
           */
          fun Video.videoFragment(): VideoFragment? = this as? VideoFragment
        }
      }

      /**
       * Has the same fields as Video, since upNextVideos selects the same VideoFragment, but it
       * implements the UpNextVideo side of RCVideoPageFragment.
       */
      data class UpNextVideo(
        override val __typename: String,
        override val id: String,
        override val guid: String?,
        override val title: String,
        override val categories: List<Category>?,
        @Deprecated(message = "Use thumbnailAsset")
        override val thumbnail: String,
        override val pubdate: Any,
        override val startsAt: Any?,
        override val categoryDisplayName: String,
        override val duration: Int,
        override val publishDate: String?,
        override val poster: String,
        override val year: String?,
        override val tags: List<Tag>?,
        override val topics: List<Topic>?,
        override val team: RyderCupTeamType?,
        override val description: String?
      ) : VideoFragment, RCVideoPageFragment.UpNextVideo {
        data class Category(
          override val id: Int,
          override val name: String
        ) : VideoFragment.Category, RCVideoPageFragment.UpNextVideo.Category

        data class Tag(
          override val id: Int,
          override val name: String
        ) : VideoFragment.Tag, RCVideoPageFragment.UpNextVideo.Tag

        data class Topic(
          override val value: String?,
          override val displayValue: String?
        ) : VideoFragment.Topic, RCVideoPageFragment.UpNextVideo.Topic

        companion object {
          /**
           * UpNextVideo implements VideoFragment, so this cast succeeds for any UpNextVideo.
           */
          fun UpNextVideo.videoFragment(): VideoFragment? = this as? VideoFragment
        }
      }

      companion object {
        /**
         * RyderCupVideoById implements RCVideoPageFragment, so this cast returns the receiver
         * itself.
         */
        fun RyderCupVideoById.rCVideoPageFragment(): RCVideoPageFragment? =
            this as? RCVideoPageFragment
      }
    }
  }

  companion object {
    /**
     * A fixed string returned by id() to identify this operation.
     */
    const val OPERATION_ID: String =
        "148511443b1178f6efa351a3f1d50a351251e294d52b483f461ac34a608ba3a5"

    /**
     * This getter rebuilds the string on each access. ${'$'} writes a literal dollar sign, so the
     * text keeps $brightcoveId instead of applying Kotlin interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GetVideoById(${'$'}brightcoveId: ID!) { ryderCupVideoById(brightcoveId: ${'$'}brightcoveId) { __typename ...RCVideoPageFragment } }  fragment VideoFragment on Video { id guid title categories { id name } thumbnail pubdate startsAt categoryDisplayName duration publishDate poster year tags { id name } topics { value displayValue } team description }  fragment RCVideoPageFragment on RCVideoPage { video { __typename ...VideoFragment } upNextVideos { __typename ...VideoFragment } }"

    /**
     * This name must match the GetVideoById operation in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "GetVideoById"
  }
}
