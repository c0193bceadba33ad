/*
 * Maps a GraphQL tab fragment to a content tab, turning a null label or webview into an empty
 * string.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.TabFragment
import com.selronix.rydercup.model.RyderCupContentTab

object ContentTabMapper : BaseMapper<RyderCupContentTab, TabFragment>() {

    override fun toDto(entity: TabFragment): RyderCupContentTab =
        RyderCupContentTab(entity.path, entity.label ?: "", entity.webview ?: "")
}
