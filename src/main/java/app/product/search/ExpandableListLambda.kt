/*
 * Draws a category list through ScreenSupport.CategoryList, passing the held items, click
 * callback, optional themes and selected category. Kind chooses how the modifier is built. Both
 * branches read only the Composer from the second argument and ignore the first and third.
 */
package app.product.search

import androidx.compose.foundation.layout.a_2
import callbacks.ClickCallback
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import functions.ComposableFunction3 as ComposableLambda
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import app.core5.ScreenSupport
import app.ui7.Interpolator2
import androidx.compose.ui.Modifier.Companion as ModifierCompanion

class ExpandableListLambda(
    @JvmField val cellTheme: ListCellTheme?,
    @JvmField val items: List<Category>,
    @JvmField val onItemClick: ClickCallback,
    @JvmField val separatorTheme: ListSeparatorTheme?,
    @JvmField val category: Category?,
    @JvmField val kind: Int
) : Lambda<Any?>(3), ComposableLambda {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p2 as Composer
                val theme = cellTheme
                // A null cellTheme gives a null expandable-list theme, and CategoryList is still
                // called with it.
                val expandableListTheme = theme?.expandableList
                val emptyItems = emptyList<Category>()
                val modifierBuilder = a_2.l(ModifierCompanion, 0.0f, 16f, 1)
                // Both branches pass the same items, callback, separator theme and category, with
                // an empty second list, null and false in the fixed slots. Only the modifier and
                // the integer constant differ.
                ScreenSupport.CategoryList(modifierBuilder, expandableListTheme, null, items, onItemClick, emptyItems, false, separatorTheme, category, composer, 152768966, 0)
                Unit
            }
            else -> {
                val composer = p2 as Composer
                val companion = ModifierCompanion
                val theme = cellTheme
                // theme?.padding is null when cellTheme is null, and is handed to applyPadding as
                // it is.
                val modifierBuilder = Interpolator2.applyPadding(companion, theme?.padding)
                val expandableListTheme = theme?.expandableList
                val emptyItems = emptyList<Category>()
                ScreenSupport.CategoryList(modifierBuilder, expandableListTheme, null, items, onItemClick, emptyItems, false, separatorTheme, category, composer, 152768960, 0)
                Unit
            }
        }
    }
}
