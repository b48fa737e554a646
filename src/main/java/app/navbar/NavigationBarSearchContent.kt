/*
 * Draws a search bar inside a row. An outer row node holds a weighted, bordered box with a search
 * icon and a text field, then an optional clear-text icon, then the navigation bar actions. The
 * theme's search bar settings decide the border, the corner shape, the background and the icon,
 * and a config flag read from a composition local picks the smart or the plain search field. Each
 * layout node is opened with startReusableNode, configured, and closed with endNode. The inner
 * box's node must be closed before the clear icon and the actions are emitted, so that they land
 * in the outer row.
 */
package app.navbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import layout.RowScopeInstance
import androidx.compose.foundation.layout.padding
import R.y0.b as rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import node.materializeModifier
import node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.border.BorderModifiers
import app.common.CommonUi
import androidx.compose.ui.focus.FocusRequester as Runnable2
import app.image2.ImageComposables
import app.locals.LocalVennConfig as LocalInfoConfigRepository
import app.navigation.Router
import app.plp.search.SearchCallbacks
import app.plp.search.SearchViewState
import app.product.search.ChangeCallbackLambda
import app.product.search.OwnerCallback
import app.ui.callbacks.ActionHandler2
import app.ui7.Interpolator2
import app.ui.util2.AppHelpers
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.navbar.NavigationBarTheme
import ui.compose.helpers.ComposeUiHelper

/**
 * Holds what one composition of the bar needs. compact reaches only the plain search field,
 * focusRequester and onSearchChanged reach only the smart one, and onSearchSubmit reaches only the
 * navigation bar actions.
 */
