/*
 * Draws the two choices of a subscription selector, a one-time purchase and a subscription, as
 * stacked blocks that look like radio options. Each block reads the caller's shared
 * `MutableState<Selections>` to decide whether its 16dp indicator circle is drawn in theme colors
 * or neutral ones; neither composable writes that state, so the caller owns switching between
 * them. Below the indicator come a title and prices, then a themed divider, the quantity or
 * frequency controls built by `H_2`, and an optional disclaimer. Prices go through
 * `BigDecimal(value.toString())` before being formatted by `viewModel.localFormat`.
 */
package app.loyalty.ui

import J0.ColorConstants as v_2
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.work.H_2
import app.sdk.util.SdkHelpers.parseColorOrDefault as parseHexColor
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.subscription.SubscriptionBackground
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.Selections
import com.dorravex.model.vlayout.VSubscriptionSelector
import icons.selectionIndicatorIcon
import app.ui.compose.UiHelpers.StyledTextField as ThemedText
import app.modifier.applyPadding
import p0.V_2
import app.storefront.ui.DiscountCalculator.calculateDiscountPercentage as discountPercentage
import app.product.state.ProductPageViewModel
import java.math.BigDecimal

/**
 * Shows the plain purchase choice. Its price is the variation's own `price`, and the
 * struck-through compare-at price comes from `originalPrice`.
 */
