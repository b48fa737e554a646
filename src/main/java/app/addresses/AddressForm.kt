package app.addresses

/**
 * The address form of app.home.AddressFormLambda's kind 6 (an address add/edit screen): its host
 * ([AddressFormHost], which gives the form's view model), its state ([AddressFormState]: the fields
 * in order, the default flag, whether it can be saved), its fields and their types, and the form's
 * row clicks ([AddressFormAction]). No caller builds that kind, so no live path reaches any of
 * them; only what the kind reads.
 */
interface AddressFormHost {
    fun viewModel(): AddressFormViewModel
}

/** The form's view model: a field's edit, the default toggle and the discard. */
interface AddressFormViewModel {
    fun updateValue(field: AddressFormField, value: String)

    fun toggleDefault()

    fun discard()
}

data class AddressFormState(val fields: List<AddressFormField>, val isDefault: Boolean, val canSave: Boolean)

data class AddressFormField(val type: AddressFieldType, val value: String)

/** The field types by the order the form draws their labels; the last is the dropdown one. */
enum class AddressFieldType { FirstName, LastName, Address1, Address2, City, PostCode, Phone, Country }

/** A row click of the form: [kind] 1 toggles the default address flag, 2 discards the form. */
class AddressFormAction(private val host: AddressFormHost, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> host.viewModel().toggleDefault()
            else -> host.viewModel().discard()
        }
    }
}
