package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.category.CategoryKey
import app.category.SearchQuery
import app.navigation2.NavRequest
import app.navigation2.NavigationTrigger
import app.ui.dispatch.CurrencyPickerDialogFragment
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.vlayout.GalleryFocusStyle
import productlist.ProductListFragmentOptions

/**
 * Opens the app's screens and outside intents from the single host activity. AppNavigator is the
 * implementation; screens hold it as this interface.
 */
interface Router {
    fun share(shareUrl: String)

    fun showSortSheet(categoryId: String?, query: String?)

    /** Relaunches the app through the launcher activity and ends this process. */
    fun restartApp()

    fun showVariationSelector(productId: String)

    fun navigateToDiscover()

    fun openWebView(url: String, title: String?)

    fun openFacebook(facebookUri: String, fallbackUri: String)

    fun sendEmail(mailtoUri: String)

    fun openWebPage(
        url: String,
        title: String? = null,
        showToolbar: Boolean = true,
        showCloseButton: Boolean = true,
    )

    fun openUrl(url: String)

    fun openDeepLink(deepLinkType: ContentType, extra: String)

    /** Pops the back stack, or finishes the activity when it is empty. */
    fun goBack()

    /** What [goBack] does, without the activity's back handling (MainActivity's handler calls it). */
    fun navigateBack()

    /** Replaces the container's fragment with [fragment]; the back-stack entry is named [tag]. */
    fun openFragment(fragment: Fragment, tag: String?)

    /** Pops every back-stack entry, back to the tab's root screen. */
    fun resetNavigation()

    fun openAccount()

    fun openAddresses()

    fun openAccountDetails()

    fun openAddressForm(addressKey: String?, edit: Boolean)

    fun openBooking(appointments: Boolean)

    fun openBasketWishlist(
        showWishlist: Boolean = false,
        hideNavBar: Boolean = false,
        forceHideTabBar: Boolean = false,
    )

    /** The basket tab of the basket and wishlist screen. */
    fun openBasket()

    /** The wishlist tab of the basket and wishlist screen. */
    fun openWishlist()

    fun openBlogCategory(tag: String, title: String?)

    fun openBlogPost(blogPostId: String)

    /** The store's content page [pageId] (a page link's payload), its modules drawn by PageFragment. */
    fun openPage(pageId: String)

    fun openGenericFragment()

    fun openFilter(categoryId: String?, query: String?)

    fun openInstagramPost(imageUrl: String)

    fun openLockout(lockoutMessage: String, lockoutButtonText: String, lockoutButtonLink: String)

    fun openLoyalty()

    fun navigateHomeThen(callback: () -> Unit)

    /** Opens MainActivity as the task's only activity and finishes this one. */
    fun navigateToMain()

    /**
     * Shows [message] in a dialog that can't be dismissed; its [cta] button opens [ctaLink]. The
     * launcher shows it when the installed version is below the config's minimum.
     */
    fun showMessage(message: String, cta: String, ctaLink: String)

    fun openMediaGallery(
        productId: String,
        imagePosition: Int?,
        list: GalleryMediaList?,
        style: GalleryFocusStyle?,
    )

    fun openOrder(orderId: String)

    fun openOtp(otpUserInfo: OtpUserInfo)

    fun openPdp(productId: String)

    /**
     * Opens the product page of [productId]. Product cells, order and basket rows bind it as a
     * one-argument click action, so [isPdp] (whether the click came from a product page, as in
     * [openQuickAdd]) keeps its default there.
     */
    fun goToProduct(productId: String, isPdp: Boolean = false)

    /** The product page of [productId]; [productHandle] lets the page load the product by handle. */
    fun openProduct(productId: String, productHandle: String? = null)

    fun openCategory(categoryId: String, title: String? = null)

    fun openNotificationSettings()

    fun openQuickAdd(productId: String, isPdp: Boolean)

    fun openRestockNotification(productId: String)

    fun openSearch(searchTerm: String, showSearchHeader: Boolean)

    fun openSettings()

    /** The product page, as the chat's product cells call it. */
    fun showProduct(productId: String, isPdp: Boolean) = goToProduct(productId, isPdp)

    /** The search bar's results list; [showSearchHeader] as in [openSearch]. */
    fun openSearchResults(searchTerm: String, showSearchHeader: Boolean) =
        openSearch(searchTerm, showSearchHeader)

    /** The sort sheet, as the product list's sort-filter button calls it. */
    fun openSortFilter(categoryId: String?, query: String?) = showSortSheet(categoryId, query)

    fun navigateToSort(categoryId: String) = showSortSheet(categoryId, null)

    fun navigateToFilter(categoryId: String) = openFilter(categoryId, null)

    /** The same as [openFragment], as the settings screen calls it. */
    fun navigateTo(fragment: Fragment, tag: String?) = openFragment(fragment, tag)

    /**
     * A configured link of the settings screen: [request] pairs how it opens with the link's type,
     * [url] is its address (empty when the link has none). An Embedded link opens in the app's web
     * page screen, with its close button when [showCloseButton]. [trigger] says what started it;
     * it doesn't change where the link opens.
     */
    fun navTo(
        request: Pair<NavRequest, String?>,
        url: String,
        showCloseButton: Boolean,
        trigger: NavigationTrigger,
    ) = when (request.first) {
        NavRequest.Embedded -> openWebPage(url, null, true, showCloseButton)
    }

    /**
     * The currency picker over [activity], as the settings screen's change-currency button calls
     * it: the shopper picks the country whose prices the store shows.
     */
    fun setInitialCountry(activity: FragmentActivity) =
        CurrencyPickerDialogFragment().show(activity.supportFragmentManager, null)

    /** The product's options to pick from, as the bookmark cells call it: the quick-add sheet. */
    fun openProductOptions(productId: String) = openQuickAdd(productId, false)

    /** The sort sheet for the list [options] show: their category or search term. */
    fun showSorting(options: ProductListFragmentOptions) = showSortSheet(
        (options.purpose as? CategoryKey)?.categoryId,
        (options.purpose as? SearchQuery)?.searchQuery,
    )

    /** The account screen's rows, as the account list calls them: each opens the screen it names. */
    fun presentAccount() = openAccountDetails()

    fun presentAddressBook() = openAddresses()

    fun presentWishlist() = openWishlist()

    /** Currency, country and language are all chosen on the settings screen. */
    fun presentCurrencySelector() = openSettings()

    fun presentCountrySelector() = openSettings()

    fun presentLanguageSelector() = openSettings()

    /** The filter screen for the list [options] show: their category or search term. */
    fun showFilters(options: ProductListFragmentOptions) = openFilter(
        (options.purpose as? CategoryKey)?.categoryId,
        (options.purpose as? SearchQuery)?.searchQuery,
    )
}

/**
 * [Router.openBasketWishlist] as the toolbar buttons call it: each set bit of [mask] (1, 2, 4 for
 * the three flags in order) takes that flag's default, false.
 */
fun openBasket(router: Router, showWishlist: Boolean, hideNavBar: Boolean, mask: Int) {
    router.openBasketWishlist(
        showWishlist = showWishlist && mask and 1 == 0,
        hideNavBar = hideNavBar && mask and 2 == 0,
        forceHideTabBar = false,
    )
}

/** Opens the product page of [productId]. */
fun openProduct(router: Router, productId: String) {
    router.openPdp(productId)
}

/** Opens [link], a web address or an app link, through [Router.openUrl]. */
fun openLink(router: Router, link: String) {
    router.openUrl(link)
}
