/*
 * Lays swipe content out inside a parent box: m builds a modifier from shape with V8.d_2.F,
 * applies matchParentSize from the box scope, and emits a node measured like the non-empty basket
 * layout. The content is then called inside that node with F_2.a. Change bits for the scope, shape
 * and content are first merged into dirty, each one only when the caller left its slot in changed
 * empty. Only one shared instance exists, created with arity 5.
 */
package app.basket.ui2

import P0.C_2
import R.B_2
import R.D_2
import R.F_2
import R.x
import kotlin.jvm.internal.Lambda
import p0.k0_2

// Content lambda run inside RevealSwipe: clips to the given shape and lays the content out in a column.
class RevealSwipeLambda(arity: Int) : Lambda<Unit>(arity), Wi.n_2 {

    /**
     * Returns Unit whether the content is built or O() is called.
     */
    override fun m(shape: Z.a_2, content: x0.a_2, composer: p0.p_2, changed: Int): Any {
        val scope: x = androidx.compose.foundation.layout.b_2.a
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.f(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // For example, changed = 0 with f(scope) true, f(shape) false and h(content) true gives
        // dirty = 4 or 16 or 256 = 276.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.f(shape)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.h(content)) 256 else 128)
        }
        // With dirty = 276, (276 and 0x16db) is 16, not 1170, so the node is built; only the exact
        // value 1170 together with a true B() leads to O().
        if ((dirty and 0x16db) == 1170 && composer.B()) {
            composer.O()
        } else {
            val modifier = with(scope) { V8.d_2.F(C0.n_2.a, shape).matchParentSize() }
            // The arguments match B_2.a in the non-empty basket node, so both are measured by the
            // same policy.
            val measurePolicy: D_2 = B_2.a(R.o_2.c, C0.b_2.m, composer, 0)
            val compoundKey = composer.P
            val localMap: k0_2 = composer.m()
            val materialized = C0.a_2.d(modifier, composer)
            val constructor = b1.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            p0.d_2.Z(measurePolicy, b1.j_2.g, composer)
            p0.d_2.Z(localMap, b1.j_2.f, composer)
            val setCompositeKey = b1.j_2.i
            if (composer.O || composer.K() != compoundKey) {
                C_2.u(compoundKey, composer, compoundKey, setCompositeKey)
            }
            p0.d_2.Z(materialized, b1.j_2.d, composer)
            // The content bits 0x380 of dirty shift down into slot 0x70 and 6 is added, so dirty =
            // 276 gives (34 and 0x70) or 6 = 38.
            content.invoke(F_2.a, composer, ((dirty shr 3) and 0x70) or 6)
            // p(true) matches the Y() above.
            composer.p(true)
        }
        return Unit
    }

    companion object {
        @JvmField
        val instance = RevealSwipeLambda(5)
    }
}
