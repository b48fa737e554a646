package app.occasions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.image2.ImageComposables.RemoteImage as themedImageUrl
import app.ui.compose.UiHelpers.StyledTextField
import com.dorravex.model.theme.story.StoryTheme

fun StoryThemeContentLambda(storyTheme: StoryTheme, index: Int): (Composer, Int) -> Unit = { composer: Composer, changed: Int ->
    if ((changed and 11) == 2 && composer.skipping) {
        // No input changed and skipping is allowed, so the previous output is kept.
        composer.skipToGroupEnd()
    } else {
        when (index) {
            // Indices 0 and 2 show the default collection link image, with an empty URL when it is
            // absent.
            0, 2 -> {
                themedImageUrl(
                    imageUrl = storyTheme.defaultCollectionLinkImage?.url.orEmpty(),
                    imageTheme = storyTheme.defaultCollectionLinkImage,
                    composer = composer,
                    totalChangedBits = 512
                )
            }
            else -> {
                // Any other index shows the products button text, empty when absent, disabled.
                StyledTextField(
                    modifier = Modifier,
                    text = storyTheme.productsButton?.text.orEmpty(),
                    colorTheme = storyTheme.productsButton,
                    enabled = false,
                    composer = composer,
                    totalChangedBits = 262150
                )
            }
        }
    }
}
