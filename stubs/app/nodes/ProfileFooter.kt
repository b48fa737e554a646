// Stands in for Compose runtime's AbstractApplier under the name app.nodes.ProfileFooter (maps-compose's
// map applier, app.maps.MapItemAdapter, extends it): the applier's abstract members under the names
// the subclass overrides, each handed on from AbstractApplier's own.
package app.nodes

import androidx.compose.runtime.AbstractApplier

abstract class ProfileFooter<T>(root: T) : AbstractApplier<T>(root) {
    /** AbstractApplier.insertBottomUp. */
    abstract fun insertItem(position: Int, instance: T)

    /** AbstractApplier.insertTopDown. */
    abstract fun checkItem(position: Int, instance: T)

    /** AbstractApplier.move. */
    abstract fun moveItem(fromPosition: Int, toPosition: Int, itemCount: Int)

    /** AbstractApplier.onClear. */
    abstract fun clearItems()

    /** AbstractApplier.remove. */
    abstract fun removeItems(position: Int, itemCount: Int)

    final override fun insertBottomUp(index: Int, instance: T) = insertItem(index, instance)

    final override fun insertTopDown(index: Int, instance: T) = checkItem(index, instance)

    final override fun move(from: Int, to: Int, count: Int) = moveItem(from, to, count)

    final override fun onClear() = clearItems()

    final override fun remove(index: Int, count: Int) = removeItems(index, count)
}
