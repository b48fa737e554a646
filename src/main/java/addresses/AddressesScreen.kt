package addresses

/** The addresses screen as its top bar's back icon (ThemedComposable kind 17) reaches it. */
interface AddressesScreen {
    /** Leaves the screen. */
    fun goBack()
}
