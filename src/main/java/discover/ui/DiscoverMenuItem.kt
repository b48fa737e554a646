package discover.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import app.category2.CategoryClickAction
import app.image2.ImageComposables.RemoteImage
import app.modifier.applyPadding
import app.theming.backgroundWithBorder
import app.ui.compose.UiHelpers.StyledTextField
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.ListCellTheme

/**
 * The Laplace category cell: the category image on top with the name centred below it
 * (CategoryNameConstraints) and the theme's trailing image at the end, level with the category
 * image (CategoryImageConstraints). Without an image the name starts at the top. The whole cell
 * is clickable.
 */
@Composable
internal fun DiscoverMenuItem(
    modifier: Modifier,
    category: Category,
    theme: ListCellTheme?,
    onClick: CategoryClickAction,
) {
    ConstraintLayout(
        modifier = modifier
            .backgroundWithBorder(theme?.backgroundColor, theme?.borderStyle)
            .applyPadding(theme?.padding)
            .clickable(onClick = remember(onClick) { OnClickAction(onClick) }),
    ) {
        val (imageRef, nameRef, trailingRef) = createRefs()
        val image = category.image
        if (image != null) {
            RemoteImage(
                modifier = Modifier.constrainAs(imageRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                url = image.url,
                imageTheme = ImageTheme(
                    width = theme?.image?.width,
                    multiplier = theme?.image?.heightMultiplier,
                ),
            )
        }
        StyledTextField(
            modifier = Modifier.constrainAs(nameRef, CategoryNameConstraints(category, imageRef)),
            text = category.name,
            labelTheme = theme?.label,
            textAlign = TextAlign.Center,
        )
        Box(Modifier.constrainAs(trailingRef, CategoryImageConstraints(category, imageRef))) {
            CategoryCellTrailingContent(theme, category)
        }
    }
}
