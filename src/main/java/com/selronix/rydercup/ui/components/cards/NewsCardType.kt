/*
 * Maps each of the four news card kinds to the drawable used as its logo.
 */
package com.selronix.rydercup.ui.components.cards

import androidx.annotation.DrawableRes
import com.selronix.rydercup.R

enum class NewsCardType(@DrawableRes val imageResId: Int) {
    ARTICLES(R.drawable.ic_news_logo),
    AUDIO(R.drawable.ic_audio_logo),
    VIDEO(R.drawable.ic_video_logo),
    GALLERY(R.drawable.ic_gallery_logo),
}
