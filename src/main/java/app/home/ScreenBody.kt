package app.home

import androidx.compose.ui.Modifier

/**
 * A screen's body as app.home.AddressFormLambda's kind 0 draws it inside a scaffold: its state and
 * three change callbacks (composer form). No caller builds that kind, so no live path reaches it.
 */
interface ScreenBody {
    fun Content(
        modifier: Modifier,
        state: p0.Y_2<Any?>,
        onFirstChange: (Any?) -> Unit,
        onSecondChange: (Any?) -> Unit,
        onThirdChange: (Any?) -> Unit,
        composer: p0.p_2,
        changed: Int,
    )
}
