/*
 * Renders a themed filter bottom sheet from a FilterViewModel's state. While that state is loading
 * it shows a centred indicator; otherwise it shows a rounded, bordered sheet with a header above a
 * lazy list of filter groups. showFilterSheet reads the bottom-sheet style from LocalThemeConfig
 * and passes it to showSheetContainer and showFilterGroups, which pass it on to FilterSheetHeader
 * and BasketAction. showFilterOption draws one option row styled by its selected flag and passes
 * the same callback to two FilterOptionClick objects, one for the row and one for its image. The
 * overloads taking a Composer and changed flags forward to the composables of the same name
 * through private lambda values.
 */
package app.ui

import app.border.applyBorder
import app.filter.FilterGroup2
import app.filter.FilterOption
import app.filter.FilterViewModel
import app.image2.ImageComposables.RemoteImage as ThemedImage
import app.ui.compose.UiHelpers.ThemedLabel
import ui.compose.helpers.ComposeUiHelper.Companion.LoadingIndicator
import app.modifier.applyPadding
import app.text.resolveText
import app.theme.LocalThemeConfig
import app.util.clickableWithoutRipple
import app.util.parseColorOrDefault as parseColor
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.BottomSheetStyle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * onClickType is handed to the group list unchanged, and onDismiss goes only to the header.
 */
@Composable
fun showFilterSheet(
    viewModel: FilterViewModel,
    onClickType: (FilterGroup2, FilterOption) -> Unit,
    onDismiss: () -> Any?
) {
    val theme = LocalThemeConfig.current
    // With no bottom-sheet style in the product list theme, the function returns at once and draws
    // nothing, not even the loading indicator.
    val sheetStyle = theme.productListTheme?.bottomSheetStyle ?: return
    // collectAsState is called with no initial value, so state must be a StateFlow; each new value
    // recomposes this function.
    val uiState by viewModel.state.collectAsState()

    if (uiState.isLoading) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LoadingIndicator(color = theme.loadingIndicatorColor.color)
        }
    } else {
        // A missing border gives a radius of 0, so the top corners are square; only the top two
        // corners are ever rounded.
        val cornerRadius = sheetStyle.border?.cornerRadius ?: 0
        // The clip comes first so the border and background are drawn inside the rounded shape;
        // the padding comes last so it insets the content rather than the background.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp))
                .applyBorder(sheetStyle.border)
                // -1 is opaque white
                .background(Color(parseColor(-1, sheetStyle.backgroundColor?.color)))
                .applyPadding(sheetStyle.padding)
        ) {
            showSheetContainer(theme = sheetStyle, onDismiss = onDismiss)
            showFilterGroups(
                viewModel = viewModel,
                theme = sheetStyle,
                onClickType = onClickType,
                filterGroups = uiState.filterGroups
            )
        }
    }
}

@Composable
fun showFilterOption(
    type: FilterOption,
    theme: BottomSheetStyle,
    callback: () -> Unit
) {
    // Either style may be null when the theme lacks it, and the option's isSelected flag decides
    // which one is used.
    val itemTheme = if (type.isSelected) theme.selected else theme.unselected
    // A padding equal to Padding.empty counts as unset and is replaced by Padding(12, 0, 12, 0).
    val paddingValue = if (itemTheme?.padding != Padding.empty) itemTheme?.padding else Padding(12, 0, 12, 0)

    Column {
        // 0: click on the row, 1: click on the image
        val onRowClick = remember(callback, type) { FilterOptionClick(callback, type, 0) }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .applyPadding(paddingValue)
                .clickableWithoutRipple(onRowClick),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val title = resolveText(type.title)
            // The label reuses the item style with its padding and image cleared, because the row
            // already applies that padding and the image is drawn separately beside the label.
            ThemedLabel(
                modifier = Modifier,
                text = title,
                labelTheme = itemTheme?.copy(padding = Padding.empty, image = null),
                singleLine = false
            )
            // This handler uses the same keys as the row handler, so both are rebuilt together
            // whenever the callback or the option changes.
            val onImageClick = remember(callback, type) { FilterOptionClick(callback, type, 1) }
            ThemedImage(
                modifier = Modifier.clickableWithoutRipple(onImageClick),
                url = itemTheme?.image?.url ?: "",
                imageTheme = itemTheme?.image,
                fillMaxWidth = false
            )
        }
        // Every option ends with a separator, whose thickness falls back to 0 dp when the theme
        // has no separator width.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .applyPadding(theme.separator?.padding),
            // -16777216 is opaque black
            color = Color(parseColor(-16777216, theme.separator?.color)),
            thickness = (theme.separator?.width ?: 0).dp
        )
    }
}

