/*
 * Renders the small home composables by kind: a chat icon, a chat label in white medium text at
 * size 14, and two large chat icons at 40 dp. The remaining kinds draw nothing. The companion
 * keeps one lambda per kind, so callers share a single instance instead of creating a new one each
 * time.
 */
package app.home

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.image2.ImageComposables.themedImage
import app.ui.compose.UiHelpers.LabelText
import com.dorravex.android.R
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle

internal class HomeLambdas(
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> themedImage(
                url = null,
                placeholder = R.drawable.home_chat_icon
            )
            // The label text comes from a string resource, so it follows the device locale.
            1 -> LabelText(
                text = stringResource(R.string.home_chat_label),
                labelTheme = LabelTheme(
                    textStyle = TextStyle(
                        fontStyle = "medium",
                        fontSize = 14,
                        textColor = "#FFFFFF"
                    )
                )
            )
            // Only this kind sets a content scale. Kind 3 uses a different drawable and leaves
            // contentScale unset.
            2 -> themedImage(
                modifier = Modifier.size(40.dp),
                url = null,
                placeholder = R.drawable.home_chat_icon_large,
                contentScale = Z0.i_2.b
            )
            3 -> themedImage(
                modifier = Modifier.size(40.dp),
                url = null,
                placeholder = R.drawable.home_chat_icon_large_alt
            )
            // Kinds 4, 5 and any other value emit nothing; emptyContentLambda relies on kind 4 for
            // an empty slot.
            4 -> Unit
            5 -> Unit
            else -> Unit
        }
    }

    // Callback form that ignores both values.
    operator fun invoke(first: String, second: String) = Unit

    /** The shared composable of each kind, as SpringPresets and SingleSpringPreset wrap them. */
    companion object {
        @JvmField val iconLambda: @Composable () -> Unit = { HomeLambdas(0)() }
        @JvmField val labelLambda: @Composable () -> Unit = { HomeLambdas(1)() }
        @JvmField val tintedIconLambda: @Composable () -> Unit = { HomeLambdas(2)() }
        @JvmField val outlinedIconLambda: @Composable () -> Unit = { HomeLambdas(3)() }
        @JvmField val emptyContentLambda: @Composable () -> Unit = { HomeLambdas(4)() }
    }
}
