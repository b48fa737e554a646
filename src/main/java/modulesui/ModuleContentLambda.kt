package modulesui

import androidx.compose.runtime.Composer
import layout.RowScopeInstance
import x0.a_2 as ComposableLambda

/**
 * The title slot of UiHelpers' top bar: runs the bar's main [content] in the row that Material's
 * top bar puts its title in. [site] only tells apart the places that make it.
 */
class ModuleContentLambda(
    private val content: ComposableLambda,
    private val site: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(RowScopeInstance, composer, changed)
    }
}