@Composable
fun showSheetContainer(theme: BottomSheetStyle, onDismiss: () -> Any?) {
    // The ConstraintLayout has no size modifier, so it takes the size of the header it holds.
    ConstraintLayout(modifier = Modifier) {
        FilterSheetHeader(theme = theme, onDismiss = onDismiss)
    }
}

@Composable
fun showFilterGroups(
    viewModel: FilterViewModel,
    theme: BottomSheetStyle,
    onClickType: (FilterGroup2, FilterOption) -> Unit,
    filterGroups: List<*>
) {
    // wrapContentHeight lets the list size itself to its items inside the sheet column;
    // BasketAction builds the list content from the groups, the style, the view model and the
    // click callback.
    LazyColumn(
        modifier = Modifier.wrapContentHeight(),
        content = BasketAction(filterGroups, theme, viewModel, onClickType)
    )
}

/** showFilterSheet called with the composer by hand (changed flags), as the sheet's content lambda calls it. */
@JvmName("showFilterSheetWithComposer")
@Suppress("UNCHECKED_CAST")
fun showFilterSheet(viewModel: FilterViewModel, onClickType: Any, onDismiss: Any, composer: Composer, changed: Int) {
    (showFilterSheetOf as androidx.compose.runtime.internal.ComposableLambda)(
        viewModel, onClickType as (FilterGroup2, FilterOption) -> Unit, onDismiss as () -> Any?, composer, changed,
    )
}

/**
 * Holds showFilterSheet as a composable lambda value so the Composer overload can call it with an
 * explicit Composer and changed flags; that overload casts the callbacks it receives as Any back
 * to their function types first.
 */
private val showFilterSheetOf: @Composable (FilterViewModel, (FilterGroup2, FilterOption) -> Unit, () -> Any?) -> Unit =
    { viewModel, onClickType, onDismiss -> showFilterSheet(viewModel, onClickType, onDismiss) }

/** showFilterGroups called with the composer by hand (changed flags), as the sheet's content lambdas call it; no groups draw none. */
@JvmName("showFilterGroupsWithComposer")
@Suppress("UNCHECKED_CAST")
fun showFilterGroups(viewModel: FilterViewModel, theme: BottomSheetStyle, onClickType: Any, filterGroups: List<*>?, composer: Composer, changed: Int) {
    (showFilterGroupsOf as androidx.compose.runtime.internal.ComposableLambda)(
        viewModel, theme, onClickType as (FilterGroup2, FilterOption) -> Unit, filterGroups.orEmpty(), composer, changed,
    )
}

/**
 * Holds showFilterGroups for its Composer overload, which turns a null group list into an empty
 * one before making the call.
 */
private val showFilterGroupsOf: @Composable (FilterViewModel, BottomSheetStyle, (FilterGroup2, FilterOption) -> Unit, List<*>) -> Unit =
    { viewModel, theme, onClickType, filterGroups -> showFilterGroups(viewModel, theme, onClickType, filterGroups) }

/** showSheetContainer called with the composer by hand (changed flags), as the sheet's content lambdas call it. */
@JvmName("showSheetContainerWithComposer")
@Suppress("UNCHECKED_CAST")
fun showSheetContainer(theme: BottomSheetStyle, onDismiss: Any, composer: Composer, changed: Int) {
    (showSheetContainerOf as androidx.compose.runtime.internal.ComposableLambda)(theme, onDismiss as () -> Any?, composer, changed)
}

/**
 * Holds showSheetContainer for its Composer overload, which casts onDismiss back to its function
 * type.
 */
private val showSheetContainerOf: @Composable (BottomSheetStyle, () -> Any?) -> Unit =
    { theme, onDismiss -> showSheetContainer(theme, onDismiss) }
