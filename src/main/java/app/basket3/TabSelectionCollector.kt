/*
 * Animates the pager to page 0 for the Basket tab and to page 1 for every other tab.
 */
package app.basket3

import androidx.compose.runtime.State
import androidx.compose.foundation.pager.PagerState

internal suspend fun collectTabSelection(pagerState: PagerState, vs: State<ViewState>) {
          val targetPage = if (vs.value.selectedTab == BasketTab.Basket) 0 else 1
          pagerState.animateScrollToPage(targetPage)
        }
