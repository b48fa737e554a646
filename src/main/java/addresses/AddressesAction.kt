package addresses

/** The addresses screen's top bar clicks; code 0 (the only one built) is the back icon. */
class AddressesAction(private val screen: AddressesScreen, @Suppress("unused") private val code: Int) : () -> Unit {
    override fun invoke() = screen.goBack()
}
