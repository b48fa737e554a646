/*
 * Draws the filter sheet header in a ConstraintLayout, placing the cancel label at the parent's
 * end and lining it up with the title.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.compose.UiHelpers
import app.util.clickableWithoutRipple
import com.dorravex.model.theme.plp.BottomSheetStyle

/**
 * The filter sheet's header: the title across the top and, at its end, the cancel label, whose
 * tap runs [onDismiss].
 */
@Composable
fun ConstraintLayoutScope.FilterSheetHeader(theme: BottomSheetStyle, onDismiss: () -> Any?) {
    // Both refs are created first because the cancel label's constraints read the title's top and
    // bottom.
    val (title, cancel) = createRefs()
    UiHelpers.ThemedLabel(
        modifier = Modifier.constrainAs(title, ConstraintLinkLambda.linkToStart),
        text = theme.title?.text.orEmpty(),
        labelTheme = theme.title,
        singleLine = true
    )
    UiHelpers.ThemedLabel(
        modifier = Modifier
            .constrainAs(cancel) {
                // Linking both top and bottom to the title centres the cancel label vertically on
                // the title, whatever their heights.
                top.linkTo(title.top)
                bottom.linkTo(title.bottom)
                end.linkTo(parent.end)
            }
            .clickableWithoutRipple(onDismiss),
        text = theme.cancel?.text.orEmpty(),
        labelTheme = theme.cancel,
        singleLine = true
    )
}
