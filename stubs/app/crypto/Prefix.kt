/**
 * Stands in for Tink's PrimitiveSet.Prefix (private in Tink): identifier bytes as a map key, equal
 * when the bytes are.
 */
package app.crypto

class Prefix(private val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean = other is Prefix && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = bytes.contentHashCode()
}
