package orders

/** The orders screen as its top bar's back icon (ThemedComposable kind 11) reaches it. */
interface OrdersScreen {
    /** Leaves the screen. */
    fun goBack()
}
