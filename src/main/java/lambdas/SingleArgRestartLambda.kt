package lambdas

import androidx.compose.runtime.Composer
import app.core5.MainFlow
import app.core5.ScreenSupport
import app.ui.compose.ComposerEmpty.updateChangedFlags
import com.dorravex.model.theme.base.ListTheme

/**
 * The restart scope of ScreenSupport's one-argument composables: runs the one chosen by [kind]
 * again with its argument, the changed flags marked as forced. Kind 6 is postSignUpScreen (a
 * MainFlow), kind 18 listCellSpacer (a ListTheme or null).
 */
class SingleArgRestartLambda(
    private val arg: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        when (kind) {
            6 -> ScreenSupport.postSignUpScreen(arg as MainFlow, composer as Composer, updateChangedFlags(changed or 1))
            else -> ScreenSupport.listCellSpacer(arg as ListTheme?, composer as Composer, updateChangedFlags(changed or 1))
        }
        return Unit
    }
}
