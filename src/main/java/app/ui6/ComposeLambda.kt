package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.storelocations.BackButtonLambda
import app.storelocations.StoreLocationsFragment
import app.ui.compose.VennTopBar
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import kotlin.jvm.internal.Lambda

/**
 * A top bar slot handed to a screen's Scaffold; [kind] says whose. Kind 29 is the store
 * locator's (StoreLocationsContent): the bar of the store locations theme's navigation bar,
 * titled by that bar's title text, whose back arrow sends a Back link through the fragment's
 * button linker (BackButtonLambda, variant 0). No other kind is built in this code, so every kind
 * draws that bar.
 */
class ComposeLambda(
    val kind: Int,
    val theme: Any?,
    val owner: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the composer allows it and the flags report no changed input.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            @Suppress("UNCHECKED_CAST")
            (storeLocationsTopBar as androidx.compose.runtime.internal.ComposableLambda).invoke(this, composer, 0)
        }
    }

    companion object {
        private val storeLocationsTopBar: @Composable (ComposeLambda) -> Unit = { lambda ->
            val theme = lambda.theme as StoreLocationsTheme?
            val fragment = lambda.owner as StoreLocationsFragment
            VennTopBar(
                title = theme?.navigationBar?.title?.text,
                theme = theme?.navigationBar,
                onBackClick = { BackButtonLambda(fragment, 0).invoke() },
            )
        }
    }
}
