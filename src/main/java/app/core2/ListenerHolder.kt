package app.core2

import androidx.compose.runtime.RecomposeScope

/**
 * A value with its listeners and the recompose scope that shows it: while [current] is set,
 * DispatchLambda kind 0 drops the listeners and invalidates [scope].
 */
class ListenerHolder(
    var current: Any?,
    val listeners: MutableList<Any?>,
    var scope: RecomposeScope?,
)
