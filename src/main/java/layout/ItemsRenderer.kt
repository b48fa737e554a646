package layout

import androidx.compose.runtime.Composer

/** Draws one item an [ItemsBuilder] holds, in the given composition. */
fun interface ItemsRenderer {
    fun render(item: Any?, composer: Composer)
}
