/*
 * Keeps the pager and TabsViewModel's selected tab in step through three effects: a one-time
 * scroll to the requested tab, a reaction to each new selection in the view state, and a report of
 * each page the pager lands on back to the view model. The tab bar reads its counters from the
 * view state and its colours from the basket-wishlist theme.
 */
package app.basket3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.c0_2
import androidx.lifecycle.viewmodel.compose.viewModel
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.sdk.util.SdkHelpers
import com.dorravex.android.R

/**
 * The basket sheet: a bar with the basket and wishlist tabs, each title followed by its counter
 * from TabsViewModel, over a pager whose pages are the basket and the wishlist screens. The sheet
 * opens on selectedTab; onCheckoutClick goes to the basket page (its fragment closes the sheet on
 * a basket event), dismiss to the wishlist page. hideTabBar true leaves the bar out.
 */
@Composable
internal fun BasketSheet(
    vennConfig: VennConfig,
    childFragmentManager: c0_2,
    buttonLinker: ButtonLinker,
    dismiss: () -> Unit,
    selectedTab: BasketTab,
    onCheckoutClick: () -> Unit,
    hideNavBar: Boolean,
    hideTabBar: Boolean?,
) {
    val viewModel: TabsViewModel = viewModel()
    val viewState = viewModel.viewState.collectAsState()
    // Pages run from 0 to the number of BasketTab values minus 1, which the pageIndex values 0 and
    // 1 cover.
    val pagerState = rememberPagerState { BasketTab.values().size }
    val theme = vennConfig.getTheme2().basketWishlistTheme

    // Keyed on Unit, this runs once per entry into composition, so later recompositions do not
    // pull the pager back to selectedTab.
    LaunchedEffect(Unit) {
        scrollToTab(pagerState, selectedTab) { page -> viewModel.selectTab(page) }
    }
    // Restarts whenever the selected tab in the view state changes; a null selection starts
    // nothing.
    LaunchedEffect(viewState.value.selectedTab) {
        if (viewState.value.selectedTab != null) collectTabSelection(pagerState, viewState)
    }
    // A swipe to page 1 reports 1 here, so a swipe and a tab click end in the same view-model
    // selection.
    LaunchedEffect(pagerState.currentPage) {
        viewModel.selectTab(pagerState.currentPage)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // Only an explicit true hides the bar; null shows it, as false does.
        if (hideTabBar != true) {
            // A theme title "Basket" with counter 3 gives "Basket 3"; the list's order is the page
            // order.
            val titles = listOf(
                (theme?.basketTabTitle ?: stringResource(R.string.basket_tab_title)) + " " + viewState.value.basketCounter,
                (theme?.wishlistTabTitle ?: stringResource(R.string.wishlist_tab_title)) + " " + viewState.value.wishlistCounter,
            )
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                backgroundColor = Color(SdkHelpers.parseColorOrDefault(android.graphics.Color.WHITE, theme?.backgroundColor?.color)),
            ) {
                titles.forEachIndexed { index, title ->
                    val label = if (pagerState.currentPage == index) theme?.selectedButton else theme?.unselectedButton
                    // A click only updates the view model; the pager follows through the selection
                    // effect above.
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { viewModel.selectTab(index) },
                        text = {
                            Text(
                                text = title.trim(),
                                color = Color(SdkHelpers.parseColorOrDefault(android.graphics.Color.BLACK, label?.textStyle?.textColor)),
                            )
                        }
                    )
                }
            }
        }
        // The weight gives the pager whatever height the tab bar leaves; only the basket page gets
        // onCheckoutClick, every other page gets dismiss.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            TabPageContent(
                page = page,
                onRequest = if (page == BasketTab.Basket.pageIndex) onCheckoutClick else dismiss,
                fragmentHost = childFragmentManager,
                vennConfig = vennConfig,
                hideNavBar = hideNavBar,
            )
        }
    }
}
