package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.image2.ImageComposables.RemoteImage
import app.modifier.applyPadding
import app.theming.backgroundWithBorder
import app.ui.compose.UiHelpers.LabelText
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import shop.ShopItem

/**
 * A shop card of AppUtils.showCellList: the item's image across the card (in the cell theme's
 * image width and height multiplier) above its title, on the cell's background and border, in
 * its padding. The title takes [labelTheme], else the cell's label. A tap runs the item's
 * onClick.
 */
@Composable
fun ShopCard(modifier: Modifier, item: ShopItem, cellTheme: ListCellTheme?, labelTheme: LabelTheme?) {
    Column(
        modifier = modifier
            .backgroundWithBorder(cellTheme?.backgroundColor, cellTheme?.borderStyle)
            .clickable(enabled = item.onClick != null) { item.onClick?.invoke() }
            .applyPadding(cellTheme?.padding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (!item.imageUrl.isNullOrEmpty()) {
            RemoteImage(
                modifier = Modifier.fillMaxWidth(),
                url = item.imageUrl,
                imageTheme = ImageTheme(
                    width = cellTheme?.image?.width,
                    multiplier = cellTheme?.image?.heightMultiplier,
                ),
                contentScale = ContentScale.Crop,
            )
        }
        LabelText(text = item.title, labelTheme = labelTheme ?: cellTheme?.label)
    }
}
