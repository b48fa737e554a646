/*
 * Converts a Related value to and from its single "primary" field, a nullable list of the aliased
 * RelatedPrimaryProduct type, through a c_2 chain built on ProductIdItemAdapter.
 */
package app.adapter

import app.eltator.RelatedPrimaryProduct as ProductId
import app.eltator.Related
import t5.a_2
import t5.c_2
import t5.g_2
import w5.d_2
import w5.e_2

object PrimaryListAdapter: a_2<Related> {
    override fun j(reader: d_2, customScalarAdapters: g_2): Related {
        var _primary: List<ProductId?>? = null
        loop@ while (true) {
            when (reader.V(RESPONSE_NAMES)) {
                // The loop ends on the first result other than 0. If 0 never comes, primary stays
                // null.
                0 -> _primary = c_2.b(c_2.a(c_2.b(c_2.c(ProductIdItemAdapter)))).j(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Related(
          primary = _primary
        )
      }

    override fun i(writer: e_2, customScalarAdapters: g_2, value: Related) {
        writer.C("primary")
        c_2.b(c_2.a(c_2.b(c_2.c(ProductIdItemAdapter))))
          .i(writer, customScalarAdapters, value.primary as List<ProductId?>?)
    }

    val RESPONSE_NAMES = listOf("primary")
}
