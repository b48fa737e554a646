/*
 * Stands in for the Shopify Buy SDK's Storefront.Customer (not served), relocated beside GraphNode:
 * a customer's response object, whose values (id, firstName, lastName, email ...) sit in
 * GraphQLNode's fields map by field name, as in the SDK's AbstractResponse.
 */
package app.ui.filter

import app.network2.CheckoutNavigation
import com.google.gson.JsonObject
import json.GraphQLNode

/** A customer's response object, read by field name. */
class CustomerField() : GraphQLNode<CustomerField>(), CustomerFields {
    /** The customer read from [json] (GraphNode's parentResource of type Customer). */
    constructor(json: JsonObject) : this() {
        CheckoutNavigation.read(this, json)
    }
}
