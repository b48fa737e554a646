/*
 * Stands in for Play In-App Review (com.google.android.play.core.review.internal.zzt)'s service manager and its connect and disconnect tasks, under the names
 * room.service.ServiceConnectionImpl uses: the library keeps the manager's logger, handler and
 * connection state private (its connection and tasks are synthetic/package-private), so these
 * hold them themselves, with only the members the connection calls.
 */
package app.review

import android.os.Handler
import android.os.IBinder
import android.util.Log
import app.room.service.ServiceConnectionImpl
import java.util.Locale

/**
 * The service manager: [logger] logs the connection's callbacks, [handler] runs its tasks, and
 * [service] is the bound service's binder (null while unbound); [pendingTasks] wait for it.
 */
open class ReviewService(tag: String, private val handler: Handler) {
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
class ReviewRequestTask(private val connection: ServiceConnectionImpl, private val binder: IBinder?) : Runnable {
    override fun run() {
        val manager = connection.target as ReviewService
        manager.service = binder
        manager.bound = false
        for (task in manager.pendingTasks) task.run()
        manager.pendingTasks.clear()
    }
}

/** On disconnection: drops the manager's service and ends binding. [kind] is the merged task's branch. */
class ReviewDisconnectTask(private val connection: ServiceConnectionImpl, private val kind: Int) : Runnable {
    override fun run() {
        val manager = connection.target as ReviewService
        manager.service = null
        manager.bound = false
    }
}
