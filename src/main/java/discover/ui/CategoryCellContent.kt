/*
 * Draws a category's name as a single-line styled text field inside a vertically centered row that
 * fills its space, with background and label taken from an optional cell theme.
 */
package discover.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.theming.backgroundWithShape
import app.ui.compose.UiHelpers.StyledTextField
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ListCellTheme

/**
 * Category list cell content: a row with the theme's background color that shows the category
 * name.
 */
@Composable
internal fun CategoryCellContent(
    category: Category,
    theme: ListCellTheme?,
) {
    // Each theme lookup is null-safe, so a null theme passes a null background color to
    // backgroundWithShape.
    Row(
        modifier = Modifier
            .backgroundWithShape(theme?.backgroundColor, RectangleShape)
            .fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label theme is copied with BorderStyle.empty so the field drops the theme's border,
        // and the trailing slot shows CategoryCellTrailingContent for the same theme and category.
        StyledTextField(
            text = category.name,
            labelTheme = theme?.label?.copy(borderStyle = BorderStyle.empty),
            modifier = Modifier.fillMaxWidth(),
            trailingIcon = { CategoryCellTrailingContent(theme, category) },
            maxLines = 1,
        )
    }
}
