package app.login3

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * The null contentDescription marks the icon as decorative, so accessibility services skip it.
 */
val LoginIconContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(2131231820),
        contentDescription = null
    )
}
