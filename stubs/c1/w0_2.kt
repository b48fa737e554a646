/**
 * Stands in for Compose UI's MotionDurationScaleImpl under the R8 name c1.w0 (internal to the
 * library, which runs its own copy), as the window recomposer's animation-scale collector writes
 * it: [a] its scale factor, whose [ScaleFactor.i] sets the value.
 */
package c1

import androidx.compose.runtime.mutableFloatStateOf

class w0_2 {
    @JvmField
    val a = ScaleFactor()

    class ScaleFactor {
        private val state = mutableFloatStateOf(1f)

        fun i(value: Float) {
            state.floatValue = value
        }
    }
}
