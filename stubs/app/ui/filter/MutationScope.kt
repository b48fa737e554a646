/*
 * Stands in for the Shopify Buy SDK's Storefront.MutationQueryDefinition (the SDK is not served)
 * as the customer sign-up writes it: what writes a mutation's operation into the request.
 */
package app.ui.filter

/** Writes the customerCreate operation, with its input and payload selection, into [request]. */
interface MutationScope {
    fun writeCustomerCreateMutation(request: GraphQlRequestBuilder)
}
