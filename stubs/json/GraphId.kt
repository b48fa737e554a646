/*
 * Stands in for the Shopify Buy SDK's ID (com.shopify.graphql.support.ID, not served): a GraphQL
 * object id as the response carries it.
 */
package json

import java.io.Serializable

/** A GraphQL id; equal when the id strings are, and printed as the string itself. */
class GraphId(private val id: String) : Serializable {
    override fun toString(): String = id

    override fun equals(other: Any?): Boolean = other is GraphId && other.id == id

    override fun hashCode(): Int = id.hashCode()
}
