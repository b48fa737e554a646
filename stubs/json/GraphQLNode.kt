/*
 * Stands in for the Shopify Buy SDK's GraphQL response base, AbstractResponse (not served): the
 * node whose field app.errors.SdkException names when a response carries an invalid value.
 */
package json

/** A GraphQL response object of type [T]. */
abstract class GraphQLNode<T> {
    /** The values read from the response, by field name (AbstractResponse.responseData). */
    @JvmField
    protected val fields: HashMap<String, Any?> = HashMap()

    /** The value read for [field], null when the response had none (AbstractResponse.get). */
    operator fun get(field: String): Any? = fields[field]
}
