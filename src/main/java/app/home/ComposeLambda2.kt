/*
 * Holds a two-argument lambda that, for variant 8, emits a column whose modifier is filled and
 * given the captured scroll state, then adds four children in order. The children are a.a_2.d with
 * an ActionLambda over the scope, scroll state and position state; a RemoteImage when the view
 * model's calendar theme has an image; a.a_2.p whose modifier carries a PositionedLambda; and a
 * StyledTextField when the ThemeConfig from LocalThemeConfig has a bottom label. The five slots
 * are set once by the constructor and are only read in invoke.
 */
package app.home

import C0.E
import M.H0_2
import C0.q_2 as FillElement
import app.ui9.CalendarViewModel
import app.common.ActionLambda
import app.image2.ImageComposables
import app.ui.compose.UiHelpers
import app.theme.LocalThemeConfig
import com.dorravex.model.config.ThemeConfig
import kotlin.jvm.internal.Lambda
import p0.k0_2
import kotlinx.coroutines.CoroutineScope

/** Two-argument lambda whose body is selected by [variant]; the captured values are kept in the five slots. */
class ComposeLambda2 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /** Fixed to 8 by the one constructor built here; the other variants are in ComposeLambda2Unused.kt. */
    val variant: Int
    /**
     * The slot names do not follow argument order: the constructor's first argument goes into
     * second, and its last argument goes into first.
     */
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val first: Any?

    constructor(
        modifier: C0.q_2,
        scrollState: H0_2,
        viewModel: CalendarViewModel,
        calendarState: CoroutineScope,
        positionState: p0.Y_2<Any?>
    ) : super(2) {
        variant = 8
        second = modifier
        third = scrollState
        fourth = viewModel
        fifth = calendarState
        first = positionState
    }

    /**
     * p1 must be a p0.m_2 and p2 a Number, or the casts throw. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty: Any = p0.l.a
        val modifierCompanion: C0.n_2 = C0.n_2.a
        when (variant) {
            8 -> {
                // Scrollable calendar column with optional image and bottom label
                val composer = p1 as p0.m_2
                // The check masks p2 with 0xb. For example, p2 = 2 gives 2 and lets B() decide,
                // while p2 = 3 gives 3 and always takes the else branch.
                if ((0xb and (p2 as Number).toInt()) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    val filledModifier = (second as C0.q_2).E(fill)
                    val scrollState = third as H0_2
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(
                        U1.f_2.R(filledModifier, scrollState, false, 14), 8f, 0.0f, 2
                    )
                    val measurePolicy = R.B_2.a(R.o_2.g(32f), C0.b_2.m, composer, 6)
                    val composerImpl = composer as p0.p_2
                    val compositeKey = composerImpl.P
                    val localMap: k0_2 = composerImpl.m()
                    val materialized = C0.a_2.d(columnModifier, composer)
                    val factory = b1.j_2.b
                    composerImpl.Y()
                    // When O is true, l(factory) runs; otherwise h0() runs. Either way, the three
                    // Z calls below follow.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.h0()
                    }
                    p0.d_2.Z(measurePolicy, b1.j_2.g, composer)
                    p0.d_2.Z(localMap, b1.j_2.f, composer)
                    val setCompositeKey = b1.j_2.i
                    // P0.C_2.u runs only when O is true or K() returns something other than the
                    // key read from P before Y().
                    if (composerImpl.O || composerImpl.K() != compositeKey) {
                        P0.C_2.u(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    p0.d_2.Z(materialized, b1.j_2.d, composer)
                    val calendarModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    val calendarState = fifth as CoroutineScope
                    val positionState = first as p0.Y_2<Any?>
                    a.a_2.d(
                        calendarModifier, false, ActionLambda(calendarState, scrollState, positionState, 4),
                        composer, 6, 2
                    )
                    // theme2 and vennConfig are dereferenced without null checks, but
                    // calendarTheme may be null. In that case image is null and no image is
                    // emitted.
                    val calendarTheme =
                        (fourth as CalendarViewModel).vennConfig.theme2.calendarTheme
                    val image = calendarTheme?.image
                    // Each optional block sits between a U call with its own integer and a
                    // p(false) call, so the pair runs whether or not the block emits anything.
                    composerImpl.U(-212108651)
                    if (image != null) {
                        val imageModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                        val url = image.url
                        // A null url is passed as an empty string, while the image object itself
                        // is still passed.
                        ImageComposables.RemoteImage(
                            imageModifier, url ?: "", image, false, Z0.i_2.d, false, null, null, composer, 25094, 232
                        )
                    }
                    composerImpl.p(false)
                    val positionedModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    composerImpl.U(-212095494)
                    var onPositioned = composerImpl.K()
                    // A new PositionedLambda is built and handed to e0 only when K() returns the
                    // same object as empty; otherwise the returned object is used as is.
                    if (onPositioned === empty) {
                        onPositioned = PositionedLambda(positionState, 19)
                        composerImpl.e0(onPositioned)
                    }
                    composerImpl.p(false)
                    a.a_2.p(
                        androidx.compose.ui.layout.a_2.e(positionedModifier, onPositioned as Function1<*, *>),
                        composer, 6
                    )
                    // A value that is not a ThemeConfig makes this cast throw a
                    // ClassCastException.
                    val themeCalendar = (composerImpl.k(LocalThemeConfig) as ThemeConfig).calendarTheme
                    val bottomLabel = themeCalendar?.bottomLabel
                    composerImpl.U(-212089158)
                    // With no calendar theme or no bottom label, no text field is emitted. A null
                    // text becomes an empty string.
                    if (bottomLabel != null) {
                        val text = bottomLabel.text
                        UiHelpers.StyledTextField(
                            null, null, 0, 0, text ?: "", bottomLabel, null, null, null, null, false, 0, null, false,
                            null, composer, 262144, 0, 32719
                        )
                    }
                    composerImpl.p(false)
                    // This p(true) follows the three p(false) calls, one after each optional
                    // block.
                    composerImpl.p(true)
                }
                return Unit
            }
        }
        // Any variant other than 8 does nothing and returns Unit.
        return Unit
    }
}
