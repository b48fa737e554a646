/*
 * Supplies two pieces of navigation-bar content for the brands fragment, chosen by lambdaIndex.
 * Index 0 draws a clickable back arrow that calls goBack on the router, tinted from the product
 * list theme. Every other index draws the account slot, whose click opens the account screen for a
 * known customer or the login flow otherwise. Both branches use the composer and flags taken from
 * the second and third arguments.
 */
package app.brands

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.login.AuthDestination
import app.navigation2.AppNavigator
import app.repository.AppPrefs
import app.settings.ClickSource
import com.dorravex.android.R
import com.dorravex.model.config.ThemeConfig
import app.theme.LocalThemeConfig
import app.ui5.NavigationAccountSlot
import app.sdk.util.SdkHelpers as ComposeExtensions

class BrandsNavBarContent(private val fragment: BrandsFragment, private val lambdaIndex: Int) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as p0.m_2
        val flags = (p3 as Number).toInt()
        val impl = composer as p0.p_2
        // Skip when nothing changed and the composer allows skipping.
        if ((flags and 0x51) == 16 && impl.B()) impl.O() else when (lambdaIndex) {
            0 -> {
                val modifier = ComposeExtensions.clickable(
                    androidx.compose.foundation.layout.c_2.m(C0.n_2.a, 28f),
                    { (fragment.requireRouter() as AppNavigator).goBack() }
                )
                val icon = io.sentry.config.a_2.I(R.drawable.ic_arrow_back, composer, 6)
                val productListTheme = (impl.k(LocalThemeConfig) as ThemeConfig).productListTheme
                val textColor = productListTheme?.navigationBar?.backButton?.textStyle?.textColor
                val color = if (textColor != null) {
                    // Both calls pass the same first argument. Without a configured back-button
                    // text color, the string #000000 is parsed instead.
                    ComposeExtensions.parseColor(-16777216, textColor)
                } else {
                    ComposeExtensions.parseColor(-16777216, "#000000")
                }
                f0.a1_2.a(icon, null, modifier, J0.U_2.c(color), impl, 56, 0)
            }
            else -> {
                // The customer check runs each time this lambda is invoked, not when it is built.
                // A non-null getCustomer() opens the account; otherwise login opens with
                // BackButton as the click source and AppLogin as the destination.
                val menuContent = {
                    if ((fragment.vennSharedPreferences as AppPrefs).getCustomer() != null) {
                        (fragment.requireRouter() as AppNavigator).openAccount()
                    } else {
                        val navigator = fragment.requireRouter() as AppNavigator
                        navigator.navigation.openLogin(ClickSource.BackButton, AuthDestination.AppLogin)
                    }
                    Unit
                }
                // The account block is rendered from the current config each time this content is
                // composed (NavigationAccountSlot reads navigationAccount itself).
                val accountSlot: @Composable () -> Unit = { NavigationAccountSlot(menuContent)(p1 as RowScope) }
                (accountSlot as (p0.m_2, Int) -> Unit).invoke(composer, 0)
            }
        }
        return Unit
    }
}
