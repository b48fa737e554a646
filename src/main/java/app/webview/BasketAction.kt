package app.webview

/**
 * Event of the web view screen's view model; Reset is sent when the screen starts and when a
 * web cart is taken into the basket, and hides the loading view.
 */
sealed class BasketAction {
    data object Reset : BasketAction()
}
