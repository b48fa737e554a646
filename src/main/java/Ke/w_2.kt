package Ke

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.ui.support.AppUiUtils
import com.dorravex.model.config.ModuleConfig
import p0.p_2

/**
 * The restart scope of AppUiUtils.expandingLinkList: runs it again with the arguments it was called with, its changed flags
 * marked as forced, on the runtime's composer wrapped in the p0.p_2 stand-in that the hand-written
 * composables cast to.
 */
class w_2(
    private val moduleConfig: ModuleConfig,
    private val onOpenButtonLinkerClicked: (Any?) -> Unit,
    private val onOpenWebView: Any?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AppUiUtils.expandingLinkList(
            moduleConfig, onOpenButtonLinkerClicked, onOpenWebView as Wi.m_2, p_2.of(composer), updateChangedFlags(changed or 1),
        )
    }
}
