/*
 * Holds fixed composable slot lambdas for basket controls: a bin icon, an empty swipe-reveal area,
 * Accept and Decline labels, and a loading indicator coloured by the current theme.
 */
package app.basket.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.R
import ui.compose.helpers.ComposeUiHelper.Companion.LoadingIndicator
import app.theme.LocalThemeConfig as ThemeConfigKey

object BasketButtonsLambda {
    /**
     * Weight 1f with fill true makes the icon take the row's remaining width; a null
     * contentDescription leaves it unlabelled for accessibility services.
     */
    val textButtonContent: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_bin),
            contentDescription = null,
            modifier = Modifier.weight(1f, true)
        )
    }

    /**
     * The empty body means nothing is drawn behind a swiped item.
     */
    val revealSwipeContent: @Composable BoxScope.() -> Unit = { }

    val acceptButtonContent: @Composable RowScope.() -> Unit = {
        Text("Accept")
    }

    val declineButtonContent: @Composable RowScope.() -> Unit = {
        Text("Decline")
    }

    /**
     * The theme is read from the composition local each time this runs, so the indicator colour
     * follows whatever theme config is provided above it.
     */
    val animatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        val screenTheme =
            ThemeConfigKey.current
        LoadingIndicator(
            color =
            screenTheme.loadingIndicatorColor.color
        )
    }

}
