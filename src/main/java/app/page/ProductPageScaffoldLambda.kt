/*
 * Builds the product page's Material Scaffold for PageFragment from a MutableState<PageContent>.
 * Any kind other than 0 creates the Scaffold. Its top bar calls this class again with kind 0, and
 * its content is ProductPageContentLambda kind 1. Kind 0 draws the navigation bar around the back
 * button, TopBarActionsLambda and the title.
 */
package app.page

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.swipe.topBarTitleLambda
import app.ui.util.UiHelpers.Companion.NavigationBarFull
import x0.b_2 as ComposableLambdas
import com.dorravex.model.shared.PageContent

@Suppress("UNCHECKED_CAST")
class ProductPageScaffoldLambda(
    private val kind: Int,
    private val owner: PageFragment,
    private val state: MutableState<PageContent>
) : Function2<Composer, Int, Unit> {
    /**
     * Both kinds run a composable lambda with the caller's composer and change flags, so they
     * compose in place inside the caller's composition.
     */
    override fun invoke(composer: Composer, changed: Int): Unit = when (kind) {
        0 -> {
            // The navigation bar (UiHelpers.NavigationBarFull): the back button leads
            // (ProductPageContentLambda kind 0), the page's actions trail and its title is the
            // main content (ui.swipe's topBarTitleLambda).
            val title = topBarTitleLambda(state)
            // The bar reads state.value.theme during composition, so a theme set by
            // loadProductPage redraws it.
            val bar: @Composable () -> Unit = {
                NavigationBarFull(
                    null,
                    state.value
                        .theme
                        ?.navigationBar,
                    owner.buttonLinker,
                    false,
                    null,
                    { _: Any?, slotComposer: Any?, _: Any? -> ProductPageContentLambda(0, owner, state).invoke(Unit, slotComposer as Composer, 0) },
                    TopBarActionsLambda(owner, state),
                    ComposableLambdas.c(
                        -1437206011,
                        { scope: Any?, slotComposer: Any?, _: Any? ->
                            (title as ComposableLambda)(scope as RowScope, slotComposer as Composer, 0)
                        },
                        currentComposer
                    ),
                )
            }
            (bar as (Composer, Int) -> Unit)(composer, changed)
            Unit
        }
        else -> {
            // Each time its slots compose, the Scaffold creates new ProductPageScaffoldLambda and
            // ProductPageContentLambda objects with the same fragment and state and change flags
            // of 0.
            val scaffold: @Composable () -> Unit = {
                Scaffold(
                    topBar = { ProductPageScaffoldLambda(0, owner, state).invoke(currentComposer, 0) },
                    content = { padding -> ProductPageContentLambda(1, owner, state).invoke(padding, currentComposer, 0) }
                )
            }
            (scaffold as (Composer, Int) -> Unit)(composer, changed)
            Unit
        }
    }
}
