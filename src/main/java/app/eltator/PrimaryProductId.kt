/*
 * Carries one productId that can be null; toString prints Primary, not the class name.
 */
package app.eltator

data class PrimaryProductId(
    val productId: String?
) {
    override fun toString(): String {
        return "Primary(productId=$productId)"
    }
}
