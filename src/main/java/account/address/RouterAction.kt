package account.address

/**
 * Router call of the address list: 0 goes back, 1 is the add-address button.
 */
internal class RouterAction(
    private val fragment: AddressListFragment,
    private val action: Int
) : Function0<Unit> {
    /**
     * Any action other than 0 opens the add-address form.
     */
    override fun invoke() {
        when (action) {
            0 -> fragment.router.goBack()
            else -> fragment.router.openAddressForm(null, false)
        }
    }
}
