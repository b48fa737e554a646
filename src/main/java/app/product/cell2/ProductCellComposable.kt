/*
 * Replays one product or option cell with its captured arguments when invoked with a Composer. The
 * constructor stores the cell's arguments, two flag words and a branch number. invoke picks the
 * cell by branch, casts each stored value to the type that cell needs and calls it. Branches 0 to
 * 3 go to product cells that get the composer and both flag words. Every other branch value reads
 * the same fields as option-cell types instead. Because the fields are Any?, the branch and the
 * stored values must agree, or a cast throws ClassCastException.
 */
package app.product.cell2

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.work.H_2
import app.product.card.ProductCellCard
import app.product.cells.ProductCellContent
import app.product.options.VariationOptionCell
import app.product.tile.ProductCellTile
import app.repository.CardPlacement
import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.shared.BorderType
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.OptionDisplayType

/**
 * The field names fit the product branches. The option branch reuses the same slots by position:
 * state carries a String there, orientation and content carry label themes, options an ImageTheme,
 * theme a BorderType, actions a ProductVariationState, onTap an OptionDisplayType and onChange a
 * no-argument function.
 */
class ProductCellComposable(
    val modifier: Modifier,
    val state: Any?,
    val orientation: Any?,
    val options: Any?,
    val theme: Any?,
    val enabled: Boolean,
    val actions: Any?,
    val content: Any?,
    val onTap: Any?,
    val onSecondary: Any?,   // Function1 or MetaFieldConfig depending on branch
    val onChange: Any?,
    val changed: Int,
    val changed2: Int,
    val branch: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The flags come from the captured changed and changed2, not from changedFlags. Bit 0 is
        // set on the first word only, before both words pass through updateChangedFlags, so
        // changed 0 enters as 1.
        val updatedChanged = updateChangedFlags(changed or 1)
        val updatedChanged2 = updateChangedFlags(changed2)

        // 0 calls ProductCellContent, 1 ProductCellCard, 2 H_2.o and 3 ProductCellTile, all with
        // identical argument lists and casts. Any other value, negative ones included, falls to
        // the option cell.
        when (branch) {
            0 -> ProductCellContent(
                modifier,
                state as ProductState,
                orientation as ProductCardOrientation,
                options as ProductCellOptions,
                theme as ProductCellTheme,
                enabled,
                actions as CardPlacement,
                content as Function2<Composer, Int, Unit>,
                onTap as Function1<Any, Unit>,
                onSecondary as Function1<Any, Unit>,
                onChange as Function1<Any, Unit>,
                composer, updatedChanged, updatedChanged2
            )
            1 -> ProductCellCard(
                modifier,
                state as ProductState,
                orientation as ProductCardOrientation,
                options as ProductCellOptions,
                theme as ProductCellTheme,
                enabled,
                actions as CardPlacement,
                content as Function2<Composer, Int, Unit>,
                onTap as Function1<Any, Unit>,
                onSecondary as Function1<Any, Unit>,
                onChange as Function1<Any, Unit>,
                composer, updatedChanged, updatedChanged2
            )
            2 -> H_2.o(
                modifier,
                state as ProductState,
                orientation as ProductCardOrientation,
                options as ProductCellOptions,
                theme as ProductCellTheme,
                enabled,
                actions as CardPlacement,
                content as Function2<Composer, Int, Unit>,
                onTap as Function1<Any, Unit>,
                onSecondary as Function1<Any, Unit>,
                onChange as Function1<Any, Unit>,
                composer, updatedChanged, updatedChanged2
            )
            3 -> ProductCellTile(
                modifier,
                state as ProductState,
                orientation as ProductCardOrientation,
                options as ProductCellOptions,
                theme as ProductCellTheme,
                enabled,
                actions as CardPlacement,
                content as Function2<Composer, Int, Unit>,
                onTap as Function1<Any, Unit>,
                onSecondary as Function1<Any, Unit>,
                onChange as Function1<Any, Unit>,
                composer, updatedChanged, updatedChanged2
            )
            // The option cell takes the composer implicitly; the replayed flags are not passed on.
            else -> app.ui.compose.UiHelpers.invokeWith(composer) {
                VariationOptionCell(
                    modifier,
                    state as String,
                    orientation as LabelTheme,
                    options as ImageTheme,
                    theme as BorderType,
                    enabled,
                    actions as ProductVariationState,
                    content as LabelTheme,
                    onTap as OptionDisplayType,
                    onSecondary as MetaFieldConfig,
                    onChange as () -> Unit,
                )
            }
        }
    }
}
