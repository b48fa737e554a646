/*
 * Builds TabBarViewModel directly from the store's config and basket, under a plain Application
 * without the app's graph. Each test sets cachedInfoConfig from the fetched remote config, with
 * overrides, before loading the tabs. The tests then check the tabs' types, titles and slot ids,
 * the tab opened first, and the basket badge.
 */
package app.ui9

import android.app.Application
import backend.TestStore
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.model.config.TabBarItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main shell's tab bar (TabBarViewModel): its tabs, in their slots, and the tab it opens on, from the remote config. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TabBarViewModelTest {

    @get:Rule val store = TestStore()
    /**
     * The five slot ids in order; the nth kept tab is expected to carry the nth id.
     */
    private val slots = listOf(R.id.navigationIcon1, R.id.navigationIcon2, R.id.navigationIcon3, R.id.navigationIcon4, R.id.navigationIcon5)

    /** The view model as SwitchingProvider's case 43 builds it, with its tabs loaded as MainActivity loads them. */
    private fun loadedTabBar(): TabBarViewModel = runBlocking {
        // apply makes the view model itself the result of runBlocking.
        TabBarViewModel(store.config, store.cartRepository).apply { collectTabBarState(store.context) }
    }

    @Test
    fun theRemoteConfigsTabsFillTheSlotsInOrderAndTheConfiguredTabOpensFirst() {
        // initialTabBarIndex is zero-based: 3 picks the fourth tab, Basket, in slot
        // navigationIcon4.
        store.config.cachedInfoConfig = store.fetchRemoteConfig().copy(initialTabBarIndex = 3)
        val tabBar = loadedTabBar()

        assertEquals(
            listOf(TabBarItemType.Home, TabBarItemType.Discover, TabBarItemType.Blog, TabBarItemType.Basket, TabBarItemType.Account),
            tabBar.tabBarItems.map { it.tabBarItemType },
        )
        assertEquals(listOf("Home", "Shop", "Journal", "Basket", "Account"), tabBar.tabBarItems.map { it.title })
        assertEquals(slots, tabBar.tabBarItems.map { it.navigationId })
        assertEquals(R.id.navigationIcon4, tabBar.getInitialTabBarId())
        assertEquals(TabBarItemType.Basket, tabBar.findItemById(R.id.navigationIcon4)?.tabBarItemType)
    }

    @Test
    fun anUnknownTabIsSkippedAndAMissingFirstTabFallsBackToHome() {
        val tabs = listOf(TabBarItem("radio", "Listen"), TabBarItem("blog", "Journal"), TabBarItem("home", "Home"))
        store.config.cachedInfoConfig = store.fetchRemoteConfig().copy(vennTabBarItems = tabs, initialTabBarIndex = 4)
        val tabBar = loadedTabBar()

        // "radio" is no known tab type and is dropped, so Journal and Home move up to the first
        // two slots.
        assertEquals(listOf(TabBarItemType.Blog, TabBarItemType.Home), tabBar.tabBarItems.map { it.tabBarItemType })
        assertEquals(slots.take(2), tabBar.tabBarItems.map { it.navigationId })
        // Index 4 is past the two kept tabs; the expected id is navigationIcon2, the slot Home
        // ended in.
        assertEquals(R.id.navigationIcon2, tabBar.getInitialTabBarId())
    }

    @Test
    fun anAddedProductCountsOnTheBadgeAndTheSelectedTabStays() {
        store.config.cachedInfoConfig = store.fetchRemoteConfig()
        val tabBar = loadedTabBar()

        // Adds product 102 in variation 1021, quantity 1.
        runBlocking { store.cartRepository.addToBasket(store.endpoint.fetchItem("102")!!, "1021", 1) }

        // The badge count updates asynchronously, so it is polled rather than read at once.
        waitFor { tabBar.basketCountState.value == 1 }
        // (selected tab, badge count)
        assertEquals(0 to 1, tabBar.selectedIndex.value to tabBar.basketCountState.value)
    }
}
