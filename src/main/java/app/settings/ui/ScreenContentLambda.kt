/*
 * Holds a composable call and its arguments so Compose can run it again at recomposition. Each
 * constructor fixes kind and packs the arguments into six untyped slots plus number and flags.
 * invoke casts the slots back to the types of the chosen target: kind 0 calls
 * SettingsDropdownItem, 1 calls Card, 2 calls ScaffoldLayout and any other kind calls
 * BasketWishlistContent. Slot order must follow the target's parameter order, because a mismatch
 * only fails as a ClassCastException during recomposition.
 */
package app.settings.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ScaffoldLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.basket3.BasketTab
import app.basket.BasketWishlistContent
import app.basket3.ViewState
import androidx.compose.foundation.pager.PagerState
import app.prefs.BasketConfig
import settings.ShowItem
import app.ui.compose.SettingsDropdownItem
import com.dorravex.model.theme.basket.BasketWishlistThemeConfig
import com.dorravex.model.theme.settings.SettingsThemeItem

/** Recomposes one of several composables with the captured arguments; [kind] selects which one. */
internal class ScreenContentLambda private constructor(
    private val kind: Int,
    private val number: Int,
    private val firstArgument: Any?,
    private val secondArgument: Any?,
    private val thirdArgument: Any?,
    private val fourthArgument: Any?,
    private val fifthArgument: Any?,
    private val lastArgument: Any?,
    private val flags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Builds a kind 2 call; fabPosition is stored in number and passed first to ScaffoldLayout.
     */
    constructor(
        fabPosition: Int,
        topBar: Function2<Composer, Int, Unit>,
        content: ComposableLambda,
        snackbar: Function2<Composer, Int, Unit>,
        fab: Function2<Composer, Int, Unit>,
        contentWindowInsets: WindowInsets,
        bottomBar: Function2<Composer, Int, Unit>,
        flags: Int
    ) : this(2, fabPosition, topBar, content, snackbar, fab, contentWindowInsets, bottomBar, flags)

    /**
     * Builds a kind 3 call, which reaches the else branch; number carries the integer that
     * BasketWishlistContent takes between the tab and the pager state.
     */
    constructor(
        modifier: Modifier,
        config: BasketWishlistThemeConfig,
        basketConfig: BasketConfig,
        viewState: ViewState,
        tab: BasketTab,
        number: Int,
        pagerState: PagerState,
        flags: Int
    ) : this(3, number, modifier, config, basketConfig, viewState, tab, pagerState, flags)

    /**
     * Takes kind directly, so the arguments must have the types that kind's branch casts to; the
     * modifier always fills the first slot and a function fills the last.
     */
    constructor(
        modifier: Modifier,
        secondArgument: Any?,
        thirdArgument: Any?,
        fourthArgument: Any?,
        fifthArgument: Any?,
        lastArgument: Function<*>,
        number: Int,
        flags: Int,
        kind: Int
    ) : this(kind, number, modifier, secondArgument, thirdArgument, fourthArgument, fifthArgument, lastArgument, flags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The changed parameter is ignored; only the number and flags captured at construction are
        // passed on.
        when (kind) {
            // For kinds 0 and 1, number becomes the updated mask with bit 1 set, and flags is
            // passed on unchanged; for example, number 6 gives updateChangedFlags(7).
            0 -> SettingsDropdownItem(
                firstArgument as Modifier,
                secondArgument as SettingsThemeItem,
                thirdArgument as k1.f_2,
                fourthArgument as ShowItem,
                fifthArgument as (String) -> Unit,
                lastArgument as (String) -> String,
                composer,
                updateChangedFlags(number or 1),
                flags
            )
            1 -> Card(
                firstArgument as Modifier,
                secondArgument as Shape,
                thirdArgument as CardColors,
                fourthArgument as CardElevation,
                fifthArgument as BorderStroke?,
                lastArgument as Function3<ColumnScope, Composer, Int, Unit>,
                composer,
                updateChangedFlags(number or 1),
                flags
            )
            // The roles are swapped here: number is a plain argument, and flags with bit 1 set
            // becomes the mask.
            2 -> ScaffoldLayout(
                number,
                firstArgument as Function2<Composer, Int, Unit>,
                secondArgument as ComposableLambda,
                thirdArgument as Function2<Composer, Int, Unit>,
                fourthArgument as Function2<Composer, Int, Unit>,
                fifthArgument as WindowInsets,
                lastArgument as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(flags or 1)
            )
            else -> BasketWishlistContent(
                firstArgument as Modifier,
                secondArgument as BasketWishlistThemeConfig,
                thirdArgument as BasketConfig,
                fourthArgument as ViewState,
                fifthArgument as BasketTab,
                number,
                lastArgument as PagerState,
                composer,
                updateChangedFlags(flags or 1)
            )
        }
    }
}
