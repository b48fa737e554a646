/*
 * Stands in for Compose animation-core's AnimationScope as the animation blocks
 * the files hold receive it: the served class itself, with the R8 names of what those
 * blocks call, as extensions: [a] cancelAnimation, [b] the velocity and [e] the value, read as
 * its state's getValue() (the library keeps the state behind the value private).
 */
package I

import androidx.compose.animation.core.AnimationScope

/** cancelAnimation() */
fun AnimationScope<*, *>.a() = cancelAnimation()

/** velocity */
fun AnimationScope<*, *>.b(): Any? = velocity

/** The scope's current value. */
val AnimationScope<*, *>.e: ScopeValue
    get() = ScopeValue(this)

/** The current value of [scope], read through [getValue]. */
class ScopeValue(private val scope: AnimationScope<*, *>) {
    fun getValue(): Any? = scope.value
}
