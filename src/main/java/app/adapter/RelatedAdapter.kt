/*
 * Converts a RelatedEltator to and from its single "related" field and hands that value to
 * PrimaryItemAdapter. EltatorAdapter uses this object, so reading and writing run EltatorAdapter,
 * RelatedAdapter, PrimaryItemAdapter, ProductIdAdapter.
 */
package app.adapter

import app.eltator.RelatedProducts
import app.eltator.RelatedEltator
import t5.a_2
import t5.c_2
import t5.g_2
import w5.d_2
import w5.e_2

object RelatedAdapter: a_2<RelatedEltator> {
    override fun j(reader: d_2, customScalarAdapters: g_2): RelatedEltator {
        var _related: RelatedProducts? = null
        loop@ while (true) {
            when (reader.V(RESPONSE_NAMES)) {
                0 -> _related = c_2.b(c_2.c(PrimaryItemAdapter)).j(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return RelatedEltator(
          related = _related
        )
      }

    override fun i(writer: e_2, customScalarAdapters: g_2, value: RelatedEltator) {
        // The key is written before its value, and the value may be null.
        writer.C("related")
        c_2.b(c_2.c(PrimaryItemAdapter)).i(writer, customScalarAdapters, value.related)
    }

    val RESPONSE_NAMES = listOf("related")
}
