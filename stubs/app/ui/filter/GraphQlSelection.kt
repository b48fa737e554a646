/*
 * Stands in for the Shopify Buy SDK's Storefront.QueryRootQuery (the SDK is not served) under the
 * name the query writers use: the text of a Storefront query being written into the builder it is
 * given, one selected field after another.
 */
package app.ui.filter

import json.JsonElement

/** A Storefront query written into its builder; its text is the request body QueryCall sends. */
class GraphQlSelection(builder: StringBuilder) : JsonElement(builder) {
    /** Appends the field [fieldName], after a comma unless it is the first field. */
    fun startField(fieldName: String) {
        appendValue(fieldName)
    }

    /** The query's text, as the SDK's Query gives it. */
    override fun toString(): String = value.toString()
}
