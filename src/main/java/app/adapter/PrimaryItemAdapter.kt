/*
 * Converts a RelatedProducts value to and from its single "primary" field, a nullable list handled
 * by a c_2 chain built on ProductIdAdapter. RelatedAdapter uses this object for its "related"
 * field.
 */
package app.adapter

import app.eltator.PrimaryProductId
import app.eltator.RelatedProducts
import t5.a_2
import t5.c_2
import t5.g_2
import w5.d_2
import w5.e_2

object PrimaryItemAdapter: a_2<RelatedProducts> {
    override fun j(reader: d_2, customScalarAdapters: g_2): RelatedProducts {
        var _primary: List<PrimaryProductId?>? = null
        loop@ while (true) {
            when (reader.V(RESPONSE_NAMES)) {
                // Any result other than 0 ends the loop, so a missing field leaves primary null,
                // and a repeated one keeps the last value read.
                0 -> _primary = c_2.b(c_2.a(c_2.b(c_2.c(ProductIdAdapter)))).j(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return RelatedProducts(
          primary = _primary
        )
      }

    override fun i(writer: e_2, customScalarAdapters: g_2, value: RelatedProducts) {
        writer.C("primary")
        c_2.b(c_2.a(c_2.b(c_2.c(ProductIdAdapter))))
          .i(writer, customScalarAdapters, value.primary as List<PrimaryProductId?>?)
    }

    val RESPONSE_NAMES = listOf("primary")

}
