package Ye

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.navigation2.AppNavigator
import app.prefs.VennSharedPreferences
import app.storepassword.StorePasswordBodyContent
import app.storepassword.StorePasswordViewModel
import com.dorravex.model.config.StorePasswordTheme

/**
 * The content of AppHelpers.storePasswordScreen's ConstraintLayout: marks the layout for
 * remeasuring, resets the layout scope and draws the store password body
 * (app.storepassword.StorePasswordBodyContent) in it; when the scope's helpers changed during the
 * pass, [onHelpersChanged] runs as a side effect, as the ConstraintLayout content lambdas do.
 */
class j_2(
    private val remeasureTrigger: p0.Y_2<Any?>,
    private val layoutScope: D1.h_2,
    private val onHelpersChanged: Function0<Unit>,
    private val theme: StorePasswordTheme,
    private val viewModel: StorePasswordViewModel,
    private val navigator: AppNavigator,
    private val sharedPreferences: VennSharedPreferences,
    private val screenTheme: StorePasswordTheme,
) : Function2<p0.m_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: p0.m_2, changed: Int) {
        val impl = composer as p0.p_2
        // Only the masked value 2 with skipping allowed skips the pass.
        if ((changed and 0xb) == 2 && impl.B()) {
            impl.O()
            return
        }
        remeasureTrigger.value = Unit
        val helpers = layoutScope.b
        layoutScope.k()
        val body: @Composable () -> Unit = {
            with(layoutScope.scope) {
                StorePasswordBodyContent(theme, viewModel, navigator, sharedPreferences, screenTheme)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(impl, 0)
        if (layoutScope.b != helpers) {
            p0.d_2.j(onHelpersChanged, impl)
        }
    }
}
