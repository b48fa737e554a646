package Nd

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.blog.categories.BrandItemCallback
import app.search.ui.BrandActionHandler
import app.util2.AppUtils
import com.dorravex.model.theme.brands.FavouriteBrandsTheme
import p0.p_2

/**
 * The restart scope of AppUtils.FavouriteBrandsSection: runs it again with the arguments it was called with, its changed flags
 * marked as forced, on the runtime's composer wrapped in the p0.p_2 stand-in that the hand-written
 * composables cast to. The section takes its changed flags first and the composer last.
 */
class c_2(
    private val modifier: C0.q_2?,
    private val theme: FavouriteBrandsTheme?,
    private val onItemClick: Any?,
    private val onFavouriteIconClicked: Any?,
    private val brands: List<*>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.FavouriteBrandsSection(
            updateChangedFlags(changed or 1), modifier, onFavouriteIconClicked as BrandItemCallback, onItemClick as BrandActionHandler, theme, brands,
            p_2.of(composer),
        )
    }
}
