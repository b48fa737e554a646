/*
 * Stands in for a Shopify Buy SDK query definition (a *QueryDefinition of the SDK's generated
 * storefront schema; the SDK is not served): what selects the fields of a mutation's payload.
 */
package app.ui.filter

/** Writes the fields it selects into the payload's query. */
fun interface FieldWritable {
    fun write(writer: FieldWriter)
}
