/*
 * Captures the arguments of one of eight composables in a single object and replays that call when
 * invoked with a composer. Each public constructor stores its arguments in the same eight generic
 * slots under a fixed kind from 0 to 7. invoke casts the slots back in the layout that constructor
 * chose, so a constructor's slot order and its branch in invoke must change together. The changed
 * argument given to invoke is not used; the captured changedBits drive every call.
 */
package app.ui.effects

import H.M_2
import account.AccountSection
import app.ui.callbacks.ActionHandler2
import animation.SectionHeader
import app.repository.CardPlacement
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellIconTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import x0.a_2 as ComposableLambda
import items.ItemConfig
import app.core2.LayoutPlaceable
import listcell.ListCell
import app.keys.ItemMeasurer
import app.navigation.Router
import p0.d_2
import p0.m_2
import product.ProductCell
import route.ComposableRoute
import route.RouteButton
import route.RouteState
import routing.RouterItem
import text.DisplayStyle
import app.ui.callbacks2.SwitchLambda
import androidx.compose.ui.Modifier as Modifier2
import x0.a_2

/**
 * Re-invokes one of several composables with its captured arguments; [kind] selects which one.
 */
class ComposeRenderLambda private constructor(
    private val kind: Int, private val flag: Boolean, private val receiver: Any?,
    private val s: Any?, private val changedBits: Int, private val theme: Any?,
    private val list: Any?, private val handler: Any?,
) : (m_2, Int) -> Unit {
    /**
     * Kind 0 keeps the icon theme in list and the border style in handler.
     */
    constructor(
        q: Modifier2, theme: LabelTheme, z: Boolean, s: String,
        themePk: ListCellIconTheme, style: BorderStyle, changedBits: Int,
    ) : this(0, z, q, s, changedBits, theme, themePk, style)
    constructor(
        q: Modifier2, theme: AccountTheme, s: String,
        z: Boolean, list: List<Any?>, handler: ActionHandler2,
        changedBits: Int,
    ) : this(6, z, q, s, changedBits, theme, list, handler)
    constructor(
        m: RouteState, function: () -> Unit,
        u: SwitchLambda, q: Modifier2, z: Boolean,
        a: a_2, changedBits: Int,
    ) : this(2, z, q, function, changedBits, m, u, a)
    /**
     * Kind 4 puts the Router, not a Modifier, in the receiver slot and the ItemConfig in list.
     */
    constructor(
        v: Router, y: DisplayStyle, f: ItemConfig, s: ActionHandler2, str: String,
        z: Boolean, changedBits: Int,
    ) : this(4, z, v, str, changedBits, y, f, s)
    /**
     * Kind 5 keeps the LayoutPlaceable in theme because invoke calls Content on it rather than a
     * top-level function.
     */
    constructor(
        l0: LayoutPlaceable, z: Boolean, function: () -> Unit,
        q: Modifier2, h0: ItemMeasurer, a: a_2,
        changedBits: Int,
    ) : this(5, z, q, function, changedBits, l0, h0, a)
    constructor(
        s: String, z: Boolean, b: ComposableRoute, q: Modifier2,
        l: ComposableLambda, function: () -> Unit, changedBits: Int,
    ) : this(3, z, q, s, changedBits, b, l, function)
    /**
     * Kind 1 keeps the SectionHeader in theme and the M_2 value in list.
     */
    constructor(
        z: Boolean, q: Modifier2, k: SectionHeader,
        m: M_2, s: String, a: a_2,
        changedBits: Int,
    ) : this(1, z, q, s, changedBits, k, m, a)
    /**
     * Kind 7 stores options in s, state in theme, the cell theme in list and the placement in
     * handler; invoke reaches it through the else branch.
     */
    constructor(
        q: Modifier2, state: ProductState, options: ProductCellOptions,
        theme: ProductCellTheme, b: CardPlacement, z: Boolean,
        changedBits: Int,
    ) : this(7, z, q, options, changedBits, state, theme, b)

    override fun invoke(composer: m_2, changed: Int) {
        // The captured bits get their lowest bit set before d_2.e0, so 6 becomes 7 and 7 stays 7.
        // The same result is passed to every branch.
        val changedFlags = d_2.e0(changedBits or 1)
        when (kind) {
            // If a slot holds a different type than its cast expects, the cast throws
            // ClassCastException here.
            0 -> ListCell(
                receiver as Modifier2,
                theme as LabelTheme,
                flag,
                s as String,
                list as ListCellIconTheme,
                handler as BorderStyle,
                composer,
                changedFlags
            )

            1 -> androidx.compose.animation.a_2.d(
                flag,
                receiver as Modifier2,
                theme as SectionHeader,
                list as M_2,
                s as String,
                handler as a_2,
                composer,
                changedFlags
            )

            // Kind 2 reads its callback from s, while kind 3 reads its own callback from handler.
            2 -> io.sentry.config.a_2.b(
                theme as RouteState,
                s as () -> Unit,
                list as SwitchLambda,
                receiver as Modifier2,
                flag,
                handler as a_2,
                composer,
                changedFlags
            )

            3 -> RouteButton(
                s as String,
                flag,
                theme as ComposableRoute,
                receiver as Modifier2,
                list as ComposableLambda,
                handler as () -> Unit,
                composer,
                changedFlags
            )

            4 -> RouterItem(
                receiver as Router,
                theme as DisplayStyle,
                list as ItemConfig,
                handler as ActionHandler2,
                s as String,
                flag,
                composer,
                changedFlags
            )

            5 -> (theme as LayoutPlaceable).Content(
                flag,
                s as () -> Unit,
                receiver as Modifier2,
                list as ItemMeasurer,
                handler as a_2,
                composer,
                changedFlags
            )

            // The list is cast to List<Any?> without checking its elements, so a wrong element
            // type only fails where that element is used.
            6 -> AccountSection(
                receiver as Modifier2,
                theme as AccountTheme,
                s as String,
                flag,
                list as List<Any?>,
                handler as ActionHandler2,
                composer,
                changedFlags
            )

            else -> ProductCell(
                receiver as Modifier2,
                theme as ProductState,
                s as ProductCellOptions,
                list as ProductCellTheme,
                handler as CardPlacement,
                flag,
                composer,
                changedFlags
            )
        }
    }
}
