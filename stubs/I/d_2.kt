/**
 * Stands in for Compose animation-core's Animatable under the R8 name I.d, as R8 calls its
 * constructor (initial value, converter, visibility threshold, default mask; its bit 2 (4) leaves the
 * threshold at its default, none). Hands on to the served Animatable; [c] is its animation state,
 * whose [Value.b] is the value as a State (Animatable.asState()).
 */
package I

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State

@Suppress("UNCHECKED_CAST")
class d_2(initialValue: Any?, typeConverter: TwoWayConverter<*, *>, visibilityThreshold: Any?, mask: Int) {
    /** The served Animatable. */
    @JvmField
    val animatable: Animatable<Any?, AnimationVector> = Animatable(
        initialValue,
        typeConverter as TwoWayConverter<Any?, AnimationVector>,
        if (mask and 4 != 0) null else visibilityThreshold,
    )

    /** The animation state: its value as a State. */
    @JvmField
    val c: Value = Value(StateValue(animatable.asState()))

    /** The current value. */
    val value: Any? get() = animatable.value

    /** Animates to [target] with [spec] (Animatable.animateTo). */
    suspend fun animateTo(target: Any?, spec: AnimationSpec<*>) {
        animatable.animateTo(target, spec as AnimationSpec<Any?>)
    }

    /** Jumps to [target] without animating (Animatable.snapTo). */
    suspend fun snapTo(target: Any?) = animatable.snapTo(target)

    /**
     * Animatable's clampToBounds (private to the library), from its public bounds: [value] kept
     * within lowerBound and upperBound, dimension by dimension; unchanged without bounds. The
     * vector's size and indexing are internal to the library.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun d(value: Any?): Any? {
        val lower = animatable.lowerBound
        val upper = animatable.upperBound
        if (lower == null && upper == null) return value
        val converter = animatable.typeConverter
        val vector = converter.convertToVector(value)
        val lowerVector = lower?.let { converter.convertToVector(it) }
        val upperVector = upper?.let { converter.convertToVector(it) }
        var clamped = false
        for (i in 0 until vector.size) {
            val v = vector[i]
            val bounded = v.coerceIn(lowerVector?.get(i) ?: Float.NEGATIVE_INFINITY, upperVector?.get(i) ?: Float.POSITIVE_INFINITY)
            if (bounded != v) {
                clamped = true
                vector[i] = bounded
            }
        }
        return if (clamped) converter.convertFromVector(vector) else value
    }

    /** An animation state; [b] is its value. */
    class Value(@JvmField val b: StateValue)

    /**
     * An animation state's value (the library's AnimationState, read as a State); [setValue] writes
     * it (its setter is internal to the library).
     */
    class StateValue(@JvmField val state: State<Any?>) : State<Any?> {
        override val value: Any? get() = state.value

        @Suppress("INVISIBLE_SETTER", "UNCHECKED_CAST")
        fun setValue(value: Any?) {
            (state as androidx.compose.animation.core.AnimationState<Any?, *>).value = value
        }
    }
}
