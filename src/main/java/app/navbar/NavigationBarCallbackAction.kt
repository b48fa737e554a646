package app.navbar

import app.navigation.openBasket
import app.navigation.Router
import app.navigation2.AppNavigator

/** Handles navigation bar callback. */
private class NavigationBarCallbackAction(
    private val viewModel: Router,
    private val kind: Int
) : () -> Unit {

    /**
     * Kinds 7, 8, 11 and any unlisted value call goBack and need viewModel to be an AppNavigator,
     * otherwise the cast throws ClassCastException. The other kinds pass fixed arguments to
     * openBasket (Router.openBasketWishlist with its defaults mask).
     */
    override fun invoke() {
        return when (this.kind) {
            0 -> openBasket(this.viewModel, false, false, 7)
            1 -> openBasket(this.viewModel, true, true, 4)
            2 -> openBasket(this.viewModel, true, false, 6)
            3 -> openBasket(this.viewModel, true, true, 4)
            4 -> openBasket(this.viewModel, true, true, 4)
            5 -> openBasket(this.viewModel, false, true, 4)
            6 -> openBasket(this.viewModel, false, true, 4)
            7 -> (this.viewModel as AppNavigator).goBack()
            8 -> (this.viewModel as AppNavigator).goBack()
            9 -> openBasket(this.viewModel, false, false, 6)
            10 -> openBasket(this.viewModel, false, true, 4)
            11 -> (this.viewModel as AppNavigator).goBack()
            else -> (this.viewModel as AppNavigator).goBack()
        }
    }
}
