/*
 * Builds the composable layer for swipe-to-reveal: a padded full-size box holding one colored
 * strip per enabled direction.
 */
package app.ui.swipe

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.background

/**
 * StartToEnd puts the start background and content at the start edge and EndToStart puts the end
 * pair at the end edge. Both strips are maxRevealDp wide, the same distance the anchors let
 * content travel, and a strip is left out when its direction is missing from the set.
 */
internal fun revealContentLambda(
    padding: Dp,
    state : RevealState,
    startBackground: Color,
    startContent: @Composable BoxScope.() -> Unit,
    endBackground: Color,
    endContent: @Composable BoxScope.() -> Unit
): @Composable BoxScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
    ) {
        // The two checks are independent, so with both directions enabled both strips are drawn.
        if (SwipeDirection.StartToEnd in state.directions) {
            Box(
                modifier = Modifier
                    .width(state.maxRevealDp)
                    .align(Alignment.CenterStart)
                    .fillMaxHeight()
                    .background(startBackground)
            ) {
                startContent()
            }
        }
        if (SwipeDirection.EndToStart in state.directions) {
            Box(
                modifier = Modifier
                    .width(state.maxRevealDp)
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight()
                    .background(endBackground)
            ) {
                endContent()
            }
        }
    }
}
