/*
 * Stands in for the Shopify Buy SDK's response reading of a graph call (RealGraphCall's
 * parseResponse with its ResponseDataConverter; the SDK is not served) under the name the query
 * calls hold it by: it reads a Storefront response body into its data and its errors.
 */
package app.controller

import app.ui.filter.GraphException
import app.ui.filter.GraphResponse
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import json.MessageHolder

/** Reads a response body; the "data" object is read into its response type by [converter]. */
class StatusBarController(val converter: (JsonObject) -> Any) {

    /**
     * The body's data (null when it sent none) and its "errors", each with its message; a body with
     * neither, or one that is not a JSON object, is a failed call.
     */
    @Throws(GraphException::class)
    fun parse(body: String): GraphResponse {
        val json = try {
            JsonParser.parseString(body).asJsonObject
        } catch (e: RuntimeException) {
            throw GraphException("Failed to parse GraphQL response", e)
        }
        val dataJson = json.get("data")
        val data = if (dataJson != null && dataJson.isJsonObject) converter(dataJson.asJsonObject) else null
        val errors = ArrayList<Any>()
        val errorsJson = json.get("errors")
        if (errorsJson != null && errorsJson.isJsonArray) {
            for (error in errorsJson.asJsonArray) {
                val message = if (error.isJsonObject) error.asJsonObject.get("message") else null
                errors.add(MessageHolder(if (message != null && message.isJsonPrimitive) message.asString else error.toString()))
            }
        }
        if (data == null && errors.isEmpty()) throw GraphException("Response has neither data nor errors")
        return GraphResponse(data, errors)
    }
}
