/**
 * Stands in for Shopify Checkout Sheet Kit's CheckoutException (R8 name hd.o; the kit is not
 * served), as ActionHandler2 kind 23 reads it: [a] whether the checkout can be recovered by
 * loading it again. No live path reaches it (no caller builds that kind).
 */
package hd

class o_2(@JvmField val a: Boolean, message: String? = null) : Exception(message)
