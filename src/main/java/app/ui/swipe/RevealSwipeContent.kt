/*
 * Fills the available space with a centered box. Clicking anywhere in it calls onSwipe. No drag
 * handling is attached here.
 */
package app.ui.swipe

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun RevealSwipeTrack(
    onSwipe: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable { onSwipe() },
        contentAlignment = Alignment.Center,
        content = content
    )
}
