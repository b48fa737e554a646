/*
 * Dispatches on kind: kind 0 takes the result of a portal URL fetch and either opens the URL or
 * shows an error dialog. Any other kind is a composable body that reads the view model's
 * ProfileViewState and takes its pending screen event. It routes that event to the router, the
 * view model, the button linker or a confirmation dialog, and then renders VennTheme with
 * AccountScreenLambda as content. The PortalItem branch builds a kind 0 instance of this same
 * class as its fetch callback, so the two kinds work as one flow over the same fragment.
 */
package account2

import app.menu2.NavigationEvent as AccountEvent
import app.menu2.AddressesItem
import app.menu2.BasketItem
import app.menu2.BlogItem
import app.menu2.ContactItem
import app.menu2.DeleteAccountItem
import app.menu2.fetchPortalUrl
import app.menu2.GiftCardsItem
import app.menu2.Link2
import app.menu2.LoginItem
import app.menu2.LoginDestination
import app.menu2.Navigation
import app.menu2.LogoutItem
import app.menu2.LoyaltyItem
import app.menu2.MenuItemEvent
import app.menu2.NoOpAction
import app.menu2.NotificationSettingsItem
import app.menu2.OrdersItem
import app.menu2.PaymentMethodsItem
import app.menu2.PortalItem
import app.menu2.PreferencesItem
import app.menu2.ProfileViewState
import app.menu2.RecentlyViewedItem
import app.menu2.SettingsItem
import app.menu2.StoreLocatorItem
import app.menu2.WebPageItem
import androidx.appcompat.app.AlertDialog.Builder as AlertBuilder
import androidx.lifecycle.viewModelScope
import com.dorravex.android.R
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import app.config2.InfoConfigRepository
import coroutines.Launcher
import kotlinx.coroutines.CoroutineScope
import dialogs.ConfirmDialogBuilder
import x0.b_2 as ComposableLambdas
import app.navigation2.AppNavigator as MainRouter
import app.product.list.OrdersFragment
import preferences.PreferencesFragment
import routing.FragmentClickListener
import androidx.compose.runtime.Composer as ComposeContext
import p0.p_2 as ComposeContextImpl
import p0.d_2 as ComposeStates
import app.settings.ui.SettingsFragment
import app.settings.ClickSource as ToolbarType
import app.onboarding.StartScreenFragment as StartFragment
import support.ContactFragment
import app.theme.VennTheme

/**
 * Both kinds use the fragment as host for the router, the view model and a context. The kind must
 * match the argument types the caller passes.
 */
