/*
 * Stands in for the Shopify Buy SDK's Storefront.CustomerRecoverPayload (not served) under the
 * name the forgot-password result handlers use: the payload of the customerRecover mutation, read
 * by field name ("customerUserErrors") like the other payloads beside it.
 */
package app.ui.filter

import json.GraphQLNode

/** The payload of customerRecover: the customer's input errors, if any. */
class ResponseObject : GraphQLNode<ResponseObject>() {
    /** The list read for [field] ("customerUserErrors"), null when the response had none. */
    fun getAsJsonList(field: String): List<*>? = get(field) as List<*>?
}
