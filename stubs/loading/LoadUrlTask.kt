/*
 * Stands in for Shopify Checkout Sheet Kit's main-thread task that starts a checkout view's page
 * load (unserved SDK; app/support/BrowserTask posts it).
 */
package loading

import checkout.CheckoutWebView

/** Loads [url] into [view]; [isPreload] when the view is made ahead of its dialog. */
class LoadUrlTask(
    private val isPreload: Boolean,
    private val view: CheckoutWebView,
    private val url: String,
) : Runnable {
    override fun run() {
        view.loadCheckout(url, isPreload)
    }
}
