/*
 * Stands in for the Shopify Buy SDK's Storefront.OrderFulfillmentStatus (not served), relocated beside the
 * response reader GraphNode, which maps the response's strings onto these constants.
 */
package app.ui.filter

/** The values GraphNode reads; a string it does not list becomes UNKNOWN_VALUE. */
enum class FulfillmentStatus {
    FULFILLED,
    IN_PROGRESS,
    ON_HOLD,
    OPEN,
    PARTIALLY_FULFILLED,
    PENDING_FULFILLMENT,
    RESTOCKED,
    SCHEDULED,
    UNFULFILLED,
    UNKNOWN_VALUE;

    companion object
}
