/*
 * Renders a clickable category cell in one of two layouts, chosen by whether the category has a
 * non-empty image URL. With an image, a bordered, centered box stacks a cropped remote image and a
 * centered name over it; without one, only the clickable name is shown, followed by a list
 * separator when a separator theme is given. Both layouts wrap onClick with OnClickAction,
 * remembered so the wrapper is rebuilt only when onClick changes.
 */
package discover.ui

import androidx.compose.foundation.clickable
import app.image2.ImageComposables.RemoteImage
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.category2.CategoryClickAction
import app.theming.backgroundWithBorder
import app.ui.compose.ScreenComponents
import app.ui.compose.UiHelpers.StyledTextField
import ui.withOptionalBackground
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme

@Composable
fun renderCategoryCell(modifier: Modifier,
                       discoverMenuItem : Category,
                       theme: ListCellTheme?,
                       listTheme: ListTheme?,
                       separatorTheme: ListSeparatorTheme?,
                       onClick: CategoryClickAction) {

    // isNullOrEmpty is true for a null image as well as a null or empty URL, so the image!! below
    // is only reached when image is non-null.
    if (discoverMenuItem.image?.url.isNullOrEmpty().not()) {
        // The corner radius is the theme's elevation in dp, 0 when the theme or its elevation is
        // null, and the background color passed to withOptionalBackground is always null.
        Box(
            modifier = modifier.backgroundWithBorder(theme?.backgroundColor, theme?.borderStyle).fillMaxWidth().withOptionalBackground(
                null, RoundedCornerShape((theme?.elevation ?: 0f).dp),
            ).clickable(
                onClick = remember(onClick) { OnClickAction(onClick) }
            ),
            contentAlignment = Alignment.Center,
        ) {
            RemoteImage(
                modifier = Modifier.fillMaxWidth(),
                url = discoverMenuItem.image!!.url,
                imageTheme = ImageTheme(
                    width = theme?.image?.width,
                    multiplier = theme?.image?.heightMultiplier,
                ),
                contentScale = ContentScale.Crop,
            )

            // The label style falls back from the cell theme's subLabel to the list theme's cell
            // label; the no-image branch uses the same fallback.
            StyledTextField(
                text = discoverMenuItem.name,
                labelTheme = theme?.subLabel ?: listTheme?.cell?.label,
                modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                textAlign = TextAlign.Center,
            )
        }
    }else{
        StyledTextField(
            text = discoverMenuItem.name,
            labelTheme = theme?.subLabel ?: listTheme?.cell?.label,
            modifier = Modifier.fillMaxWidth().clickable(onClick = remember(onClick) { OnClickAction(onClick) })
        )
        separatorTheme?.let { ScreenComponents.ListSeparator(separator = it) }
    }
}
