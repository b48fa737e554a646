/*
 * Sizes and labels one navigation-bar item according to caseIndex. Invoke sets the width (case 0)
 * or height (case 1) in dp from the icon size and otherwise returns the modifier unchanged.
 * textButton shows the link title tinted by the icon colour (case 2), the item title at its own
 * font size (case 3), or the link title at size 10.
 */
package app.image2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.venn.ui.VennUiUtils
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem

internal class NavBarItemLambda(private val caseIndex: Int, val item: NavigationBarOptionsItem) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier = when (caseIndex) {
        // The non-null assertions throw if icon, size or width is missing; a width of 24 becomes
        // 24.dp.
        0 -> modifier.width(item.icon!!.size!!.width!!.toFloat().dp)
        1 -> modifier.height(item.icon!!.size!!.height!!.toFloat().dp)
        else -> modifier
    }

    @Composable
    fun textButton(rowScope: RowScope) {
        when (caseIndex) {
            2 -> {
                Text(
                    text = item.link.title ?: "",
                    color = item.icon?.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color(J0.v_2.b.toULong())
                )
            }
            3 -> Text(text = item.title?.text ?: "", fontSize = VennUiUtils.packIntToLong(item.title?.textStyle?.fontSize ?: 10))
            else -> Text(text = item.link.title ?: "", fontSize = VennUiUtils.packIntToLong(10))
        }
    }
}
