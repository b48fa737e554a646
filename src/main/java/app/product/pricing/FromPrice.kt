package app.product.pricing

import com.dorravex.model.api.product.CheapestSellingPlan

/**
 * The price label of a product whose selling plans start below its own price: [fromText] before
 * [defaultText], the cheapest plan's formatted price. A plan without a price, or no formatted
 * price, gives [defaultText] as it is.
 */
fun formatFromPrice(plan: CheapestSellingPlan, fromText: String, defaultText: String?): String? =
    if (plan.price == null || defaultText.isNullOrEmpty()) defaultText else "$fromText $defaultText"
