/*
 * Draws a themed bottom sheet for picking a blog category tag. renderBottomSheet resolves the blog
 * theme from the composition locals and shows a centred loading indicator while loading. Otherwise
 * it draws a container with rounded top corners that holds the header and a lazy list of rows.
 * Each row highlights the selected tag and reports clicks through onItemClick. Nothing is drawn
 * when the theme has no bottom sheet style.
 */
package app.blog.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.border.applyBorder
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import app.util.clickableItem as onClick
import app.util.parseColorOrDefault as parseColor
import app.image2.ImageComposables.RemoteImage
import app.ui.FilterSheetHeader
import app.ui.compose.UiHelpers
import ui.compose.helpers.ComposeUiHelper.Companion.LoadingIndicator
import app.theme.LocalInfoConfig
import app.theme.LocalThemeConfig
import app.modifier.applyPadding

@Composable
fun renderCategoryList(style: BottomSheetStyle, selected: BlogCategoryTags?, items: List<BlogCategoryTags>, onItemClick: (BlogCategoryTags) -> Unit) {
    // Rows are composed lazily, and each row compares its tag with selected on its own.
    LazyColumn(modifier = Modifier.wrapContentHeight()) {
        items(items) { item ->
            renderCategoryItem(style, item, selected, onItemClick)
        }
    }
}

@Composable
fun renderScaffold(style: BottomSheetStyle, state: BottomSheetContentState) {
    // The sheet state goes unchanged to FilterSheetHeader, which is placed in a ConstraintLayout
    // with a default modifier.
    ConstraintLayout(modifier = Modifier) {
        FilterSheetHeader(style, state)
    }
}

@Composable
fun renderCategoryItem(style: BottomSheetStyle, item: BlogCategoryTags, selected: BlogCategoryTags?, onItemClick: (BlogCategoryTags) -> Unit) {
    // The highlight uses equality on BlogCategoryTags, so a tag equal to selected is highlighted
    // even if it is a different instance; a missing theme leaves labelTheme null, and padding,
    // label and image then go through their null handling.
    val labelTheme = if (item == selected) style.selected else style.unselected
    
    Row(
        modifier = Modifier.fillMaxWidth()
            .applyPadding(labelTheme?.padding)
            .onClick { onItemClick(item) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text falls back from title to tag to an empty string, so a tag with a null title and
        // tag "news" shows "news".
        val text = item.title ?: item.tag ?: ""
        // The label's padding is cleared because the row already applied labelTheme's padding,
        // which would otherwise be applied twice.
        UiHelpers.ThemedLabel(Modifier, text = text, labelTheme = labelTheme?.copy(padding = Padding.empty), singleLine = false)
        
        // The image has its own click modifier that calls onItemClick as well, so a tap on the
        // image reports the same item as a tap on the row.
        RemoteImage(
            Modifier.onClick { onItemClick(item) },
            url = labelTheme?.image?.url ?: "",
            imageTheme = labelTheme?.image
        )
    }

    val separatorTheme = style.separator
    // A divider follows every row, the last one included; its colour defaults to opaque black and
    // its thickness to 0 dp when the separator style gives none.
    Divider(
        modifier = Modifier.fillMaxWidth()
            .applyPadding(separatorTheme?.padding),
        color = Color(parseColor(0xFF000000.toInt(), separatorTheme?.color)),
        thickness = (separatorTheme?.width ?: 0).dp
    )
}

@Composable
fun renderBottomSheet(isLoading: Boolean, selected: BlogCategoryTags?, items: List<BlogCategoryTags>, onItemClick: (BlogCategoryTags) -> Unit, state: BottomSheetContentState) {
    // The theme is resolved on every composition from the current theme and info configs for the
    // blog screen configuration.
    val styleContainer = VennStyles.Companion.getTheme(
        LocalThemeConfig.current.blogTheme,
        LocalInfoConfig.current,
        ScreenConfigurations.BlogTheme
    )
    val blogTheme = styleContainer.theme
    val bottomSheetStyle = blogTheme?.bottomSheetStyle

    // Without a bottom sheet style, nothing is shown, not even the loading indicator.
    if (bottomSheetStyle != null) {
        if (isLoading) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LoadingIndicator(color = LocalThemeConfig.current.loadingIndicatorColor.color)
            }
        } else {
            val borderStyle = bottomSheetStyle.border
            // A cornerRadius of 16 gives 16.dp top corners and square bottom corners, and a
            // missing border gives 0, so all corners are square.
            val corners = borderStyle?.cornerRadius ?: 0
            // Only the top corners are rounded
            val shape = RoundedCornerShape(
                topStart = corners.dp,
                topEnd = corners.dp
            )
            
            // Clipping comes first so the border and background follow the rounded shape; the
            // background defaults to opaque white, and padding comes last, inside both.
            Column(
                modifier = Modifier
                    .clip(shape)
                    .applyBorder(bottomSheetStyle.border)
                    .background(Color(parseColor(0xFFFFFFFF.toInt(), bottomSheetStyle.backgroundColor?.color)))
                    .applyPadding(bottomSheetStyle.padding)
            ) {
                // The column stacks the header above the category list.
                renderScaffold(bottomSheetStyle, state)
                renderCategoryList(bottomSheetStyle, selected, items, onItemClick)
            }
        }
    }
}

/** renderBottomSheet called with the composer by hand (changed flags), as its restart scope calls it. */
@JvmName("renderBottomSheetWithComposer")
@Suppress("UNCHECKED_CAST")
fun renderBottomSheet(
    isLoading: Boolean, selected: BlogCategoryTags?, items: List<BlogCategoryTags>, onItemClick: (BlogCategoryTags) -> Unit,
    state: BottomSheetContentState, composer: androidx.compose.runtime.Composer, changed: Int,
) = (renderBottomSheetOf as androidx.compose.runtime.internal.ComposableLambda)(isLoading, selected, items, onItemClick, state, composer, changed)

/**
 * This stored lambda wraps the composable so that the overload above can invoke it with an
 * explicit composer and changed flags.
 */
private val renderBottomSheetOf: @Composable (Boolean, BlogCategoryTags?, List<BlogCategoryTags>, (BlogCategoryTags) -> Unit, BottomSheetContentState) -> Unit =
    { isLoading, selected, items, onItemClick, state -> renderBottomSheet(isLoading, selected, items, onItemClick, state) }
