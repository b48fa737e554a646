/*
 * Zero-argument callback for the basket fragment, where kind selects the action. Kinds 2 and 4
 * start checkout, kind 1 calls the fragment's optional onClose, and kinds 0 and 3 only read the
 * view model. Any other kind returns the hosting activity, which is why the return type is Any.
 */
package app.basket2

internal class FragmentActionLambda(
    private val fragment: BasketFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                fragment.viewModel
                return Unit
            }
            1 -> {
                val onClose: (() -> Unit)? = fragment.onClose
                if (onClose != null) {
                    onClose.invoke()
                    return Unit
                }
                return Unit
            }
            2 -> {
                fragment.viewModel.startCheckout()
                return Unit
            }
            3 -> {
                fragment.viewModel
                return Unit
            }
            4 -> {
                fragment.viewModel.startCheckout()
                return Unit
            }
            else -> {
                // requireActivity throws IllegalStateException when the fragment is not attached.
                return fragment.requireActivity()
            }
        }
    }
}
