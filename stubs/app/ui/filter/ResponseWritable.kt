/*
 * Stands in for a second Shopify Buy SDK query definition (the SDK is not served): the one that
 * selects a payload's customer user errors.
 */
package app.ui.filter

/** Writes the user-error fields it selects into the payload's query. */
fun interface ResponseWritable {
    fun writeUserErrors(writer: FieldWriter)
}
