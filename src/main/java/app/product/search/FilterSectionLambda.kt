/*
 * Composable content lambda that serves two unrelated call sites through one set of loosely typed
 * fields, with kind choosing which. Kind 0, built by the first public constructor, renders
 * ShopLayouts.ShowSearchOrBrowse from search screen collaborators. Kind 1, built by the second,
 * calls b on a t1_2 owner with a label, several slot lambdas and settings. Fields are named only
 * for kind 0, so invoke casts each one back to the type its constructor accepted. The field order
 * in each constructor and the casts in invoke must stay in step, or composition fails with a
 * ClassCastException.
 */
package app.product.search

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.analytics.AnalyticsRepository
import app.category.ProductStateFactory
import app.dispatch2.ProductActionAdapter
import app.navigation.FragmentStyle
import app.navigation.Router
import app.plp.search.SearchCallbacks
import app.plp.search.SearchViewState
import app.prefs.ButtonLinker
import app.ui.ContentPaddingScope
import app.ui.callbacks.ScrollStateHolder
import app.ui.ComposeLambda
import app.ui9.AppFontProvider
import J0.a0_2
import m0.p1_2
import m0.t1_2

// Both kinds share the same fields: kind 0 holds the search screen's arguments,
// kind 1 holds the receiver and the arguments forwarded to t1_2.b.
class FilterSectionLambda private constructor(
    val kind: Int,
    val viewState: Any,
    val buttonLinker: Any,
    val router: Any,
    val fontProvider: Any,
    val analytics: Any,
    val contentPadding: ContentPaddingScope,
    val expanded: Boolean,
    val style: Any,
    val scrollState: Any,
    val composeLambda: Function2<*, *, *>,
    val onUpdate: Any,
    val productStateFactory: Any,
    val onChange: Any,
    val onClick: Any,
    val onSelect: Any,
    val onDismiss: Function2<*, *, *>,
    val minWidth: Int,
    val maxWidth: Int,
) : Function2<Composer, @ParameterName(name = "changed") Int, Unit> {

    /**
     * Each argument goes into the field of the same name, so the kind 0 branch of invoke can cast
     * every field straight back to its declared type.
     */
    constructor(
        viewState: SearchViewState,
        buttonLinker: ButtonLinker,
        router: Router,
        fontProvider: AppFontProvider,
        analytics: AnalyticsRepository,
        contentPadding: ContentPaddingScope,
        expanded: Boolean,
        style: FragmentStyle,
        scrollState: ScrollStateHolder,
        composeLambda: ComposeLambda,
        onUpdate: SearchCallbacks,
        productStateFactory: ProductStateFactory,
        onChange: SearchCallbacks,
        onClick: ScrollStateHolder,
        onSelect: SearchCallbacks,
        onDismiss: ProductActionAdapter,
        minWidth: Int,
        maxWidth: Int,
    ) : this(
        0,
        viewState,
        buttonLinker,
        router,
        fontProvider,
        analytics,
        contentPadding,
        expanded,
        style,
        scrollState,
        composeLambda,
        onUpdate,
        productStateFactory,
        onChange,
        onClick,
        onSelect,
        onDismiss,
        minWidth,
        maxWidth,
    )

    /**
     * Fields are reused out of name order: owner goes into viewState, text into buttonLinker,
     * content into router, option into fontProvider, firstSlot into analytics, padding into
     * contentPadding, flag into expanded, secondSlot to seventhSlot into style through onChange,
     * extra into onClick, settings into onSelect and container into onDismiss. Reordering here
     * requires the same change to the casts in invoke.
     */
    constructor(
        owner: t1_2,
        text: String,
        content: Function2<*, *, *>,
        option: Q.k,
        flag: Boolean,
        firstSlot: Function2<*, *, *>,
        secondSlot: Function2<*, *, *>,
        thirdSlot: Function2<*, *, *>,
        fourthSlot: Function2<*, *, *>,
        fifthSlot: Function2<*, *, *>,
        sixthSlot: Function2<*, *, *>,
        seventhSlot: Function2<*, *, *>,
        extra: a0_2,
        settings: p1_2,
        padding: ContentPaddingScope,
        container: Function2<*, *, *>,
        minWidth: Int,
        maxWidth: Int,
    ) : this(
        1,
        owner,
        text,
        content,
        option,
        firstSlot,
        padding,
        flag,
        secondSlot,
        thirdSlot,
        fourthSlot,
        fifthSlot,
        sixthSlot,
        seventhSlot,
        extra,
        settings,
        container,
        minWidth,
        maxWidth,
    )

    /**
     * As in the other lambdas here, changed is ignored; in both branches the last two arguments
     * are minWidth with bit 0 set (for example 6 becomes 7) and maxWidth, each passed through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 0 takes the t1_2 branch. Its casts undo the mapping in the second
        // constructor, so b receives text, content, option, flag, the seven slots, extra,
        // settings, padding and container in the order that constructor declares them.
        when (this.kind) {
            0 -> {
                // Every cast here matches a parameter type of the first public constructor, which
                // is the only way kind 0 is set.
                ShopLayouts.ShowSearchOrBrowse(
                    viewState as SearchViewState,
                    buttonLinker as ButtonLinker,
                    router as Router,
                    fontProvider as AppFontProvider,
                    analytics as AnalyticsRepository,
                    contentPadding,
                    expanded,
                    style as FragmentStyle,
                    scrollState as ScrollStateHolder,
                    composeLambda as ComposeLambda,
                    onUpdate as SearchCallbacks,
                    productStateFactory as ProductStateFactory,
                    onChange as SearchCallbacks,
                    onClick as ScrollStateHolder,
                    onSelect as SearchCallbacks,
                    onDismiss as ProductActionAdapter,
                    composer,
                    updateChangedFlags(minWidth or 1),
                    updateChangedFlags(maxWidth),
                )
            }
            else -> {
                (viewState as t1_2).b(
                    buttonLinker as String,
                    router as Function2<Composer, Int, Unit>,
                    fontProvider as Q.k,
                    expanded,
                    analytics as Function2<Composer, Int, Unit>,
                    style as Function2<Composer, Int, Unit>,
                    scrollState as Function2<Composer, Int, Unit>,
                    composeLambda as Function2<Composer, Int, Unit>,
                    onUpdate as Function2<Composer, Int, Unit>,
                    productStateFactory as Function2<Composer, Int, Unit>,
                    onChange as Function2<Composer, Int, Unit>,
                    onClick as a0_2,
                    onSelect as p1_2,
                    contentPadding,
                    onDismiss as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(minWidth or 1),
                    updateChangedFlags(maxWidth),
                )
            }
        }
    }

}
