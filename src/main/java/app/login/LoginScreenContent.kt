/*
 * Draws the login screen's top bar. Index 0 gives a 32 dp back button; its click pops the email
 * login entry inclusively from the back stack and then navigates to discover. Any other index
 * gives a white TopAppBar whose navigation icon is this same class at index 0.
 */
package app.login

import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class LoginScreenContent(
    private val host: EmailLoginFragment,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        when (index) {
            0 -> {
                val navToEmail = NavigateToEmailLogin(
                    host,
                    0
                )
                IconButton(
                    onClick = { navToEmail() },
                    modifier = Modifier.size(32.dp),
                    content = NavigationEvent.backIcon
                )

            }
            else -> {
                // Index 0 is needed here: a non-zero index would build another app bar inside this
                // one, over and over without end.
                val content = LoginScreenContent(
                    host,
                    0
                )
                TopAppBar(
                    title = NavigationEvent.title,
                    navigationIcon = { content() },
                    backgroundColor = Color.White
                )
            }
        }
    }
}
