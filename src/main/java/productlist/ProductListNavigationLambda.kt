/*
 * Draws the product list title in a top bar slot, taking the bar scope, the composer and change
 * flags. When the skip check passes it jumps past its group; otherwise it calls ProductListTitle
 * unless the variant hides it.
 */
package productlist

import R.TopBarScope
import androidx.compose.runtime.Composer
import app.category.SearchViewState
import com.dorravex.model.theme.plp.ProductListTheme

class ProductListNavigationLambda private constructor(
    private val variant: Int,
    private val state: SearchViewState,
    private val theme: ProductListTheme?,
    private val options: ProductListFragmentOptions
) : Function3<TopBarScope, Composer, Int, Unit> {

    /**
     * Putting the state first selects variant 0, which always shows the title.
     */
    constructor(
        state: SearchViewState,
        options: ProductListFragmentOptions,
        theme: ProductListTheme?
    ) : this(0, state, theme, options)

    constructor(
        theme: ProductListTheme?,
        state: SearchViewState,
        options: ProductListFragmentOptions
    ) : this(1, state, theme, options)

    override fun invoke(scope: TopBarScope, composer: Composer, changed: Int) {
        // Nothing changed since the last composition.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The second variant hides the title while the bar is expandable.
            val isExpandable = variant != 0 && (theme?.navigationBar?.isExpandable) == true
            // A null theme, navigation bar or flag counts as not expandable, so the title shows.
            if (!isExpandable) {

                ProductListTitle(state, options, theme, composer, 584)
            }
        }
    }
}
