package app.login

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView

/**
 * The email login screen: the white top bar with its back button (LoginScreenContent 1) over the
 * login body (ComposeContent 0: a loading indicator, then the login page's web view until the
 * login has an outcome, then the outcome's toast). [composeView] is the view it is set on, whose
 * context the toasts use.
 */
@Composable
internal fun BridgeFragment(
    state: State<EmailLoginState>,
    fragment: EmailLoginFragment,
    composeView: ComposeView,
) {
    val scope = rememberCoroutineScope()
    val topBar = remember(fragment) { LoginScreenContent(fragment, 1) }
    val body = remember(state, scope, fragment, composeView) { ComposeContent(state, scope, fragment, composeView, 0) }
    Scaffold(
        topBar = { topBar() },
        content = { padding -> body(padding) },
    )
}
