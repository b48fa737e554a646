/*
 * Stands in for foundation's lazy-layout SkippableItem (LazyLayoutItemContentFactory.kt), under the
 * name the files use. The library keeps that composable private, so this object does its work
 * itself: the item at [index] is composed under its [key]'s saved state.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder

object ComposeFunctions {
    /** SkippableItem(itemProvider, saveableStateHolder, index, key), with the composer given. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun skippableItem(
        itemProvider: U.y_2, saveableStateHolder: SaveableStateHolder, index: Int, key: Any?,
        composer: Composer, changed: Int,
    ) {
        val item: @Composable () -> Unit = {
            saveableStateHolder.SaveableStateProvider(key ?: index) { itemProvider.Item(index, key) }
        }
        (item as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
