/*
 * Stands in for Shopify Checkout Sheet Kit's ShopifyCheckoutSheetKit (unserved SDK, relocated in
 * the app as checkout.* and app.checkout.*): [configuration], the colour scheme of the checkout
 * dialog and whether checkout views are preloaded (the members app/home/ShopActionHandler and
 * app/support/BrowserTask read).
 */
package checkout

object CheckoutKit {
    @JvmStatic
    var configuration: Configuration = Configuration()
}

/** The kit's settings: the dialog's [colorScheme] and the [preloading] of checkout views. */
data class Configuration(
    val colorScheme: ColorScheme = AutomaticColorScheme(),
    val preloading: Preloading = Preloading(),
)

/** Whether a checkout view made ahead of presenting is kept and reused. */
data class Preloading(val enabled: Boolean = true)
