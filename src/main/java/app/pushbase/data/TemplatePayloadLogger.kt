/*
 * Builds a log line for the template payload reads by appending the given payload text. Kind 0
 * names getTemplatePayload, and any other kind names getTemplatePayloadCursor.
 */
package app.pushbase.data

import app.sync.AppRepository

// Log messages
internal class TemplatePayloadLogger(
    private val repository: AppRepository,
    private val payload: String,
    private val kind: Int,
) : Function0<String> {
    override fun invoke(): String = when (kind) {
        0 -> {
            "PushBase_8.3.0_LocalRepositoryImpl getTemplatePayload() : $payload"
        }

        else -> {
            "PushBase_8.3.0_LocalRepositoryImpl getTemplatePayloadCursor() : $payload"
        }
    }
}
