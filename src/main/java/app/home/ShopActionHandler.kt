/*
 * Dispatches home and basket actions through one function object whose integer kind selects the
 * behaviour. Most kinds treat the receiver as a Router and the argument as a link string to open.
 * Kind 8 forwards a StateUpdate to a StateHolder, and kind 10 handles BasketAction values for a
 * BasketFragment. For web checkout, the configured Shopify checkout type chooses between two
 * paths: a themed in-app CheckoutDialog, whose web view is built on the UI thread while the caller
 * waits on a latch, or a router web view whose URL gets query parameters stored in preferences.
 */
package app.home

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import app.basket2.BasketAction
import app.basket2.BasketFragment
import app.basket2.ShowAlert
import app.basket2.ShowNotice
import app.basket2.ToVariationSelector
import app.basket2.ToWebCheckout
import checkout.AutomaticColorScheme
import checkout.CheckoutDialog
import checkout.CheckoutDialogObserver
import checkout.CheckoutKit
import checkout.CheckoutShowListener
import checkout.CheckoutWebView
import checkout.CustomColorScheme
import checkout.DarkColorScheme
import checkout.DialogCancelHandler
import checkout.LightColorScheme
import app.config2.InfoConfigRepository
import app.core5.CheckoutEventProcessor
import app.model.StateUpdate
import app.navigation.Router
import app.navigation.openLink
import app.repository.AppPrefs
import app.state.StateHolder
import app.shared.ui.AppHelpers.getStringListPref as getStringList
import app.support.BrowserTask as CheckoutViewLoader
import com.dorravex.android.R
import com.dorravex.model.config.CheckoutType
import java.util.concurrent.CountDownLatch

/**
 * The expected types of receiver and p1 depend on kind, and every cast throws ClassCastException
 * on a mismatch. Any kind not listed, such as 13 or a negative value, falls to the link-opening
 * default.
 */
