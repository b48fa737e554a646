/*
 * Runs once the logout job ends, whether or not it failed, and chooses between restarting the app
 * and opening login.
 */
package account

import app.settings.ClickSource

class LogoutCallback(private val viewModel: AccountFragment2) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        // A null accountRequired goes to login. valueOf throws if screenSource names no
        // ClickSource constant.
        if (viewModel.vennConfig.getInfoConfig().accountRequired == true) viewModel.router.restartApp()
        else viewModel.mainActivityRouter.openLogin(ClickSource.valueOf(viewModel.screenSource))
    }
}
