/*
 * Builds small composable lambdas for a screen: one writes the surrounding maximum constraints
 * into a shared size state, the other draws the page title.
 */
package app.ui.swipe

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import app.ui.compose.UiHelpers.StyledTextField
import com.dorravex.model.shared.PageContent

// Stores the size of the surrounding constraints.
internal fun constraintsSizeLambda(
    size: MutableState<Size>
): @Composable BoxWithConstraintsScope.() -> Unit = {
    size.value = Size(constraints.maxWidth.toFloat(), constraints.maxHeight.toFloat())
}

/**
 * Reading pageContent.value ties the lambda to that state, so a new title recomposes it; a null
 * title draws nothing, and a null theme passes a null label theme.
 */
internal fun topBarTitleLambda(
    pageContent: MutableState<PageContent>
): @Composable RowScope.() -> Unit = {
    val pageTitle = pageContent.value.pageTitle
    if (pageTitle != null) {
        StyledTextField(
            modifier = Modifier,
            text = pageTitle,
            labelTheme = pageContent.value.theme?.navigationBar?.title
        )
    }
}
