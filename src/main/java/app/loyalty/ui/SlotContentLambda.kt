/*
 * Wraps one content lambda as a two-argument composable, with kind choosing how content is called:
 * directly with a fixed receiver and flag value, or inside a newly emitted layout node. Kinds 4, 5
 * and 8 emit the node and invoke content before p(true). Kind 6 passes a nested kind-5 wrapper of
 * the same content to f0.b3_2.a. Every branch first runs a skip test, whose mask depends on kind.
 */
package app.loyalty.ui

import kotlin.jvm.internal.Lambda

class SlotContentLambda
    (
    val content: x0.a_2,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Kind decides which invoke overload of content is called: two arguments for kinds 0, 1, 5 and
    // the else branch, and a receiver plus two arguments for kinds 2, 3, 4, 7, 8 and 9.
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as p0.m_2
        val flags = p2 as Int
        when (kind) {
            0 -> {
                // Kinds 0, 1, 4 and the else branch test against 0b1011, the rest against 0b11.
                // With flags 10, 10 and 0b1011 is 10, so these kinds never skip, while 10 and 0b11
                // is 2, so kinds 2, 3 and 5–9 may.
                if ((flags and 0b1011) == 0b10) {
                    composer as p0.p_2
                    if (composer.B()) {
                        composer.O()
                        return Unit
                    }
                }
                content.invoke(composer, 6)
                return Unit
            }

            // Identical to kind 0; both pass 6 as the flag argument.
            1 -> {
                if ((flags and 0b1011) == 0b10) {
                    composer as p0.p_2
                    if (composer.B()) {
                        composer.O()
                        return Unit
                    }
                }
                content.invoke(composer, 6)
                return Unit
            }

            // Kinds 2 and 3 differ only in the receiver handed to content, R.Q_2.a or R.h0.a.
            2 -> {
                if ((flags and 0b11) == 0b10) {
                    composer as p0.p_2
                    if (composer.B()) {
                        composer.O()
                        return Unit
                    }
                }
                content.invoke(R.Q_2.a, composer, 6)
                return Unit
            }

            3 -> {
                if ((flags and 0b11) == 0b10) {
                    composer as p0.p_2
                    if (composer.B()) {
                        composer.O()
                        return Unit
                    }
                }
                content.invoke(R.h0.a, composer, 6)
                return Unit
            }

            4 -> {
                if ((flags and 0b1011) == 0b10) {
                    composer as p0.p_2
                    if (composer.B()) {
                        composer.O()
                        return Unit
                    }
                }
                val fill = androidx.compose.foundation.layout.c_2.c
                val alignment = C0.b_2.k
                // Built from R.o_2.e and C0.b_2.k, with c_2.c as the base modifier. Content is
                // invoked with R.B0_2.a after the modifier is set and before p(true).
                val measurePolicy = R.y0.b(R.o_2.e, alignment, composer, 54)
                // Emits a layout node with the measure policy, the locals and the modifier
                val composerImpl = composer as p0.p_2
                // As in the other layout branches, keyHash is read before Y() and reapplied
                // through P0.C_2.u only when O is true or K() differs from it.
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val modifier = C0.a_2.d(fill, composer)
                val factory = b1.j_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.h0()
                }
                p0.d_2.Z(measurePolicy, b1.j_2.g, composer)
                p0.d_2.Z(localMap, b1.j_2.f, composer)
                val setKeyHash = b1.j_2.i
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    P0.C_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                p0.d_2.Z(modifier, b1.j_2.d, composer)
                content.invoke(R.B0_2.a, composer, 6)
                composerImpl.p(true)
                return Unit
            }

            5 -> {
                if ((flags and 0b11) == 0b10) {
                    composer as p0.p_2
                    if (composer.B()) {
                        composer.O()
                        return Unit
                    }
                }
                // The same W0_2.a value is passed twice to c_2.a. Content here receives flag 0,
                // not 6.
                val size = app.core2.W0_2.a
                val sized = androidx.compose.foundation.layout.c_2.a(C0.n_2.a, size, size)
                val measurePolicy = R.u_2.e(C0.b_2.e, false)
                val composerImpl = composer as p0.p_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val modifier = C0.a_2.d(sized, composer)
                val factory = b1.j_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.h0()
                }
                p0.d_2.Z(measurePolicy, b1.j_2.g, composer)
                p0.d_2.Z(localMap, b1.j_2.f, composer)
                val setKeyHash = b1.j_2.i
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    P0.C_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                p0.d_2.Z(modifier, b1.j_2.d, composer)
                content.invoke(composer, 0)
                composerImpl.p(true)
                return Unit
            }

            6 -> {
                if ((flags and 0b11) == 0b10) {
                    composer as p0.p_2
                    if (composer.B()) {
                        composer.O()
                        return Unit
                    }
                }
                // Reads f0.d3_2.b through composer.k and casts it to f0.c3_2, which throws for any
                // other type. Its k is passed along with a kind-5 wrapper of the same content,
                // newly allocated on each pass and keyed by -1567914264.
                val local = f0.d3_2.b
                f0.b3_2.a(
                    ((composer as p0.p_2).k(local) as f0.c3_2).k,
                    x0.b_2.c(-1567914264, SlotContentLambda(content, 5), composer),
                    composer,
                    48
                )
                return Unit
            }

            7 -> {
                if ((flags and 0b11) == 0b10) {
                    composer as p0.p_2
                    if (composer.B()) {
                        composer.O()
                        return Unit
                    }
                }
                // Same receiver as kind 4, but with no layout node and flag 0.
                content.invoke(R.B0_2.a, composer, 0)
                return Unit
            }

            8 -> {
                if ((flags and 0b11) == 0b10) {
                    composer as p0.p_2
                    if (composer.B()) {
                        composer.O()
                        return Unit
                    }
                }
                val base = C0.n_2.a
                // Follows kind 4's layout steps, with R.B_2.a over R.o_2.c and C0.b_2.m for the
                // policy and a plain C0.n_2.a base. Content gets R.F_2.a.
                val measurePolicy = R.B_2.a(R.o_2.c, C0.b_2.m, composer, 0)
                val composerImpl = composer as p0.p_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val modifier = C0.a_2.d(base, composer)
                val factory = b1.j_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.h0()
                }
                p0.d_2.Z(measurePolicy, b1.j_2.g, composer)
                p0.d_2.Z(localMap, b1.j_2.f, composer)
                val setKeyHash = b1.j_2.i
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    P0.C_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                p0.d_2.Z(modifier, b1.j_2.d, composer)
                content.invoke(R.F_2.a, composer, 6)
                composerImpl.p(true)
                return Unit
            }

            9 -> {
                if ((flags and 0b11) == 0b10) {
                    composer as p0.p_2
                    if (composer.B()) {
                        composer.O()
                        return Unit
                    }
                }
                // C0.n_2.a is passed as the receiver, with 54 as the flag value.
                content.invoke(C0.n_2.a, composer, 54)
                return Unit
            }

            else -> {
                if ((flags and 0b1011) == 0b10) {
                    composer as p0.p_2
                    if (composer.B()) {
                        composer.O()
                        return Unit
                    }
                }
                // Any kind above 9 lands here: like kinds 0 and 1, but with flag 0.
                content.invoke(composer, 0)
                return Unit
            }
        }
    }
}
