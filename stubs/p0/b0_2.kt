/**
 * Stands in for Compose runtime's MutableFloatState under its R8 name p0.b0: [g] floatValue and
 * [i] its setter. [of] hands a real MutableFloatState on through it.
 */
package p0

import androidx.compose.runtime.MutableFloatState

interface b0_2 : U_2 {
    /** floatValue */
    fun g(): Float

    /** floatValue = value */
    fun i(value: Float)

    companion object {
        /** The given MutableFloatState behind this interface. */
        @JvmStatic
        fun of(state: MutableFloatState): b0_2 = object : b0_2 {
            override fun g(): Float = state.floatValue
            override fun i(value: Float) {
                state.floatValue = value
            }
        }
    }
}
