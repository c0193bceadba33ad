/*
 * Defines a GraphQL query with no variables that fetches the list of Ryder Cup tournaments, each
 * with its scores, logos, winner and course. The Apollo runtime reads the operation id, name and
 * document text from the companion constants. It parses responses through the generated response
 * adapter and walks the selection tree from rootField. The parsed result is held in the nested
 * Data classes, which implement the fragment interfaces so callers can treat them as fragments.
 */
package com.selronix.rydercup.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.selronix.rydercup.graphql.adapter.GetRyderCupTournamentsQuery_ResponseAdapter
import com.selronix.rydercup.graphql.fragment.RyderCupCourseFragment
import com.selronix.rydercup.graphql.fragment.RyderCupTournamentsFragment
import com.selronix.rydercup.graphql.selections.GetRyderCupTournamentsQuerySelections

class GetRyderCupTournamentsQuery : Query<GetRyderCupTournamentsQuery.Data> {
  /**
   * Equality and hashing depend only on the class because the query carries no variables, so any
   * two instances are equal and share a hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Parsing is handed to the generated adapter for Data, and obj() adapts it to read and write a
   * JSON object.
   */
  override fun adapter(): Adapter<Data> = GetRyderCupTournamentsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, with the generated
   * selections nested under it.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = com.selronix.rydercup.graphql.type.Query.type
    ).selections(GetRyderCupTournamentsQuerySelections.__root).build()
  }

  // The query takes no variables, so nothing is written.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  data class Data(
    val ryderCupTournaments: List<RyderCupTournament>
  ) : Query.Data {
    data class RyderCupTournament(
      val __typename: String,
      override val year: Int,
      override val usScore: String,
      override val winner: String?,
      override val euroScore: String,
      override val usTeamLogo: String,
      override val euroTeamLogo: String,
      override val course: Course?
    ) : RyderCupTournamentsFragment {
      companion object {
        /**
         * The receiver already implements RyderCupTournamentsFragment, so this cast never yields
         * null.
         */
        fun RyderCupTournament.ryderCupTournamentsFragment(): RyderCupTournamentsFragment? =
            this as? RyderCupTournamentsFragment
      }

      /**
       * Course implements both the course fragment and the tournaments fragment's nested Course
       * type, so one object serves either view.
       */
      data class Course(
        override val __typename: String,
        override val courseCity: String?,
        override val courseName: String?,
        override val countryCode: String?,
        override val courseState: String?,
        override val courseCountry: String?
      ) : RyderCupCourseFragment, RyderCupTournamentsFragment.Course {
        companion object {
          fun Course.ryderCupCourseFragment(): RyderCupCourseFragment? = this as? RyderCupCourseFragment
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "c898f401aee3358251a8db4204c1d58697607454d6e6d01c49e628a9c4954183"

    const val OPERATION_NAME: String = "GetRyderCupTournaments"

    /**
     * The fragment definitions come after the operation text because the operation spreads
     * RyderCupTournamentsFragment, which in turn spreads RyderCupCourseFragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetRyderCupTournaments { ryderCupTournaments { __typename ...RyderCupTournamentsFragment } }  fragment RyderCupCourseFragment on RyderCupCourse { courseCity courseName countryCode courseState courseCountry }  fragment RyderCupTournamentsFragment on RyderCupTournamentOverview { year usScore winner euroScore usTeamLogo euroTeamLogo course { __typename ...RyderCupCourseFragment } }"
  }
}
