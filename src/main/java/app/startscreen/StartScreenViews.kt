package app.startscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import app.image2.ImageComposables
import app.login.LoginPreference
import app.startfragment.StartFragmentReadyStateItem
import app.theming.backgroundWithShape as themedBackground
import app.ui.compose.UiHelpers.ThemedLabel
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.startscreen.ButtonAxis
import com.dorravex.model.theme.startscreen.StartScreenTheme

/**
 * The start screen's views, as ComposeLambda kind 12 and ComposeContentLambda case 3 name them:
 * the theme's labels and buttons around the pages of its images. Guess: the layout exists nowhere;
 * this is the plainest reading of StartScreenTheme's fields (its video is not drawn).
 */
object StartScreenViews {

    /**
     * The whole screen: the title and description labels, the pages of [items] (each a
     * [StartFragmentReadyStateItem] handed to [onItemClicked] when tapped), then the login,
     * sign-up and guest buttons the theme gives, along its button axis on the CTA background.
     * Login and sign-up go to [onAccountClicked] in their mode, guest to [onGuestClicked].
     */
    @Composable
    fun StartScreen(
        items: List<*>,
        theme: StartScreenTheme,
        onItemClicked: (Any?) -> Any?,
        onAccountClicked: (LoginPreference) -> Unit,
        onGuestClicked: () -> Unit,
    ) {
        Column(Modifier.fillMaxSize()) {
            theme.titleLabel?.let { ThemedLabel(Modifier.fillMaxWidth(), it.text ?: "", it) }
            theme.descriptionLabel?.let { ThemedLabel(Modifier.fillMaxWidth(), it.text ?: "", it) }
            StartScreenPages(items, theme, onItemClicked, Modifier.weight(1f))
            val buttons: @Composable (Modifier) -> Unit = { modifier ->
                StartButton(modifier, theme.loginButton) { onAccountClicked(LoginPreference.Login) }
                StartButton(modifier, theme.signUpButton) { onAccountClicked(LoginPreference.Signup) }
                StartButton(modifier, theme.guestButton, onGuestClicked)
            }
            val background = Modifier.fillMaxWidth().themedBackground(theme.ctaBackgroundColor, RectangleShape)
            if (theme.buttonAxis == ButtonAxis.Horizontal) {
                Row(background, horizontalArrangement = Arrangement.SpaceEvenly) { buttons(Modifier.weight(1f)) }
            } else {
                Column(background) { buttons(Modifier.fillMaxWidth()) }
            }
        }
    }

    /**
     * The images of [items], one below the other, each an equal share of the height (the theme's
     * rowCount, where given, is how many are shown); a tap hands the item to [onItemClicked].
     */
    @Composable
    fun StartScreenPages(items: List<*>, theme: StartScreenTheme, onItemClicked: (Any?) -> Any?, modifier: Modifier = Modifier) {
        Column(modifier.fillMaxWidth()) {
            items.take(theme.rowCount ?: items.size).forEach { item ->
                val page = item as StartFragmentReadyStateItem
                ImageComposables.RemoteImage(
                    modifier = Modifier.fillMaxWidth().weight(1f).clickable { onItemClicked(page) },
                    url = page.imageUrl,
                    contentScale = ContentScale.Crop,
                    applyFrame = false,
                )
            }
        }
    }

    /** A button of the start screen: the label [theme] gives, drawn only where it has one. */
    @Composable
    private fun StartButton(modifier: Modifier, theme: LabelTheme?, onClick: () -> Unit) {
        if (theme == null || theme.isHidden == true) return
        ThemedLabel(modifier, theme.text ?: "", theme, onClick = onClick)
    }
}
