/**
 * Stands in for Compose animation-core's deferred animation data under its R8 name I.h0 (the State
 * that Transition.DeferredAnimation.animate gives, typed by value and vector): read as the State it
 * implements.
 */
package I

import androidx.compose.runtime.State

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias h0<T, V> = State<T>
