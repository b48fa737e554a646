package discover.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.image2.ImageComposables.RemoteImage
import app.modifier.applyPadding
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.ListCellTheme

/**
 * The end of a category list cell: the theme's trailing image (its own URL, else the category's
 * image) in the theme's size and padding. Without a trailing image in the theme, or with no URL
 * at all, nothing is drawn.
 */
@Composable
internal fun CategoryCellTrailingContent(
    theme: ListCellTheme?,
    category: Category,
) {
    val trailingImage = theme?.trailingImage ?: return
    val url = trailingImage.url?.takeIf { it.isNotEmpty() } ?: category.image?.url
    if (url.isNullOrEmpty()) return
    RemoteImage(
        modifier = Modifier.applyPadding(trailingImage.padding),
        url = url,
        imageTheme = trailingImage,
    )
}
