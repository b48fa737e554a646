package Ke

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.ui.support.AppUiUtils
import com.dorravex.model.config.ModuleConfig
import p0.p_2

/**
 * The restart scope of AppUiUtils.virtualWalletCard: runs it again with the arguments it was called with, its changed flags
 * marked as forced, on the runtime's composer wrapped in the p0.p_2 stand-in that the hand-written
 * composables cast to. [kind] tells apart the cases of the class R8 merged it into; the wallet card's is 1.
 */
class X_2(
    private val moduleConfig: ModuleConfig,
    private val walletState: Any?,
    private val onOpenButtonLinkerClicked: (Any?) -> Unit,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AppUiUtils.virtualWalletCard(
            moduleConfig, walletState as Je.s_2?, onOpenButtonLinkerClicked, p_2.of(composer), updateChangedFlags(changed or 1),
        )
    }
}
