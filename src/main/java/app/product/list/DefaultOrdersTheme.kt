package app.product.list

import com.dorravex.model.theme.orders.OrdersTheme
import kotlin.jvm.internal.Lambda

// Supplies an orders theme with all default values.
class DefaultOrdersTheme(arity: Int) : Lambda<OrdersTheme>(arity), Function0<OrdersTheme> {

    /**
     * Each call builds a new OrdersTheme, so callers never share one.
     */
    override fun invoke(): OrdersTheme {
        return OrdersTheme()
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultOrdersTheme(0)
    }
}
