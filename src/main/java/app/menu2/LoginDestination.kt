/*
 * A navigation target naming which AuthDestination login screen to open, printed as Login(...).
 */
package app.menu2

import app.login.AuthDestination
import app.venn.ui.VennUiUtils

data class LoginDestination(val loginScreenType: AuthDestination) : VennUiUtils() {
    override fun toString(): String = "Login(loginScreenType=$loginScreenType)"
}
