// Stands in for kotlinx.serialization's JsonPrimitive factory (JsonElementKt.JsonPrimitive(String))
// under the mangled path jsonvalues.JsonPrimitives; hands on to it.
package jsonvalues

import kotlinx.serialization.json.JsonPrimitive

object JsonPrimitives {
    /** JsonPrimitive(value): a JSON string. */
    @JvmStatic
    fun of(value: String?): JsonPrimitive = JsonPrimitive(value)
}
