/*
 * Stands in for Compose animation's AnimatedContentTransitionScopeImpl under its R8 name H.p: the
 * scope AnimatedContent hands its content and transition blocks (the served class itself, internal
 * to the library).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H

internal typealias p_2 = androidx.compose.animation.AnimatedContentTransitionScopeImpl<*>

/** AnimatedContentTransitionScopeImpl.initialState */
internal fun p_2.a(): Any? = initialState

/** AnimatedContentTransitionScopeImpl.targetState */
internal fun p_2.b(): Any? = targetState
