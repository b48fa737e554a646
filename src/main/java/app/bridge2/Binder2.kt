@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge2

import app.deferred.FocusNode

/**
 * What app.compose.lambdas.LambdaDispatcher kind 1 binds to a layout node. Nothing builds that kind,
 * so no live path reaches it, and nothing is read from it.
 */
class Binder2

/**
 * Binds [binder] to this layout node (LambdaDispatcher kind 1 only, never built). Its body exists
 * nowhere in the files, so it does nothing.
 */
internal fun FocusNode.bind(binder: Binder2) {
}
