package app.core5

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.basket3.BasketTab
import app.basket3.WishlistFragment
import app.blog2.BlogCategoryFragment
import app.brands.BrandsFragment
import app.gallery.SubscriptionManagementFragment
import app.home.HomeFragment
import app.login.AuthDestination
import app.login.LoginPreference
import app.login.NotificationsFragment
import app.loyalty.LoyaltyFragment
import app.navigation.FragmentStyle
import app.plp.search.ShopFragment
import app.onboarding.StartScreenFragment
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.repository.AppPrefs
import app.settings.ClickSource
import app.ui9.CalendarFragment
import app.ui9.ConciergeFragment
import app.ui9.OnboardingNavigator
import app.ui9.StreamingFragment
import app.ui9.TabBarItemType
import app.ui9.TabBarViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.core.os.bundleOf
import app.page.PageFragment
import com.dorravex.android.R
import com.dorravex.model.config.OnBoardNavigation
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import mainscreen.NavigationEvent

/**
 * MainActivity's own flow: the tab screens, the onboarding steps, login, account and the
 * notification permission screen, all in R.id.fragment_container.
 */
class MainFlow(
    val activity: FragmentActivity,
    private val vennConfig: VennConfig,
    private val navigationHelper: AnalyticsTracker,
    private val onboardingNavigator: OnboardingNavigator,
    private val vennSharedPreferences: VennSharedPreferences,
) {
    // The container is in MainActivity's Compose content, which is there only once the window is attached: a screen
    // added from onCreate (the first tab, an onboarding step) would otherwise be added at onStart with no container.
    fun showFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean) {
        activity.window.decorView.post { navigationHelper.show(fragment, tag, addToBackStack) }
    }

    fun openAccount(source: ClickSource, addToBackStack: Boolean) {
        navigationHelper.openAccount(source, addToBackStack)
    }

    fun openLogin(source: ClickSource, destination: AuthDestination = AuthDestination.AppLogin) {
        navigationHelper.openLogin(source, destination)
    }

    /** The login screen opened in [preference]'s mode (login or sign-up). */
    fun showLogin(source: ClickSource, destination: AuthDestination, preference: LoginPreference) {
        navigationHelper.openLogin(source, destination, preference)
    }

    fun openNotificationPermission() {
        showFragment(NotificationsFragment(), "notifications", false)
    }

    /**
     * NEXT opens the first onboarding step still to do and removes it from the navigator's
     * steps; with none left, or at HOME, the back stack is cleared to the home screen.
     */
    fun navigateOnboarding(event: NavigationEvent) {
        if (event == NavigationEvent.HOME) {
            showTabRoot(HomeFragment(), "home")
            return
        }
        val steps = onboardingNavigator.steps
        val step = steps.firstOrNull()
        onboardingNavigator.steps = steps.drop(1)
        when (step) {
            OnBoardNavigation.NOTIFICATIONS -> openNotificationPermission()
            OnBoardNavigation.START -> showFragment(StartScreenFragment(), "StartFragment", false)
            else -> showTabRoot(HomeFragment(), "home")
        }
    }

    /**
     * Each tab starts from its root screen, so the back stack is cleared first. [itemId] is the
     * menu slot id that TabBarViewModel gave the tab; its configured type picks the screen. Returns
     * whether the item is a tab this flow opens, which the bottom bar takes as selecting it.
     */
    fun onTabSelected(itemId: Int): Boolean {
        val item = ViewModelProvider(activity)[TabBarViewModel::class.java].findItemById(itemId) ?: return false
        when (item.tabBarItemType) {
            TabBarItemType.Home -> showTabRoot(HomeFragment(), "home")
            TabBarItemType.Bookmarks -> showTabRoot(
                WishlistFragment().apply {
                    arguments = bundleOf("selectedTab" to BasketTab.Wishlist, "HIDE_NAV_BAR" to true)
                },
                "BasketWishlistFragment",
            )
            TabBarItemType.Basket -> showTabRoot(
                WishlistFragment().apply {
                    arguments = bundleOf("selectedTab" to BasketTab.Basket, "HIDE_NAV_BAR" to true)
                },
                "BasketWishlistFragment",
            )
            TabBarItemType.Account -> {
                clearBackStack()
                openAccount(ClickSource.WithBasket, false)
            }
            // A visitor meets the login screen first where the loyalty theme asks for it; signed in, it opens the dashboard.
            TabBarItemType.Loyalty -> if (loyaltyNeedsLogin()) openLogin(ClickSource.WithoutBasket, AuthDestination.LoyaltyLogin) else showTabRoot(
                LoyaltyFragment().apply { arguments = bundleOf("should_hide_back_button" to true) },
                "loyalty_fragment",
            )
            TabBarItemType.Calendar -> showTabRoot(CalendarFragment(), "Calendar")
            TabBarItemType.Concierge -> showTabRoot(ConciergeFragment(), "Concierge")
            TabBarItemType.Subscriptions -> showTabRoot(SubscriptionManagementFragment(), "SubscriptionManagement")
            // The shop screen nests its category screens in the container it is told about and
            // starts on its first tab, as a nested shop screen does.
            TabBarItemType.Discover -> showTabRoot(
                ShopFragment().apply { arguments = bundleOf("BUNDLE_CONTAINER_ID" to R.id.fragment_container, "BUNDLE_SELECTED_TAB_INDEX" to 0) },
                "ShopFragmentContainer",
            )
            TabBarItemType.Blog -> showTabRoot(
                BlogCategoryFragment().apply {
                    arguments = bundleOf(
                        "BLOG_CATEGORY_TAG" to BlogCategoryFragment.ALL_CATEGORIES_TAG,
                        "BLOG_CATEGORY_TITLE" to item.title,
                    )
                },
                "BlogCategoryFragment",
            )
            TabBarItemType.Brands -> showTabRoot(
                BrandsFragment().apply {
                    val style = if (vennConfig.theme().brandsTheme?.showSearchbar == true) FragmentStyle.SearchBar else FragmentStyle.UppercaseTitle
                    arguments = bundleOf("BUNDLE_FRAGMENT_STYLE" to style.name, "BUNDLE_FRAGMENT_TITLE" to item.title)
                },
                "BrandsFragment",
            )
            TabBarItemType.Podcast -> showTabRoot(StreamingFragment(), "Streaming")
            // The store's page that the tab's payload names, as the first commit's tab adapter opens it.
            TabBarItemType.Page -> showTabRoot(PageFragment().apply { arguments = bundleOf("payload" to item.payload) }, "backstackRootTag")
            else -> return false
        }
        return true
    }

    /**
     * Whether the loyalty tab asks for the login screen: no customer is stored and the loyalty theme
     * sets useLoginWhenLoggedOut (as the tab bar's own loyalty item checks it).
     */
    private fun loyaltyNeedsLogin(): Boolean {
        val theme = VennStyles.getTheme(vennConfig.theme().loyaltyTheme, vennConfig.config(), ScreenConfigurations.LoyaltyTheme).theme
        return (vennSharedPreferences as AppPrefs).getCustomer() == null && theme?.useLoginWhenLoggedOut == true
    }

    /** Back to the screen a tab opened as its root (tagged "backstackRootTag"), at once when [immediate]. */
    fun showBackstackRootFragment(immediate: Boolean) {
        val manager = activity.supportFragmentManager
        if (immediate) manager.popBackStackImmediate("backstackRootTag", 0) else manager.popBackStack("backstackRootTag", 0)
    }

    private fun showTabRoot(fragment: Fragment, tag: String) {
        clearBackStack()
        showFragment(fragment, tag, false)
    }

    private fun clearBackStack() {
        activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
