/**
 * Stands in for kotlinx.coroutines' CoroutineScope under the mangled path scope.TaskScope: the
 * real interface under the name the hand-written coroutine blocks use.
 */
package scope

typealias TaskScope = kotlinx.coroutines.CoroutineScope
