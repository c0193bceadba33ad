/*
 * Maps one content-type entry of the options fragment to a ContentType, passing its display value
 * first and its query value second.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.ContentOptionsFragment
import com.selronix.rydercup.model.ContentType

object ContentTypeMapper : BaseMapper<ContentType, ContentOptionsFragment.ContentType>() {

    override fun toDto(entity: ContentOptionsFragment.ContentType): ContentType =
        ContentType(entity.displayValue, entity.queryValue)
}
