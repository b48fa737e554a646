/*
 * Keeps reusable composable lambdas: two button row contents that each draw one localized string
 * in regular size 14 with color #000000, and a modifier extension that applies a fixed size of 55.
 */
package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource as localizedString
import app.ui.compose.UiHelpers.StyledTextField
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle

/**
 * As a singleton object, its lambdas are built once and the same references serve every caller.
 */
object ButtonContentLambda {

    /**
     * ComposeWrapper.Content passes this as its button's content; the string is read through
     * stringResource, so it runs only inside composition.
     */
    val primaryTextButtonContent: @Composable RowScope.() -> Unit = {
        StyledTextField(
            text = localizedString(2131953247),
            labelTheme = LabelTheme(
                textStyle = TextStyle(
                    "regular",
                    14,
                    "#000000"
                )
            )
        )
    }

    /**
     * Same style as the primary content, differing only in the string resource it shows.
     */
    val secondaryTextButtonContent: @Composable RowScope.() -> Unit = {
        StyledTextField(
            text = localizedString(2131951766),
            labelTheme = LabelTheme(
                textStyle = TextStyle(
                    "regular",
                    14,
                    "#000000"
                )
            )
        )
    }

    // Applied through Modifier.conditional; sizes the element with a fixed value of 55.
    val fixedSizeModifier: @Composable Modifier.() -> Modifier = {
        c_2.e(this, 55f)
    }
}
