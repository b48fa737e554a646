package app.account

/**
 * A name field edit of the account details form (app.home.AddressFormLambda's kind 5: [kind] 3 the
 * first name, 4 the last name), handed to the view model.
 */
class AccountFieldChange(private val viewModel: AccountDetailsViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        when (kind) {
            3 -> viewModel.setFirstName(value)
            4 -> viewModel.setLastName(value)
        }
    }
}
