package app.navbar

import app.common.CommonUi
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
     * CommonUi.navigate.
     */
    override fun invoke() {
        return when (this.kind) {
            0 -> CommonUi.navigate(this.viewModel, false, false, 7)
            1 -> CommonUi.navigate(this.viewModel, true, true, 4)
            2 -> CommonUi.navigate(this.viewModel, true, false, 6)
            3 -> CommonUi.navigate(this.viewModel, true, true, 4)
            4 -> CommonUi.navigate(this.viewModel, true, true, 4)
            5 -> CommonUi.navigate(this.viewModel, false, true, 4)
            6 -> CommonUi.navigate(this.viewModel, false, true, 4)
            7 -> (this.viewModel as AppNavigator).goBack()
            8 -> (this.viewModel as AppNavigator).goBack()
            9 -> CommonUi.navigate(this.viewModel, false, false, 6)
            10 -> CommonUi.navigate(this.viewModel, false, true, 4)
            11 -> (this.viewModel as AppNavigator).goBack()
            else -> (this.viewModel as AppNavigator).goBack()
        }
    }
}
