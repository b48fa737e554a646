/*
 * Stands in for the Shopify Buy SDK's GraphQL response base, AbstractResponse (not served): the
 * node whose field app.errors.SdkException names when a response carries an invalid value.
 */
package json

/** A GraphQL response object of type [T]. */
abstract class GraphQLNode<T>
