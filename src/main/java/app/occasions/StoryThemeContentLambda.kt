/*
 * Builds composable content for a story theme. Indices 0 and 2 show the theme's default collection
 * link image. Any other index shows the products button as a styled text field. The composer skips
 * only when it allows skipping and the changed mask has bit 1 set with bits 0 and 3 clear.
 */
package app.occasions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.image2.ImageComposables.RemoteImage as themedImageUrl
import app.ui.compose.UiHelpers.StyledTextField
import com.dorravex.model.theme.story.StoryTheme

fun StoryThemeContentLambda(storyTheme: StoryTheme, index: Int): (Composer, Int) -> Unit = { composer: Composer, changed: Int ->
    if ((changed and 11) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        when (index) {
            0, 2 -> {
                // themedImageUrl is an import alias for RemoteImage. If the link image is missing,
                // the URL is empty and the image theme is null.
                themedImageUrl(
                    modifier = null,
                    url = storyTheme.defaultCollectionLinkImage?.url.orEmpty(),
                    imageTheme = storyTheme.defaultCollectionLinkImage,
                    crossfade = false, contentScale = null, fillMaxWidth = false, colorFilter = null, placeholder = null,
                    composer = composer, changed = 512, defaults = 0
                )
            }
            else -> {
                // The button's own image theme is passed unchanged here. If productsButton is
                // null, the text is empty and the label theme is null.
                StyledTextField(
                    modifier = Modifier, textModifier = null, minLines = 0, maxLines = 0,
                    text = storyTheme.productsButton?.text.orEmpty(),
                    labelTheme = storyTheme.productsButton,
                    leadingIcon = null, trailingIcon = null, onClick = null, onTextChanged = null,
                    maxLength = 0, textAlign = null, softWrap = true,
                    composer = composer, changed = 262150, changed1 = 0, default = 0
                )
            }
        }
    }
}
