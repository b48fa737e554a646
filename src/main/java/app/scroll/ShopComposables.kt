package app.scroll

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.category2.CategoryClickAction
import app.image2.ImageComposables.RemoteImage
import app.ui.compose.UiHelpers.StyledTextField
import com.dorravex.model.api.Category
import app.util.parseColorOrDefault
import com.dorravex.model.vlayout.BaseCategoryCellView
import com.dorravex.model.vlayout.VSearchBar
import ui.withOptionalBackground
import discover.ui.renderCategoryCellByStyle

/**
 * The shop's module cells, as product.cell.ComposeContentLambda restarts them (kind 9, the
 * category cell of a category module; kind 13, the search bar module).
 */
object ShopComposables {
    /**
     * One [category] of a category module ([view]) in the app's category cell style, titled in the
     * module's title label (none when it hides titles); a tap hands the category to [onClick].
     */
    @Composable
    fun renderCategoryCell(category: Category, view: BaseCategoryCellView, onClick: (Any?) -> Unit) {
        renderCategoryCellByStyle(
            Modifier, category, if (view.hideTitles == true) null else view.categoryTitleLabel, null, null,
            CategoryClickAction(onClick, category, 0),
        )
    }

    /**
     * The search bar module ([searchBar]): its search icon and placeholder in its colours, inside
     * its padding and border; a tap hands [onSearch] an empty search term.
     */
    @Composable
    fun renderSearchBar(modifier: Modifier, searchBar: VSearchBar, onSearch: (Any?) -> Unit) {
        val shape = RoundedCornerShape((searchBar.borderRadius ?: 0f).dp)
        Row(
            modifier.padding(searchBar.leftPad.dp, searchBar.topPad.dp, searchBar.rightPad.dp, searchBar.bottomPad.dp).fillMaxWidth()
                .border((searchBar.borderWidth ?: 0f).dp, Color(parseColorOrDefault(0, searchBar.borderColor?.color)), shape)
                .withOptionalBackground(searchBar.backgroundColor?.color, shape)
                .clickable { onSearch("") },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (!searchBar.searchIconUrl.isNullOrEmpty()) RemoteImage(modifier = Modifier.size(24.dp), url = searchBar.searchIconUrl)
            StyledTextField(text = searchBar.placeholder.orEmpty(), labelTheme = searchBar.generateEditTextField().enabled?.placeholder)
        }
    }
}
