/*
 * Builds the root of the store locations screen in Compose. It collects the view model's store
 * location state and resolves the StoreSelector theme from the fragment's config. It then passes
 * both to W1_2.a as two composable slots: one built from ComposeLambda with the theme, the other
 * from ScreenContentLambda with the collected state.
 */
package app.storelocations

import app.storefront.ui.ComposeUtils
import androidx.compose.runtime.Composer
import p0.p_2 as ComposerImpl
import androidx.compose.runtime.internal.composableLambda
import app.config2.InfoConfigRepository
import app.core2.W1_2
import app.ui.effects.ScreenContentLambda
import app.ui6.ComposeLambda
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class StoreLocationsContent(
    val fragment: StoreLocationsFragment,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Recomposition is skipped only when no parameter changed and the composer permits it.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val fragment = this.fragment
            // The state is collected inside the composition, so each new value from
            // storeLocationStateFlow is read on the next recomposition.
            val state = ComposeUtils.collectAsState(fragment.getViewModel().storeLocationStateFlow, composer)
            // vennConfig must be an InfoConfigRepository here; any other implementation makes both
            // casts throw ClassCastException.
            val vennStyles = VennStyles.Companion.getTheme(
                (fragment.vennConfig as InfoConfigRepository).getTheme2().storeLocationsTheme,
                (fragment.vennConfig as InfoConfigRepository).getInfoConfig(),
                ScreenConfigurations.StoreSelector,
            )
            // This cast assumes getTheme hands back a StoreLocationsTheme for this screen; any
            // other theme type throws.
            val storeLocationsTheme = vennStyles.theme as StoreLocationsTheme
            W1_2.a(
                null, null, composableLambda(
                    composer,
                    -1220432212,
                    true,
                    ComposeLambda(29, storeLocationsTheme, fragment),
                ), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                composableLambda(
                    composer,
                    1303227155,
                    true,
                    ScreenContentLambda(state, fragment, storeLocationsTheme, 20),
                ), composer, 384, 12582912, 131067,
            )
        }
    }
}
