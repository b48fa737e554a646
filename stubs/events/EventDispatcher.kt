/*
 * Stands in for a library's event dispatcher under the mangled path events.EventDispatcher: it
 * takes the event app.dispatch.DispatchRunnable kind 5 posts to it.
 */
package events

fun interface EventDispatcher {
    fun dispatch(event: Any?)
}
