package app.basket2

/**
 * Basket action sent when the checkout could not be started or the store refused it: the
 * fragment goes on to its checkout screen.
 */
data object CheckoutNavigation : BasketAction()
