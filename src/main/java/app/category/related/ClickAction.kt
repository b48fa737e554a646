package app.category.related

import app.navigation.Router
import com.dorravex.model.api.RelatedCategory

/**
 * The click of one related category in the related-categories row (ItemRenderLambda): opens that
 * category's page under its name. [kind] is the row's carousel style (0 to 4); every style opens
 * the category the same way.
 */
class ClickAction(
    private val router: Router,
    private val category: RelatedCategory,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        router.openCategory(category.id, category.name)
    }
}
