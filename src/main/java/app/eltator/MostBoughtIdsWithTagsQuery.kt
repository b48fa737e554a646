/*
 * Builds the same toplist request as MostBoughtIds, sorted by BUYS over hours 96, but adds an
 * include filter whose tags1 is bound to $tags. Each primary productId comes back.
 */
package app.eltator

import Hk.f_2
import app.adapter.EltatorWrapperAdapter
import t5.c_2
import t5.g_2
import t5.p_2
import w5.e_2

data class MostBoughtIdsWithTagsQuery(
    val limit: Int,
    val tags: List<*>
) : p_2 {

    override fun a(): f_2 {
        return c_2.c(EltatorWrapperAdapter)
    }

    override fun b(): String {
        return "c06ee5b00ab031357b8f85a3f258a32651ce81906d2636f982f1988dd2410594"
    }

    override fun c(): String {
        return "query MostBoughtIdsWithTags(\$limit: Int!, \$tags: [String!]!) { eltator(preview: false, image: VERSION_7_200_200) { toplist(hours: 96, sort: BUYS, params: { minProducts: \$limit maxProducts: \$limit include: { tags1: \$tags }  } ) { primary { productId } } } }"
    }

    override fun d(
        writer: e_2,
        customScalarAdapters: g_2
    ) {
        // Keys are written in the order the query declares its variables, and each must equal its
        // $ name in c().
        writer.C("limit")
        c_2.b.i(writer, customScalarAdapters, this.limit)
        writer.C("tags")
        c_2.a(c_2.a).u(writer, customScalarAdapters, this.tags)
    }

    override fun name(): String {
        return "MostBoughtIdsWithTags"
    }
}
