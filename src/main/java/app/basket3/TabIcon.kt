package app.basket3

import app.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Composable
internal fun TabIcon() {
    // A null contentDescription lets accessibility services treat the icon as decorative.
    Icon(
        painter = painterResource(id = R.drawable.basket_tab_icon),
        contentDescription = null
    )
}

/** [TabIcon] as one shared content lambda, as the composable lambdas in ComposableLambdas wrap it. */
val tabIconContent: @Composable () -> Unit = { TabIcon() }
