/*
 * Layout item whose serial name is "VSubscriptionSelector". It configures a purchase selector: an
 * optional background color, disclaimer, one-time product override and option blocks, a flag for
 * whether one-time purchase starts selected, and a layout list that defaults to Subscription then
 * OneTime.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VSubscriptionSelector")
data class VSubscriptionSelector(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("disclaimerText")
    val disclaimerText: String? = null,
    @SerialName("oneTimeProductOverride")
    val oneTimeProductOverride: String? = null,
    @SerialName("oneTimePruchaseOptions")
    val oneTimePruchaseOptions: OneTimePruchaseOptions? = null,
    @SerialName("subscriptionOptions")
    val subscriptionOptions: SubscriptionOptions? = null,
    @SerialName("defaultOneTimePurchase")
    val defaultOneTimePurchase: Boolean = false,
    @SerialName("layout")
    val layout: List<SubscriptionLayout> = listOf(
        SubscriptionLayout.Subscription,
        SubscriptionLayout.OneTime
    )
) : VLayoutItemAttributes() {
    /**
     * This property has only a getter, so it is derived rather than serialized. A true
     * defaultOneTimePurchase gives ONETIME; otherwise, including the default false, it gives
     * SUBSCRIPTION.
     */
    val selections: Selections get() = if (defaultOneTimePurchase) Selections.ONETIME else Selections.SUBSCRIPTION
}
