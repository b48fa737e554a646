package app.phone

import android.content.Context
import android.view.View
import app.account.AccountDetailsViewModel
import com.dorravex.android.ui.account.PhoneNumberView

/**
 * The phone number view of the account details form as app.home.AddressFormLambda's kind 5 hosts
 * it ([PhoneViewFactory], [kind] 1: the view itself for the AndroidView) and saves it
 * ([SavePhoneDetails]). No caller builds that kind, so no live path reaches them; the save exists
 * nowhere, so nothing is saved.
 */
@Suppress("UNUSED_PARAMETER")
class PhoneViewFactory(private val view: PhoneNumberView, kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View = view
}

@Suppress("UNUSED_PARAMETER")
class SavePhoneDetails(view: PhoneNumberView, viewModel: AccountDetailsViewModel, kind: Int) : () -> Unit {
    override fun invoke() {}
}
