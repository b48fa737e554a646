/*
 * Routes a single-argument callback to one of many screen, view-model or view actions, picked by
 * the integer kind fixed at construction. invoke casts both the argument and the bound receiver to
 * the types that kind expects, so a mismatched pair throws ClassCastException at call time rather
 * than at construction. Several kinds update a StateFlow with a read, copy and compareAndSet loop
 * that retries until no other writer intervened. Others launch coroutines in viewModelScope or
 * post work to the main looper, and the focus kinds run FocusFinder searches and report a Compose
 * FocusRequester or a Boolean. Kinds 0 to 28 are matched explicitly, and any other value falls
 * through to the basket earn-points branch.
 */
package app.ui.callbacks

import A1.n_2
import A1.t_2
import H0.a
import b1.focusOwner
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.FocusFinder
import androidx.compose.ui.graphics.toAndroidRect
import android.view.KeyCharacterMap
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.account.AccountDetailsViewModel
import app.account.AccountEvent
import account3.AccountDetailsFragment2
import account3.AccountDetailsFragment3
import app.basket2.BasketViewModel
import checkout.CheckoutDialog
import checkout.CheckoutKit
import checkout.CheckoutWebView
import app.basket2.DiscountCodeApply
import app.basket2.BasketFragment
import app.login.CustomerRepository
import app.event.NavigationEvent as Event
import app.lock.LockScreenViewModel
import app.login.AuthDestination as LoginType
import app.menu2.AboutItem
import app.menu2.AboutScreen
import app.menu2.AccountDetailsItem
import app.menu2.AccountDetailsScreen
import app.menu2.AccountMenuItem
import app.menu2.AddressesItem
import app.menu2.AddressesScreen
import app.menu2.ContactItem
import app.menu2.CurrencyItem
import app.menu2.CurrencyScreen
import app.menu2.CustomLinkItem
import app.menu2.DebugItem
import app.menu2.DebugScreen
import app.menu2.FaqItem
import app.menu2.HelpItem
import app.menu2.InfoScreen
import app.menu2.LanguageItem
import app.menu2.LanguageScreen
import app.menu2.LegalItem
import app.menu2.LegalScreen
import app.menu2.LinksItem
import app.menu2.LoginItem
import app.menu2.LoginDestination as LoginScreen
import app.menu2.LoyaltyItem
import app.menu2.Navigation as NavigateAction
import app.menu2.NotificationsItem
import app.menu2.NotificationsScreen
import app.menu2.Link2 as OpenLinkAction
import app.menu2.OrdersItem
import app.menu2.OrdersScreen
import app.menu2.PaymentMethodsItem
import app.menu2.PaymentMethodsScreen
import app.menu2.PrivacyItem
import app.menu2.NavigationEvent as ProfileAction
import app.menu2.AccountViewModel as ProfileViewModel
import app.menu2.ReturnsItem
import app.menu2.RewardsItem
import app.menu2.SettingsItem
import app.menu2.SettingsScreen
import app.menu2.ShippingItem
import app.menu2.ShopifyAccountItem
import app.menu2.StoreLocatorItem
import app.menu2.StoreLocatorScreen
import app.menu2.SubscriptionsItem
import app.menu2.SubscriptionsScreen
import app.menu2.WebViewDestination as WebScreen
import app.page.PageViewModel as ProductPageViewModel
import app.checkout.PagingViewModel
import app.plp.search.CategoryClickTask
import app.plp.search.PlpViewModel
import app.product.state.ProductPageViewModel as PdpViewModel
import app.plp.search.ShopFragment
import app.dispatch3.OrderFragment
import app.startfragment.StartFragmentReadyStateItem
import app.startfragment.StartFragmentViewModel
import app.wishlist.WishlistViewModel
import com.dorravex.android.R
import com.dorravex.model.api.Category
import com.dorravex.model.config.TierPointMultipliers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.focus.FocusDirection

