/*
 * Provides six shared two-argument composable lambdas, chosen by kind. Kinds 0 to 3 emit nothing.
 * Any higher kind passes Icons.Filled.ArrowDropDown to f0.a1_2.b, together with a modifier built
 * by a_2.j with 8f.
 */
package app.loyalty.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import kotlin.jvm.internal.Lambda

class PlaceholderLambda
    (arity: Int, val kind: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as p0.m_2
        val flags = p2 as Int
        when (kind) {
            0, 1, 2, 3 -> {
                // Kinds 0–3 return Unit whether or not this test matches; it only decides whether
                // composer.O() is called. Bit 2 lies outside 0b1011, so flags 2 and 6 both match.
                if ((flags and 0b1011) == 0b10) {
                    composer as p0.p_2
                    if (composer.B()) {
                        composer.O()
                    }
                }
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
                f0.a1_2.b(
                    Icons.Filled.ArrowDropDown,
                    androidx.compose.foundation.layout.a_2.j(C0.n_2.a, 8f),
                    0L,
                    composer,
                    432,
                    8
                )
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val EMPTY = PlaceholderLambda(2, 0)

        @JvmField
        val EMPTY_SECOND = PlaceholderLambda(2, 1)

        @JvmField
        val EMPTY_THIRD = PlaceholderLambda(2, 2)

        @JvmField
        val EMPTY_FOURTH = PlaceholderLambda(2, 3)

        /**
         * Kinds 4 and 5 both take the else branch, so these two instances draw the same icon.
         */
        @JvmField
        val ARROW_ICON = PlaceholderLambda(2, 4)

        @JvmField
        val ARROW_ICON_SECOND = PlaceholderLambda(2, 5)
    }
}
