package taps

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Runs [action] when the element is tapped (a blog category cell of AppUtils.showCategoryGrid
 * opens its category this way), without a ripple or click semantics.
 */
fun Modifier.onTap(action: () -> Unit): Modifier =
    pointerInput(action) { detectTapGestures(onTap = { action() }) }
