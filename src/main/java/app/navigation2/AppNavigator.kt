/*
 * Turns each navigation request into one of three actions on the host activity: a fragment
 * transaction in R.id.fragment_container, a dialog or bottom-sheet fragment shown by tag, or an
 * Intent that starts another activity or app. All fragment work goes through the activity's
 * supportFragmentManager, so every method shares one back stack. replaceFragment and openFragment
 * swap the container's content. addFragment and openCategory stack a new fragment over the current
 * one. navigateBack and resetNavigation pop that stack. Several methods choose between screen
 * variants by casting vennConfig to InfoConfigRepository and reading its infoConfig. The goTo*
 * helpers and the Router extensions at the end only forward to these methods.
 */
package app.navigation2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import account.address.AddressListFragment
import account3.AccountDetailsHostFragment
import app.account.AccountFragmentFactory
import addressedit.AddressEditFragment
import addresses.AddressesFragment
import app.analytics.AnalyticsRepository
import app.currency.CurrencyHandler
import app.login.AuthDestination
import app.login.LoginPreference
import app.basket3.BasketBottomSheetFragment
import app.basket3.BasketTab
import app.basket3.WishlistFragment
import app.blog2.BlogCategoryFragment
import app.brands.BrandsFragment
import app.category.CategoryKey
import app.category.ListSource
import app.category.SearchQuery
import app.prefs.PriceFormatter
import app.prefs.VennConfig
import app.config2.InfoConfigRepository
import app.dispatch3.OrderFragment
import app.filter4.FilterFragment
import app.filter4.SearchDialogFragment
import app.gallery.CategoryFragment
import app.gallery.GalleryFragment
import app.instagram.InstagramPostFragment
import app.login3.OtpFragment
import app.loyalty.LoyaltyFragment
import app.navigation.BaseFragment
import app.navigation.ContentType
import app.navigation.FragmentStyle
import app.navigation.Router
import app.page.PageFragment
import app.plp.search.ShopFragment
import app.product3.StoryFragment
import support.ContactFragment
import app.product.state.ProductFragment
import app.productdetail.ProductDetailFragment
import app.restock.RestockNotifyFragment
import app.settings.ClickSource
import app.settings.SettingsFragment as LegacySettingsFragment
import app.settings.ui.SettingsType
import app.settings.ui.SettingsFragment
import app.storelocations.StoreLocationsFragment
import app.core5.AnalyticsTracker
import app.ui.FilterSheetFragment
import app.ui3.BlogPostFragment
import app.ui9.BookingFragment
import app.webview.WebViewFragment
import com.dorravex.android.R
import com.dorravex.android.ui.LockoutActivity
import com.dorravex.android.ui.MainActivity
import com.dorravex.android.ui.SplashActivity
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.ScreenType
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.vlayout.GalleryFocusStyle
import productlist.ProductListFragment
import productlist.ProductListFragmentOptions
import timber.log.Timber

/**
 * Every method that reads configuration casts vennConfig to InfoConfigRepository, so any other
 * VennConfig implementation makes those calls throw ClassCastException. The navigation tracker
 * receives the login requests from goToLogin and goToRegister.
 */
