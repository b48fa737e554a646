/**
 * Stands in for Shopify Checkout Sheet Kit's header update posted to the main thread (an SDK
 * lambda under the R8 name Qg.e; the kit is not served), as ActionHandler2 kind 22 posts it with
 * the dialog and whether the checkout can go forward. No live path reaches it (no caller builds
 * that kind), so it does nothing.
 */
package Qg

import checkout.CheckoutDialog

class e_2(
    @Suppress("unused") private val dialog: CheckoutDialog,
    @Suppress("unused") private val value: Boolean,
    @Suppress("unused") private val kind: Int,
) : Runnable {
    override fun run() {}
}
