/*
 * Copies the display value and query value of a team option from the content options fragment into
 * a TeamOption model.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.ContentOptionsFragment
import com.selronix.rydercup.model.TeamOption

object TeamOptionMapper : BaseMapper<TeamOption, ContentOptionsFragment.TeamOption>() {
    override fun toDto(entity: ContentOptionsFragment.TeamOption) = TeamOption(
        displayValue = entity.displayValue,
        queryValue = entity.queryValue
    )
}
