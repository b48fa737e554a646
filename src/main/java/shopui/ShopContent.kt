package shopui

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import app.plp.search.ShopFragment

/**
 * The shop screen's body inside the store's theme (app.compose.lambdas.LambdaDispatch kind 24,
 * which [ShopFragment] draws): the fragment, the search field's focus requester, the search view
 * state and the menu's categories, as a composable lambda taking the composer and its changed
 * flags. Its layout exists nowhere in the files, so, like app.onboarding.OnboardingScreenContent,
 * it draws nothing (a guess).
 */
class ShopContent(
    private val fragment: ShopFragment,
    private val focusRequester: FocusRequester,
    private val searchUiState: State<*>,
    private val menuItems: State<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
