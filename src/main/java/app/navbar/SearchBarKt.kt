/*
 * Composes the full search header: the navigation bar, an optional header label and a styled
 * search box. Everything reads one NavigationBarTheme from the shop theme composition local, so
 * the bar, label and box stay consistent. The box takes its border, shape, background and padding
 * from searchBarTheme, falling back to the enabled-state style. Its field is the smart or the
 * compact one, depending on the shopSmartSearch flag in LocalVennConfig. Text changes, clicks,
 * focus and submission are not handled here but passed straight to the field.
 */
package app.navbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.border.BorderModifiers
import app.image2.ImageComposables.themedImage
import app.locals.LocalVennConfig
import theme.LocalShopTheme as ShopThemeLocals
import app.loyalty.TopBarLambda
import app.navigation.Router
import app.plp.search.SearchCallbacks
import app.plp.search.SearchViewState
import app.prefs.ButtonLinker
import app.product.search.OwnerCallback
import app.ui.util.UiHelpers.Companion.NavigationBarFull
import x0.a_2 as ComposableLambda
import app.theming.backgroundWithShape
import app.ui.callbacks.ActionHandler2
import app.ui.compose.UiHelpers.LabelText
import app.ui7.Interpolator2
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.Padding

@Composable
fun renderSearchBar(
    state: SearchViewState,
    buttonLinker: ButtonLinker,
    router: Router,
    enabled: Boolean,
    onSearchBarClick: SearchCallbacks,
    onValueChanged: ActionHandler2,
    onFocusRequester: FocusRequester,
    onSearchClicked: OwnerCallback,
) {
    val theme = ShopThemeLocals.current.navigationBarTheme
    Column {
        // Only the main content is supplied: there is no modifier, click handler, leading or
        // trailing content, and ignoreHidden is false.
        NavigationBarFull(
            modifier = null,
            theme = theme,
            buttonLinker = buttonLinker,
            ignoreHidden = false,
            onItemClick = null,
            leadingContent = null,
            trailingContent = null,
            mainContent = ComposableLambda(-1101383545, TopBarLambda(theme, 1), true),
        )
        // A missing header yields empty text with a null label theme.
        LabelText(
            text = theme.searchBarTheme.header?.text ?: "",
            labelTheme = theme.searchBarTheme.header,
        )
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An empty search bar border falls back to the enabled label's border
            val border = if (theme.searchBarTheme.border != BorderStyle.empty) {
                theme.searchBarTheme.border
            } else {
                theme.searchBarTheme.enabled?.borderStyle
            }
            val backgroundColor = theme.searchBarTheme.enabled?.backgroundColor
            // The background uses the same shape as the border, so a cornerRadius of 8 gives both
            // 8 dp corners; with no border at all the box is a plain rectangle.
            val shape: Shape = if (border != null) {
                RoundedCornerShape(border.cornerRadius.dp)
            } else {
                RectangleShape
            }
            // The theme padding is copied with bottom forced to 10; if the theme has no padding,
            // null is passed on.
            Row(
                BorderModifiers.applyBorder(
                    Interpolator2.applyPadding(
                        Modifier.backgroundWithShape(backgroundColor, shape),
                        theme.searchBarTheme.padding?.copy(bottom = 10),
                    ),
                    border,
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Unlike the navigation bar content, this draws no default icon when the theme has
                // none.
                theme.searchBarTheme.searchIcon?.let {
                    themedImage(
                        url = it.url
                    )
                }
                // The smart field is passed true and a padding of 7 at top and bottom; the compact
                // field gets true in the position where the bar content passes showSearchIcon.
                if (LocalVennConfig.current.infoConfig.shopSmartSearch) {
                    renderSearchField(
                        router, state.searchQuery, onSearchBarClick, onValueChanged, state.searchPlaceholder,
                        onFocusRequester, true, Padding(top = 7, bottom = 7), onSearchClicked
                    )
                } else {
                    renderCompactSearchField(
                        router, state.searchQuery, onSearchBarClick, onValueChanged, state.searchPlaceholder,
                        true
                    )
                }
            }
        }
    }
}