class ShopActionHandler(private val receiver: Any, val kind: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (this.kind) {
            0 -> {
                // Kinds 0 to 7, 9, 11, 12 and the default all do the same thing: they open p1 as a
                // link through the router.
                openLink(this.receiver as Router, p1 as String)
            }
            1 -> {
                openLink(this.receiver as Router, p1 as String)
            }
            2 -> {
                openLink(this.receiver as Router, p1 as String)
            }
            3 -> {
                openLink(this.receiver as Router, p1 as String)
            }
            4 -> {
                openLink(this.receiver as Router, p1 as String)
            }
            5 -> {
                openLink(this.receiver as Router, p1 as String)
            }
            6 -> {
                openLink(this.receiver as Router, p1 as String)
            }
            7 -> {
                openLink(this.receiver as Router, p1 as String)
            }
            // This is the only kind that updates held state instead of navigating.
            8 -> {
                (this.receiver as StateHolder).update(p1 as StateUpdate)
            }
            9 -> {
                openLink(this.receiver as Router, p1 as String)
            }
            10 -> {
                // The action and the fragment are cast up front, so a wrong receiver fails before
                // any branch runs, even for a variation-selector action.
                val basketAction = p1 as BasketAction
                val basketFragment = this.receiver as BasketFragment
                when (basketAction) {
                    is ShowAlert -> {
                        // The alert and notice branches share the same title resource and differ
                        // only in the message resource. The fragment is passed last.
                        android.support.v4.media.session.b_2.M(R.string.basket_alert_title, R.string.basket_alert_message, basketFragment)
                    }
                    is ShowNotice -> {
                        android.support.v4.media.session.b_2.M(R.string.basket_alert_title, R.string.basket_notice_message, basketFragment)
                    }
                    is ToWebCheckout -> {
                        // A missing checkout config or checkout type defaults to Liquid, which
                        // takes the router web view path below. Only Extensibility opens the
                        // in-app dialog.
                        val checkoutType = (basketFragment.viewModel.vennConfig as InfoConfigRepository)
                            .appConfig()
                            .checkoutConfig?.shopifyCheckoutType
                            ?: CheckoutType.Liquid
                        when (checkoutType) {
                            CheckoutType.Extensibility -> {
                                val checkoutUrl = basketAction.url
                                // Both locals hold the fragment's activity. requireActivity throws
                                // IllegalStateException if the fragment is not attached, before
                                // any check on the activity state.
                                val checkoutActivity = basketFragment.requireActivity()
                                val requireActivity = basketFragment.requireActivity()
                                // The processor gets the fragment, the action and the activity.
                                // The dialog later hands it to the web view through
                                // eventProcessor().
                                val eventProcessor = CheckoutEventProcessor(
                                    basketFragment,
                                    basketAction,
                                    requireActivity
                                )
                                // A dialog cannot be shown for a finishing or destroyed activity.
                                // In that case nothing opens, but onClose below still
                                // runs.
                                if (!checkoutActivity.isDestroyed && !checkoutActivity.isFinishing) {
                                    val checkoutDialog = CheckoutDialog(checkoutUrl, eventProcessor, checkoutActivity)
                                    // The lifecycle observer is registered before any content or
                                    // listeners are set on the dialog.
                                    checkoutActivity.lifecycle.addObserver(CheckoutDialogObserver(checkoutDialog))
                                    checkoutDialog.setContentView(2131558630)
                                    checkoutDialog.window?.setLayout(-1, -2)
                                    checkoutDialog.window?.setBackgroundDrawable(ColorDrawable(0))
                                    checkoutDialog.window?.setSoftInputMode(16)

                                    // Create the checkout view on the UI thread and wait until it is ready.
                                    val url = checkoutDialog.checkoutUrl
                                    // The ObjectRef carries the created view out of the loader
                                    // runnable. The latch, with a count of 1, lets this thread
                                    // block until the loader counts it down.
                                    val viewRef = kotlin.jvm.internal.Ref.ObjectRef<CheckoutWebView>()
                                    val countDownLatch = CountDownLatch(1)
                                    checkoutActivity.runOnUiThread(
                                        CheckoutViewLoader(viewRef, url, checkoutActivity, false, countDownLatch)
                                    )
                                    countDownLatch.await()

                                    // Reading the view here relies on the loader setting the
                                    // element before it counts down. If the element is left null,
                                    // the !! throws NullPointerException.
                                    val checkoutView = viewRef.element!!
                                    // The view is resumed and given the dialog's event processor
                                    // before any styling or listener setup.
                                    checkoutView.onResume()
                                    checkoutView.setEventProcessor(checkoutDialog.eventProcessor())
                                    // The global CheckoutKit scheme is read once and used for the
                                    // toolbar background, title colour and progress tint. For the
                                    // automatic scheme, each lookup picks dark or light colours
                                    // from the dialog context's dark-mode check. The other schemes
                                    // each use their single colour set.
                                    val colorScheme = CheckoutKit.configuration.colorScheme
                                    val toolbar = checkoutDialog.findViewById<Toolbar>(2131362792)

                                    val darkHeaderBackground = CheckoutDialog.isDarkMode(checkoutDialog.context)
                                    val headerBackground = when (colorScheme) {
                                        is AutomaticColorScheme ->
                                            (if (darkHeaderBackground) colorScheme.dark else colorScheme.light).headerBackground
                                        is LightColorScheme -> colorScheme.colors.headerBackground
                                        is DarkColorScheme -> colorScheme.colors.headerBackground
                                        is CustomColorScheme -> colorScheme.colors.headerBackground
                                    }
                                    // resolve turns the scheme colour into a colour value for the
                                    // dialog's context.
                                    toolbar.setBackgroundColor(headerBackground.resolve(checkoutDialog.context))

                                    val darkHeaderFont = CheckoutDialog.isDarkMode(checkoutDialog.context)
                                    val headerFont = when (colorScheme) {
                                        is AutomaticColorScheme ->
                                            (if (darkHeaderFont) colorScheme.dark else colorScheme.light).headerFont
                                        is LightColorScheme -> colorScheme.colors.headerFont
                                        is DarkColorScheme -> colorScheme.colors.headerFont
                                        is CustomColorScheme -> colorScheme.colors.headerFont
                                    }
                                    toolbar.setTitleTextColor(headerFont.resolve(checkoutDialog.context))
                                    toolbar.inflateMenu(2131689475)

                                    val progressBar = checkoutDialog.findViewById<ProgressBar>(R.id.loading)
                                    val darkProgress = CheckoutDialog.isDarkMode(checkoutDialog.context)
                                    val progressIndicator = when (colorScheme) {
                                        is AutomaticColorScheme ->
                                            (if (darkProgress) colorScheme.dark else colorScheme.light).progressIndicator
                                        is LightColorScheme -> colorScheme.colors.progressIndicator
                                        is DarkColorScheme -> colorScheme.colors.progressIndicator
                                        is CustomColorScheme -> colorScheme.colors.progressIndicator
                                    }
                                    progressBar.progressTintList =
                                        ColorStateList.valueOf(progressIndicator.resolve(checkoutDialog.context))
                                    // The progress bar is hidden up front only when the view
                                    // reports it has finished loading. Otherwise it keeps its
                                    // default visibility.
                                    if (checkoutView.hasFinishedLoading) {
                                        progressBar.visibility = 4
                                    }
                                    // applyColorScheme receives the same scheme and the view,
                                    // after the toolbar and progress colours have already been set
                                    // directly.
                                    checkoutDialog.applyColorScheme(colorScheme, checkoutView)
                                    // The cancel, dismiss, menu-click and show listeners are all
                                    // attached before show(). A show listener set after show()
                                    // would not fire for this showing.
                                    checkoutDialog.setOnCancelListener(DialogCancelHandler(checkoutDialog, 0))
                                    checkoutDialog.setOnDismissListener(com.exponea.sdk.view.b_2(checkoutDialog, 2))
                                    toolbar.setOnMenuItemClickListener(
                                        com.dordavel.channel.plugin.android.activity.chat.viewholder.b_2(
                                            checkoutDialog,
                                            23
                                        )
                                    )
                                    checkoutDialog.setOnShowListener(CheckoutShowListener(checkoutView))
                                    // The dialog is shown from the calling thread once the latch
                                    // has been released and styling is done.
                                    checkoutDialog.show()
                                }
                            }
                            else -> {
                                val router = basketFragment.router
                                val checkoutUrl = basketAction.url
                                // The cast requires the fragment's preferences to be an AppPrefs.
                                // The list stored under queryParams holds entries in name~value
                                // form.
                                val appPrefs = basketFragment.vennSharedPreferences as AppPrefs
                                val list = getStringList(appPrefs.prefs, "queryParams")
                                val builder = Uri.parse(checkoutUrl).buildUpon()
                                for (str in list) {
                                    // An entry is appended only when it splits into exactly two
                                    // parts. For example, "utm~app" adds utm=app, while "a~b~c" or
                                    // "plain" are skipped. Any query already in the checkout URL
                                    // is kept, and the new pairs follow it.
                                    val parts = str.split("~")
                                    if (parts.size == 2) {
                                        builder.appendQueryParameter(parts[0], parts[1])
                                    }
                                }
                                // The web view opens the rebuilt URL with the baseline_checkout
                                // string as its title.
                                router.openWebView(
                                    builder.toString(),
                                    basketFragment.getString(R.string.baseline_checkout)
                                )
                            }
                        }
                        // This runs for both checkout types, and the safe call skips it when the
                        // fragment has no onClose callback.
                        basketFragment.onClose?.invoke()
                    }
                    is ToVariationSelector -> {
                        // Only the product id is taken from the action. The router decides how the
                        // selector is shown.
                        basketFragment.router.showVariationSelector(basketAction.productId)
                    }
                }
            }
            11 -> {
                openLink(this.receiver as Router, p1 as String)
            }
            12 -> {
                openLink(this.receiver as Router, p1 as String)
            }
            else -> {
                openLink(this.receiver as Router, p1 as String)
            }
        }
    }
}
