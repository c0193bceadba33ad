/*
 * Draws an 80dp header band with a remote image cropped across its width on a navy background, the
 * uppercased title and an optional partnership line centred over it, and an optional round back
 * button at the left. Coil's AsyncImage reports its load progress through callbacks into one
 * remembered state value. When that value is an error, a plain navy box is painted over the image.
 * Box children paint in the order they are declared, so later ones sit on top unless zIndex says
 * otherwise.
 */
package com.selronix.rydercup.ui.components.subhero

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import com.selronix.rydercup.R
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.ui.theme.white
import com.selronix.rydercup.utils.empty

@Composable
fun SubHero(
    title: String,
    imageUrl: String = String.empty,
    showPartnership: Boolean = false,
    onBackClick: () -> Unit={},
    showBackArrow: Boolean = false
) {

    // Starts as Empty and changes only through the AsyncImage callbacks below; being observable
    // state, each change recomposes the header so the error cover can appear.
    val state = remember { mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .height(80.dp),
            contentAlignment = Alignment.TopStart
            ) {
            if(showBackArrow) {
                // The arrow row is declared before the image, so zIndex(1f) is what keeps it above
                // the image and the error cover. A 24dp size with 24dp corner radius makes the
                // white background a circle, and clickable comes after background so the tap area
                // is that circle.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 24.dp)
                        .size(24.dp)
                        .zIndex(1f)
                        .background(white, shape = RoundedCornerShape(24.dp))
                        .clickable {
                            onBackClick()
                        },
                    horizontalArrangement = Arrangement.spacedBy(
                        space = 10.dp,
                        alignment = Alignment.Start
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The horizontal padding takes 17dp of the 24dp circle, leaving 7dp of width
                    // for the arrow icon.
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_left),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 7.5.dp, end = 9.5.dp)
                    )
                }
            }

                // ImageRequest.Builder needs a Context, which is read here during composition.
                val context = LocalContext.current
                // Each callback stores the latest painter state, so `state` moves through Loading
                // to Success or Error as the request runs.
                AsyncImage(
                    model = ImageRequest.Builder(context).data(imageUrl).build(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(core_navy),
                    onLoading = { loading -> state.value = loading },
                    onSuccess = { success -> state.value = success },
                    onError = { error -> state.value = error },
                    contentScale = ContentScale.Crop
                )
                // Cover the failed image with a plain navy header
                if (state.value is AsyncImagePainter.State.Error) {
                    // Declared after AsyncImage, so it paints over the failed image, while the
                    // title column declared after it still draws on top.
                    EmptySubHeader()
                }

            // Aligned to the centre of the 80dp box, so the title sits in the middle of the band
            // whatever the image shows.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title.uppercase(),
                    color = white,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 3.6.sp,
                    textAlign = TextAlign.Center,
                    style = RyderCupTheme.typography.headlineMedium
                )

                if (showPartnership) {
                    // Bottom alignment lines up the baseline of the small text with the logo's
                    // bottom edge, and the 3dp bottom padding on the logo lifts it slightly above
                    // that line.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Bottom,
                        ) {

                        Text(
                            text = "in partnership with",
                            color = white,
                            fontWeight = FontWeight.Normal,
                            style = RyderCupTheme.typography.bodySmall
                        )

                        Image(
                            painter = painterResource(id = R.drawable.rolex),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(bottom = 3.dp)
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun EmptySubHeader() {
    // Same 80dp height and navy colour as the band, so it fully hides the image area when loading
    // fails.
    Box(
        modifier = Modifier
            .height(80.dp)
            .fillMaxWidth()
            .background(color = core_navy),
        contentAlignment = Alignment.TopStart
    ) { }
}

@Composable
fun SubHeaderPreview() {
    // Uses a sample remote image with the partnership line on; the back arrow stays off through
    // its default.
    SubHero(
        title = "TEAM RANKINGS",
        imageUrl = "https://picsum.photos/200/300",
        showPartnership = true
    )
}
