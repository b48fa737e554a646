package lg

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import app.repository.CardPlacement
import app.ui.util.UiHelpers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The content of SharedUtilsKt.ProductCell's box: the list cell of UiHelpers.ProductCell (images,
 * wishlist button, quantity picker) in [contentModifier], whose quantity changes go to [content]
 * (the callers hand their onQuantityUpdated there). Guess: the box's body exists nowhere; no
 * wishlist callback is captured, so the cell's wishlist button does nothing, and [contentScale] is
 * not read. [kind] tells apart the cases of the class R8 merged it into (this one's is 2).
 */
class a_2(
    private val theme: ProductCellTheme?,
    private val options: ProductCellOptions,
    private val state: ProductState,
    private val screenOrigin: CardPlacement,
    private val contentModifier: C0.q_2,
    private val content: Function2<*, *, *>?,
    @Suppress("unused") private val contentScale: Any?,
    @Suppress("unused") private val kind: Int,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        UiHelpers.ProductCell(
            contentModifier, state, options, theme, screenOrigin, content ?: ng.h_2.a, { _: Any? -> }, composer, 0,
        )
    }
}
