package app.product.list

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.dorravex.model.theme.orders.OrdersTheme

/**
 * The composition locals of the orders screens: [ordersTheme] holds the configured orders theme
 * that [OrdersScreenContent] provides, an all-default one ([DefaultOrdersTheme]) where none is.
 */
object OrdersThemeLocals {
    @JvmField
    val ordersTheme: ProvidableCompositionLocal<OrdersTheme> = staticCompositionLocalOf(DefaultOrdersTheme.INSTANCE)
}
