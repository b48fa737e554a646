package app.restock

// Kind 0 reads the PRODUCT_ID argument; any other kind returns the fragment itself.
class ProductIdArgumentReader(
    private val fragment: RestockNotifyFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Throws when the argument is missing or not a String, failing at first read.
        0 -> fragment.arguments?.get("PRODUCT_ID") as? String
            ?: throw IllegalArgumentException("PRODUCT_ID")
        else -> fragment
    }
}
