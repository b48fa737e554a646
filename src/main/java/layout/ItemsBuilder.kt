package layout

import androidx.compose.runtime.Composer

/**
 * The items a [ui.BuilderAction] adds for one pass (home.ScreenContentLambda kind 18): [render]
 * hands each to the [ItemsRenderer], in the order they were added.
 */
class ItemsBuilder {
    val items: MutableList<Any?> = mutableListOf()

    fun render(renderer: ItemsRenderer, composer: Composer, changed: Int) {
        for (item in items) {
            renderer.render(item, composer)
        }
    }
}
