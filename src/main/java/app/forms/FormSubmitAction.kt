package app.forms

import app.addresses.AddressFormHost

/**
 * The address form's save click (app.home.AddressFormLambda's kind 6, [kind] 2, with the form's
 * state). No caller builds that kind, so no live path reaches it; the save it makes exists
 * nowhere, so nothing is saved.
 */
@Suppress("UNUSED_PARAMETER")
class FormSubmitAction(kind: Int, host: AddressFormHost, formState: p0.Y_2<Any?>) : () -> Unit {
    override fun invoke() {}
}
