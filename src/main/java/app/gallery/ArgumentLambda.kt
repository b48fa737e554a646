package app.gallery

/**
 * Single callback dispatching on labelTheme: 0 dismisses, 1 reads PRODUCT_ID, 2 reads IS_PDP, any
 * other value returns the fragment.
 */
class ArgumentLambda(
    private val taggedView: CategoryFragment,
    private val labelTheme: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (labelTheme) {
            0 -> {
                taggedView.dismiss()
                return Unit
            }
            1 -> {
                val obj = taggedView.arguments?.get("PRODUCT_ID")
                // A missing or non-String PRODUCT_ID yields null.
                return if (obj is String) obj else null
            }
            2 -> {
                var obj = taggedView.arguments?.get("IS_PDP")
                // A missing or non-Boolean IS_PDP becomes false.
                if (obj !is Boolean) obj = false
                return obj ?: throw IllegalArgumentException("IS_PDP")
            }
            else -> {
                return taggedView
            }
        }
    }
}
