/*
 * Stands in for the Shopify Buy SDK's Storefront.Customer (not served), relocated beside GraphNode:
 * a customer's response object, whose values (id, firstName, lastName, email ...) sit in
 * GraphQLNode's fields map by field name, as in the SDK's AbstractResponse.
 */
package app.ui.filter

import json.GraphQLNode

/** A customer's response object, read by field name. */
class CustomerField : GraphQLNode<CustomerField>(), CustomerFields
