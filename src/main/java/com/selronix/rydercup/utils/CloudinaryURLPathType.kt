/*
 * Names the known Cloudinary base URLs and finds which one an image URL contains.
 */
package com.selronix.rydercup.utils

enum class CloudinaryURLPathType(val value: String)
{
    RYDER_CUP_PROD("https://res.cloudinary.com/rydercup-prod/"),
    RYDER_CUP_DEV("https://res.cloudinary.com/rydercup-dev/"),
    RYDER_CUP_DEV_ICONS("https://res.cloudinary.com/rydercup-dev/rydercup/icons/"),
    RYDER_CUP_PROD_UPLOAD("https://res.cloudinary.com/rydercup-prod/image/upload/"),
    RYDER_CUP_PROD_FETCH("https://res.cloudinary.com/rydercup-prod/image/fetch/");

    companion object
    {
        // The most specific (longest) matching base path wins
        fun fromUrlString(urlString: String): CloudinaryURLPathType?
        {
            // Matching ignores case, and with no match the result is null. An upload URL contains
            // both the prod root and the upload path, so the upload entry is chosen.
            return entries
                .filter { urlString.contains(it.value, true) }
                .maxByOrNull { it.value.length }
        }
    }
}