/**
 * Bound function reference that dispatches to one of several targets, chosen by [kind].
 */
class ActionHandler2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : kotlin.jvm.internal.o_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {

    /**
     * Returns Unit for the action kinds, a Boolean for kinds 5, 14 and 16, and a FocusRequester
     * for kinds 0 and 1, so callers must read the result by the kind they built. Nothing checks
     * kind against the receiver, so a wrong pairing fails on the first cast inside its branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // When the view already is or holds focus, Default is returned with no further work.
        // Otherwise the mapped direction and the rect from n_2.b are handed to H0.e_2.D, and its
        // Boolean picks Default on true or Cancel on false.
        0 -> {
            val direction = (p1 as FocusDirection).a
            val node = this.receiver as t_2
            val view = n_2.c(node)
            if (!view.isFocused && !view.hasFocus()) {
                // The owner's focus owner is Compose UI internal.
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") val focusOwner = b1.f_2.w(node).focusOwner
                // The owner from b1.f_2.w is cast to View, and the cast throws if that owner is
                // not a View.
                val hostView = b1.f_2.w(node) as View
                if (H0.e_2.D(view, H0.e_2.I(direction), n_2.b(focusOwner, hostView, view))) androidx.compose.ui.focus.FocusRequester.Default else androidx.compose.ui.focus.FocusRequester.Cancel
            } else {
                androidx.compose.ui.focus.FocusRequester.Default
            }
        }
        // If the view holds no focus there is nothing to hand off, so Default is returned at once.
        1 -> {
            val direction = (p1 as FocusDirection).a
            val node = this.receiver as t_2
            val view = n_2.c(node)
            if (!view.hasFocus()) {
                androidx.compose.ui.focus.FocusRequester.Default
            } else {
                // The owner's focus owner is Compose UI internal.
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") val focusOwner = b1.f_2.w(node).focusOwner
                val hostView = b1.f_2.w(node) as View
                // A plain View has no children to search, so focus goes straight back to the host.
                // A false from requestFocus throws IllegalStateException instead of returning a
                // result.
                if (view !is ViewGroup) {
                    if (!hostView.requestFocus()) throw IllegalStateException("host view did not take focus")
                    androidx.compose.ui.focus.FocusRequester.Default
                } else {
                    val bounds = n_2.b(focusOwner, hostView, view)
                    // A null from H0.e_2.I falls back to View.FOCUS_DOWN, so the search below
                    // always has a valid direction.
                    val androidDirection = H0.e_2.I(direction) ?: View.FOCUS_DOWN
                    val finder = FocusFinder.getInstance()
                    val focusedChild: View? = node.n
                    // When node.n is non-null, the search steps from that view. Otherwise it
                    // starts from the bounds rect, so a search is still possible with no starting
                    // view.
                    val nextView: View? = if (focusedChild != null) {
                        finder.findNextFocus(hostView as ViewGroup, focusedChild, androidDirection)
                    } else {
                        finder.findNextFocusFromRect(hostView as ViewGroup, bounds, androidDirection)
                    }
                    // The found view takes focus only when n_2.a(view, nextView) holds; it is
                    // asked to focus with the same direction and rect, and Cancel is returned. A
                    // missing view, or a false check, returns focus to the host and yields
                    // Default.
                    if (nextView != null && n_2.a(view, nextView)) {
                        nextView.requestFocus(androidDirection, bounds)
                        androidx.compose.ui.focus.FocusRequester.Cancel
                    } else {
                        if (!hostView.requestFocus()) throw IllegalStateException("host view did not take focus")
                        androidx.compose.ui.focus.FocusRequester.Default
                    }
                }
            }
        }
        2 -> {
            // A non-ProductState argument throws ClassCastException before the router is reached.
            val product = p1 as ProductState
            // Read as the basket screen, whose router opens the product as its live binding does
            // (by id; the router takes no variation). No caller builds this kind.
            val fragment = this.receiver as BasketFragment
            val productId = product.id
            fragment.router.goToProduct(productId)
            Unit
        }
        // Sets the product note in the page state. The loop reads the current value, builds a copy
        // with the new note and commits it with compareAndSet. It retries if another writer
        // replaced the value in between, so no concurrent update is lost. updated is declared in
        // the body yet is visible to the while condition, as Kotlin allows for do-while.
        3 -> {
            val note = p1 as String
            val viewModel = this.receiver as ProductPageViewModel
            do {
                val stateFlow = viewModel.pageContentView
                val current = stateFlow.value
                val pageData = current.displayData
                val productState = current.displayData.productState
                // When productState is null, the safe call keeps it null, so the note is dropped
                // and an equal copy is written. For example, note "gift wrap" with no product
                // leaves productState null.
                val updated = current.copy(
                    displayData = pageData.copy(productState = productState?.copy(note = note))
                )
            } while (!stateFlow.compareAndSet(current, updated))
            Unit
        }
        // Uses the same compare-and-set note update as kind 3, but on the product view model's
        // state and its data field rather than displayData.
        4 -> {
            val note = p1 as String
            val viewModel = this.receiver as PdpViewModel
            do {
                val stateFlow = viewModel.state
                val current = stateFlow.value
                val pageData = current.data
                val productState = pageData.productState
                val updated = current.copy(
                    data = pageData.copy(productState = productState?.copy(note = note))
                )
            } while (!stateFlow.compareAndSet(current, updated))
            Unit
        }
        // matches stays false when there is no lock screen config or no password, so an
        // unconfigured lock returns false here. Otherwise the entered text must equal the stored
        // password exactly, case and whitespace included. For example, stored "Open1" and entered
        // "open1" gives false.
        5 -> {
            val enteredPassword = p1 as String
            val viewModel = this.receiver as LockScreenViewModel
            val repository = viewModel.vennConfig
            var matches = false
            val lockScreenConfig = repository.getInfoConfig().lockScreenConfig
            if (lockScreenConfig != null && lockScreenConfig.password != null) {
                // The config is read a second time here. If that read has no lock config, the safe
                // call yields null, the String comparison with null gives false, and matches stays
                // false.
                matches = enteredPassword == repository.getInfoConfig().lockScreenConfig?.password
            }
            matches
        }
        // The wishlist cells' two actions, as WishlistScreen passes them: the wishlist toggle
        // (kinds 6, 7), then add to basket (kinds 8, 9).
        6, 7 -> {
            val product = p1 as ProductState
            (this.receiver as WishlistViewModel).removeFromWishlist(product)
            Unit
        }
        8, 9 -> {
            // Kinds 8 and 9 behave identically and pass the product to the wishlist view model's
            // addToBasket.
            val product = p1 as ProductState
            (this.receiver as WishlistViewModel).addToBasket(product)
            Unit
        }
        10 -> {
            val category = p1 as Category
            val viewModel = this.receiver as PlpViewModel
            // The click work runs as CategoryClickTask inside viewModelScope, so invoke returns
            // before it finishes and the work is cancelled when the view model is cleared. The
            // cast gives launch the suspend CoroutineScope block it requires. The third
            // constructor argument is passed as null.
            viewModel.viewModelScope.launch(
                block = CategoryClickTask(category, viewModel, null) as suspend CoroutineScope.() -> Unit
            )
            Unit
        }
        11 -> {
            val value = p1 as q1.y_2
            (this.receiver as PlpViewModel).search(value.toValue())
            Unit
        }
        12 -> {
            val product = p1 as ProductState
            // Read as the shop screen, whose router opens the product page as its live search
            // callback does (by id). No caller builds this kind.
            val fragment = this.receiver as ShopFragment
            val productId = product.id
            fragment.router.openPdp(productId)
            Unit
        }
        // The chosen home screen is saved first, and a null linkConfig is passed to
        // setSelectedHomeScreen as well. Only a non-null link is then opened through the link
        // handler.
        13 -> {
            val item = p1 as StartFragmentReadyStateItem
            val viewModel = this.receiver as StartFragmentViewModel
            viewModel.vennSharedPreferences.setSelectedHomeScreen(item.linkConfig)
            val link = item.linkConfig
            if (link != null) {
                viewModel.linkHandler.open(link)
            }
            Unit
        }
        14 -> {
            // The text field's key handler (TextFieldKeyInput.process, which R8 inlined here over its
            // private state): its public entry does the same work. TextFieldKeyInput is internal to foundation.
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") val consumed = (this.receiver as androidx.compose.foundation.text.TextFieldKeyInput).process(p1 as androidx.compose.ui.input.key.KeyEvent)
            // The Boolean from process is returned unchanged: true marks the key event consumed,
            // and false lets it pass on.
            consumed
        }
        15 -> {
            // The argument only has to be a Function0. It is cast unchecked to () -> Unit, so a
            // block that returns a value still registers and its result is ignored.
            val block = p1 as Function0<*>
            // AndroidComposeView is internal to Compose UI.
            // The view's end-apply listeners (private): its public register adds the block unless already held.
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") (this.receiver as androidx.compose.ui.platform.AndroidComposeView).registerOnEndApplyChangesListener(block as () -> Unit)
            Unit
        }
        16 -> {
            // Returns whether focus moved within the Compose root, using the framework
            // FocusFinder. When either FocusDirection.a check in the condition below holds, no
            // search runs and false is returned.
            val direction = (p1 as FocusDirection).a
            // AndroidComposeView is internal to Compose UI.
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") val root = this.receiver as androidx.compose.ui.platform.AndroidComposeView
            var moved = false
            if (!FocusDirection.a(direction, 7) && !FocusDirection.a(direction, 8)) {
                // A direction that H0.e_2.I cannot map throws here, unlike kind 1, which falls
                // back to FOCUS_DOWN.
                val androidDirection = H0.e_2.I(direction)
                    ?: throw IllegalStateException("Invalid focus direction")
                var activeRect: Rect? = null
                // AndroidComposeView.onFetchFocusRect is private: its two steps here, the focus owner's
                // rect while the view is focused, else the focused child's bounds in the window.
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") val focusedBounds = if (root.isFocused) root.focusOwner.getFocusRect() else root.findFocus()?.let { v ->
                    val at = IntArray(2).also { v.getLocationInWindow(it) }
                    // Builds window-relative bounds of the focused descendant. A 100 by 50 view at
                    // window position (10, 20) gives Rect(10, 20, 110, 70).
                    androidx.compose.ui.geometry.Rect(at[0].toFloat(), at[1].toFloat(), at[0] + v.width.toFloat(), at[1] + v.height.toFloat())
                }
                if (focusedBounds != null) {
                    activeRect = focusedBounds.toAndroidRect()
                }
                val finder = FocusFinder.getInstance()
                // Without a rect, the search steps from root.findFocus(), which may be null. With
                // a rect, it searches from that rect in the given direction.
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") val next: View? = if (activeRect == null) {
                    finder.findNextFocus(root, root.findFocus(), androidDirection)
                } else {
                    finder.findNextFocusFromRect(root, activeRect, androidDirection)
                }
                if (next != null) {
                    // moved takes H0.e_2.D's result for the found view, direction and rect. If no
                    // candidate was found, moved stays false.
                    moved = H0.e_2.D(next, androidDirection, activeRect)
                }
            }
            moved
        }
        17 -> {
            val product = p1 as ProductState
            // Read as the orders screen, whose router opens the product as its live order list
            // does (by id). No caller builds this kind.
            val fragment = this.receiver as OrderFragment
            val productId = product.id
            fragment.router.goToProduct(productId)
            Unit
        }
        // A null link leaves the state untouched. Otherwise the open-link event replaces any
        // pending handleScreenEvent through the same compare-and-set retry used elsewhere.
        18 -> {
            val link = p1 as LinkConfig?
            val viewModel = this.receiver as ProfileViewModel
            if (link != null) {
                val stateFlow = viewModel.state
                do {
                    val current = stateFlow.value
                    val action = OpenLinkAction(link)
                    val updated = current.copy(handleScreenEvent = Event(action))
                } while (!stateFlow.compareAndSet(current, updated))
            }
            Unit
        }
        // Turns the tapped account menu item into a one-shot screen event on the profile state.
        // The action is rebuilt on every retry of the loop, so config and preferences are read
        // afresh if another writer won the race.
        19 -> {
            val menuItem = p1 as AccountMenuItem
            val viewModel = this.receiver as ProfileViewModel
            do {
                val stateFlow = viewModel.state
                val current = stateFlow.value
                // This when is an expression with no else branch, so every AccountMenuItem type
                // needs a branch here. routeForGuest is called inside with(viewModel) on each
                // routed screen. Each such call passes AccountLogin, except the rewards page,
                // which passes LoyaltyLogin.
                val action: ProfileAction = when (menuItem) {
                    is LoginItem -> NavigateAction(LoginScreen(LoginType.AccountLogin))
                    is OrdersItem -> NavigateAction(with(viewModel) { OrdersScreen.routeForGuest(LoginType.AccountLogin) })
                    is SettingsItem -> NavigateAction(SettingsScreen)
                    is AddressesItem -> NavigateAction(with(viewModel) { AddressesScreen.routeForGuest(LoginType.AccountLogin) })
                    is AccountDetailsItem -> NavigateAction(with(viewModel) { AccountDetailsScreen.routeForGuest(LoginType.AccountLogin) })
                    is RewardsItem -> {
                        val repository = viewModel.vennConfig
                        // The rewards address depends on the loyalty config flag. With the flag
                        // set, it is the base host plus the request factory's E() result; without
                        // it, a fixed dashboard path is used.
                        val url = if (repository.config().loyaltyLion) {
                            "https://api.shopapp.example" + viewModel.loyaltyLionRequestFactory.E()
                        } else {
                            "https://api.shopapp.example/loyalty/dashboard"
                        }
                        // A theme without a program name gives an empty title rather than null.
                        val title = repository.theme().loyaltyProgramName ?: ""
                        NavigateAction(with(viewModel) { WebScreen(url, title, false).routeForGuest(LoginType.LoyaltyLogin) })
                    }
                    is NotificationsItem -> NavigateAction(NotificationsScreen)
                    is ReturnsItem -> {
                        // With no returns link configured, OpenLinkAction receives null instead of
                        // a Url LinkConfig.
                        val profileReturnsLink = viewModel.vennConfig.config().profileReturnsLink
                        OpenLinkAction(profileReturnsLink?.let { LinkConfig(LinkConfigType.Url, payload = it) })
                    }
                    is LinksItem -> OpenLinkAction(menuItem.links.values.first())
                    is StoreLocatorItem -> NavigateAction(StoreLocatorScreen)
                    is HelpItem -> NavigateAction(InfoScreen)
                    is FaqItem -> NavigateAction(InfoScreen)
                    is ShippingItem -> NavigateAction(InfoScreen)
                    is ContactItem -> NavigateAction(InfoScreen)
                    is LanguageItem -> NavigateAction(LanguageScreen)
                    is CustomLinkItem -> {
                        // Only Url and NativeWebPage links get the customer id, and only when a
                        // stored customer with a non-null id exists. Other link types, and guests,
                        // pass through unchanged.
                        var link = menuItem.link
                        if (link.type == LinkConfigType.Url || link.type == LinkConfigType.NativeWebPage) {
                            val customer = viewModel.vennSharedPreferences.getCustomer()
                            if (customer != null) {
                                val id = customer.id
                                if (id != null) {
                                    val customerParam = "customerId=" + id
                                    val payload = link.payload
                                    var separator = "?"
                                    val basePayload: String?
                                    if (payload != null && payload.contains("?")) {
                                        basePayload = link.payload
                                        separator = "&"
                                    } else {
                                        basePayload = link.payload
                                    }
                                    // The separator keeps the query well formed. Payload
                                    // "shop/page?ref=a" with id 42 becomes
                                    // "shop/page?ref=a&customerId=42", while "shop/page" becomes
                                    // "shop/page?customerId=42".
                                    link = link.copy(payload = "$basePayload$separator$customerParam")
                                }
                            }
                        }
                        OpenLinkAction(link)
                    }
                    is PaymentMethodsItem -> NavigateAction(with(viewModel) { PaymentMethodsScreen.routeForGuest(LoginType.AccountLogin) })
                    is CurrencyItem -> NavigateAction(CurrencyScreen)
                    is SubscriptionsItem -> NavigateAction(with(viewModel) { SubscriptionsScreen.routeForGuest(LoginType.AccountLogin) })
                    is LoyaltyItem -> {
                        // Builds the same address as the rewards item's flag-set case, but routes
                        // it with AccountLogin rather than LoyaltyLogin.
                        val url = "https://api.shopapp.example" + viewModel.loyaltyLionRequestFactory.E()
                        val title = viewModel.vennConfig.theme().loyaltyProgramName ?: ""
                        NavigateAction(with(viewModel) { WebScreen(url, title, false).routeForGuest(LoginType.AccountLogin) })
                    }
                    is AboutItem -> NavigateAction(AboutScreen)
                    is ShopifyAccountItem -> {
                        val targetUrl = menuItem.url
                        // The target address is encoded as UTF-8, then as Base64 with flag 0
                        // (Base64.DEFAULT), and appended as the url query value. The web screen
                        // gets an empty title and true as its third argument.
                        val bytes = targetUrl?.toByteArray(Charsets.UTF_8)
                        val url = "https://api.shopapp.example/shopify/authorized-url?url=" +
                            Base64.encodeToString(bytes, 0)
                        NavigateAction(with(viewModel) { WebScreen(url, "", true).routeForGuest(LoginType.AccountLogin) })
                    }
                    is PrivacyItem -> NavigateAction(InfoScreen)
                    is LegalItem -> NavigateAction(LegalScreen)
                    is DebugItem -> NavigateAction(DebugScreen)
                }
                // The action is wrapped in a new Event on every tap, so tapping the same item
                // twice still replaces handleScreenEvent with a distinct object.
                val updated = current.copy(handleScreenEvent = Event(action))
            } while (!stateFlow.compareAndSet(current, updated))
            Unit
        }
        // Submit and Failure each pass a title and message string pair to b_2.M along with
        // AccountDetailsFragment2, and Success shows a short toast. Any other AccountEvent throws
        // NoWhenBranchMatchedException.
        20 -> {
            val destination = p1 as AccountEvent
            val fragment = this.receiver as AccountDetailsFragment2
            when (destination) {
                AccountEvent.Submit ->
                    android.support.v4.media.session.b_2.M(R.string.reset_password, R.string.email_sent_description, fragment)
                AccountEvent.Failure ->
                    android.support.v4.media.session.b_2.M(R.string.qf_alert_title, R.string.qf_alert_default_error, fragment)
                AccountEvent.Success ->
                    Toast.makeText(fragment.context, R.string.account_updated, Toast.LENGTH_SHORT).show()
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        // Uses the same event mapping as kind 20, applied to AccountDetailsFragment3.
        21 -> {
            val destination = p1 as AccountEvent
            val fragment = this.receiver as AccountDetailsFragment3
            when (destination) {
                AccountEvent.Submit ->
                    android.support.v4.media.session.b_2.M(R.string.reset_password, R.string.email_sent_description, fragment)
                AccountEvent.Failure ->
                    android.support.v4.media.session.b_2.M(R.string.qf_alert_title, R.string.qf_alert_default_error, fragment)
                AccountEvent.Success ->
                    Toast.makeText(fragment.context, R.string.account_updated, Toast.LENGTH_SHORT).show()
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        22 -> {
            val canGoForward = p1 as Boolean
            val dialog = this.receiver as CheckoutDialog
            val mainLooper = Looper.getMainLooper()
            // The Boolean goes into the Qg.e_2 runnable, which is posted to the main looper. The
            // dialog work therefore runs on the UI thread after invoke returns, whichever thread
            // made the call.
            Handler(mainLooper).post(Qg.e_2(dialog, canGoForward, 3))
            Unit
        }
        23 -> {
            val exception = p1 as hd.o_2
            val dialog = this.receiver as CheckoutDialog
            // The dialog's event processor must be a CheckoutEventProcessor, or the cast throws.
            // The basket alert string pair is passed to b_2.M with that processor's fragment in
            // both branches below.
            val eventHandler = dialog.eventProcessor() as app.core5.CheckoutEventProcessor
            val fragment = eventHandler.fragment
            android.support.v4.media.session.b_2.M(R.string.basket_alert_title, R.string.basket_notice_message, fragment)
            // The configuration is read before the branch, but it is only used when a new web view
            // is built.
            val checkoutKit = CheckoutKit.configuration
            // When exception.a is true, the dialog calls d(), and a fresh CheckoutWebView wired to
            // the same event processor loads checkoutUrl with the configured color scheme.
            // Otherwise the dialog is dismissed.
            if (exception.a) {
                dialog.d()
                val checkoutUrl = dialog.checkoutUrl
                val context = dialog.context
                val webView = CheckoutWebView(context)
                webView.setEventProcessor(dialog.eventProcessor())
                webView.loadUrl(checkoutUrl)
                dialog.applyColorScheme(checkoutKit.colorScheme, webView)
            } else {
                dialog.dismiss()
            }
            Unit
        }
        24 -> {
            // The number is passed to ProgressBar.setVisibility as is, so it is expected to be
            // View.VISIBLE, INVISIBLE or GONE; toInt truncates any other Number type first.
            val visibility = (p1 as Number).toInt()
            (this.receiver as CheckoutDialog).findViewById<ProgressBar>(R.id.loading).visibility = visibility
            Unit
        }
        25 -> {
            // Passing true to setProgress animates the change. A fractional argument is truncated
            // by toInt first, so 42.9 becomes 42.
            val progress = (p1 as Number).toInt()
            (this.receiver as CheckoutDialog).findViewById<ProgressBar>(R.id.loading).setProgress(progress, true)
            Unit
        }
        26 -> {
            // The String cast rejects null, so a null argument throws instead of clearing the
            // email.
            val email = p1 as String
            (this.receiver as AccountDetailsViewModel).onEmailChanged(email)
            Unit
        }
        27 -> {
            // The account details' phone field (the reference's onPhoneNumberChange).
            (this.receiver as AccountDetailsViewModel).setPhoneNumber(p1 as String)
            Unit
        }
        28 -> {
            val discountCode = p1 as String
            val viewModel = this.receiver as BasketViewModel
            // Applying the code runs in viewModelScope, so invoke returns at once and the work is
            // cancelled if the basket view model is cleared. DiscountCodeApply is built and
            // invoked inside the coroutine with the code exactly as entered.
            viewModel.viewModelScope.launch(
                block = { DiscountCodeApply(viewModel, discountCode)() }
            )
            Unit
        }
        else -> {
            // Every kind not matched above lands here, so a handler built with an unknown kind
            // needs a TierPointMultipliers argument and a BasketViewModel receiver.
            val multipliers = p1 as TierPointMultipliers
            (this.receiver as BasketViewModel).calculateBasketTotalEarnPoints(multipliers)
            Unit
        }
    }
}
