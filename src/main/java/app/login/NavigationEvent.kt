package app.login

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dorravex.android.R

/**
 * The fixed parts of the email login's top bar (LoginScreenContent): [backIcon] is the back arrow
 * its IconButton shows, [title] the "Log in" title of the white TopAppBar.
 */
internal object NavigationEvent {
    val backIcon: @Composable () -> Unit = {
        Icon(painterResource(id = R.drawable.ic_arrow_back), contentDescription = null, tint = Color.Black)
    }

    val title: @Composable () -> Unit = {
        Text(stringResource(R.string.login_title))
    }
}
