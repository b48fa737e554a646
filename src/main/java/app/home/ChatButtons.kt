/*
 * Compose building blocks for the home screen's floating buttons: a themed chat label, an
 * expandable chat panel, the concierge link list and several floating action button variants.
 * Click handlers come in from callers. ExpandableChatPanel, WhiteLabelButton, SecondaryButton and
 * PrimaryButton wrap their handler in a remember block keyed on it, so the same click lambda is
 * reused until the handler changes. Styling comes from the theme and info composition locals, the
 * passed InfoConfigRepository and colour resources. SelectButton decides which of two
 * caller-supplied slots is composed, and DismissButton also has a composer-taking overload that
 * ContentLambda calls.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.R
import app.repository.AppPrefs
import app.config2.InfoConfigRepository
import app.theme.LocalInfoConfig
import app.theme.LocalThemeConfig
import app.ui.bridge.ContentWrapper
import app.ui.compose.UiHelpers.LabelText as ThemedText
import app.util.parseColorOrDefault as colorFromHex
import app.util.clickableWithoutRipple as onClick
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelAlignment

@Composable
fun ChatButton(onButtonClick: () -> Unit) {
    // Either homepageTheme or its chatButton style may be null, and then null is passed on as
    // labelTheme below.
    val chatButton = LocalThemeConfig.current.homepageTheme?.chatButton
    // The label has no text, so its look comes wholly from the chat button theme, forced to centre
    // alignment; height is fixed at 56 dp and the whole label is the click target.
    ThemedText(
        modifier = Modifier.height(56.dp).onClick(onButtonClick),
        text = "",
        labelTheme = chatButton?.copy(textAlignment = LabelAlignment.Center)
    )
}

@Composable
fun ExpandableChatPanel(
    isExpanded: MutableState<Boolean>,
    vennConfig: InfoConfigRepository,
    onButtonClick: (MutableState<Boolean>) -> Unit
) {
    // Keyed on both arguments, so a new handler or a new state object produces a new lambda; the
    // MutableState itself, not its value, is handed to the callback so the callback can flip the
    // panel open or shut.
    val onClick = remember(onButtonClick, isExpanded) { { onButtonClick(isExpanded) } }
    // isExpanded.value is read during composition, so changing it recomposes the button: white
    // background when expanded, black when collapsed, with opaque black as the colour function's
    // first argument.
    FloatingActionButton(
        onClick = onClick,
        backgroundColor = Color(colorFromHex(0xFF000000.toInt(), if (isExpanded.value) "#FFFFFF" else "#000000"))
    ) {
        ContentWrapper(vennConfig = vennConfig, isExpanded = isExpanded)
    }
}

@Composable
fun ConciergeLinks(
    vennConfig: InfoConfigRepository,
    vennSharedPreferences: AppPrefs,
    onButtonClick: LinkClickAction
) {
    // The concierge style is resolved for the Concierge screen from the repository's theme and
    // info config; theme may be null, and then every link gets a null button style.
    val theme = VennStyles.getTheme(
        vennConfig.themeConfig().conciergeTheme,
        vennConfig.getInfoConfig(),
        ScreenConfigurations.Concierge
    ).theme
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A link without a required tag is shown to everyone, otherwise only to customers carrying that tag
        val filteredLinks = LocalInfoConfig.current.conciergeLinks.filter { linkConfig ->
            val tags = vennSharedPreferences.getCustomer()?.tags
            (tags != null && tags.contains(linkConfig.requiredTag)) || linkConfig.requiredTag.isNullOrEmpty()
        }
        // Example: a link with requiredTag "vip" shows only if the stored customer's tags contain
        // "vip"; with no stored customer, only links whose requiredTag is null or empty survive. A
        // null title is drawn as empty text, and a click passes the whole link config back.
        filteredLinks.forEach { linkConfig ->
            ThemedText(
                modifier = Modifier.onClick { onButtonClick(linkConfig) },
                text = linkConfig.title ?: "",
                labelTheme = theme?.buttons
            )
        }
    }
}

@Composable
fun SelectButton(
    showChatButton: Boolean,
    regularButton: @Composable () -> Unit,
    chatButton: @Composable () -> Unit
) {
    // Exactly one of the two slots is composed per pass; switching the flag removes the other
    // slot's content from composition.
    if (showChatButton) {
        chatButton()
    } else {
        regularButton()
    }
}

@Composable
fun DismissButton() {
    // Remembered without keys, so the same click lambda survives every recomposition.
    val onClick = remember { {} }
    // Shares the home_chat_cancel_button colour with PrimaryButton.
    FloatingActionButton(
        onClick = onClick,
        backgroundColor = colorResource(R.color.home_chat_cancel_button),
        content = HomeLambdas.iconLambda
    )
}

/** [DismissButton] for the callers written against the composer (the restart lambdas). */
@JvmName("DismissButtonWithComposer")
fun DismissButton(composer: androidx.compose.runtime.Composer, changed: Int) {
    // Wraps the composable DismissButton in a composable lambda and calls it as a two-argument
    // function with the caller's composer and change flags; ContentLambda's variant 0 goes through
    // here.
    val content: @Composable () -> Unit = { DismissButton() }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
}

@Composable
fun WhiteLabelButton(onButtonClick: HomeActions) {
    // The lambda is rebuilt only when the HomeActions instance changes.
    val onClick = remember(onButtonClick) { { onButtonClick() } }
    FloatingActionButton(
        onClick = onClick,
        backgroundColor = Color(colorFromHex(0xFF000000.toInt(), "#FFFFFF")),
        content = HomeLambdas.tintedIconLambda
    )
}

@Composable
fun SecondaryButton(onButtonClick: HomeActions) {
    val onClick = remember(onButtonClick) { { onButtonClick() } }
    FloatingActionButton(
        onClick = onClick,
        backgroundColor = colorResource(R.color.home_button_secondary_background),
        content = HomeLambdas.outlinedIconLambda
    )
}

@Composable
fun PrimaryButton(onButtonClick: HomeActions) {
    // Looked up on every composition, while the click lambda below is reused across
    // recompositions.
    val backgroundColor = colorResource(R.color.home_chat_cancel_button)
    val onClick = remember(onButtonClick) { { onButtonClick() } }
    ExtendedFloatingActionButton(
        text = HomeLambdas.labelLambda,
        onClick = onClick,
        backgroundColor = backgroundColor
    )
}
