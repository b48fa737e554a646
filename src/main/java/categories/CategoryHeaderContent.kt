package categories

import androidx.compose.runtime.Composer
import app.ui.compose.UiHelpers
import com.dorravex.model.api.Category

/**
 * The header of a category list (ScreenSupport.CategoryList, [kind] 0): the open category's name;
 * nothing without a category.
 */
class CategoryHeaderContent(private val category: Category?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val name = category?.name
        if (name != null) {
            UiHelpers.invokeWith(composer as Composer) { UiHelpers.LabelText(name, null) }
        }
        return Unit
    }
}