class NavigationBarSearchContent(
    private val theme: NavigationBarTheme,
    private val viewState: SearchViewState,
    private val onTextChanged: ActionHandler2,
    private val onNavigate: Router,
    private val onSearchSubmit: ChangeCallbackLambda,
    private val searchBarState: SearchCallbacks,
    private val focusRequester: Runnable2,
    private val onSearchChanged: OwnerCallback,
    private val compact: Boolean,
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(
        entry: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // When the change bits masked by 81 equal 16 and the composer allows skipping, the whole
        // group is skipped and its earlier output is kept.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val verticalAlignment = Alignment.CenterVertically
            val modifier: Modifier = Modifier
            val arrangement = Arrangement.Start

            // Outer row node
            val rowMeasurePolicy = rowMeasurePolicy(arrangement, verticalAlignment, composer, 48)
            // The key hash and the local map are read before the node starts, so they describe the
            // position at which this node sits.
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val rowModifier = composer.materializeModifier(modifier)
            // Inserting means this position is being composed for the first time, so a node is
            // created. Otherwise the existing node is reused and only updated below.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            // Updater.set applies the measure policy and the resolved locals to the current node
            // when inserting or when the value differs from the last one set.
            Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            // The key hash is remembered in the slot table and reapplied only on insert or when it
            // differs, so an unchanged position does no node work.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)

            val searchBarTheme = this.theme.searchBarTheme
            // The theme's own border is used unless it equals BorderStyle.empty. In that case the
            // enabled state's border style is used, which is null when there is no enabled state.
            val border: BorderStyle? = if (searchBarTheme.border != BorderStyle.Companion.empty) {
                searchBarTheme.border
            } else {
                searchBarTheme.enabled?.borderStyle
            }
            // A weight of 1 with fill set to true makes the bordered box take the width left after
            // the clear icon and the actions. RowScopeInstance supplies the weight extension.
            val bordered = BorderModifiers.applyBorder(
                with(RowScopeInstance) { modifier.weight(1f, true) },
                border
            )
            val backgroundColor = searchBarTheme.enabled?.backgroundColor
            // The shape follows the chosen border, and that shape is handed to the background. A
            // border with cornerRadius 8 gives RoundedCornerShape(8.dp), and no border gives
            // RectangleShape.
            val shape: Shape = if (border != null) {
                RoundedCornerShape(border.cornerRadius.dp)
            } else {
                RectangleShape
            }
            val background = AppHelpers.background(bordered, backgroundColor, shape)
            // The padding has no end side, so the search field runs to the box's right edge. It
            // leaves 12 dp before the icon and 4 dp above and below.
            val innerModifier = background.padding(start = 12.dp, top = 4.dp, bottom = 4.dp)

            // Inner row node holding the icon and the search field
            val innerMeasurePolicy = rowMeasurePolicy(arrangement, verticalAlignment, composer, 54)
            // The inner node repeats the outer node's open and configure sequence, using the box
            // modifier built above.
            val innerKeyHash = composer.compoundKeyHash
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerRowModifier = composer.materializeModifier(innerModifier)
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
            Updater<ComposeUiNode>(composer).set(innerRowModifier, ComposeUiNode.SetModifier)

            val image = searchBarTheme.searchIcon
            // The replace group wraps a conditional call, which keeps the slot table in step
            // whether or not the remote image is emitted.
            composer.startReplaceGroup(-1762163302)
            // shownImage records whether the remote image was drawn: Unit when the theme has a
            // search icon, null otherwise.
            val shownImage = if (image == null) {
                null
            } else {
                ImageComposables.RemoteImage(null, image.url, null, false, null, false, null, null, composer, 0, 253)
                Unit
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1762163961)
            // Falls back to the bundled search icon when the theme has none
            if (shownImage == null) {
                // Draws a black 24 dp icon from a bundled drawable, padded by the enabled state's
                // padding.
                Icon(
                    painterResource(2131231833, composer, 0),
                    null,
                    Interpolator2.applyPadding(modifier, searchBarTheme.enabled?.padding).size(24.dp),
                    Color.Black,
                    composer,
                    3128,
                    0
                )
            }
            composer.endReplaceGroup()

            // The config is read through a composition local during composition, so the choice of
            // field follows whatever config that local provides at this point in the tree.
            val shopSmartSearch: Boolean =
                composer.consume(LocalInfoConfigRepository).getConfig().shopSmartSearch
            if (shopSmartSearch) {
                composer.startReplaceGroup(1208101488)
                // The smart field receives the focus requester and onSearchChanged but not
                // compact.
                SearchFields.smartSearchField(
                    this.onNavigate,
                    viewState.searchQuery,
                    this.searchBarState,
                    this.onTextChanged,
                    viewState.searchPlaceholder,
                    this.focusRequester,
                    false,
                    null,
                    this.onSearchChanged,
                    composer,
                    70,
                    192
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1208617793)
                // The plain field receives compact in place of the focus requester and the change
                // callback.
                SearchFields.searchField(
                    this.onNavigate,
                    viewState.searchQuery,
                    this.searchBarState,
                    this.onTextChanged,
                    viewState.searchPlaceholder,
                    this.compact,
                    composer,
                    70
                )
                composer.endReplaceGroup()
            }
            // Closes the inner box, so everything after this is emitted into the outer row.
            composer.endNode()

            composer.startReplaceGroup(1254612830)
            // Clear-text button
            if (viewState.isSearchBarFocused && !viewState.isSmartSearch && viewState.searchQuery.text
                    .length > 0
            ) {
                val clearIcon = CommonUi.clearIcon()
                composer.startReplaceGroup(1254624848)
                // A new SearchTextResetAction with switch 0 is built only when onTextChanged has
                // changed or nothing is remembered yet. The click lambda therefore keeps the same
                // instance across recompositions with the same handler.
                val textCallbackChanged = composer.changed(this.onTextChanged)
                var onClear = composer.rememberedValue()
                if (textCallbackChanged || onClear == Composer.Empty) {
                    onClear = SearchTextResetAction(this.onTextChanged, 0)
                    composer.updateRememberedValue(onClear)
                }
                @Suppress("UNCHECKED_CAST")
                val clearAction = onClear as () -> Unit
                composer.endReplaceGroup()
                // Tapping this icon sends empty text to onTextChanged. It has 12 dp of end
                // padding.
                Icon(
                    clearIcon,
                    null,
                    modifier.clickable(onClick = clearAction).padding(end = 12.dp),
                    // Left out (bit 3 of the mask): Icon's default tint is used.
                    Color.Transparent,
                    composer,
                    48,
                    8
                )
            }
            composer.endReplaceGroup()

            // Search bar actions come last in the outer row, after the weighted box and any clear
            // button.
            // ComposeUiHelper.NavigationBarActions: the cancel label while loading, else the basket.
            val actions: @Composable () -> Unit = {
                ComposeUiHelper.NavigationBarActions(viewState, this.onNavigate, false, this.onSearchSubmit)
            }
            // The actions lambda is called in place with this composer, so its content is emitted
            // straight into the outer row after the clear icon.
            @Suppress("UNCHECKED_CAST")
            (actions as (Composer, Int) -> Unit)(composer, 0)
            // Closes the outer row node that was opened first.
            composer.endNode()
        }
    }
}
