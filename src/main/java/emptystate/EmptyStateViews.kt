package emptystate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.image2.ImageComposables.RemoteImage as ThemedImage
import app.modifier.applyPadding
import app.prefs.ButtonLinker
import app.theming.backgroundWithShape
import app.ui.compose.UiHelpers.LabelText
import com.dorravex.model.theme.base.EmptyStateTheme

/**
 * The empty state a list screen shows when it has nothing to list (no subscriptions, a logged-out
 * customer, no loyalty activity ...), drawn from its [EmptyStateTheme] as the wishlist draws its own.
 */
object EmptyStateViews {

    /**
     * On the theme's background and padding: its image, its message ([text] when given, else the
     * message's own text) and one button per configured link, opened through [buttonLinker];
     * [onButtonClick], when given, runs after a button's link is opened.
     */
    @Composable
    fun EmptyState(
        modifier: Modifier = Modifier,
        theme: EmptyStateTheme?,
        text: String? = null,
        buttonLinker: ButtonLinker? = null,
        onButtonClick: (() -> Unit)? = null,
    ) {
        Column(
            modifier.backgroundWithShape(theme?.backgroundColor, RectangleShape).applyPadding(theme?.padding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            theme?.image?.let { image ->
                ThemedImage(modifier = Modifier.heightIn(max = 160.dp), url = image.url, imageTheme = image)
            }
            val message = theme?.message
            val messageText = text ?: message?.text
            if (messageText != null) {
                LabelText(text = messageText, labelTheme = message, modifier = Modifier.fillMaxWidth())
            }
            theme?.buttons?.forEach { button ->
                LabelText(
                    text = button.label.text ?: button.link.title ?: "",
                    labelTheme = button.label,
                    onClick = {
                        buttonLinker?.link(button.link)
                        onButtonClick?.invoke()
                    },
                )
            }
        }
    }

    /**
     * [EmptyState] in the composer form the compiled screens call: bit 0 of [default] leaves the
     * modifier out, bit 2 the text, bit 3 the linker and bit 4 the button action.
     */
    fun emptyState(
        modifier: Modifier?,
        theme: EmptyStateTheme?,
        text: String?,
        buttonLinker: ButtonLinker?,
        onButtonClick: Function0<Unit>?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val content: @Composable () -> Unit = {
            EmptyState(
                if (default and 1 != 0) Modifier else modifier ?: Modifier,
                theme,
                if (default and 4 != 0) null else text,
                if (default and 8 != 0) null else buttonLinker,
                if (default and 16 != 0) null else onButtonClick,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
