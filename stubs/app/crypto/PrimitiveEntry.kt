/**
 * Stands in for Tink's PrimitiveSet.Entry (its constructor and identifier are package-private in
 * Tink, so this class holds them itself): one key's primitive with the prefix written before its
 * ciphertexts ([identifier]), its [status] and its output prefix type.
 */
package app.crypto

import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.OutputPrefixType

class PrimitiveEntry(
    @JvmField val primitive: Any?,
    private val identifier: ByteArray,
    @JvmField val status: KeyStatusType,
    @JvmField val outputPrefixType: OutputPrefixType,
) {
    /** A copy of the identifier prefix. */
    fun identifier(): ByteArray = identifier.copyOf()
}
