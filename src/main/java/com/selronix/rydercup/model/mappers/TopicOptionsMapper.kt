/*
 * Copies a topic option's display value and value from the content options fragment into a
 * TopicOption model, unchanged.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.ContentOptionsFragment
import com.selronix.rydercup.model.TopicOption

object TopicOptionsMapper : BaseMapper<TopicOption, ContentOptionsFragment.TopicOption>() {
    override fun toDto(entity: ContentOptionsFragment.TopicOption) = TopicOption(
        displayValue = entity.displayValue,
        value = entity.value
    )
}
