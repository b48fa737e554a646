/*
 * Stands in for the Shopify Buy SDK's GraphQL query base (com.shopify.graphql.support.Query; the
 * SDK is not served) under the name the payload definitions are handed it: the text of a query
 * being written, one selected field after another.
 */
package app.ui.filter

/** The selection of one GraphQL object, written into [builder]. */
open class FieldWriter(@JvmField val builder: StringBuilder) {
    private var firstSelection = true

    /** Appends [fieldName] to the selection, after a comma unless it is the first field. */
    fun startField(fieldName: String) {
        if (firstSelection) firstSelection = false else builder.append(',')
        builder.append(fieldName)
    }
}
