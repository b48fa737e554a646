package app.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.brands.BrandsFragment
import app.brands.BrandsViewState
import app.login3.ScreenContentLambda
import app.theme.LocalThemeConfig
import com.dorravex.model.theme.brands.BrandsTheme
import kotlinx.coroutines.CoroutineScope

/**
 * A scaffold's body, given the scaffold's padding; [kind] picks the screen. Kind 1 is the brands
 * screen's (ScreenLambda kind 11): the brands list of its state, the favourites first, then one
 * section per initial letter of the brand groups, as login3.ScreenContentLambda kind 1 fills the
 * list. Kind 0 is a [ScaffoldComposeFragment]'s (ScreenLambda kind 5): that screen's own content is
 * not in the tree and no caller builds that kind, so it draws nothing.
 */
class ScaffoldBody(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("unused") private val fourth: Any?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    constructor(fragment: BrandsFragment, state: State<*>, brandsTheme: BrandsTheme?, scope: CoroutineScope) :
        this(fragment, state, brandsTheme, scope, 1)

    override fun invoke(padding: Any?, composer: Any?, changed: Any?) {
        if (kind != 1) return
        val fragment = first as BrandsFragment
        val state = second as State<*>
        val brandsTheme = third as BrandsTheme?
        val body: @Composable () -> Unit = {
            val viewState = state.value as BrandsViewState
            // Each group of the displayed brands goes in the section of its first brand's initial.
            val sections = LinkedHashMap<Char, List<*>>()
            for (group in viewState.displayBrandsList) {
                val initial = group.firstOrNull()?.name?.firstOrNull()?.uppercaseChar() ?: continue
                sections[initial] = sections[initial].orEmpty() + group
            }
            val themeConfig = LocalThemeConfig.current
            LazyColumn(Modifier.padding(padding as PaddingValues)) {
                ScreenContentLambda(
                    viewState, sections, brandsTheme, fragment.router, fragment.getViewModel(), themeConfig, 1,
                ).invoke(this)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}
