/**
 * Stands in for Compose foundation's scroll modifier factory under its R8 name
 * androidx.compose.foundation.f_2: the factory that Modifier.composed runs for a scrolling
 * container of [state]. Hands on to the served Modifier.verticalScroll / horizontalScroll.
 */
package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class f_2(
    private val state: ScrollState,
    private val reverseScrolling: Boolean,
    private val flingBehavior: FlingBehavior?,
    private val isScrollable: Boolean,
    private val isVertical: Boolean,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        if (isVertical) {
            modifier.verticalScroll(state, isScrollable, flingBehavior, reverseScrolling)
        } else {
            modifier.horizontalScroll(state, isScrollable, flingBehavior, reverseScrolling)
        }
}
