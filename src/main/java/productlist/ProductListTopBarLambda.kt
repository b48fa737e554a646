/*
 * Draws the product list's top bar actions in a slot, taking the bar scope, the composer and
 * change flags. It holds the list state, theme, resource callbacks, options, a router and three
 * focus action functions, and passes all of them except the variant to ProductListActions. The
 * public constructor used fixes the variant: putting the state first gives 0 and putting the theme
 * first gives 1. Only variant 1 checks the theme's navigation bar before drawing.
 */
package productlist

import R.TopBarScope
import androidx.compose.runtime.Composer
import app.category.SearchViewState
import app.navigation.Router
import app.theme.cell.ResourceProvider
import app.focus.FocusActionFunction
import com.dorravex.model.theme.plp.ProductListTheme

class ProductListTopBarLambda private constructor(
    private val variant: Int,
    private val state: SearchViewState,
    private val theme: ProductListTheme?,
    private val callbacks: ResourceProvider,
    private val options: ProductListFragmentOptions,
    private val searchSink: Router,
    private val titleStyle: FocusActionFunction,
    private val subtitleStyle: FocusActionFunction,
    private val actionStyle: FocusActionFunction,
) : Function3<TopBarScope, Composer, Int, Unit> {

    /**
     * Variant 0 always draws the actions once the skip check fails.
     */
    constructor(
        state: SearchViewState,
        callbacks: ResourceProvider,
        options: ProductListFragmentOptions,
        searchSink: Router,
        theme: ProductListTheme?,
        titleStyle: FocusActionFunction,
        subtitleStyle: FocusActionFunction,
        actionStyle: FocusActionFunction,
    ) : this(0, state, theme, callbacks, options, searchSink, titleStyle, subtitleStyle, actionStyle)

    /**
     * This takes the same parameters as the other constructor, with the theme moved first, and
     * this order selects variant 1.
     */
    constructor(
        theme: ProductListTheme?,
        state: SearchViewState,
        callbacks: ResourceProvider,
        options: ProductListFragmentOptions,
        searchSink: Router,
        titleStyle: FocusActionFunction,
        subtitleStyle: FocusActionFunction,
        actionStyle: FocusActionFunction,
    ) : this(1, state, theme, callbacks, options, searchSink, titleStyle, subtitleStyle, actionStyle)

    override fun invoke(scope: TopBarScope, composer: Composer, changed: Int) {
        // Nothing changed since the last composition.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The second variant hides the actions while the bar is expandable.
            val isExpandable = variant != 0 && (theme?.navigationBar?.isExpandable) == true
            // A null theme, navigation bar or flag counts as not expandable, so the actions draw.
            if (!isExpandable) {

                // The theme goes after searchSink here, whichever constructor built this instance.
                ProductListActions(
                    state,
                    callbacks,
                    options,
                    searchSink,
                    theme,
                    titleStyle,
                    subtitleStyle,
                    actionStyle,
                    composer,
                    37448
                )
            }
        }
    }
}
