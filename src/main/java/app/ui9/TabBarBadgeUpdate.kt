/*
 * Updates the cart-related tab in the bottom navigation each time it is invoked with a basket
 * count. The tab is the Discover item when the config sets displayBadgeOnShop, otherwise the
 * Basket item. The tab is looked up twice: once to rewrite and style its menu title, and once to
 * show or remove the numeric badge view. Each part is skipped when its lookup returns null.
 */
package app.ui9

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.sdk.util.SdkHelpers as ColorUtils
import com.dorravex.android.R
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.dorravex.android.ui.MainActivity
import app.config2.InfoConfigRepository
import app.ui.compose.UiHelpers

class TabBarBadgeUpdate(
    val activity: MainActivity,
) : suspend (Int) -> Unit {
    override suspend fun invoke(count: Int) {
        val s = activity.tabBarViewModel
        val tabAt = if ((s.vennConfig as InfoConfigRepository).infoConfig.displayBadgeOnShop) {
            s.findItemByType(
                    TabBarItemType.Discover,
            )
        } else {
            s.findItemByType(TabBarItemType.Basket)
        }

        if (tabAt != null) {
            val item =
                    activity.binding.navView.menu.findItem(
                            tabAt.navigationId,
                    )
            // The label starts as the configured title and collects the placeholder substitutions
            // below.
            var label = tabAt.title

            // Only a Basket item whose title holds the bag count placeholder has its label
            // rewritten; any other item keeps its raw title but is still styled.
            when (tabAt.tabBarItemType) {
                TabBarItemType.Basket ->
                        if (tabAt.hasBagCountPlaceholder) {
                            tabAt.conditionals?.forEach { conditional ->
                                val value = conditional.key
                                // Matching and replacing both ignore the case of the
                                // placeholder.
                                if (label.contains(
                                                "\${conditional:$value}",
                                                ignoreCase = true,
                                        )
                                ) {
                                    // A missing threshold counts as 0, so for non-negative counts
                                    // the placeholder is always removed. Example: with threshold
                                    // 3, count 1 inserts the conditional text, while count 3 or
                                    // more removes the placeholder.
                                    val conditionValue = conditional.value.threshold ?: 0
                                    if (count < conditionValue) {
                                        label =
                                                label.replace(
                                                        "\${conditional:$value}",
                                                        conditional.value.conditional ?: "",
                                                        ignoreCase = true,
                                                )
                                    } else {
                                        label =
                                                label.replace(
                                                        "\${conditional:$value}",
                                                        "",
                                                        ignoreCase = true,
                                                )
                                    }
                                }
                            }

                            // This runs after the conditional loop, so the count also replaces
                            // placeholders inside inserted conditional text.
                            label = label.replace("\${bag:count}", count.toString(), ignoreCase = true)
                        }

                else -> {}
            }

            // Font size, font type and colour come from the theme, with black passed as the
            // fallback colour.
            item.title =
                    UiHelpers.styledText(
                            label,
                            (activity.vennConfig as InfoConfigRepository).theme2.tabBarFontSize,
                            ColorUtils.parseColorOrDefault(
                                    Color.BLACK,
                                    (activity.vennConfig as InfoConfigRepository).theme2.tabBarFontColor
                                            .color,
                            ),
                            (activity.vennConfig as InfoConfigRepository).theme2.tabBarFontType,
                            activity.typefaces,
                    )
        }

        // The second lookup repeats the first with the same rule, so both parts act on the same
        // tab.
        val tabBarViewModel = activity.tabBarViewModel
        val tabBarItem =
                if ((tabBarViewModel.vennConfig as InfoConfigRepository).infoConfig.displayBadgeOnShop) {
                    tabBarViewModel.findItemByType(TabBarItemType.Discover)
                } else {
                    tabBarViewModel.findItemByType(TabBarItemType.Basket)
                }

        if (tabBarItem != null) {
            // Throws if the navigation view has no item view for this id.
            val bottomNav =
                    activity.binding.navView.findViewById<BottomNavigationItemView>(
                            tabBarItem.navigationId,
                    )!!

            // The badge is found by id inside this item view, so this code keeps at most one badge
            // per tab.
            val existingBadge = bottomNav.findViewById<View?>(com.dorravex.android.R.id.tab_bar_notification_badge)

            // A badge is shown only for a positive count on an item with showBadge; a count of 0
            // or a hidden badge removes any badge left by an earlier call.
            if (count > 0 && tabBarItem.showBadge) {
                // Reuse the badge already attached to the item, otherwise inflate it into the item
                val badge =
                        (existingBadge
                                ?: LayoutInflater.from(activity).inflate(
                                        com.dorravex.android.R.layout.layout_notification_badge,
                                        bottomNav,
                                        true,
                                ))
                                .findViewById<TextView>(R.id.notification_badge_text)!!

                badge.apply {
                    Z5.l.h0(this, 1, 11, 1, 1)
                    background =
                            ContextCompat.getDrawable(activity, R.drawable.bg_notification_badge)?.apply {
                                val color =
                                        ColorUtils.parseColorOrDefault(
                                                Color.BLACK,
                                                (activity.vennConfig as InfoConfigRepository)
                                                        .theme2
                                                        .badgeColor
                                                        .color,
                                        )
                                // Tints the drawable from ContextCompat.getDrawable; if that
                                // returns null, the badge gets no background.
                                setTint(color)
                            }
                    // The badge text is the raw count, with no cap on its length.
                    text = count.toString()
                    setTextColor(
                            ColorUtils.parseColorOrDefault(
                                    Color.BLACK,
                                    (activity.vennConfig as InfoConfigRepository).theme2.badgeTextColor
                                            .color,
                            )
                    )
                }
            } else if (existingBadge != null) {
                bottomNav.removeView(existingBadge)
            }
        }
    }
}
