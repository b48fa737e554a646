package app.basket2

/**
 * One-off action of the basket and web view models: open the web checkout, open a product's
 * variation selector; Reset is sent when the web view screen starts and when a web cart is taken
 * into the basket, and hides the loading view.
 */
abstract class BasketAction {
    data object Reset : BasketAction()
}
