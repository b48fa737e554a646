/**
 * Stands in for Tink's PrimitiveWrapper as PagingEvent's keyset role uses it (Tink's own wraps its
 * internal PrimitiveSet, whose entries and primary it keeps private): the class of the primitives
 * it takes, and [wrap], which makes one primitive of a set of them.
 */
package app.crypto

import app.holder.PrimitiveCollection

interface PrimitiveWrapper {
    fun inputPrimitiveClass(): Class<*>

    fun wrap(primitives: PrimitiveCollection): Any?
}
