/*
 * Fetches the latest news first and then the content options, one call after the other.
 */
package com.selronix.rydercup.ui.components.latestNews

suspend fun loadLatestNewsAndOptions(viewModel: LatestNewsViewModel) {
    viewModel.fetchLatestNews()
    viewModel.fetchContentOptions()
}
