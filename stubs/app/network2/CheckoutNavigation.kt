/*
 * Stands in for the Shopify Buy SDK's response data converters of its graph client (the
 * Storefront.QueryRoot and Storefront.Mutation constructors that GraphClient hands its calls; the
 * SDK is not served) under the name the query calls use. Each reads a response's "data" object
 * into the relocated Storefront response types of app.ui.filter, whose values sit in GraphQLNode's
 * fields map by field name, as in the SDK's AbstractResponse.
 */
package app.network2

import app.ui.filter.CustomerAccessPayload
import app.ui.filter.CustomerAccessToken
import app.ui.filter.CustomerAccessTokenPayload
import app.ui.filter.CustomerField
import app.ui.filter.CustomerResponseData
import app.ui.filter.ResponseObject
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import json.GraphQLNode

/** The converters of the query calls: a query's data and a mutation's data. */
object CheckoutNavigation {
    /** Reads a query's data (Storefront.QueryRoot). */
    @JvmField
    val selectionHandler: (JsonObject) -> Any = { data -> read(CustomerResponseData(), data) }

    /** Reads a mutation's data (Storefront.Mutation). */
    @JvmField
    val requestBuilderHandler: (JsonObject) -> Any = { data -> read(CustomerResponseData(), data) }

    /** Fills [node] with the values of [json], each under its field name. */
    @JvmStatic
    fun <N : GraphQLNode<*>> read(node: N, json: JsonObject): N {
        for ((name, element) in json.entrySet()) {
            node.fields[name] = value(name, element)
        }
        return node
    }

    /**
     * A field's value: an object as the response type its field name has (the customer, an
     * access token, a mutation's payload; any other object is read by field name as a
     * ResponseObject), a list of values, or a scalar (strings, numbers and booleans as they are).
     */
    private fun value(name: String, element: JsonElement): Any? = when {
        element.isJsonNull -> null
        element.isJsonArray -> element.asJsonArray.mapTo(ArrayList()) { value(name, it) }
        element.isJsonObject -> {
            val json = element.asJsonObject
            when (name) {
                "customer" -> read(CustomerField(), json)
                "customerAccessToken" -> read(CustomerAccessToken(), json)
                "customerAccessTokenCreate" -> read(CustomerAccessTokenPayload(), json)
                "customerAccessTokenCreateWithMultipass" -> read(CustomerAccessPayload(), json)
                else -> read(ResponseObject(), json)
            }
        }
        else -> {
            val primitive = element.asJsonPrimitive
            when {
                primitive.isBoolean -> primitive.asBoolean
                primitive.isNumber -> primitive.asNumber
                else -> primitive.asString
            }
        }
    }
}
