package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.sdk.util.SdkHelpers
import app.ui.compose.UiHelpers.StyledTextField
import com.dorravex.model.theme.base.TabBarTheme

/**
 * A row of tabs, one for each of [items] (its text in the tab style's label). The tab at
 * [selectedIndex] is the selected one, drawn in the theme's selectedTabStyle with its indicator
 * line under it; the others in tabStyle. A tap hands [index] (this bar's place among the screen's
 * components) and the tapped tab's position to [onTabSelected].
 */
@Composable
fun TabBar(
    modifier: Modifier,
    index: Int,
    theme: TabBarTheme,
    items: List<Any?>,
    selectedIndex: Int,
    onTabSelected: (Any?, Any?) -> Unit,
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.Bottom) {
        items.forEachIndexed { position, item ->
            val style = if (position == selectedIndex) theme.selectedTabStyle else theme.tabStyle
            Column(
                modifier = Modifier.weight(1f).clickable { onTabSelected(index, position) },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                StyledTextField(text = item?.toString().orEmpty(), labelTheme = style?.label)
                // A style without an indicator colour draws no line under its tab.
                style?.indicatorColor?.let { color ->
                    Box(
                        Modifier.fillMaxWidth()
                            .height((style.indicatorHeight ?: 2).dp)
                            .background(Color(SdkHelpers.parseColorOrDefault(android.graphics.Color.TRANSPARENT, color)))
                    )
                }
            }
        }
    }
}
