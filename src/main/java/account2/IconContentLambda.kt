package account2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

object IconContentLambda {
    /**
     * One shared composable instance. The icon has a null contentDescription, so it is treated as
     * decorative.
     */
    @JvmField
    val content: @Composable () -> Unit = {
        Icon(painter = painterResource(2131231820), contentDescription = null)
    }
}