@Composable
fun OneTimePurchaseOption(
    background: SubscriptionBackground,
    selection: MutableState<Selections>,
    theme: SubscriptionSelectorTheme,
    variationState: ProductVariationState,
    viewModel: ProductPageViewModel,
    productState: ProductState,
    selector: VSubscriptionSelector,
    quantity: V_2
) {
    Column(modifier = Modifier.applyPadding(background.padding)) {
        Row(verticalAlignment = Alignment.Top) {
            Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
                val checkCircleTheme = background.checkCircleTheme
                // The border width falls back to 2 when there is no check-circle theme, no border,
                // or no width. For example, a theme with a border but a null width still gives a
                // 2dp ring.
                val checkCircleBorderWidth = checkCircleTheme?.border?.width ?: 2
                // Border and tint follow the theme only while this option is selected.
                val borderColor = if (selection.value != Selections.ONETIME) {
                    v_2.c
                } else if (background.checkCircleTheme == null) {
                    v_2.g
                } else {
                    Color(parseHexColor(-16777216, background.checkCircleTheme?.border?.color))
                }
                // The 16dp ring sits centered in a 24dp box. Both option blocks use 24dp as their
                // start indent, so the text and controls below line up with the right edge of this
                // box.
                val indicatorModifier = Modifier
                    .size(16.dp)
                    .border(checkCircleBorderWidth.dp, borderColor, CircleShape)
                val icon = selectionIndicatorIcon()
                val tint = if (selection.value == Selections.ONETIME) {
                    if (background.checkCircleTheme == null) {
                        v_2.g
                    } else {
                        Color(parseHexColor(-16777216, background.checkCircleTheme?.color))
                    }
                } else {
                    v_2.i
                }
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = indicatorModifier,
                    tint = tint
                )
            }
            Column {
                Row(verticalAlignment = Alignment.Top) {
                    ThemedText(
                        modifier = Modifier.fillMaxWidth(),
                        text = "One time purchase",
                        labelTheme = theme.title
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }
                Row(horizontalArrangement = Arrangement.Center) {
                    ThemedText(
                        text = viewModel.localFormat.formatPrice(BigDecimal(variationState.price.toString()), null),
                        labelTheme = if (productState.currentPrice.isDiscounted) {
                            theme.discountedPrice
                        } else {
                            theme.regularPrice
                        }
                    )
                    // The compare-at price appears only when the two doubles differ. For example,
                    // price 20.0 with original 25.0 gives 5.0 and shows 25.0 struck through, while
                    // equal values hide it.
                    if (variationState.originalPrice - variationState.price != 0.0) {
                        ThemedText(
                            text = viewModel.localFormat.formatPrice(
                                BigDecimal(variationState.originalPrice.toString()),
                                null
                            ),
                            // The compare-at price is shown struck through.
                            labelTheme = theme.compareAtPrice?.let { compareAtPrice ->
                                compareAtPrice.copy(
                                    textStyle = compareAtPrice.textStyle.copy(textDecoration = "strikethrough")
                                )
                            }
                        )
                    }
                }
            }
        }
        Box(modifier = Modifier.padding(start = 24.dp)) {
            // Quantity is shown unless the layout turns it off explicitly.
            if (selector.oneTimePruchaseOptions?.quantity != false) {
                // The divider's color, padding and thickness all come from
                // `background.separatorTheme`, so that theme must be non-null here.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .applyPadding(background.separatorTheme.padding),
                    color = Color(parseHexColor(-16777216, background.separatorTheme.color)),
                    thickness = background.separatorTheme.width.dp
                )
                // When the theme carries its own quantity dropdown, `null` is passed as the fifth
                // argument. Otherwise `background.quantityDropdown` is passed in that slot.
                theme.quantityDropdown?.let {
                    H_2.t(productState, variationState, theme, quantity, null, null)
                } ?: H_2.t(productState, variationState, theme, quantity, background.quantityDropdown, null)
                // The disclaimer is drawn only inside the quantity section, so turning quantity
                // off also hides it. A null `text` shows as an empty string.
                val disclaimerOneTime = theme.disclaimerOneTime
                if (disclaimerOneTime != null) {
                    Box(modifier = Modifier.padding(start = 24.dp)) {
                        ThemedText(
                            modifier = Modifier.fillMaxWidth(),
                            text = disclaimerOneTime.text ?: "",
                            labelTheme = disclaimerOneTime
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the subscription choice. Its prices come from a selling-plan price adjustment rather than
 * from the variation's base price, and `productState` may be null, which only removes the quantity
 * control.
 */
@Composable
fun SubscriptionOption(
    background: SubscriptionBackground,
    theme: SubscriptionSelectorTheme,
    selection: MutableState<Selections>,
    variationState: ProductVariationState,
    viewModel: ProductPageViewModel,
    selector: VSubscriptionSelector,
    productState: ProductState?,
    quantity: V_2
) {
    Column(modifier = Modifier.applyPadding(background.padding)) {
        Row(verticalAlignment = Alignment.Top) {
            Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
                val checkCircleTheme = background.checkCircleTheme
                val checkCircleBorderWidth = checkCircleTheme?.border?.width ?: 2
                // Border and tint follow the theme only while this option is selected.
                val borderColor = if (selection.value != Selections.SUBSCRIPTION) {
                    v_2.c
                } else if (background.checkCircleTheme == null) {
                    v_2.g
                } else {
                    Color(parseHexColor(-16777216, background.checkCircleTheme?.border?.color))
                }
                val indicatorModifier = Modifier
                    .size(16.dp)
                    .border(checkCircleBorderWidth.dp, borderColor, CircleShape)
                val icon = selectionIndicatorIcon()
                val tint = if (selection.value == Selections.SUBSCRIPTION) {
                    if (background.checkCircleTheme == null) {
                        v_2.g
                    } else {
                        Color(parseHexColor(-16777216, background.checkCircleTheme?.color))
                    }
                } else {
                    v_2.i
                }
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = indicatorModifier,
                    tint = tint
                )
            }
            Column {
                // Prefer the selected plan's first adjustment, else the first plan's.
                val adjustment = variationState.selectedSellingPlan?.priceAdjustments?.firstOrNull()
                    ?: variationState.sellingPlans.firstOrNull()?.priceAdjustments?.firstOrNull()
                Row(verticalAlignment = Alignment.Top) {
                    ThemedText(
                        modifier = Modifier,
                        maxLines = 1,
                        text = "Subscribe & Save",
                        labelTheme = theme.title
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // The savings badge needs both an adjustment price and a compare-at amount. If
                    // either is missing, the Spacer leaves the title alone on the row.
                    val price = adjustment?.price?.amount?.let { BigDecimal(it.toString()) }
                    if (price != null) {
                        val compareAtPrice = adjustment?.compareAtPrice?.amount?.let { BigDecimal(it.toString()) }
                        if (compareAtPrice != null) {
                            // The percentage is computed twice, once for the check and once for
                            // the text. The badge is hidden when the result is the string "0".
                            if (discountPercentage(price, compareAtPrice) != "0") {
                                ThemedText(
                                    modifier = Modifier,
                                    text = "Save ${discountPercentage(price, compareAtPrice)}%",
                                    labelTheme = theme.discountBadge
                                )
                            }
                        }
                    }
                }
                // The subtitle theme supplies both the text and its style, and a null text renders
                // empty.
                val subtitle = theme.subtitle
                if (subtitle != null) {
                    ThemedText(
                        modifier = Modifier,
                        text = subtitle.text ?: "",
                        labelTheme = subtitle
                    )
                }
                Row(verticalAlignment = Alignment.Top) {
                    // This line always uses the `discountedPrice` style, unlike the one-time
                    // block, which switches on the discount flag.
                    ThemedText(
                        modifier = Modifier,
                        text = viewModel.localFormat.formatPrice(
                            adjustment?.price?.amount?.let { BigDecimal(it.toString()) },
                            null
                        ),
                        labelTheme = theme.discountedPrice
                    )
                    // Both sides are null when no adjustment exists, so they compare equal and no
                    // compare-at price is drawn. For example, amounts 18.0 and 20.0 show 20.0
                    // struck through.
                    if (adjustment?.compareAtPrice?.amount != adjustment?.price?.amount) {
                        ThemedText(
                            modifier = Modifier,
                            text = viewModel.localFormat.formatPrice(
                                adjustment?.compareAtPrice?.amount?.let { BigDecimal(it.toString()) },
                                null
                            ),
                            // The compare-at price is shown struck through.
                            labelTheme = theme.compareAtPrice?.let { compareAtPrice ->
                                compareAtPrice.copy(
                                    textStyle = compareAtPrice.textStyle.copy(textDecoration = "strikethrough")
                                )
                            }
                        )
                    }
                }
            }
        }
        // Unlike the one-time block, this divider is always drawn, whether or not any subscription
        // control follows.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .applyPadding(background.separatorTheme.padding),
            color = Color(parseHexColor(-16777216, background.separatorTheme.color)),
            thickness = background.separatorTheme.width.dp
        )
        // With both controls present, the 7f and 3f weights split the row width 70/30 between
        // frequency and quantity. A single control takes the whole row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Frequency shows only when the layout sets it to true explicitly, so null hides it.
            // This is the reverse of the one-time quantity rule.
            if (selector.subscriptionOptions?.frequency == true) {
                Column(
                    modifier = Modifier
                        .weight(7f)
                        .fillMaxWidth()
                ) {
                    // `background.subscriptionDropdown` is passed only when present; otherwise
                    // `null` fills that argument.
                    if (background.subscriptionDropdown != null) {
                        H_2.s(variationState, theme, background.subscriptionDropdown, viewModel)
                    } else {
                        H_2.s(variationState, theme, null, viewModel)
                    }
                }
            }
            if (selector.subscriptionOptions?.quantity == true) {
                Column(
                    modifier = Modifier
                        .weight(3f)
                        .fillMaxWidth()
                ) {
                    // The theme's subscriptions dropdown takes priority and leads to a `null`
                    // fifth argument. If neither theme nor background has one, or `productState`
                    // is null, the 3f column stays empty but still takes its share of the row.
                    if (theme.subscriptionsQuantityDropdown != null && productState != null) {
                        H_2.t(productState, variationState, theme, quantity, null, null)
                    } else if (background.subscriptionsQuantityDropdown != null && productState != null) {
                        H_2.t(
                            productState,
                            variationState,
                            theme,
                            quantity,
                            background.subscriptionsQuantityDropdown,
                            null
                        )
                    }
                }
            }
        }
        // Whether the disclaimer appears and how it is styled come from
        // `theme.disclaimerSubscribe`, but the text is read from `selector.disclaimerText`. A null
        // text renders empty.
        val disclaimerSubscribe = theme.disclaimerSubscribe
        if (disclaimerSubscribe != null) {
            Box(modifier = Modifier.padding(start = 24.dp)) {
                ThemedText(
                    modifier = Modifier.fillMaxWidth(),
                    text = selector.disclaimerText ?: "",
                    labelTheme = disclaimerSubscribe
                )
            }
        }
    }
}
