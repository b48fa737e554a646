/*
 * An exception whose message is logged through the shared registry as soon as it is constructed,
 * even if it is never thrown.
 */
package app.core4

import registry.ServiceRegistry as Core

class AppException(override val message: String) : Exception(message) {
    init {
        Core.getInstance().log(message)
    }
}
