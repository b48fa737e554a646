/*
 * Passes each field type and text value it receives straight to updateField on the owner
 * fragment's viewModel.
 */
package app.login

class InputValueLambda(private val owner: LoginFragment, private val caseIndex: Int) : Function2<FieldType, String, Unit> {
    override fun invoke(type: FieldType, value: String) {
        owner.viewModel.updateField(type, value)
    }
}
