/**
 * Stands in for Compose animation-core's MutableTransitionState under its R8 name I.Q, as the
 * dropdown menus hold their expanded state: the served class itself.
 */
package I

typealias Q_2 = androidx.compose.animation.core.MutableTransitionState<Boolean>
