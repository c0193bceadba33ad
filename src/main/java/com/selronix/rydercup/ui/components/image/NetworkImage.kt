/*
 * Shows a remote image in Compose. The given url, size, content scale and screen density go
 * through generateCloudinaryURL, and Coil loads the resulting address. Coil caches it in memory
 * and can decode SVG. A click handler can be attached with no ripple. A drawable resource can be
 * shown if loading fails.
 */
package com.selronix.rydercup.ui.components.image

import android.util.Size
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.selronix.rydercup.utils.generateCloudinaryURL

@Composable
fun NetworkImage(
    modifier: Modifier = Modifier,
    url: String,
    resId: Int? = null,
    onClick: (() -> Unit)? = null,
    scale: ContentScale = ContentScale.Fit,
    filter: ColorFilter? = null,
    size: Size? = null
) {
    // Density is the pixels-per-dp factor, for example 3.0 on a 3x screen, and is passed with size
    // and scale to build the URL.
    val density = LocalDensity.current.density
    val cloudinaryURL = generateCloudinaryURL(url, size, contentScale = scale, density = density)

    // A null onClick leaves the caller's modifier unchanged. Otherwise clickable is appended with
    // a remembered interaction source and a null indication.
    val clickableMod = onClick?.let {
        modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick // no indication (ripple)
        )
    } ?: modifier

    // The memory cache key is the built URL string itself, so calls producing the same URL share
    // one cached entry. A null resId gives no error or fallback painter.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(cloudinaryURL)
            .memoryCachePolicy(CachePolicy.ENABLED).memoryCacheKey(cloudinaryURL)
            .decoderFactory(SvgDecoder.Factory()).build(),
        contentDescription = null,
        modifier = clickableMod,
        error = resId?.let { painterResource(id = resId) },
        fallback = resId?.let { painterResource(id = resId) },
        onLoading = {
        },
        onSuccess = {
        },
        contentScale = scale,
        colorFilter = filter,
    )
}
