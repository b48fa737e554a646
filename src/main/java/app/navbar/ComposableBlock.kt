/*
 * Replays one of three composable calls from stored arguments. It acts as a Compose restart lambda
 * that takes a Composer and an int. Each public constructor packs its arguments into the primary
 * constructor's eight untyped slots in a fixed order, along with a kind code: 0 for
 * renderSearchField, 1 for renderCategoryGrid, 2 for a material3 Button. invoke switches on that
 * code and casts the slots back in the same order, so a constructor and its branch must change
 * together or the casts fail at run time. The int passed to invoke is ignored, and the stored
 * flags are reused instead.
 */
package app.navbar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.TextFieldValue
import app.category.renderCategoryGrid
import app.navigation.Router
import app.plp.search.SearchCallbacks
import app.ui.callbacks.ActionHandler2
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.base.Padding

class ComposableBlock private constructor(
    val kind: Int,
    val selected: Boolean,
    val changedFlags: Int,
    val changedFlags2: Int,
    val receiver: Any?,
    val themeValue: Any?,
    val labelValue: Any?,
    val listValue: Any?,
    val callback: Any?,
    val secondList: Any?,
    val separatorTheme: Any?,
    val category: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * Holds the Button elevation outside the slots, because kind 2 has nine object arguments but
     * only eight untyped slots exist; it stays null for kinds 0 and 1.
     */
    private var elevation: ButtonElevation? = null

    /**
     * Kind 1: the modifier, the two themes, categories, click handler and subcategories fill the
     * first six slots, and the separator theme and category fill the last two; changed and
     * defaults become the two flag fields.
     */
    constructor(
        modifier: Modifier,
        listTheme: ListTheme?,
        labelTheme: LabelTheme?,
        categories: List<Category>,
        onCategoryClick: ActionHandler2,
        subcategories: List<Category>,
        selected: Boolean,
        separatorTheme: ListSeparatorTheme?,
        category: Category?,
        changed: Int,
        defaults: Int
    ) : this(1, selected, changed, defaults, modifier, listTheme, labelTheme, categories, onCategoryClick, subcategories, separatorTheme, category)

    /**
     * Kind 0: padding goes into the separatorTheme slot and the trailing function into the
     * category slot, so for kind 0 the slot names do not describe what they hold.
     */
    constructor(
        router: Router,
        query: TextFieldValue,
        onSearchBarClick: SearchCallbacks,
        onValueChanged: ActionHandler2,
        placeholder: String,
        focusRequester: FocusRequester,
        selected: Boolean,
        padding: Padding?,
        function: Function0<Unit>,
        changed: Int,
        defaults: Int
    ) : this(0, selected, changed, defaults, router, query, onSearchBarClick, onValueChanged, placeholder, focusRequester, padding, function)

    /**
     * Kind 2: elevation is left out of the delegation and assigned in the body, so the border
     * moves into the callback slot.
     */
    constructor(
        onClick: Function0<Unit>,
        modifier: Modifier,
        selected: Boolean,
        shape: Shape,
        colors: ButtonColors,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues,
        interactionSource: MutableInteractionSource?,
        content: @Composable RowScope.() -> Unit,
        changed: Int,
        defaults: Int
    ) : this(2, selected, changed, defaults, onClick, modifier, shape, colors, border, contentPadding, interactionSource, content) {
        this.elevation = elevation
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // Each branch sets bit 0 of the stored changed flags before handing them to
        // updateChangedFlags, so 6 becomes 7, while the second flag word passes through unchanged.
        when (kind) {
            0 -> {
                renderSearchField(
                    receiver as Router, themeValue as TextFieldValue, labelValue as SearchCallbacks, listValue as ActionHandler2, callback as String,
                    secondList as FocusRequester, selected, separatorTheme as Padding?, category as Function0<Unit>,
                    p1, updateChangedFlags(changedFlags or 1), changedFlags2)
            }
            1 -> {
                renderCategoryGrid(
                    receiver as Modifier, themeValue as ListTheme?, labelValue as LabelTheme?, listValue as List<Category>, callback as ActionHandler2,
                    secondList as List<Category>, selected, separatorTheme as ListSeparatorTheme?, category as Category?,
                    p1, updateChangedFlags(changedFlags or 1), changedFlags2)
            }
            else -> {
                // Elevation comes from the value kept by the kind 2 constructor
                Button(
                    receiver as () -> Unit, themeValue as Modifier, selected, labelValue as Shape, listValue as ButtonColors,
                    elevation, callback as BorderStroke?, secondList as PaddingValues, separatorTheme as MutableInteractionSource?,
                    category as @Composable RowScope.() -> Unit,
                    p1, updateChangedFlags(changedFlags or 1), changedFlags2)
            }
        }
    }
}
