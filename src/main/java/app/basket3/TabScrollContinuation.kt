/*
 * Jumps the pager to the selected tab's page without animation, then reports that page index to
 * the caller.
 */
package app.basket3

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToTab(
            pagerState: PagerState,
            selectedTab: BasketTab,
            onScrolled: (Int) -> Unit
          ) {
            val targetPage = selectedTab.pageIndex
            pagerState.scrollToPage(targetPage)
            onScrolled(targetPage)
          }
