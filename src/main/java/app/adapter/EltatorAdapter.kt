package app.adapter

import app.eltator.ProductEltatorData
import app.eltator.RelatedEltator
import t5.a_2
import t5.c_2
import t5.g_2
import w5.d_2
import w5.e_2

/**
 * Adapter for ProductEltatorData; reading and writing go through the same RelatedAdapter chain.
 */
object EltatorAdapter : a_2<ProductEltatorData> {
    override fun j(reader: d_2, customScalarAdapters: g_2): ProductEltatorData {
        var _eltator: RelatedEltator? = null
        // Loops while reader.V returns 0, the index of "eltator"; a missing field leaves eltator null.
        loop@ while (true) {
            when (reader.V(RESPONSE_NAMES)) {
                0 -> _eltator = c_2.b(c_2.c(RelatedAdapter)).j(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ProductEltatorData(
          eltator = _eltator
        )
      }

    override fun i(writer: e_2, customScalarAdapters: g_2, value: ProductEltatorData) {
        // Keep this key equal to the RESPONSE_NAMES entry that j matches.
        writer.C("eltator")
        c_2.b(c_2.c(RelatedAdapter)).i(writer, customScalarAdapters, value.eltator)
    }

    val RESPONSE_NAMES = listOf("eltator")
}
