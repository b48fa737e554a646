package Ke

import androidx.compose.ui.Modifier
import com.dorravex.model.config.ModuleConfig

/**
 * A module's sizing modifier: gives the modifier the module's configured height in dp. The callers
 * apply it only when [ModuleConfig.height] is set. [kind] tells apart the cases of the class R8
 * merged it into (the product tags row's is 12, the wallet card's 18); they size alike.
 */
class n_2(
    private val moduleConfig: ModuleConfig,
    @Suppress("unused") private val kind: Int,
) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier =
        androidx.compose.foundation.layout.c_2.e(modifier, moduleConfig.height!!.toFloat())
}
