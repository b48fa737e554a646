/**
 * Stands in for Play Core's AppUpdateListenerRegistry (internal to the served app-update library):
 * the listeners of install state updates, registered and removed by the app.
 */
package app.update

class AppUpdateRegistry {
    private val listeners = HashSet<Any>()

    fun register(listener: Any) {
        synchronized(listeners) { listeners.add(listener) }
    }

    fun unregister(listener: Any) {
        synchronized(listeners) { listeners.remove(listener) }
    }
}
