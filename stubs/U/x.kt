/*
 * Stands in for foundation's LazyLayoutItemContentFactory under its R8 name U.x, as its cached
 * item content reads it. The library keeps the factory's saved-state holder private, so this class
 * holds its state itself: [a] the saveable state holder the items are composed under and [b] the
 * item provider's lambda (giving a U.y_2).
 */
package U

import androidx.compose.runtime.saveable.SaveableStateHolder

class x(
    @JvmField val a: SaveableStateHolder,
    @JvmField val b: () -> Any?,
)
