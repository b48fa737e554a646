package Xf

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.util.parseColorOrDefault
import com.dorravex.model.theme.base.ListCellIconTheme

/**
 * AppUiUtils.menuItemIcon's toggle content: a check mark in the icon theme's colour while
 * [checked], nothing otherwise (guess: the icon itself exists nowhere in the tree). [kind] tells
 * apart the cases of the class R8 merged it into (this one's is 0).
 */
class h_2(
    private val checked: Boolean,
    private val iconTheme: ListCellIconTheme?,
    @Suppress("unused") private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (checked) {
            val tint = Color(parseColorOrDefault(android.graphics.Color.BLACK, iconTheme?.color))
            val icon: @androidx.compose.runtime.Composable () -> Unit = { Icon(Icons.Filled.Check, null, tint = tint) }
            (icon as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
