package com.selronix.rydercup.utils.compose

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.selronix.rydercup.ui.theme.black

/**
 * Lifts the content with a drop shadow of the given elevation; the content itself is not clipped.
 */
fun Modifier.elevationEffect(elevation: Dp, shape: Shape = RectangleShape): Modifier =
    this.shadow(elevation = elevation, shape = shape, clip = false)

/**
 * Draws a line of the given height along the top edge, behind the content.
 */
fun Modifier.topBorder(height: Dp, color: Color = black): Modifier =
    this.drawBehind {
        drawRect(color = color, topLeft = Offset.Zero, size = Size(size.width, height.toPx()))
    }

/**
 * True while the soft keyboard is shown. Read from the window insets on every layout pass, so it
 * also works when the window does not resize for the keyboard.
 */
@Composable
fun keyboardAsState(): State<Boolean> {
    val view = LocalView.current
    val isKeyboardOpen = remember { mutableStateOf(false) }
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            isKeyboardOpen.value =
                ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    return isKeyboardOpen
}
