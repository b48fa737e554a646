package app.account.details

import app.account.AccountDetailsViewModel
import com.dorravex.android.ui.account.PhoneNumberView

/**
 * The account details screen's save click: when [phoneView] holds a valid number (or an allowed
 * empty one), its number goes to [viewModel] and the form is checked and sent in full
 * (updateFormErrors(false)); an invalid number leaves the view showing its error. [kind] tells its
 * two places apart (0 login.ComposeContent's buttons row, 1 app.home.AddressFormLambda's form); both
 * do the same.
 */
class SaveDetailsAction(
    private val phoneView: PhoneNumberView,
    private val viewModel: AccountDetailsViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (phoneView.validate()) {
            viewModel.setPhoneNumber(phoneView.getPhoneNumber())
            viewModel.updateFormErrors(false)
        }
    }
}
