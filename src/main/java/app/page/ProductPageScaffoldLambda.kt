package app.page

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.navbar.NavigationBarFull
import app.ui.swipe.TopBarLambda
import com.dorravex.model.shared.PageContent

/**
 * kind 0 builds the navigation bar used as the top bar, and any other kind builds the Scaffold
 * around the page.
 */
class ProductPageScaffoldLambda(
    private val kind: Int,
    private val owner: PageFragment,
    private val state: MutableState<PageContent>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        0 -> {
            NavigationBarFull(
                themeConfig = state.value
                    .theme
                    ?.navigationBar,
                buttonLinker = owner.buttonLinker,
                content = ProductPageContentLambda(0, owner, state),
                pageNavigator = TopBarActionsLambda,
                basket = TopBarLambda(state, 1)
            )
            Unit
        }
        else -> {
            // The Scaffold builds a kind 0 instance of this class for its top bar and a kind 1
            // content lambda for its body.
            Scaffold(
                topBar = ProductPageScaffoldLambda(0, owner, state),
                content = ProductPageContentLambda(1, owner, state)
            )
            Unit
        }
    }
}