class AccountActionHandler(
    val fragment: AccountFragment,
    val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Arguments are cast without checks, so passing the wrong types for the kind throws
     * ClassCastException. Both branches return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // A success with a null URL does nothing at all: no page and no dialog.
                val succeeded = p1 as Boolean
                val url = p2 as String?
                val host = fragment
                if (succeeded) {
                    if (url != null) {
                        // The URL opens with no title and true for the last argument, whereas a
                        // WebPageItem passes its own title and inApp flag.
                        host.router.openWebPage(url, null, true, true)
                    }
                } else {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the fetch finishes.
                    AlertBuilder(host.requireContext()).setTitle(R.string.subscription_portal_error)
                        .setPositiveButton(android.R.string.ok, DismissDialogListener(2)).show()
                }
                return Unit
            }

            else -> {
                val composer = p1 as ComposeContext
                // Only when p2 masked with 0xb equals 2 and the composer is skipping is the whole
                // body skipped, event handling included. For example, p2 = 2 gives 2 and may skip,
                // while p2 = 3 gives 3 and always runs.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val host = fragment
                    val state = ComposeStates.y(host.viewModel.state, composer)
                    // handleScreenEvent is null when nothing is pending, and then only the theme
                    // below is drawn.
                    val pendingEvent = (state.value as ProfileViewState).handleScreenEvent
                    if (pendingEvent != null) {
                        // getContentIfNotHandled may return null, which skips all routing below.
                        var event = pendingEvent.getContentIfNotHandled() as AccountEvent?
                        // The visitor's sign-in prompt asks for the login screen; the sign-in
                        // entry's branch below opens it.
                        if (event is Navigation && event.destination is LoginDestination) {
                            event = MenuItemEvent(LoginItem((event.destination as LoginDestination).loginScreenType))
                        }
                        if (event != null) {
                            val isLink = event is Link2
                            // NoOpAction is the completion argument for both logout calls in this
                            // method.
                            val noOpAction = NoOpAction
                            if (isLink) {
                                val linkConfig = (event as Link2).linkConfig
                                val type = linkConfig?.type
                                // Ordinal mapping of the link type to the cases handled below
                                val index: Int = if (type == null) {
                                    -1
                                } else {
                                    LinkTypeMappings.`$SwitchMap$com$dorravex$model$theme$base$LinkConfigType`[type.ordinal]
                                }
                                // Index 1 logs out and index 2 asks for confirmation first. Every
                                // other index, including -1 for a missing type, goes to the button
                                // linker with the config as it is. A missing config is ignored.
                                if (index != 1) {
                                    if (index != 2) {
                                        val buttonLinker = host.buttonLinker
                                        if (linkConfig != null) buttonLinker.link(linkConfig)
                                    } else {
                                        // Nothing changes until the user answers. Confirm goes to
                                        // FragmentClickListener kind 2 on this fragment and
                                        // dismiss goes to DismissDialogListener kind 1, so any
                                        // follow-up happens in those handlers.
                                        ConfirmDialogBuilder(host.requireContext()).withDefaults()
                                            .onConfirm(FragmentClickListener(host, 2))
                                            .onDismiss(DismissDialogListener(1)).show()
                                    }
                                } else {
                                    // Index 1 logs out at once, which is the same call the
                                    // LogoutItem branch makes.
                                    host.viewModel.logout(noOpAction)
                                }
                            } else if (event is MenuItemEvent) {
                                // The first type check that matches wins, and an item matching no
                                // branch is ignored.
                                val item = event.item
                                if (item is AddressesItem) {
                                    host.router.openAddresses()
                                } else if (item is SettingsItem) {
                                    host.router.openFragment(SettingsFragment(), null)
                                } else if (item is PaymentMethodsItem) {
                                    host.router.showPaymentMethods()
                                } else if (item is OrdersItem) {
                                    // Orders replaces the current fragment under the tag "orders",
                                    // whereas Settings, Contact and Preferences go through
                                    // openFragment.
                                    MainRouter.replaceFragment(host.router, OrdersFragment(), "orders")
                                } else if (item is WebPageItem) {
                                    val router = host.router
                                    // Here the item decides the title and the last argument,
                                    // unlike the portal callback, which passes null and true.
                                    router.openWebPage(item.url, item.title, true, item.inApp)
                                } else if (item is BasketItem) {
                                    host.router.openBasketWishlist(true, true, true)
                                } else if (item is StoreLocatorItem) {
                                    host.router.goToStore(null)
                                } else if (item is LoyaltyItem) {
                                    host.router.openLoyalty()
                                } else if (item is ContactItem) {
                                    host.router.openFragment(ContactFragment(), null)
                                } else if (item is GiftCardsItem) {
                                    host.router.showGiftCards()
                                } else if (item is LoginItem) {
                                    // The config must be a InfoConfigRepository, or this cast throws.
                                    val config = host.viewModel.vennConfig as InfoConfigRepository
                                    // Both lookups use the LoginScreen key on a fresh appConfig()
                                    // call.
                                    val screenConfigurations = config.appConfig().screenConfigurations
                                    val configurations = ScreenConfigurations.LoginScreen
                                    // A login screen styled Euler or Einstein goes to
                                    // StartFragment. Any other style, a missing entry (null)
                                    // included, opens the regular login.
                                    if (screenConfigurations[configurations] != VennStyles.Euler &&
                                        config.appConfig().screenConfigurations[configurations] != VennStyles.Einstein
                                    ) {
                                        // The toolbar type is the BUNDLE_TOOLBAR_TYPE fragment
                                        // argument read by ToolbarFunction kind 1, which throws
                                        // IllegalArgumentException if that argument is missing or
                                        // is not a String. valueOf also throws if the text names
                                        // no ToolbarType constant.
                                        val mainActivityRouter = host.settings
                                        mainActivityRouter.openLogin(
                                            ToolbarType.valueOf(lazy(ToolbarFunction(host, 1)).value as String),
                                            item.redirect
                                        )
                                    } else {
                                        // item.redirect is not passed on in this path.
                                        MainRouter.replaceFragment(host.router, StartFragment(), "StartFragment")
                                    }
                                } else if (item is PortalItem) {
                                    val viewModel = host.viewModel
                                    // The kind 0 handler gets the fetch result, so the web page or
                                    // the error dialog comes from that branch.
                                    val callback = AccountActionHandler(host, 0)
                                    // fetchPortalUrl is a suspend call, so it cannot run directly
                                    // in this body. It is wrapped in a suspend lambda and handed
                                    // to Launcher with viewModelScope, and this body returns
                                    // before the URL is known.
                                    val fetch: suspend CoroutineScope.() -> Unit = { viewModel.fetchPortalUrl(callback) }
                                    Launcher.launch(
                                        viewModel.viewModelScope,
                                        null,
                                        null,
                                        fetch as Function2<*, *, *>,
                                        3
                                    )
                                } else if (item is PreferencesItem) {
                                    host.router.openFragment(PreferencesFragment(), null)
                                } else if (item is RecentlyViewedItem) {
                                    host.router.showRecentlyViewed()
                                } else if (item is BlogItem) {
                                    // The category key is the fixed text BLOG_CATEGORY_ALL, with
                                    // null as the second argument.
                                    host.router.openBlogCategory("BLOG_CATEGORY_ALL", null)
                                } else if (item is NotificationSettingsItem) {
                                    host.router.openNotificationSettings()
                                } else if (item is DeleteAccountItem) {
                                    // Deletion starts here with no confirmation, unlike the
                                    // link-driven logout at index 2.
                                    host.viewModel.deleteAccount()
                                } else if (item is LogoutItem) {
                                    host.viewModel.logout(noOpAction)
                                }
                            }
                        }
                    }
                    // Theme rendering runs on every pass that is not skipped, whether or not an
                    // event was pending.
                    val vennConfig = host.viewModel.vennConfig
                    val resourceProvider = host.localeManager
                    // AccountScreenLambda gets the same fragment and the same state object read
                    // above, and it passes both on to the top bar and to AccountContent.
                    VennTheme(
                        vennConfig,
                        resourceProvider,
                        false,
                        ComposableLambdas.c(1113473027, AccountScreenLambda(host, state), composer),
                        composer,
                        3144,
                        4
                    )
                }
                return Unit
            }
        }
    }
}
