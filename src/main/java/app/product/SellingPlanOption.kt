package app.product

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.UiHelpers
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme

/**
 * One entry of the subscription dropdown: the plan's name across the menu width in the theme's
 * dropdown style (as home.ScreenContentLambda kind 14 draws it).
 */
@Composable
fun SellingPlanOption(plan: SellingPlan, theme: SubscriptionSelectorTheme?) {
    UiHelpers.LabelText(text = plan.name, labelTheme = theme?.dropdown, modifier = Modifier.fillMaxWidth())
}
