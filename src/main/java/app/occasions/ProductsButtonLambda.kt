/*
 * Builds composable content that shows the story theme's products button as a styled text field,
 * with the button image's URL replaced by imageUrl.
 */
package app.occasions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.UiHelpers.StyledTextField
import com.dorravex.model.theme.story.StoryTheme

fun ProductsButtonLambda(
    storyTheme: StoryTheme,
    imageUrl: String
): (Composer, Int) -> Unit = { composer: Composer, changed: Int ->
    if ((changed and 11) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        StyledTextField(
            modifier = Modifier, textModifier = null, minLines = 0, maxLines = 0,
            text = storyTheme.productsButton?.text.orEmpty(),
            labelTheme = storyTheme.productsButton?.copy(
                image = storyTheme.productsButton?.image?.copy(
                    url = imageUrl
                )
            ),
            leadingIcon = null, trailingIcon = null, onClick = null, onTextChanged = null,
            maxLength = 0, textAlign = null, softWrap = true,
            composer = composer, changed = 262150, changed1 = 0, default = 0
        )
    }
}
