package app.orders

/**
 * An order's action button (app.home.AddressFormLambda's kind 4): none, return, cancel. No caller
 * builds that kind, so no live path reaches it.
 */
enum class OrderAction { Null, Return, Cancel }
