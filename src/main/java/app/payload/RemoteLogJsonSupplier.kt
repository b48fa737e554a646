/*
 * Supplies a fixed log-message prefix as a Function0 for logging calls, and every kind value
 * yields the same string.
 */
package app.payload

import app.media.PayloadBuilder

class RemoteLogJsonSupplier(private val owner: PayloadBuilder, private val kind: Int) : Function0<String> {
    override fun invoke(): String {
        return when (kind) {
            0 -> "Core__PayloadBuilder remoteLogToJson() : "
            else -> "Core__PayloadBuilder remoteLogToJson() : "
        }
    }
}
