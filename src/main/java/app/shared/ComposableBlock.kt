package app.shared

import androidx.compose.runtime.Composer
import app.addresses.AddressFormHost
import java.util.Locale

/**
 * The country dropdown's menu content of the address form (app.home.AddressFormLambda's kind 6,
 * [kind] 19). No caller builds that kind, so no live path reaches it; its items exist nowhere, so
 * nothing is drawn.
 */
@Suppress("UNUSED_PARAMETER")
class ComposableBlock(host: AddressFormHost, locale: Locale, expanded: p0.Y_2<Any?>, kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
