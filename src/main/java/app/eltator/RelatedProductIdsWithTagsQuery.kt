/*
 * Builds a query for products related to $ids by VIEWED_TOGETHER. Unlike the toplist queries it
 * sends preview: true. Min and max products are both $limit, and tags1 in the include filter is
 * bound to $tags. Each primary productId comes back.
 */
package app.eltator

import Hk.f_2
import app.adapter.EltatorAdapter
import t5.c_2
import t5.g_2
import t5.p_2
import w5.e_2

data class RelatedProductIdsWithTagsQuery(
    val ids: List<*>,
    val limit: Int,
    val tags: List<*>
) : p_2 {

    override fun a(): f_2 {
        return c_2.c(EltatorAdapter)
    }

    override fun b(): String {
        return "876128f902f2a799bf0d45be71d939d2b79f977f20bb719dc5d3467614c068ff"
    }

    override fun c(): String {
        return "query RelatedProductIdsWithTags(\$ids: [String]!, \$limit: Int!, \$tags: [String!]!) { eltator(preview: true, image: VERSION_7_200_200) { related(relationship: VIEWED_TOGETHER, productIds: \$ids, params: { minProducts: \$limit maxProducts: \$limit include: { tags1: \$tags }  } ) { primary { productId } } } }"
    }

    override fun d(
        writer: e_2,
        customScalarAdapters: g_2
    ) {
        // Variables go out as ids, limit, tags, the order c() declares them; each key must equal
        // its $ name.
        writer.C("ids")
        c_2.a(c_2.d).u(writer, customScalarAdapters, this.ids)
        writer.C("limit")
        c_2.b.i(writer, customScalarAdapters, this.limit)
        writer.C("tags")
        c_2.a(c_2.a).u(writer, customScalarAdapters, this.tags)
    }

    override fun name(): String {
        return "RelatedProductIdsWithTags"
    }
}
