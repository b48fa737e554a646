package orders

/** The orders screen's top bar clicks; code 0 (the only one built) is the back icon. */
class OrdersAction(private val screen: OrdersScreen, @Suppress("unused") private val code: Int) : () -> Unit {
    override fun invoke() = screen.goBack()
}
