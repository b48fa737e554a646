package ng

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.repository.CardPlacement
import app.util4.SharedUtilsKt
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import p0.p_2

/**
 * The restart scope of SharedUtilsKt.ProductCell: runs it again with the arguments it was called with, its changed flags
 * marked as forced, on the runtime's composer wrapped in the p0.p_2 stand-in that the hand-written
 * composables cast to. [defaults] is handed on as it was.
 */
class a_2(
    private val modifier: C0.q_2,
    private val contentModifier: C0.q_2,
    private val secondaryModifier: C0.q_2,
    private val contentScale: Any?,
    private val contentAlignment: Any?,
    private val theme: ProductCellTheme?,
    private val state: ProductState,
    private val screenOrigin: CardPlacement,
    private val options: ProductCellOptions,
    private val content: Function2<*, *, *>?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        SharedUtilsKt.ProductCell(
            modifier, contentModifier, secondaryModifier, contentScale as Z0.j_2?, contentAlignment as C0.d_2?, theme, state,
            screenOrigin, options, content, p_2.of(composer), updateChangedFlags(changed or 1), defaults,
        )
    }
}
