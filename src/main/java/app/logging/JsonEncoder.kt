package app.logging

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * Writes a value as JSON text with its serializer, for the SDK's log lines and stored payloads.
 */
object JsonEncoder {
    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String = Json.encodeToString(serializer, value)
}
