package app.orderactions

import app.navigation.Router
import app.orderdetail.OrderDetailController
import app.orderdetail.OrderDetailHandler
import app.orders.OrderAction
import com.dorravex.model.theme.base.LinkConfig

/**
 * An order action button's click (app.home.AddressFormLambda's kind 4, [kind] 7). No caller builds
 * that kind, so no live path reaches it; what the click does exists nowhere, so nothing happens.
 */
@Suppress("UNUSED_PARAMETER")
class OrderActionClick(
    action: OrderAction,
    controller: OrderDetailController,
    router: Router,
    link: LinkConfig,
    handler: OrderDetailHandler,
    kind: Int,
) : () -> Unit {
    override fun invoke() {}
}
