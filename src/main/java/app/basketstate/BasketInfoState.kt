package app.basketstate

/**
 * The basket info bar's state as app.home.AddressFormLambda's basket kind reads it: whether
 * checkout can start. No caller builds that kind, so no live path reaches it.
 */
data class BasketInfoState(val checkoutEnabled: Boolean)
