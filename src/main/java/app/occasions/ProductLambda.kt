package app.occasions

import androidx.compose.runtime.Composer
import com.dorravex.model.shared.product.ProductState

/**
 * contentLambda (value 0) acts as composable content that emits nothing. keyLambda (value 1) turns
 * an index and a ProductState into a key.
 */
class ProductLambda(private val value: Int) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (value) {
            0 -> {
                val composer = p1 as Composer
                // When the masked flags equal 2 and the composer is skipping, the rest of the
                // group is skipped.
                if (((p2 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                (p1 as Number).toInt()
                val item = p2 as ProductState
                // The key is the item's hashCode, so two items with equal hashes get equal keys.
                return item.hashCode()
            }
        }
    }

    companion object {
        val contentLambda = ProductLambda(0)
        val keyLambda = ProductLambda(1)
    }
}
