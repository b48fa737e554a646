/*
 * Supplies shared composable content selected by variant: 0 draws basket_placeholder_image through
 * Ta.a_2.c, 1 draws basket_placeholder_icon as a tinted vector inside a node sized with 28f, and
 * any other value draws nothing. The three companion instances differ only in variant and are all
 * built with arity 2. In variant 1 the vector is parsed from XML only when f() reports a change to
 * resources, theme or configuration, or when K() returns p0.l.a; otherwise the value from K() is
 * reused.
 */
package app.basket.ui2

import P0.C_2
import R.B_2
import R.D_2
import android.content.Context
import android.util.TypedValue
import platformui.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import f0.a1_2
import kotlin.jvm.internal.Lambda
import p0.k0_2
import app.storefront.ui.T_2

// Composable content in three variants: a drawable image, a centred vector icon, or nothing.
class PlaceholderContentLambda(
    arity: Int,
    @JvmField val variant: Int
) : Lambda<Unit>(arity), Function2<Any?, Any?, Unit> {

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (variant) {
            0 -> {
                val composer = composerArg as p0.m_2
                // In variants 0 and 1, when changed masked with 0xb equals 2 and B() returns true,
                // O() is called and nothing is drawn.
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    Ta.a_2.c(
                        io.sentry.config.a_2.I(com.dorravex.android.R.drawable.basket_placeholder_image, composer, 6), null, null, null, Z0.i_2.b, 0.0f, null,
                        composer, 24632, 108
                    )
                }
            }
            1 -> {
                val composer = composerArg as p0.m_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val modifier = C0.n_2.a
                    val wrappedModifier = androidx.compose.foundation.layout.c_2.u(modifier, null, 3)
                    // Uses the same B_2.a arguments and flag 54 as the upsell row in the basket
                    // content.
                    val measurePolicy: D_2 = B_2.a(R.o_2.e, C0.b_2.n, composer, 54)
                    val composerImpl = composer as p0.p_2
                    val compoundKey = composerImpl.P
                    val localMap: k0_2 = composerImpl.m()
                    val materialized = C0.a_2.d(wrappedModifier, composer)
                    val constructor = b1.j_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.h0()
                    }
                    p0.d_2.Z(measurePolicy, b1.j_2.g, composer)
                    p0.d_2.Z(localMap, b1.j_2.f, composer)
                    val setCompositeKey = b1.j_2.i
                    if (composerImpl.O || composerImpl.K() != compoundKey) {
                        C_2.u(compoundKey, composerImpl, compoundKey, setCompositeKey)
                    }
                    p0.d_2.Z(materialized, b1.j_2.d, composer)
                    // Context comes from the AndroidCompositionLocals local b and resources from
                    // p6.a_2.O; theme is the context's theme, so a change in either one shows up
                    // in the f() checks below.
                    val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                    val resources = p6.a_2.O(composerImpl)
                    val theme = context.theme
                    val configuration = resources.configuration
                    // Kotlin's Boolean or does not short-circuit, so f is called on all three
                    // values on every pass even after an earlier one has returned true.
                    val changed = composerImpl.f(resources) or composerImpl.f(theme)
                    val invalid = composerImpl.f(configuration) or changed
                    var vector = composerImpl.K()
                    // Reload the vector drawable when resources, theme or configuration change
                    if (invalid || vector === p0.l.a) {
                        // getValue with resolveRefs set to true fills changingConfigurations,
                        // which T_2.D receives together with the theme, resources and parser.
                        val value = TypedValue()
                        resources.getValue(com.dorravex.android.R.drawable.basket_placeholder_icon, value, true)
                        val xml = resources.getXml(com.dorravex.android.R.drawable.basket_placeholder_icon)
                        Q0.b_2.a(xml)
                        vector = T_2.D(theme, resources, xml, value.changingConfigurations).a
                        composerImpl.e0(vector)
                    }
                    // The cached value must be a P0.f_2; any other value read from K() makes this
                    // cast throw ClassCastException.
                    val imageVector = vector as P0.f_2
                    val tint = J0.v_2.e
                    a1_2.b(imageVector, androidx.compose.foundation.layout.c_2.m(modifier, 28f), tint, composer, 3504, 0)
                    // p(true) matches the Y() above; this variant opens no U group.
                    composerImpl.p(true)
                }
            }
            else -> {
                // Variants other than 0 and 1 emit nothing, and the flag check only decides
                // whether O() is called.
                val composer = composerArg as p0.m_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as p0.p_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                    }
                }
            }
        }
    }

    /**
     * Each instance holds only its variant, so one object is reused by every caller.
     */
    companion object {
        @JvmField
        val image = PlaceholderContentLambda(2, 0)

        @JvmField
        val icon = PlaceholderContentLambda(2, 1)

        @JvmField
        val empty = PlaceholderContentLambda(2, 2)
    }
}
