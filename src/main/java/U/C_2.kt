package U

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.venn.support.AppHelpers
import com.dorravex.model.config.StorePasswordTheme
import p0.p_2

/**
 * The restart scope of AppHelpers.storePasswordScreen: runs it again with the arguments it was
 * called with, its changed flags marked as forced, on the runtime's composer wrapped in the p0.p_2
 * stand-in that the hand-written composables cast to. [kind] tells apart the cases of the class R8
 * merged it into (this one's is 4).
 */
class C_2(
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
    private val viewModel: app.storepassword.StorePasswordViewModel,
    private val storeServices: app.navigation2.AppNavigator,
    private val appServices: app.prefs.VennSharedPreferences,
    private val theme: StorePasswordTheme?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AppHelpers.storePasswordScreen(viewModel, storeServices, appServices, theme, p_2.of(composer), updateChangedFlags(changed or 1))
    }
}
