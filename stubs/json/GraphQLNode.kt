/*
 * Stands in for the Shopify Buy SDK's GraphQL response base, AbstractResponse (not served): the
 * node whose field app.errors.SdkException names when a response carries an invalid value, with
 * the readers that the generated response classes fill their fields through.
 */
package json

import app.errors.SdkException
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** A GraphQL response object of type [T]. */
abstract class GraphQLNode<T> {
    /**
     * The values read from the response, by field name (AbstractResponse.responseData, public as
     * there, so that a node can fill another node it builds).
     */
    @JvmField
    val fields: HashMap<String, Any?> = HashMap()

    /** The value read for [field], null when the response had none (AbstractResponse.get). */
    operator fun get(field: String): Any? = fields[field]

    /** The field name of a response [key], without an alias suffix after "__" (getFieldName). */
    fun normalizeKey(key: String): String {
        val separator = key.lastIndexOf("__")
        return if (separator > 1) key.substring(0, separator) else key
    }

    /** [element] as a string; anything else is an invalid value for [field]. */
    @Throws(SdkException::class)
    fun readString(field: String, element: JsonElement): String {
        if (!element.isJsonPrimitive || !element.asJsonPrimitive.isString) throw SdkException(this, field, element)
        return element.asJsonPrimitive.asString
    }

    /** [element] as an int; a non-number, or one that is not an int, is invalid for [field]. */
    @Throws(SdkException::class)
    fun readInt(field: String, element: JsonElement): Int {
        if (!element.isJsonPrimitive || !element.asJsonPrimitive.isNumber) throw SdkException(this, field, element)
        return try {
            element.asJsonPrimitive.asInt
        } catch (e: NumberFormatException) {
            throw SdkException(this, field, element)
        }
    }

    /** [element] as a double; a non-number is invalid for [field]. */
    @Throws(SdkException::class)
    fun readDouble(field: String, element: JsonElement): Double {
        if (!element.isJsonPrimitive || !element.asJsonPrimitive.isNumber) throw SdkException(this, field, element)
        return element.asJsonPrimitive.asDouble
    }

    /** [element] as a boolean; anything else is invalid for [field]. */
    @Throws(SdkException::class)
    fun readBoolean(field: String, element: JsonElement): Boolean {
        if (!element.isJsonPrimitive || !element.asJsonPrimitive.isBoolean) throw SdkException(this, field, element)
        return element.asJsonPrimitive.asBoolean
    }

    /** [element] as an object; anything else is invalid for [field]. */
    @Throws(SdkException::class)
    fun readObject(field: String, element: JsonElement): JsonObject {
        if (!element.isJsonObject) throw SdkException(this, field, element)
        return element.asJsonObject
    }

    /** [element] as an array; anything else is invalid for [field]. */
    @Throws(SdkException::class)
    fun readArray(field: String, element: JsonElement): JsonArray {
        if (!element.isJsonArray) throw SdkException(this, field, element)
        return element.asJsonArray
    }
}
