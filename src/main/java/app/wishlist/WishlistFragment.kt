/*
 * Hosts the wishlist screen as a Hilt-injected fragment whose whole view is a full-size
 * ComposeView rendering WishlistContent. That composable reads back this fragment's injected
 * config, router, view model and arguments, and calls onDismiss when the screen should close. The
 * style, title and back-button values are each read from the arguments once, on first access.
 */
package app.wishlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import basket.BasketRepository as BasketManager
import app.prefs.ConfigProvider
import app.prefs.VennConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.Router
import app.product.paging.ProductRepository2 as ProductRepository
import app.prefs.ButtonLinker as LinkHandler
import app.navigation.Router as Navigator
import app.navigation.AddToBasketMessenger
import app.navigation.BaseFragment
import app.navigation.Togglable
import app.analytics.AnalyticsRepository as EventTracker
import app.repository.AuthPrefs as UserManager

@AndroidEntryPoint
class WishlistFragment : BaseFragment(), Togglable {

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var productRepository: ProductRepository

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var configProvider: ConfigProvider

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var linkHandler: LinkHandler

    @Inject
    lateinit var basketManager: BasketManager

    /** Shows the outcome of adding a bookmarked product to the basket. */
    @Inject
    lateinit var addToBasketViewUtil: AddToBasketMessenger

    /**
     * Set by whoever shows the screen. While it is null, dismiss requests from events and links do
     * nothing.
     */
    var onDismiss: (() -> Unit)? = null

    /**
     * The first access throws IllegalArgumentException if the style argument is missing or is not
     * a String. After that, the cached value is returned.
     */
    internal val fragmentStyle by lazy(ArgumentProvider(this, 2))

    /**
     * Unlike style, a missing or non-String title gives null instead of throwing.
     */
    internal val fragmentTitle by lazy(ArgumentProvider(this, 1))

    /**
     * The first access throws if SHOW_BACK_BUTTON is missing or is not a Boolean.
     */
    internal val showBackButton by lazy(ArgumentProvider(this, 3))

    internal val viewModel: WishlistViewModel by viewModels()

    /**
     * True only when the HIDE_NAV_BAR argument is true. A missing key or missing arguments both
     * give false.
     */
    override fun isEnabled(): Boolean =
        arguments?.getBoolean("HIDE_NAV_BAR") ?: false

    override val screenName: String
        get() = "bookmarks"

    /**
     * Exposes the injected router to the composables and callbacks that open products and links.
     */
    fun navigator(): Navigator =
        router

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(
            context = requireContext()
        ).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                WishlistContent(this@WishlistFragment)
            }
        }
    }
}
