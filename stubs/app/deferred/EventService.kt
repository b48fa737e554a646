/*
 * Stands in for the service manager of a third Play library (not served) whose connection R8 merged here, and its connect and disconnect tasks, under the names
 * room.service.ServiceConnectionImpl uses: the library keeps the manager's logger, handler and
 * connection state private (its connection and tasks are synthetic/package-private), so these
 * hold them themselves, with only the members the connection calls.
 */
package app.deferred

import android.os.Handler
import android.os.IBinder
import android.util.Log
import app.room.service.ServiceConnectionImpl
import java.util.Locale

/**
 * The service manager: [logger] logs the connection's callbacks, [handler] runs its tasks, and
 * [service] is the bound service's binder (null while unbound); [pendingTasks] wait for it.
 */
open class EventService(tag: String, private val handler: Handler) {
    @JvmField
    val logger = Logger(tag)

    @JvmField
    var service: IBinder? = null

    @JvmField
    var bound = false

    @JvmField
    val pendingTasks = ArrayList<Runnable>()

    fun handler(): Handler = handler

    /** Logs at debug level, when the tag allows it, [format] filled with [args]. */
    class Logger(private val tag: String) {
        fun debug(format: String, vararg args: Any?) {
            if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, String.format(Locale.US, format, *args))
        }
    }
}

/** On connection: keeps [binder] as the manager's service, ends binding and runs the waiting tasks. */
class EventServiceTask(private val connection: ServiceConnectionImpl, private val binder: IBinder?) : Runnable {
    override fun run() {
        val manager = connection.target as EventService
        manager.service = binder
        manager.bound = false
        for (task in manager.pendingTasks) task.run()
        manager.pendingTasks.clear()
    }
}

/** On disconnection: drops the manager's service and ends binding. [kind] is the merged task's branch. */
class EventServiceCallback(private val connection: ServiceConnectionImpl, private val kind: Int) : Runnable {
    override fun run() {
        val manager = connection.target as EventService
        manager.service = null
        manager.bound = false
    }
}
