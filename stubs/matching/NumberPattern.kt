/*
 * Stands in for libphonenumber's PhoneNumberDesc (Phonemetadata.PhoneNumberDesc) under the name
 * matching.NumberPattern: [pattern] is its national number pattern. Hands on to it.
 */
package matching

import io.michaelrocks.libphonenumber.android.Phonemetadata

class NumberPattern(@JvmField val desc: Phonemetadata.PhoneNumberDesc) {
    /** The national number pattern, empty when the description has none. */
    val pattern: String
        get() = desc.nationalNumberPattern
}
