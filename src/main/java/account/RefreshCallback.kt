/*
 * Adapts refresh to a (Unit) -> Unit callback and ignores its argument.
 */
package account

class RefreshCallback(private val viewModel: AccountFragment2) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        viewModel.refresh()
    }
}
