/*
 * Converts a PrimaryProductId to and from its one "productId" string field. It is the deepest
 * adapter reached from PrimaryItemAdapter's chain.
 */
package app.adapter

import app.eltator.PrimaryProductId
import t5.a_2
import t5.c_2
import t5.g_2
import w5.d_2
import w5.e_2

object ProductIdAdapter : a_2<PrimaryProductId> {
    override fun j(reader: d_2, customScalarAdapters: g_2): PrimaryProductId {
        var _productId: String? = null
        loop@ while (true) {
            when (reader.V(RESPONSE_NAMES)) {
                // Without a 0 result productId stays null. Writing passes the nullable value to
                // c_2.d under the key "productId".
                0 -> _productId = c_2.d.j(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return PrimaryProductId(
          productId = _productId
        )
      }

    override fun i(writer: e_2, customScalarAdapters: g_2, value: PrimaryProductId) {
        writer.C("productId")
        c_2.d.i(writer, customScalarAdapters, value.productId)
    }

    val RESPONSE_NAMES = listOf("productId")
}
