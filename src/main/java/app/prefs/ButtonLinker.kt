package app.prefs

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.loyalty.LoyaltyTransactionsFragment
import app.navigation.Router
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

/**
 * Carries out a configured link (a button, banner or menu entry of the remote config): opens the
 * screen, web page or outside app that the link's type and payload name. payloadAndroid wins over
 * payload; a type this app doesn't open natively falls back to the link's fallbackWebUrl.
 */
class ButtonLinker(
    private val vennConfig: VennConfig,
    private val activity: FragmentActivity,
    private val router: Router,
) {

    fun link(linkConfig: LinkConfig, product: ProductItem? = null) {
        val payload = linkConfig.payloadAndroid ?: linkConfig.payload
        val productId = product?.productState?.id
        when (linkConfig.type) {
            LinkConfigType.Back -> router.goBack()
            LinkConfigType.Homepage -> router.resetNavigation()
            LinkConfigType.DiscoverTab -> router.navigateToDiscover()
            LinkConfigType.Url, LinkConfigType.Deeplink -> payload?.let { router.openUrl(it) }
            LinkConfigType.NativeWebPage -> payload?.let { router.openWebView(it, linkConfig.title) }
            LinkConfigType.Category -> payload?.let { router.openCategory(it, linkConfig.title) }
            LinkConfigType.Product -> payload?.let { router.openPdp(it) }
            LinkConfigType.Page -> payload?.let { router.openPage(it) }
            LinkConfigType.Basket -> router.openBasket()
            LinkConfigType.Bookmarks -> router.openWishlist()
            LinkConfigType.Account, LinkConfigType.Login, LinkConfigType.LoginFromHeader,
            LinkConfigType.LoginFromCart -> router.openAccount()
            LinkConfigType.CustomerDetails -> router.openAccountDetails()
            LinkConfigType.Addresses -> router.openAddresses()
            LinkConfigType.Settings -> router.openSettings()
            LinkConfigType.NotificationSettings, LinkConfigType.PushSettings -> router.openNotificationSettings()
            LinkConfigType.Blog -> payload?.let { router.openBlogPost(it) }
            LinkConfigType.BlogCategory, LinkConfigType.HomeBlogCategory ->
                payload?.let { router.openBlogCategory(it, linkConfig.blogTitle ?: linkConfig.title) }
            LinkConfigType.Appointments -> router.openBooking(true)
            LinkConfigType.BookAppointment -> router.openBooking(false)
            LinkConfigType.Loyalty, LinkConfigType.NativeLoyalty -> router.openLoyalty()
            // The points history reads the loyalty page's activity-scoped state, so it opens over that page.
            LinkConfigType.LoyaltyTransactions -> router.openFragment(LoyaltyTransactionsFragment(), null)
            LinkConfigType.Email -> payload?.let { router.sendEmail("mailto:$it") }
            LinkConfigType.Phone -> payload?.let { startIntent(Intent.ACTION_DIAL, "tel:$it") }
            LinkConfigType.Sms -> payload?.let { startIntent(Intent.ACTION_SENDTO, "smsto:$it") }
            LinkConfigType.ShareApp -> router.share(payload ?: "https://${vennConfig.getInfoConfig().storeUrl}")
            LinkConfigType.ShareProduct -> product?.let { router.share(it.productState.productUrl) }
            LinkConfigType.BuyNow, LinkConfigType.AddToBasket -> productId?.let { router.openQuickAdd(it, true) }
            LinkConfigType.VariationSelectorTray -> productId?.let { router.showVariationSelector(it) }
            LinkConfigType.RestockNotifications -> productId?.let { router.openRestockNotification(it) }
            else -> linkConfig.fallbackWebUrl?.let { router.openUrl(it) }
        }
    }

    /** Opens a plain URL, such as a parcel tracking page, in the browser. */
    fun link(url: String) = router.openUrl(url)

    fun openLink(linkConfig: LinkConfig) = link(linkConfig)

    fun onButtonClick(linkConfig: LinkConfig) = link(linkConfig)

    /** A banner with several links carries out the first. */
    fun onButtonPress(links: List<LinkConfig>?) {
        links?.firstOrNull()?.let { link(it) }
    }

    fun onLinkClick(url: String) = router.openUrl(url)

    /** The account tab shows the sign-in screen to a shopper who is not signed in. */
    fun toLoginScreen() = router.openAccount()

    private fun startIntent(action: String, uri: String) {
        activity.startActivity(Intent(action, Uri.parse(uri)))
    }
}
