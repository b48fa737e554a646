/**
 * Hands on to the lifecycle library's Lifecycle (androidx.lifecycle) under its R8 names, as
 * app.venn.support.AppHelpers.awaitStarted reads it: s_2 is Lifecycle, r its State, B_2
 * LifecycleObserver; [b] is currentState, [a] addObserver, [c] removeObserver, and State's [a]
 * isAtLeast.
 */
package androidx.lifecycle

typealias s_2 = Lifecycle

typealias r = Lifecycle.State

typealias B_2 = LifecycleObserver

/** currentState */
fun Lifecycle.b(): Lifecycle.State = currentState

/** addObserver(observer) */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** removeObserver(observer) */
fun Lifecycle.c(observer: LifecycleObserver) = removeObserver(observer)

/** isAtLeast(state) */
fun Lifecycle.State.a(state: Lifecycle.State): Boolean = isAtLeast(state)