class AppNavigator(
    val activity: FragmentActivity,
    val vennConfig: VennConfig,
    val analyticsRepository: AnalyticsRepository,
    val navigation: AnalyticsTracker,
) : Router {

    override fun share(shareUrl: String) {
        // A plain-text ACTION_SEND carries the URL as its text, so any app that accepts shared
        // text can receive it.
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareUrl)
            type = "text/plain"
        }
        // Wrapping the intent in a chooser with a null title makes the system ask every time
        // instead of reusing a default target app.
        val shareIntent = Intent.createChooser(sendIntent, null)
        activity.startActivity(shareIntent)
    }

    override fun showSortSheet(categoryId: String?, query: String?) {
        val fragment = FilterSheetFragment()
        // bundleOf keeps null values, so a missing category id or query arrives as a null entry
        // under its key rather than an absent key.
        fragment.arguments = bundleOf(
            "CATEGORY_ID" to categoryId,
            "QUERY" to query
        )
        // show() adds the sheet as a dialog under the tag "sort_fragment"; it is not placed in the
        // container and adds no back-stack entry.
        fragment.show(activity.supportFragmentManager, "sort_fragment")
    }

    override fun restartApp() {
        val context = activity
        val mStartActivity = Intent(context, SplashActivity::class.java)
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Relaunch through the splash screen, then kill this process
        context.startActivity(mStartActivity)
        context.finish()
        Runtime.getRuntime().exit(0)
    }

    override fun showVariationSelector(productId: String) {
        // The variation selector is also the fallback of openQuickAdd when quickAddV2 is off.
        val fragment = ProductDetailFragment()
        fragment.arguments = bundleOf(
            "PRODUCT_ID" to productId
        )
        fragment.show(activity.supportFragmentManager, "variation_selector")
    }

    override fun navigateToDiscover() {
        // Only MainActivity owns the tab and navigation bars, so any other host just logs a
        // warning and nothing changes.
        when (val ctx = activity) {
            is MainActivity -> {
                // Both bars are un-hidden first, so a screen that had hidden them does not leave
                // Discover without them.
                ctx.tabBarHidden = false
                ctx.navBarHidden = false

                val initialTabBarIndex = (ctx.vennConfig as InfoConfigRepository)
                    .infoConfig
                    .initialTabBarIndex

                // A null initialTabBarIndex leaves the current tab selected; otherwise the index
                // is converted with toInt() and selected.
                initialTabBarIndex?.let { index ->
                    ctx.selectTab(index.toInt())
                }
            }

            else -> {
                Timber.w("Attempted to navigate to Discover from outside MainActivity")
            }
        }
    }

    override fun openWebView(url: String, title: String?) {
        // The tag "WebViewFragment" names the back-stack entry, so back returns to the screen that
        // was replaced.
        replaceFragment(
            this,
            WebViewFragment.newInstance(url, false, title, true, false), "WebViewFragment",
        )
    }

    override fun openFacebook(facebookUri: String, fallbackUri: String) {
        val context = activity
        try {
            val facebookIntent = Intent(Intent.ACTION_VIEW, Uri.parse(facebookUri))
            // setPackage limits the intent to the Facebook app; when that app is absent,
            // startActivity throws ActivityNotFoundException and the catch opens the fallback web
            // address instead.
            facebookIntent.setPackage("com.facebook.katana")
            context.startActivity(facebookIntent)
        } catch (e: ActivityNotFoundException) {
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUri))
            context.startActivity(webIntent)
        }
    }

    override fun sendEmail(mailtoUri: String) {
        // ACTION_SENDTO with a mailto: URI matches only apps that handle that scheme, so the
        // chooser offers mail apps rather than every share target.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(mailtoUri)
        }

        activity.startActivity(intent)
    }

    override fun openWebPage(
        url: String,
        title: String?,
        showToolbar: Boolean,
        showCloseButton: Boolean,
    ) {
        // Named arguments pass the caller's toolbar and close-button choices straight to the web
        // view.
        replaceFragment(
            this,
            WebViewFragment.newInstance(
                url = url,
                showToolbar = showToolbar,
                title = title,
                showCloseButton = showCloseButton,
            ),
            "WebViewFragment",
        )
    }

    override fun openUrl(url: String) {
        // ACTION_VIEW lets the system pick a handler by the URL's scheme. showMessage and
        // goToVideo both rely on it.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        activity.startActivity(intent)
    }

    /**
     * Adds the fragment over the current one instead of replacing it, so the screen beneath keeps
     * its view and state until the new entry is popped.
     */
    fun addFragment(fragment: Fragment, tag: String?) {
        Timber.e("FRAGMENT TRACK SHOWING TO ${fragment.javaClass.canonicalName}")
        val containerId = R.id.fragment_container
        val fm = activity.supportFragmentManager
        fm.commit {
            // The same slide animations run for enter and exit and for their pop counterparts.
            setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out)
            // The fragment is added with a null fragment tag; the tag parameter only names the
            // back-stack entry.
            add(containerId, fragment, null)
            addToBackStack(tag)
        }
    }

    override fun openDeepLink(deepLinkType: ContentType, extra: String) {
        Timber.e("FRAGMENT TRACK DEEP LINK TYPE ${deepLinkType.key} EXTRA $extra")
        val context = activity
        // CLEAR_TASK with NEW_TASK starts MainActivity as the only activity of a fresh task. The
        // deep-link type and its extra ride along as extras for it to handle.
        val intent = Intent(context, MainActivity::class.java).apply {
            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            this.putExtra("DEEP_LINK_TYPE", deepLinkType)
            this.putExtra("DEEP_LINK_EXTRA", extra)
        }
        context.startActivity(intent)
        // finish() also ends this instance, so nothing from before the deep link stays.
        context.finish()
    }

    override fun goBack() {
        // Dispatches the system back action, so back callbacks registered by fragments run first.
        // navigateBack, by contrast, pops the stack directly.
        activity.onBackPressed()
    }

    override fun navigateBack() {
        val fragments = activity.supportFragmentManager
        // Pops the top entry. With nothing left to pop, it finishes the activity instead of
        // leaving an empty container. The pop runs asynchronously.
        if (fragments.backStackEntryCount > 0) fragments.popBackStack() else activity.finish()
    }

    override fun openFragment(fragment: Fragment, tag: String?) {
        Timber.e("FRAGMENT TRACK GOING TO ${fragment.javaClass.canonicalName}")
        // Unlike replaceFragment, this accepts any Fragment, not only a BaseFragment, and it is
        // the Router entry point that the extension functions below use.
        activity.supportFragmentManager.commit {
            setCustomAnimations(
                android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out,
            )
            // replace removes whatever the container holds, and the back-stack entry named tag
            // restores it on back.
            replace(R.id.fragment_container, fragment, null)
            addToBackStack(tag)
        }
    }

    override fun resetNavigation() {
        val fm = activity.supportFragmentManager
        // With an empty back stack, there is nothing to pop and the call does nothing.
        if (fm.backStackEntryCount > 0) {
            // Inclusive pop of the first entry empties the whole back stack.
            fm.popBackStack(fm.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Basket and wishlist share one screen; the first flag picks the tab. Here neither the
     * navigation bar nor the tab bar is forced hidden.
     */
    override fun openBasket() = openBasketWishlist(false, false, false)

    override fun openWishlist() = openBasketWishlist(true, false, false)

    override fun openAccount() {
        // The account screen is told it was opened from ClickSource.BackButton; goToAccount is the
        // form that lets callers pass their own source.
        replaceFragment(
            this,
            AccountFragmentFactory.newInstance(ClickSource.BackButton),
            "AccountFragmentContainer",
        )
    }

    override fun openAddresses() {
        // The list-style screen is used only when the Addresses entry maps to VennStyles.Einstein;
        // a missing entry gives null, which selects AddressesFragment.
        val useNativeAddresses = (vennConfig as InfoConfigRepository).infoConfig
            .screenConfigurations.get(ScreenConfigurations.Addresses) == VennStyles.Einstein

        val fragment = if (useNativeAddresses) {
            AddressListFragment()
        } else {
            AddressesFragment()
        }

        replaceFragment(this, fragment, "addresses")
    }

    override fun openAccountDetails() {
        // The reverse slide animations for exit and pop-enter make back slide the opposite way.
        // The fragment tag lets findFragmentByTag locate the host, while the back-stack entry
        // stays unnamed.
        val fm = activity.supportFragmentManager
        fm.commit {
            val enter = R.anim.slide_in
            val exit = R.anim.slide_out_reverse
            val popEnter = R.anim.slide_in_reverse
            val popExit = R.anim.slide_out
            setCustomAnimations(enter, exit, popEnter, popExit)
            replace(R.id.fragment_container, AccountDetailsHostFragment(), "AccountDetailsFragmentContainer")
            addToBackStack(null)
        }
    }

    override fun openAddressForm(addressKey: String?, edit: Boolean) {
        // A null addressKey is stored as a null entry, and edit travels separately under
        // "edit_key".
        val addressEditFragment = AddressEditFragment().apply {
            arguments = bundleOf(
                "edit_key" to edit,
                "address_key" to addressKey,
            )
        }
        replaceFragment(this, addressEditFragment, "add_or_edit_screen")
    }

    override fun openBooking(appointments: Boolean) {
        val fragment = BookingFragment().apply {
            arguments = bundleOf("APPOINTMENTS" to appointments)
        }

        replaceFragment(this, fragment, "booking")
    }

    override fun openBasketWishlist(showWishlist: Boolean, hideNavBar: Boolean, forceHideTabBar: Boolean) {
        val config = (vennConfig as InfoConfigRepository).infoConfig
        // A null screenType map, or no "basketWishlist" entry, counts as not modal, so the
        // full-screen path runs.
        val isModal = config.screenType?.get("basketWishlist") == ScreenType.Modal

        if (isModal) {
            val selectedTab = if (showWishlist) {
                BasketTab.Wishlist
            } else {
                BasketTab.Basket
            }
            // The bottom sheet shows its top tabs only when the config joins basket and wishlist
            // into tabs; forceHideTabBar plays no part here.
            val hideTabBar = !config.tabbedBasketAndWishlist
            // The sheet is shown as a dialog, so it adds no back-stack entry and leaves the
            // container untouched.
            BasketBottomSheetFragment().apply {
                arguments = bundleOf(
                    "selectedTab" to selectedTab,
                    "HIDE_NAV_BAR" to hideNavBar,
                    "HIDE_TAB_BAR" to hideTabBar,
                )
            }.show(activity.supportFragmentManager, "BasketWishlistFragment")
        } else {
            val selectedTab = if (showWishlist) {
                BasketTab.Wishlist
            } else {
                BasketTab.Basket
            }
            // forceHideTabBar wins over config. For example, with tabbedBasketAndWishlist true,
            // forceHideTabBar false gives HIDE_TAB_BAR false, while forceHideTabBar true gives
            // true.
            val hideTopTabBar = if (forceHideTabBar) {
                true
            } else {
                !config.tabbedBasketAndWishlist
            }
            val fragment = WishlistFragment().apply {
                arguments = bundleOf(
                    "selectedTab" to selectedTab,
                    "HIDE_NAV_BAR" to hideNavBar,
                    "HIDE_TAB_BAR" to hideTopTabBar,
                )
            }
            // The full-screen form replaces the container under the entry
            // "BasketWishlistFragment".
            replaceFragment(this, fragment, "BasketWishlistFragment")
        }
    }

    override fun openBlogCategory(tag: String, title: String?) {
        val blog2CategoryFragment = BlogCategoryFragment().apply {
            arguments = bundleOf(
                "BLOG_CATEGORY_TAG" to tag,
                "BLOG_CATEGORY_TITLE" to title,
            )
        }
        // Blog screens are stacked over the current screen with an unnamed back-stack entry.
        addFragment(blog2CategoryFragment, null)
    }

    override fun openBlogPost(blogPostId: String) {
        val blog2Fragment = BlogPostFragment().apply {
            arguments = bundleOf(
                "BLOG_POST_ID" to blogPostId,
            )
        }
        addFragment(blog2Fragment, null)
    }

    override fun openPage(pageId: String) {
        // The page id travels under the key "payload".
        addFragment(PageFragment().apply { arguments = bundleOf("payload" to pageId) }, null)
    }

    override fun openGenericFragment() {
        // The style goes in as the enum constant's name, a String, and the title key is present
        // but null.
        val fragment = BrandsFragment().apply {
            arguments = bundleOf(
                "BUNDLE_FRAGMENT_STYLE" to FragmentStyle.BackButtonLowercaseTitle.name,
                "BUNDLE_FRAGMENT_TITLE" to null,
            )
        }
        addFragment(
            fragment,
            tag = null,
        )
    }

    override fun openFilter(categoryId: String?, query: String?) {
        Timber.e("FRAGMENT TRACK FILTER")
        val config = (vennConfig as InfoConfigRepository).infoConfig
        // Chooses between modal and full-screen the same way openBasketWishlist does, reading the
        // "filter" entry of screenType.
        val isModal = config.screenType?.get("filter") == ScreenType.Modal

        if (isModal) {
            val dialog = SearchDialogFragment().apply {
                // The modal dialog and the full-screen FilterFragment get identical arguments, so
                // both start from the same category and query.
                arguments = bundleOf("CATEGORY_ID" to categoryId, "QUERY" to query)
            }
            dialog.show(activity.supportFragmentManager, "filter_fragment")
        } else {
            val fm = activity.supportFragmentManager
            fm.commit {
                // The filter slides in from the left while the screen below fades. On back, that
                // screen fades in as the filter slides out.
                val enter = R.anim.activity_slide_in_left
                val exit = android.R.anim.fade_out
                val popEnter = android.R.anim.fade_in
                val popExit = R.anim.activity_slide_out_left
                setCustomAnimations(enter, exit, popEnter, popExit)
                replace(R.id.fragment_container, FilterFragment().apply {
                    arguments = bundleOf("CATEGORY_ID" to categoryId, "QUERY" to query)
                }, null)
                // The entry is named "filter_fragment", the same string the modal form uses as its
                // dialog tag.
                addToBackStack("filter_fragment")
            }
        }
    }

    override fun openInstagramPost(imageUrl: String) {
        val fragment = InstagramPostFragment().apply {
            // The image URL is stored under "POST_ID_EXTRA".
            arguments = bundleOf("POST_ID_EXTRA" to imageUrl)
        }
        addFragment(fragment, "instagram_post")
    }

    override fun openLockout(
        lockoutMessage: String,
        lockoutButtonText: String,
        lockoutButtonLink: String,
    ) {
        val context = activity
        // LockoutActivity starts on top of the current activity, which is not finished here.
        val intent = Intent(context, LockoutActivity::class.java).apply {
            putExtra("LOCKOUT_BUTTON_LINK", lockoutButtonLink)
            putExtra("LOCKOUT_BUTTON_TEXT", lockoutButtonText)
            putExtra("LOCKOUT_MESSAGEs", lockoutMessage)
        }
        context.startActivity(intent)
    }

    override fun openLoyalty() {
        val fragment = LoyaltyFragment().apply {
            // Opened this way, the loyalty screen always shows its back button.
            arguments = bundleOf("should_hide_back_button" to false)
        }
        replaceFragment(this, fragment, "loyalty_fragment")
    }

    override fun navigateHomeThen(callback: () -> Unit) {
        val activity = activity
        // Same fresh-task flags as openDeepLink, but MainActivity starts with no extras.
        val intent = Intent(activity, MainActivity::class.java).apply {
            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        activity.startActivity(intent)
        // startActivity only queues the launch, so the callback runs while this activity still
        // exists and before MainActivity is created; finish() follows it.
        callback()
        activity.finish()
    }

    /**
     * Returns to a fresh MainActivity with nothing to run in between.
     */
    override fun navigateToMain() = navigateHomeThen {}

    override fun showMessage(message: String, cta: String, ctaLink: String) {
        // Because the dialog cannot be cancelled, only its single button closes it, and that
        // button also opens ctaLink through openUrl.
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(cta) { _, _ -> openUrl(ctaLink) }
            .show()
    }

    override fun openMediaGallery(
        productId: String,
        imagePosition: Int?,
        list: GalleryMediaList?,
        style: GalleryFocusStyle?,
    ) {
        val fragment = GalleryFragment().apply {
            // Null position, media list or focus style are stored as null entries under their
            // keys.
            arguments = bundleOf(
                "GALLERY_IMAGE_POSITION" to imagePosition,
                "GALLERY_IMAGES" to list,
                "GALLERY_FOCUS_STYLE" to style,
            )
        }

        // The gallery is stacked over the current screen under the entry "MEDIA_GALLERY".
        addFragment(fragment, "MEDIA_GALLERY")
    }

    override fun openOrder(orderId: String) {
        val orderFragment = OrderFragment().apply {
            // The order id travels under the key "orderID".
            arguments = bundleOf("orderID" to orderId)
        }
        replaceFragment(this, orderFragment, "order")
    }

    override fun openOtp(otpUserInfo: OtpUserInfo) {
        val fragment = OtpFragment().apply {
            arguments = bundleOf("BUNDLE_OTP_USERINFO" to otpUserInfo)
        }
        // The OTP screen is stacked over the current screen rather than replacing it.
        addFragment(fragment, "otp_fragment")
    }

    override fun openPdp(productId: String) {
        val pdpFragment = ProductFragment().apply {
            arguments = bundleOf("productId" to productId)
        }
        // The product page replaces the container under the entry "PDP"; openProduct uses the same
        // entry name.
        replaceFragment(this, pdpFragment, "PDP")
    }

    override fun goToProduct(productId: String, isPdp: Boolean) = openPdp(productId)

    /**
     * The basket's quick view calls this form; only the product's id and [isPdp] reach the product
     * page, the rest is what the basket has at hand.
     */
    @Suppress("UNUSED_PARAMETER")
    fun goToProduct(
        activity: FragmentActivity,
        productState: ProductState,
        productSwatch: Any?,
        localFormat: PriceFormatter,
        currencyHandler: CurrencyHandler,
        vennConfig: VennConfig,
        analyticsRepository: AnalyticsRepository,
        isPdp: Boolean,
    ) = goToProduct(productState.id, isPdp)

    /** The home page's links: each opens the screen its name says. */
    fun goToCollection(collectionId: String) = openCategory(collectionId)

    /**
     * Uses the title default that openCategory declares in Router.
     */
    fun goToCategory(categoryId: String) = openCategory(categoryId)

    /**
     * The search header is off, so the list's title is the search term itself.
     */
    fun goToSearch(searchTerm: String) = openSearch(searchTerm, false)

    /**
     * The web view opens without a title.
     */
    fun goToWebView(url: String) = openWebView(url, null)

    /** No list source carries filters, so the list opens unfiltered. */
    @Suppress("UNUSED_PARAMETER")
    fun goToProductList(handle: String, title: String?, filters: Any?) = openCategory(handle, title)

    /** A brand's products, listed as a category under the brand's handle. */
    @Suppress("UNUSED_PARAMETER")
    fun goToBrand(handle: String, title: String?, filters: Any?) = openCategory(handle, title)

    /**
     * Login opens with the WithoutBasket click source and the app login destination, with no
     * preference for sign-up.
     */
    fun goToLogin() = navigation.openLogin(ClickSource.WithoutBasket, AuthDestination.AppLogin)

    /** The login screen in its sign-up form. */
    fun goToRegister() =
        navigation.openLogin(ClickSource.WithoutBasket, AuthDestination.AppLogin, LoginPreference.Signup)

    /** No screen of the app plays a video, so the link opens in the viewer the system picks. */
    @Suppress("UNUSED_PARAMETER")
    fun goToVideo(url: String, autoPlay: Boolean) = openUrl(url)

    fun goToBlog(blogPostId: String) = openBlogPost(blogPostId)

    /** Rebuilds the activity, so that its onCreate applies the language or currency just chosen. */
    fun refresh() = activity.recreate()

    /**
     * The disabled side of app.push.PushMiscLog kind 7. Only that kind, which nothing builds, calls
     * it, and its body exists nowhere in the files, so it does nothing.
     */
    fun handleDisabled() {
    }

    /** The store locations screen lists every store; it takes no store of its own. */
    @Suppress("UNUSED_PARAMETER")
    fun goToStore(storeId: String?) = openFragment(StoreLocationsFragment(), "store_locations")

    /**
     * Opens the wishlist tab and never forces the tab bar hidden.
     */
    fun goToWishlist(hideNavBar: Boolean) = openBasketWishlist(true, hideNavBar, false)

    /**
     * Opens the basket tab and never forces the tab bar hidden.
     */
    fun goToCart(hideNavBar: Boolean) = openBasketWishlist(false, hideNavBar, false)

    /**
     * Unlike openAccount, the caller's click source passes through to the account screen.
     */
    fun goToAccount(source: ClickSource) =
        replaceFragment(this, AccountFragmentFactory.newInstance(source), "AccountFragmentContainer")

    override fun openProduct(productId: String, productHandle: String?) {
        val pdpFragment = ProductFragment().apply {
            // A null productHandle is stored as a null entry next to the id.
            arguments = bundleOf("productId" to productId, "productHandle" to productHandle)
        }
        replaceFragment(this, pdpFragment, "PDP")
    }

    override fun openCategory(categoryId: String, title: String?) {
        val categoryKey = CategoryKey(categoryId)
        val style = FragmentStyle.SearchBar
        // Options come from the theme, and the list shows title if one was given.
        val options = buildProductListOptions(vennConfig, categoryKey, title)
        val fragment = ProductListFragment().apply {
            arguments = bundleOf(
                "PLP_OPTIONS" to options,
            )
        }
        val backStackOperationTag = "Filters"
        val containerResId = R.id.fragment_container
        val fragmentManager = activity.supportFragmentManager
        // The list is added over the current screen, not replaced, so the previous screen stays
        // underneath. Its entry is named "Filters", the same name openSearch uses.
        fragmentManager.commit {
            val enter = android.R.anim.fade_in
            val popExit = android.R.anim.fade_out
            // Fade-in runs for both enter and pop-enter, and fade-out for both exit and pop-exit.
            setCustomAnimations(enter, popExit, enter, popExit)
            add(containerResId, fragment, null)
            addToBackStack(backStackOperationTag)
        }
    }

    override fun openNotificationSettings() {
        // This action string is the one behind Settings.ACTION_APP_NOTIFICATION_SETTINGS. The
        // package name tells the settings screen which app's notifications to show.
        val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
        val activity = activity
        intent.putExtra(
            Settings.EXTRA_APP_PACKAGE,
            activity.baseContext.packageName,
        )
        activity.startActivity(intent)
    }

    /**
     * The account menu's payment methods, gift cards and recently viewed items
     * (account2.AccountActionHandler): no menu builds those items, so no live path reaches these;
     * their screens exist nowhere, so nothing opens.
     */
    fun showPaymentMethods() {}

    fun showGiftCards() {}

    fun showRecentlyViewed() {}

    override fun openQuickAdd(productId: String, isPdp: Boolean) {
        val config = (vennConfig as InfoConfigRepository).infoConfig
        // quickAddV2 selects the CategoryFragment bottom sheet. Otherwise the variation selector
        // opens, which receives only the product id.
        if (config.quickAddV2) {
            val bottomSheetFragment = CategoryFragment().apply {
                arguments = bundleOf(
                    "PRODUCT_ID" to productId,
                    "IS_PDP" to isPdp,
                )
            }
            bottomSheetFragment.show(activity.supportFragmentManager, "quick_add_fragment")
        } else {
            showVariationSelector(productId = productId)
        }
    }

    override fun openRestockNotification(productId: String) {
        val restockNotifyFragment = RestockNotifyFragment().apply {
            arguments = bundleOf("PRODUCT_ID" to productId)
        }
        // The restock prompt is a dialog with no back-stack entry.
        restockNotifyFragment.show(activity.supportFragmentManager, "restock_notification")
    }

    override fun openSearch(searchTerm: String, showSearchHeader: Boolean) {
        val source = SearchQuery(searchTerm, showSearchHeader)
        val style = FragmentStyle.SearchBar
        // With the header on, the title is the fixed "SEARCH"; for example, openSearch("boots",
        // false) titles the list "boots".
        val title = if (showSearchHeader) "SEARCH" else searchTerm
        val options = buildProductListOptions(vennConfig, source, title)
        val fragment = ProductListFragment().apply {
            arguments = bundleOf(
                "PLP_OPTIONS" to options,
            )
        }
        val containerId = R.id.fragment_container
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.commit {
            val enterAnim = android.R.anim.fade_in
            val exitAnim = android.R.anim.fade_out
            setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim)
            // Unlike openCategory, search replaces the container, though under the same back-stack
            // name "Filters".
            replace(containerId, fragment, null)
            addToBackStack("Filters")
        }
    }

    override fun openSettings() {
        val config = (vennConfig as InfoConfigRepository).infoConfig

        // Any Settings entry, whatever its value, selects the newer screen in its embedded form.
        // With no entry, the legacy screen opens.
        if (config.screenConfigurations.containsKey(ScreenConfigurations.Settings)) {
            val newSettingsFragment = SettingsFragment().apply {
                arguments = bundleOf(
                    "BUNDLE_TYPE" to SettingsType.EMBEDDED,
                )
            }
            addFragment(newSettingsFragment, null)
        } else {
            val oldSettingsFragment = LegacySettingsFragment()
            addFragment(oldSettingsFragment, null)
        }
    }

    companion object {
        /**
         * Takes the navigator explicitly because a companion function has no instance; it reaches
         * the fragment manager through navigator.activity.
         */
        fun replaceFragment(
            navigator: AppNavigator,
            fragment: BaseFragment,
            tag: String,
        ) {
            Timber.e("FRAGMENT TRACK GOING TO ${fragment.javaClass.canonicalName}")
            val containerId = R.id.fragment_container
            val mgr = navigator.activity.supportFragmentManager
            mgr.commit {
                setCustomAnimations(
                    android.R.anim.fade_in, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.fade_out,
                )
                // Fade animations both ways; replace drops the container's current content until
                // the entry named tag is popped.
                replace(containerId, fragment, null)
                addToBackStack(tag)
            }
        }

        /**
         * Turns the product-list theme into list options. Every navigation-bar switch defaults to
         * true when the theme, its navigation bar or the flag is missing.
         */
        fun buildProductListOptions(
            vennConfig: VennConfig,
            source: ListSource,
            titleOverride: String?,
        ): ProductListFragmentOptions {
            val style = FragmentStyle.BackButtonLowercaseTitle
            val theme = (vennConfig as InfoConfigRepository).getTheme2()
            val productListTheme = theme.productListTheme
            val navigationBar = productListTheme?.navigationBar

            return ProductListFragmentOptions(
                purpose = source,
                allowSwitchingLayout = navigationBar?.isLayoutSwitchEnabled ?: true,
                allowFiltering = navigationBar?.isFilteringEnabled ?: true,
                useExpandedTitleView = navigationBar?.isExpandable ?: true,
                initialOrientation =
                    if (productListTheme?.listTheme != null && productListTheme.gridTheme != null) {
                        ProductCardOrientation.VERTICAL
                    } else if (productListTheme?.listTheme != null) {
                        ProductCardOrientation.HORIZONTAL
                    } else {
                        ProductCardOrientation.VERTICAL
                    },
                columnCount = productListTheme?.gridTheme?.columnCount ?: 2,
                fragmentStyle = style,
                titleOverride = titleOverride,
                allowSortFilter = true,
            )
        }
    }
}

/**
 * The menu screen: the shop screen lists the menu that MainActivity's MenuViewModel loads, and
 * nests its category screens in the same container.
 */
fun Router.openMenu() {
    val fragment = ShopFragment().apply {
        // The shop screen gets the id of the shared container, so it can place its own screens
        // there.
        arguments = bundleOf("BUNDLE_CONTAINER_ID" to R.id.fragment_container)
    }
    openFragment(fragment, "ShopFragmentContainer")
}

/**
 * The story screen of the product [productId], which a story push opens; back returns past the
 * entry named "Story".
 */
fun Router.openStory(productId: String) {
    val fragment = StoryFragment().apply {
        arguments = bundleOf("PRODUCT_ID" to productId)
    }
    openFragment(fragment, "Story")
}

/**
 * The story screen opened from a stories push: the same screen as [openStory], under the
 * back-stack name "Stories".
 */
fun Router.openStories(productId: String) {
    val fragment = StoryFragment().apply {
        arguments = bundleOf("PRODUCT_ID" to productId)
    }
    openFragment(fragment, "Stories")
}

/**
 * The contact screen; [hideBackButton] hides its back arrow, for when it is a tab's root.
 */
fun Router.openContact(hideBackButton: Boolean) {
    val fragment = ContactFragment().apply {
        arguments = bundleOf("should_hide_back_button" to hideBackButton)
    }
    // The flag goes under "should_hide_back_button", the same key openLoyalty sets, and the entry
    // is named "Contact".
    openFragment(fragment, "Contact")
}
