/*
 * Stands in for the Shopify Buy SDK's GraphQL error (com.shopify.graphql.support.Error, not served)
 * under the name app.login.ShowStringToast uses: an error the server listed beside a response's
 * data, whose message the toast shows.
 */
package json

/** A GraphQL error: its [message]. */
class MessageHolder(@JvmField val message: String)
