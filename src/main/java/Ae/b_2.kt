package Ae

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.util2.AppUtils
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellIconTheme
import p0.p_2

/**
 * The restart scope of AppUtils.ListCell: runs it again with the arguments it was called with, its changed flags
 * marked as forced, on the runtime's composer wrapped in the p0.p_2 stand-in that the hand-written
 * composables cast to.
 */
class b_2(
    private val modifier: C0.q_2,
    private val theme: LabelTheme?,
    private val checked: Boolean,
    private val text: String?,
    private val iconTheme: ListCellIconTheme?,
    private val borderStyle: BorderStyle?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.ListCell(modifier, theme, checked, text, iconTheme, borderStyle, p_2.of(composer), updateChangedFlags(changed or 1))
    }
}
