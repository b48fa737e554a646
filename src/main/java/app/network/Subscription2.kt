package app.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class representing an individual subscription.
 *
 * @property addressId The address ID associated with the subscription.
 * @property analyticsData The analytics data related to the subscription.
 * @property cancellationReason The reason for cancellation if the subscription was canceled.
 * @property cancellationReasonComments Additional comments about the cancellation.
 * @property cancelledAt The date when the subscription was canceled.
 * @property chargeIntervalFrequency The frequency of the charge intervals.
 * @property createdAt The creation date of the subscription.
 * @property customerId The customer ID associated with the subscription.
 * @property email The email associated with the subscription.
 * @property expireAfterSpecificNumberOfCharges The number of charges after which the subscription expires.
 * @property hasQueuedCharges Indicates if there are any queued charges for the subscription.
 * @property id The unique identifier for the subscription.
 * @property isPrepaid Indicates if the subscription is prepaid.
 * @property isSkippable Indicates if the subscription charges can be skipped.
 * @property isSwappable Indicates if the subscription product can be swapped.
 * @property maxRetriesReached Indicates if the maximum number of retry attempts has been reached.
 * @property nextChargeScheduledAt The date when the next charge is scheduled.
 * @property orderDayOfMonth The day of the month when the order is placed.
 * @property orderDayOfWeek The day of the week when the order is placed.
 * @property orderIntervalFrequency The frequency of order intervals.
 * @property orderIntervalUnit The unit of measurement for order intervals.
 * @property presentmentCurrency The currency in which the price is presented.
 * @property price The price of the subscription.
 * @property productTitle The title of the product associated with the subscription.
 * @property properties Additional properties or metadata related to the subscription.
 * @property quantity The quantity of the product included in the subscription.
 * @property rechargeProductId The product ID used by the recharge system.
 * @property shopifyProductId The product ID used by Shopify.
 * @property shopifyVariantId The variant ID used by Shopify.
 * @property sku The SKU (Stock Keeping Unit) of the product.
 * @property skuOverride Indicates if the SKU is overridden for this subscription.
 * @property status The current status of the subscription.
 * @property updatedAt The date when the subscription was last updated.
 * @property variantTitle The title of the variant associated with the subscription.
 */
@Serializable
data class Subscription2(
    @SerialName("address_id") val addressId: Int? = null,
    @SerialName("analytics_data") val analyticsData: AnalyticsData? = null,
    @SerialName("cancellation_reason") val cancellationReason: String? = null,
    @SerialName("cancellation_reason_comments") val cancellationReasonComments: String? = null,
    @SerialName("cancelled_at") val cancelledAt: String? = null,
    @SerialName("charge_interval_frequency") val chargeIntervalFrequency: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("customer_id") val customerId: Int? = null,
    @SerialName("email") val email: String? = null,
    @SerialName("expire_after_specific_number_of_charges") val expireAfterSpecificNumberOfCharges: String? = null,
    @SerialName("has_queued_charges") val hasQueuedCharges: Int? = null,
    @SerialName("id") val id: Int? = null,
    @SerialName("is_prepaid") val isPrepaid: Boolean? = null,
    @SerialName("is_skippable") val isSkippable: Boolean? = null,
    @SerialName("is_swappable") val isSwappable: Boolean? = null,
    @SerialName("max_retries_reached") val maxRetriesReached: Int? = null,
    @SerialName("next_charge_scheduled_at") val nextChargeScheduledAt: String? = null,
    @SerialName("order_day_of_month") val orderDayOfMonth: String? = null,
    @SerialName("order_day_of_week") val orderDayOfWeek: String? = null,
    @SerialName("order_interval_frequency") val orderIntervalFrequency: String? = null,
    @SerialName("order_interval_unit") val orderIntervalUnit: String? = null,
    @SerialName("presentment_currency") val presentmentCurrency: String? = null,
    @SerialName("price") val price: Double? = null,
    @SerialName("product_title") val productTitle: String? = null,
    @SerialName("properties") val properties: List<String>? = null,
    @SerialName("quantity") val quantity: Int? = null,
    @SerialName("recharge_product_id") val rechargeProductId: Int? = null,
    @SerialName("shopify_product_id") val shopifyProductId: Long? = null,
    @SerialName("shopify_variant_id") val shopifyVariantId: Long? = null,
    @SerialName("sku") val sku: String? = null,
    @SerialName("sku_override") val skuOverride: Boolean? = null,
    @SerialName("status") val status: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    @SerialName("variant_title") val variantTitle: String? = null,
) {
    // Replaces the data-class default so the text uses the JSON key names (address_id, not
    // addressId) and the prefix "Subscription(" rather than the class name. The property list is
    // written out by hand, so a property added to the constructor is left out of this text until
    // it is added here too.
    override fun toString(): String {
        // Null fields print as "null", and analyticsData prints through AnalyticsData.toString.
        // For example, Subscription2(id = 5, price = 9.5) gives "Subscription(address_id=null,
        // analytics_data=null, … id=5, … price=9.5, …)".
        return "Subscription(address_id=$addressId, analytics_data=$analyticsData, " +
                "cancellation_reason=$cancellationReason, " +
                "cancellation_reason_comments=$cancellationReasonComments, " +
                "cancelled_at=$cancelledAt, charge_interval_frequency=$chargeIntervalFrequency, " +
                "created_at=$createdAt, customer_id=$customerId, email=$email, " +
                "expire_after_specific_number_of_charges=$expireAfterSpecificNumberOfCharges, " +
                "has_queued_charges=$hasQueuedCharges, id=$id, is_prepaid=$isPrepaid, " +
                "is_skippable=$isSkippable, is_swappable=$isSwappable, " +
                "max_retries_reached=$maxRetriesReached, " +
                "next_charge_scheduled_at=$nextChargeScheduledAt, " +
                "order_day_of_month=$orderDayOfMonth, order_day_of_week=$orderDayOfWeek, " +
                "order_interval_frequency=$orderIntervalFrequency, " +
                "order_interval_unit=$orderIntervalUnit, " +
                "presentment_currency=$presentmentCurrency, price=$price, " +
                "product_title=$productTitle, properties=$properties, quantity=$quantity, " +
                "recharge_product_id=$rechargeProductId, shopify_product_id=$shopifyProductId, " +
                "shopify_variant_id=$shopifyVariantId, sku=$sku, sku_override=$skuOverride, " +
                "status=$status, updated_at=$updatedAt, variant_title=$variantTitle)"
    }

}
