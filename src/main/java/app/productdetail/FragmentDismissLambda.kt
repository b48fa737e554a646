/*
 * No-argument callback whose type code picks the action: codes 0 and 1 dismiss the fragment, and
 * code 2 reads the product id argument.
 */
package app.productdetail

internal class FragmentDismissLambda(
    private val type: Int,
    private val fragment: ProductDetailFragment
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                fragment.dismiss()
            }
            1 -> {
                fragment.dismiss()
            }
            2 -> {
                // Yields null when arguments are missing or the stored value is not a String.
                fragment.arguments?.get(KEY_PRODUCT_ID) as? String
            }
            else -> fragment
        }
    }
}
