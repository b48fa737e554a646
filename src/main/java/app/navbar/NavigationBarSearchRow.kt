/*
 * Draws the search row of the navigation bar: an outer row 40 dp high that takes the width its
 * parent leaves. The row holds a bordered search box and then the navigation actions from
 * TopBarActions. The box's background, border and padding come from the theme's search bar
 * settings. The box always holds the smart search field, preceded by the theme's remote search
 * icon when one is set. Both layout nodes use the same open, configure and close sequence, and the
 * inner one is closed before the actions so that they sit beside the box.
 */
package app.navbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import R.y0.b as rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import node.materializeModifier
import node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.focus.FocusRequester as Runnable2
import app.image2.ImageComposables
import app.navigation.Router
import app.plp.search.SearchCallbacks
import app.plp.search.SearchViewState
import app.product.search.OwnerCallback
import app.topbar.TopBarActions
import app.ui.callbacks.ActionHandler2
import app.ui7.Interpolator2
import app.ui.util2.AppHelpers
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme

/** Renders the navigation bar's search row. */
private class NavigationBarSearchRow(
    private val theme: NavigationBarTheme,
    private val viewModel: Router,
    private val viewState: SearchViewState,
    private val searchBarState: SearchCallbacks,
    private val onTextChanged: ActionHandler2,
    private val focusRequester: Runnable2,
    private val onSearchChanged: OwnerCallback ) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(
        entry: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // When changed and 14 is zero, the mask says nothing about entry. The composer then
        // compares entry itself and ORs in 4 if it changed or 2 if it did not, and the skip check
        // below uses this dirty mask.
        var dirty = changed
        if ((changed and 14) == 0) {
            dirty = changed or (if (composer.changed(entry)) 4 else 2)
        }
        // Skips the group when the dirty bits masked by 91 equal 18 and the composer allows
        // skipping.
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier: Modifier = Modifier
            // Uses the parent scope's weight, so the row fills the width its parent leaves, at a
            // fixed height of 40 dp.
            val rowModifier = with(entry) { modifier.weight(1f, true) }.height(40.dp)
            val arrangement = Arrangement.Start
            val verticalAlignment = Alignment.CenterVertically

            // Outer row node
            val rowMeasurePolicy = rowMeasurePolicy(arrangement, verticalAlignment, composer, 54)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

            val searchBarTheme = theme.searchBarTheme
            // The theme's own border is used unless it equals BorderStyle.empty. In that case the
            // enabled state's border style is used, which may be null.
            val border: BorderStyle? = if (searchBarTheme.border != BorderStyle.Companion.empty) {
                searchBarTheme.border
            } else {
                searchBarTheme.enabled?.borderStyle
            }
            var searchModifier = AppHelpers.backgroundWithBorder(
                modifier,
                searchBarTheme.enabled?.backgroundColor,
                border
            )
            // The padding depends on the kind of border. A root border uses the enabled padding,
            // or 8 on every side when that padding equals Padding.empty. An underline border uses
            // the enabled padding as it is. No border, or any other kind, adds no padding.
            if (border != null && border.useRoot()) {
                searchModifier = if (searchBarTheme.enabled?.padding != Padding.Companion.empty) {
                    Interpolator2.applyPadding(searchModifier, searchBarTheme.enabled?.padding)
                } else {
                    Interpolator2.applyPadding(searchModifier, Padding(8, 8, 8, 8))
                }
            } else if (border != null && border.useUnderline()) {
                searchModifier = Interpolator2.applyPadding(searchModifier, searchBarTheme.enabled?.padding)
            }
            // Weight 9 with fill, taken in the inner row's scope through RowScopeInstance, plus
            // the full height of the 40 dp row.
            val innerModifier = with(RowScopeInstance) { searchModifier.weight(9f, true) }.fillMaxHeight(1f)

            // Inner row node holding the icon and the search field
            val innerMeasurePolicy = rowMeasurePolicy(arrangement, verticalAlignment, composer, 48)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerMaterialized = composer.materializeModifier(innerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(innerMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(innerLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                composer.updateRememberedValue(innerKeyHash)
                composer.apply(innerKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(innerMaterialized, ComposeUiNode.SetModifier)

            val searchIcon = searchBarTheme.searchIcon
            composer.startReplaceGroup(45708548)
            // Unlike NavigationBarSearchContent, nothing is drawn here when the theme has no
            // search icon.
            if (searchIcon != null) {
                ImageComposables.RemoteImage(null, searchIcon.url, null, false, null, false, null, null, composer, 0, 253)
            }
            composer.endReplaceGroup()
            // This row always uses the smart field, with no config check.
            SearchFields.smartSearchField(
                viewModel,
                viewState.searchQuery,
                searchBarState,
                onTextChanged,
                viewState.searchPlaceholder,
                focusRequester,
                false,
                null,
                onSearchChanged,
                composer,
                70,
                192
            )
            // Closes the search box, so the actions are placed beside it in the outer row.
            composer.endNode()

            // The navigation actions come last in the outer row, after the weighted box.
            TopBarActions.navigationActions(theme, viewModel, composer, 72)
            // Closes the outer row node.
            composer.endNode()
        }
    }
}
