/*
 * Draws the navigation bar's search row as a RowScope content lambda: a weighted, bordered search
 * box, an optional clear button and the shop's navigation actions. The box holds a search icon and
 * one of two fields, chosen on each composition by the shopSmartSearch flag from LocalVennConfig.
 * Query changes from the field and from the clear button both go through onValueChanged, so state
 * updates follow one path. The received RowScope and int are not used, and the Modifier.weight
 * call resolves against the outer Row created here.
 */
package app.navbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.R
import app.border.BorderModifiers
import app.image2.ImageComposables.themedImage
import app.locals.LocalVennConfig
import app.navigation.Router
import app.plp.search.SearchCallbacks
import app.plp.search.SearchViewState
import app.product.search.ChangeCallbackLambda
import app.product.search.OwnerCallback
import app.ui.callbacks.ActionHandler2
import app.ui.components.renderShopNavBarActions
import app.ui7.Interpolator2
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme
import J0.v_2
import f0.a1_2

class NavigationSearchBarContent(
    val theme: NavigationBarTheme,
    val state: SearchViewState,
    val onValueChanged: ActionHandler2,
    val router: Router,
    val enabled: Boolean,
    val onDismiss: ChangeCallbackLambda,
    val themeConfig: ThemeConfig,
    val onSearchBarClick: SearchCallbacks,
    val focusRequester: FocusRequester,
    val onSearchClicked: OwnerCallback,
    val showSearchIcon: Boolean,
) : Function3<RowScope, Composer, Int, Unit>  {
    override fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 makes the search box take the width left after the clear button and the
            // actions; without theme padding it falls back to 4 top, 4 bottom and 12 left.
            Row(
                Interpolator2.applyPadding(
                    BorderModifiers.applyBorder(Modifier.weight(1f), theme.searchBarTheme.border),
                    theme.searchBarTheme.padding ?: Padding(top = 4, bottom = 4, left = 12),
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is 24 dp, padded by the enabled-state padding, and shown unless
                // themeConfig sets the flag to false; a null flag counts as visible.
                themedImage(
                    modifier = Interpolator2.applyPadding(Modifier, theme.searchBarTheme.enabled?.padding).size(24.dp),
                    url = theme.searchBarTheme.searchIcon?.url,
                    defaultResId = R.drawable.ic_search,
                    visible = themeConfig.searchFieldShowSearchIcon ?: true,
                    // The fallback icon is tinted; a themed icon keeps its own colours
                    colorFilter = if (theme.searchBarTheme.searchIcon == null) {
                        ColorFilter.tint(Color(v_2.b.toULong()), BlendMode.SrcIn)
                    } else {
                        null
                    }
                )
                // Only the smart field receives the focus requester and onSearchClicked, while the
                // compact field gets showSearchIcon instead.
                if (LocalVennConfig.current.infoConfig.shopSmartSearch) {
                    renderSearchField(
                        router, state.searchQuery, onSearchBarClick, onValueChanged, state.searchPlaceholder,
                        focusRequester, onSearchClicked = onSearchClicked
                    )
                } else {
                    renderCompactSearchField(
                        router, state.searchQuery, onSearchBarClick, onValueChanged, state.searchPlaceholder,
                        showSearchIcon
                    )
                }
            }
            // Clear button for a non-empty focused query
            if (state.isSearchBarFocused && !state.isSmartSearch && state.searchQuery.text.isNotEmpty()) {
                a1_2.b(
                    c6.f_2.H(),
                    Modifier
                        .clickable {
                            // Sends an empty TextFieldValue through the same handler used for
                            // typing; once the state's query is empty, the condition above stops
                            // drawing this button.
                            onValueChanged(TextFieldValue())
                        }
                        .padding(end = 12.dp),
                    0L,
                    currentComposer,
                    0,
                    // The tint's bit: the icon keeps the content colour.
                    8
                )
            }
            // Drawn last so the actions sit after the weighted box; enabled and onDismiss are used
            // only here.
            renderShopNavBarActions(state, router, enabled, onDismiss)
        }
    }
}
