package app.ui.compose

import R.TopBarScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.util.parseColorOrDefault
import com.dorravex.model.theme.navbar.NavigationBarTheme

/**
 * The screens' top bar, a Material TopAppBar-style row drawn from [theme]: its background,
 * elevation, height and padding. The row holds [navigationIcon] (or, without one, a back arrow
 * running [onBackClick] when that is given), then [title] in the theme's title style taking the
 * room left, then [actions]. A hidden theme draws nothing.
 */
@Composable
fun VennTopBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    theme: NavigationBarTheme? = null,
    onBackClick: (() -> Unit)? = null,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable TopBarScope.() -> Unit = {},
) {
    if (theme?.hidden == true) return
    // Without a theme the bar is white; a theme's colour that can't be read leaves it clear.
    val background = Color(parseColorOrDefault(if (theme == null) android.graphics.Color.WHITE else 0, theme?.backgroundColor))
    val padding = theme?.padding
    Surface(color = background, elevation = (theme?.elevation ?: 0f).dp) {
        Row(
            modifier
                .fillMaxWidth()
                .height((theme?.height ?: 56).dp)
                .padding(
                    (padding?.left ?: 0).dp,
                    (padding?.top ?: 0).dp,
                    (padding?.right ?: 0).dp,
                    (padding?.bottom ?: 0).dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            when {
                navigationIcon != null -> navigationIcon()
                onBackClick != null -> IconButton(onClick = onBackClick) {
                    // The arrow takes the back button's text colour, black without one.
                    Icon(
                        Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        tint = Color(parseColorOrDefault(android.graphics.Color.BLACK, theme?.backButton?.textStyle?.textColor)),
                    )
                }
            }
            if (title != null) {
                UiHelpers.LabelText(title, theme?.title, Modifier.weight(1f), maxLines = 1)
            }
            actions()
        }
    }
}
