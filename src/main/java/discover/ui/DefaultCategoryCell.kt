/*
 * Lays out a category as a ConstraintLayout with two references: an optional remote image tied to
 * the top and both sides, and the name placed by DefaultConstraints. The click action is wrapped
 * once per onClick value.
 */
package discover.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.constraintlayout.compose.ConstraintLayout
import app.category2.CategoryClickAction
import app.image2.ImageComposables.RemoteImage
import app.theming.backgroundWithBorder
import app.ui.compose.UiHelpers.StyledTextField
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.ListCellTheme

/**
 * The category cell of every style without its own renderer: the category image across the cell
 * with the name pinned to its bottom edge (DefaultConstraints). Without an image only the name is
 * drawn. The whole cell is clickable.
 */
@Composable
internal fun DefaultCategoryCell(
    modifier: Modifier,
    category: Category,
    theme: ListCellTheme?,
    onClick: CategoryClickAction,
) {
    // The background and border come before the width and click modifiers. The remembered
    // OnClickAction is rebuilt only when onClick changes.
    ConstraintLayout(
        modifier = modifier
            .backgroundWithBorder(theme?.backgroundColor, theme?.borderStyle)
            .fillMaxWidth()
            .clickable(onClick = remember(onClick) { OnClickAction(onClick) }),
    ) {
        val (imageRef, nameRef) = createRefs()
        val image = category.image
        // A null image gives a null url, so this check also guarantees that the image!! below
        // cannot throw.
        if (!image?.url.isNullOrEmpty()) {
            // The width and height multiplier come from the theme's image; Crop fills that box at
            // full width.
            RemoteImage(
                modifier = Modifier.constrainAs(imageRef) {
                    // The bottom is left free, so the height comes from the image theme.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                url = image!!.url,
                imageTheme = ImageTheme(
                    width = theme?.image?.width,
                    multiplier = theme?.image?.heightMultiplier,
                ),
                contentScale = ContentScale.Crop,
                fillMaxWidth = true,
            )
        }
        // The name is drawn even without an image, because DefaultConstraints is not given
        // imageRef.
        StyledTextField(
            modifier = Modifier.constrainAs(nameRef, DefaultConstraints()),
            text = category.name,
            labelTheme = theme?.label,
        )
    }
}
