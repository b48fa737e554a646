/*
 * Dispatches on kind to callbacks that all read or write the one captured state. For composable
 * kinds p1 is the composer and p2 an Int of flags: when the masked flags equal 2 and the
 * composer's B() returns true, O() is called and the content is not run. Kinds 4, 6 and 7 only
 * write state, and kind 1 nests a new kind 0 lambda over the same state. Kinds 5 and the default
 * build a callback from state only when state changed or the stored slot equals empty.
 */
package app.ui.bridge

import J0.g0_2
import app.core2.i1_2
import kotlin.jvm.internal.Lambda
import p0.Y_2

/**
 * Two-argument callbacks around a captured state; most kinds are composable
 * content that is skipped when the composer allows it.
 */
class ComposableLambda(
    val state: Y_2<Any?>,
    val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = C0.n_2.a
        val empty = p0.l.a
        return when (kind) {
            // Kinds 0, 2 and 8 run the same code: state.value must hold a non-null two-argument
            // function, which is called with the composer and 0.
            0, 2, 8 -> {
                val composer = p1 as p0.m_2
                // The mask keeps the low two bits. For example, p2 = 6 gives 2 and may skip, while
                // p2 = 7 gives 3 and always runs the content.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    (state.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                }
                Unit
            }
            1 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // The content passed on is a fresh ComposableLambda(state, 0), so the kind 0
                    // path runs inside it against the same state; the modifier is changed by
                    // i1.l.a with MARK_POPUP.
                    T0.c_2.r(
                        i1.l.a(modifier, false, StaticLambda.MARK_POPUP),
                        x0.b_2.c(-533674951, ComposableLambda(state, 0), composer),
                        composer,
                        48,
                    )
                }
                Unit
            }
            3 -> {
                val composer = p1 as p0.m_2
                // Mask 0xb also keeps bit 3: p2 = 2 may skip, while p2 = 10 gives 10 and always
                // runs. Unlike kind 0, a null state.value is tolerated here.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    (state.value as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
                }
                Unit
            }
            4 -> {
                // Both arguments are ignored, and state is set to false on every call.
                state.value = false
                Unit
            }
            5 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val composerImpl = composer as p0.p_2
                    composerImpl.U(1998223013)
                    val changed = composerImpl.f(state)
                    var callback = composerImpl.K()
                    // A new Ae.c_2(state, 17) is built and handed to e0 only when f(state) is true
                    // or K() returned empty. Otherwise the value K() returned goes to G_2.a
                    // unchanged.
                    if (changed || callback == empty) {
                        callback = Ae.c_2(state, 17)
                        composerImpl.e0(callback)
                    }
                    composerImpl.p(false)
                    app.ui10.G_2.a(callback as Function0<*>, null, false, null, null, null, null, null, null, Ve.d_2.b, composerImpl, 805306368, 510)
                }
                Unit
            }
            6, 7 -> {
                // Both arguments must be x1.i_2, and the g0_2 built from their combination
                // replaces whatever state held.
                val size = i1_2.c(p1 as x1.i_2, p2 as x1.i_2)
                state.value = g0_2(size)
                Unit
            }
            9 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // Inlined box layout around the captured content
                    val boxModifier = i1.l.a(modifier, false, m0.s_2.g)
                    val measurePolicy = R.u_2.e(C0.b_2.a, false)
                    val composerImpl = composer as p0.p_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = C0.a_2.d(boxModifier, composer)
                    val constructor = b1.j_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.h0()
                    }
                    p0.d_2.Z(measurePolicy, b1.j_2.g, composer)
                    p0.d_2.Z(localMap, b1.j_2.f, composer)
                    val setCompositeKeyHash = b1.j_2.i
                    // The composite key hash is passed on only when O is true or K() differs from
                    // the current hash. The content is called after all node values are set and
                    // before p(true).
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        P0.C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    p0.d_2.Z(materialized, b1.j_2.d, composer)
                    (state.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    composerImpl.p(true)
                }
                Unit
            }
            else -> {
                // Any kind not matched above, including negative values, takes this path. It
                // differs from kind 5 only in its group key, the Ae.c_2 argument 28 and the
                // content qe.t_2.b.
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val composerImpl = composer as p0.p_2
                    composerImpl.U(1891908058)
                    val changed = composerImpl.f(state)
                    var callback = composerImpl.K()
                    if (changed || callback == empty) {
                        callback = Ae.c_2(state, 28)
                        composerImpl.e0(callback)
                    }
                    composerImpl.p(false)
                    app.ui10.G_2.a(callback as Function0<*>, null, false, null, null, null, null, null, null, qe.t_2.b, composerImpl, 805306368, 510)
                }
                Unit
            }
        }
    }
}
