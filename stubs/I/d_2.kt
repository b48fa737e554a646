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
    val c: Value = Value(animatable.asState())

    /** The current value. */
    val value: Any? get() = animatable.value

    /** Animates to [target] with [spec] (Animatable.animateTo). */
    suspend fun animateTo(target: Any?, spec: AnimationSpec<*>) {
        animatable.animateTo(target, spec as AnimationSpec<Any?>)
    }

    /** Jumps to [target] without animating (Animatable.snapTo). */
    suspend fun snapTo(target: Any?) = animatable.snapTo(target)

    /** An animation state; [b] is its value. */
    class Value(@JvmField val b: State<Any?>)
}
