/*
 * Zero-argument callback that calls action with the captured, possibly null, product state and a
 * fixed 0.
 */
package app.basket.ui2

import com.dorravex.model.shared.product.ProductState
import kotlin.jvm.internal.Lambda

class ProductStateAction(
    val action: Function2<ProductState?, Int, Unit?>,
    val productState: ProductState?,
    val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        action.invoke(productState, 0)
    }
}
