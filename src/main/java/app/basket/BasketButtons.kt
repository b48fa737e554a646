package app.basket

import androidx.compose.runtime.Composer

/**
 * The basket info bar's two buttons as app.home.AddressFormLambda's basket kind draws them. No
 * caller builds that kind, so no live path reaches it; the buttons exist nowhere, so nothing is
 * drawn.
 */
object BasketButtons {
    @Suppress("UNUSED_PARAMETER")
    fun InfoBarButtons(onPrimary: () -> Unit, onSecondary: () -> Unit, composer: Composer, changed: Int) {}
}
