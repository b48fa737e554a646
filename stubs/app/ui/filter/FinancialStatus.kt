/*
 * Stands in for the Shopify Buy SDK's Storefront.OrderFinancialStatus (not served), relocated beside the
 * response reader GraphNode, which maps the response's strings onto these constants.
 */
package app.ui.filter

/** The values GraphNode reads; a string it does not list becomes UNKNOWN_VALUE. */
enum class FinancialStatus {
    AUTHORIZED,
    PAID,
    PARTIALLY_PAID,
    PARTIALLY_REFUNDED,
    PENDING,
    REFUNDED,
    VOIDED,
    UNKNOWN_VALUE,
}
