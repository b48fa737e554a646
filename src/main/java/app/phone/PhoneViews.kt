package app.phone

import android.content.Context
import android.view.View
import com.dorravex.android.ui.account.PhoneNumberView

/**
 * The phone number view of the account details form as app.home.AddressFormLambda's kind 5 hosts
 * it ([kind] 1: the view itself for the AndroidView); its save is app.account.details.SaveDetailsAction.
 */
@Suppress("UNUSED_PARAMETER")
class PhoneViewFactory(private val view: PhoneNumberView, kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View = view
}
