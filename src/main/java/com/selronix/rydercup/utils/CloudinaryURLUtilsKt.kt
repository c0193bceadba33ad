/*
 * Rewrites a Cloudinary image URL to ask for a resized, re-encoded image by inserting a
 * transformation segment after its known base path; other URLs come back unchanged.
 */
package com.selronix.rydercup.utils

import android.util.Size
import androidx.compose.ui.layout.ContentScale

fun generateCloudinaryURL(
    imageUrl: String,
    size: Size? = null,
    format: String = "webp",
    quality: String = "auto",
    contentScale: ContentScale = ContentScale.Crop,
    density: Float = 1.0f,
): String
{
    val pathFormat = CloudinaryURLPathType.fromUrlString(imageUrl)
        ?: return imageUrl

    // The base was found ignoring case, but this check is case-sensitive, so a base in other
    // casing returns the input as is.
    if (imageUrl.contains(pathFormat.value))
    {
        val retrieveImage = imageUrl.substringAfter(pathFormat.value)
        val path = StringBuilder()

        // Transformation segment is inserted between the base path and the image path
        size?.let {
            path.append("f_${format},q_${quality}")

            val contentStrategy = when (contentScale)
            {
                ContentScale.Crop -> "c_fill"
                else -> "c_fit"
            }

            // Sizes are scaled by density: 100x50 at 2.0 with the defaults yields
            // "f_webp,q_auto,c_fill,w_200,h_100/".
            path.append(",$contentStrategy,w_${(it.width*density).toInt()},h_${(it.height*density).toInt()}/")
        }

        // Without a size nothing is inserted and the URL is rebuilt unchanged.
        return "${pathFormat.value}$path$retrieveImage"
    }

    return imageUrl
}
