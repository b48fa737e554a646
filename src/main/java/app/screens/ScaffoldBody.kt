package app.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.brands.BrandsFragment
import app.brands.BrandsViewState
import app.login3.ScreenContentLambda
import app.theme.LocalThemeConfig
import com.dorravex.model.theme.brands.BrandsTheme
import kotlinx.coroutines.CoroutineScope

/**
 * The brands screen's scaffold body (ScreenLambda kind 11), given the scaffold's padding: the brands
 * list of the screen's [state], the favourites first, then one section per initial letter of the
 * brand groups, as login3.ScreenContentLambda kind 1 fills the list.
 */
class ScaffoldBody(
    private val fragment: BrandsFragment,
    private val state: p0.Y_2<*>,
    private val brandsTheme: BrandsTheme?,
    @Suppress("unused") private val scope: CoroutineScope,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?) {
        val body: @Composable () -> Unit = {
            val viewState = state.value as BrandsViewState
            // Each group of the displayed brands is one section, under its first brand's initial.
            val sections = LinkedHashMap<Char, List<*>>()
            for (group in viewState.displayBrandsList) {
                val initial = group.firstOrNull()?.name?.firstOrNull()?.uppercaseChar() ?: continue
                sections[initial] = group
            }
            val themeConfig = LocalThemeConfig.current
            LazyColumn(Modifier.padding(padding as PaddingValues)) {
                ScreenContentLambda(
                    viewState, sections, brandsTheme, fragment.router, fragment.getViewModel(), themeConfig, 1,
                ).invoke(this)
            }
        }
        (body as Any as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}
