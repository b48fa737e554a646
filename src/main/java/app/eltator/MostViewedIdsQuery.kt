/*
 * Builds the MostViewedIds query: the eltator toplist with hours 96 sorted by VIEWS, min and max
 * products both bound to $limit, returning each primary productId. Only the sort and the name
 * differ from MostBoughtIds.
 */
package app.eltator

import Hk.f_2
import app.adapter.EltatorHolderAdapter
import t5.c_2
import t5.g_2
import t5.p_2
import w5.e_2

data class MostViewedIdsQuery(
    val limit: Int
) : p_2 {

    override fun a(): f_2 {
        return c_2.c(EltatorHolderAdapter)
    }

    override fun b(): String {
        return "3f0224f6539f2f587eb9c546a0caea4512f189a8449d775186ea44d2855bac7a"
    }

    override fun c(): String {
        return "query MostViewedIds(\$limit: Int!) { eltator(preview: false, image: VERSION_7_200_200) { toplist(hours: 96, sort: VIEWS, params: { minProducts: \$limit maxProducts: \$limit } ) { primary { productId } } } }"
    }

    override fun d(
        writer: e_2,
        customScalarAdapters: g_2
    ) {
        // The key "limit" must match $limit in c().
        writer.C("limit").also { c_2.b.i(writer, customScalarAdapters, this.limit) }
    }

    override fun name(): String {
        return "MostViewedIds"
    }
}
