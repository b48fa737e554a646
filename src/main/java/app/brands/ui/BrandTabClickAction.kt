package app.brands.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A brand tab's click: scrolls [pagerState] to the tab's page [index] in [scope]. [kind] as the
 * call site built it.
 */
class BrandTabClickAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { pagerState.animateScrollToPage(index) }
    }
}
