/*
 * Stands in for Play's service manager (one class that R8 copied into each Play library: In-App
 * Update's com.google.android.play.core.appupdate.internal.zzx, In-App Review's
 * com.google.android.play.core.review.internal.zzt, and a third library's that is not served) and
 * its connect and disconnect tasks, as room.service.ServiceConnectionImpl kinds 0-2 use them: the
 * libraries keep the manager's logger, handler and connection state private (their connection and
 * tasks are synthetic/package-private), so this holds them itself, with only the members the
 * connection calls.
 */
package app.room.service

import android.os.Handler
import android.os.IBinder
import android.util.Log
import java.util.Locale

/**
 * The service manager: [logger] logs the connection's callbacks, [handler] runs its tasks, and
 * [service] is the bound service's binder (null while unbound); [pendingTasks] wait for it.
 */
open class PlayServiceManager(tag: String, private val handler: Handler) {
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
class ConnectTask(private val connection: ServiceConnectionImpl, private val binder: IBinder?) : Runnable {
    override fun run() {
        val manager = connection.target as PlayServiceManager
        manager.service = binder
        manager.bound = false
        for (task in manager.pendingTasks) task.run()
        manager.pendingTasks.clear()
    }
}

/** On disconnection: drops the manager's service and ends binding. [kind] is the merged task's branch. */
class DisconnectTask(private val connection: ServiceConnectionImpl, private val kind: Int) : Runnable {
    override fun run() {
        val manager = connection.target as PlayServiceManager
        manager.service = null
        manager.bound = false
    }
}
