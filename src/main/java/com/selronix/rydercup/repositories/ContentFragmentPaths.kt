/*
 * Constant content-fragment paths, each ending in a content.1.json resource, of the kind passed as
 * the path argument to RyderCupContentRepository.
 */
package com.selronix.rydercup.repositories

object ContentFragmentPaths {
    const val HOME_PATH = "/content/dam/ryder-cup/fragments/tours/ryder-cup/homepage/ryder-cup-app-homepage/jcr:content/data/master/content.1.json"
    const val HISTORY_PATH = "/content/dam/ryder-cup/fragments/pages/history/history-ryder-cup/jcr:content/data/master/content.1.json"
    const val RANKINGS_PATH = "content/dam/ryder-cup/fragments/pages/team-rankings/team-rankings/jcr:content/data/master/content.1.json"
}
