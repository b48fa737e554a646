/*
 * Holds the list of LoginPlugin entries used for login.
 */
package app.login2

import java.util.ArrayList

data class LoginPlugins(
    val plugins: ArrayList<LoginPlugin>
)
