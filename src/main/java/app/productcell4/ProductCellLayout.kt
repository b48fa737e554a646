/*
 * Composes a themed product cell: shadow, border and background are stacked onto the caller's
 * modifier, which then goes with a content lambda and BadgeAnchorMeasurePolicy to Z0.a0_2.a. A
 * view, a holder, an adapter built on that holder and two ComposeUtils.S values are remembered.
 * They are shared between the modifier lambda, the content and the measure policy. The four
 * callbacks are passed unchanged to composeProductCellImage.
 */
package app.productcell4

import androidx.compose.ui.Modifier as Modifier2
import graphics.ThemeColors
import Z.i_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.border.BorderModifiers
import app.navigation.DisplayMetricsUtil
import app.product.cell.ApplyModifierLambda
import app.product.cell.BadgeAnchorMeasurePolicy
import app.product.cell.ToggleStateAction
import app.repository.CardPlacement
import app.scroll.shadowModifier
import app.ui.util2.AppHelpers
import app.ui2.ModuleHelpers
import c1.k0_2 as ProductCompositionLocals
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import I.e_2 as SpringAnimations
import p0.P_2 as ComposeRecomposeScope
import p0.d_2 as ComposeUtils

@Composable
fun composeProductCell(
    modifier: Modifier2,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: CardPlacement,
    onQuantityUpdated: (String, Int) -> Unit,
    onAddToWishlistClicked: (String) -> Unit,
    onSubscribeToRestockNotification: (String) -> Unit,
    onAddToBasketClicked: (String) -> Unit
) {
    // Elevation goes through DisplayMetricsUtil.dpToPx before reaching shadowModifier; no theme or
    // elevation gives 0f.
    val internalCornerRadius = theme?.elevation?.let { f ->
        DisplayMetricsUtil.dpToPx(f)
    } ?: 0f

    // Without a border style the shape is built from radius 0f.
    val cr = theme?.borderStyle?.cornerRadius ?: 0f
    val shape = i_2.b(cr)

    // Modifier order matters in Compose: the shadow wraps the caller's modifier first, then the
    // border, then the two steps below.
    val modifier1 =
        BorderModifiers.applyBorder(
            shadowModifier(
                modifier,
                internalCornerRadius,
                shape
            ),
            theme?.borderStyle
        )

    val finalModifier =
        AppHelpers.background(
            androidx.compose.foundation.layout.c_2.f(
                modifier1,
                60f,
                140f
            ),
            theme?.backgroundColor,
            ThemeColors.background
        )

    // Default animation spec of the constraint layout; the result is not used
    SpringAnimations.u(0, 0, null, 7)

    val density = ProductCompositionLocals.f.current

    // These remember calls have no keys, so each object is made once and kept even if density
    // changes later.
    val view = remember {
        ModuleHelpers.createView(density)
    }

    val scope = remember {
        ModuleHelpers.createHolder()
    }

    val invalidated = remember {
        ComposeUtils.S(
            false,
            ComposeRecomposeScope.f
        )
    }

    // The adapter is built on the remembered holder, so both share the same lifetime.
    val adapter = remember {
        ModuleHelpers.createAdapter(scope)
    }

    // Written by the content and read by the measure policy to trigger a new measurement
    val contentTracker = remember {
        ComposeUtils.S(
            Unit,
            ComposeRecomposeScope.c
        )
    }

    Z0.a0_2.a(
        i1.l.a(
            finalModifier,
            false,
            ApplyModifierLambda(
                view,
                16
            )
        ),
        {
            // invalidated and adapter reach the content through ToggleStateAction and reach the
            // measure policy directly, so both work on the same instances.
            composeProductCellImage(
                contentTracker,
                scope,
                ToggleStateAction(
                    invalidated,
                    adapter,
                    16
                ),
                state,
                options,
                theme,
                screenOrigin,
                onSubscribeToRestockNotification,
                onAddToBasketClicked,
                onAddToWishlistClicked,
                onQuantityUpdated
            )
        },
        BadgeAnchorMeasurePolicy(
            contentTracker,
            view,
            adapter,
            invalidated,
            16
        )
    )
}
