/*
 * Holds the styling for a subscription selector as plain data, read and written through
 * kotlinx.serialization. Label styles default to null, option backgrounds to a fresh
 * SubscriptionBackground, padding to Padding.empty, spacing to zero and the divider tint to a
 * fixed hex colour string.
 */
package com.dorravex.model.theme.subscription

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * Every parameter has a default, so the generated serializer treats each key as optional and fills
 * in any missing one.
 */
@Serializable
data class SubscriptionSelectorTheme(
    val title: LabelTheme? = null,
    val subtitle: LabelTheme? = null,
    val regularPrice: LabelTheme? = null,
    val discountedPrice: LabelTheme? = null,
    val compareAtPrice: LabelTheme? = null,
    val discountBadge: LabelTheme? = null,
    val selectedOption: SubscriptionBackground = SubscriptionBackground(),
    val unselectedOption: SubscriptionBackground = SubscriptionBackground(),
    val labels: LabelTheme? = null,
    val externalPadding: Padding = Padding.empty,
    val spacing: Int = 0,
    val dropdown: LabelTheme? = null,
    val quantityDropdown: LabelTheme? = null,
    val subscriptionsQuantityDropdown: LabelTheme? = null,
    val subscriptionDropdown: LabelTheme? = null,
    val checkoutButton: CheckoutButtonTheme? = null,
    val disclaimerSubscribe: LabelTheme? = null,
    val disclaimerOneTime: LabelTheme? = null,
    val dividerText: LabelTheme? = null,
    val dividerTint: String = "#E9E9E9"
)
