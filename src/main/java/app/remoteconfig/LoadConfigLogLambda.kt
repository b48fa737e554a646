/*
 * Wraps a loadConfig log message in a zero-argument function that builds the string each time
 * invoke is called.
 */
package app.remoteconfig

import app.confighandler.RemoteConfigHandler
import kotlin.jvm.internal.Lambda

class LoadConfigLogLambda(
    val handler: RemoteConfigHandler,
    val variant: Int,
) : Lambda<Any>(0), () -> Any {

    // The variant selects which log message is produced
    override fun invoke(): Any = when (variant) {
        // Only variant 0 gets the disk message; every other value, negative ones included, gets
        // the bare prefix.
        0 -> "Core_RemoteConfigHandler loadConfig() : Loading config from Disk."
        else -> "Core_RemoteConfigHandler loadConfig() : "
    }
}
