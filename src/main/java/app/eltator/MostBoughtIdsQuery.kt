/*
 * Builds the MostBoughtIds GraphQL query: the eltator toplist with hours 96 and sort BUYS, min and
 * max products both bound to $limit, returning each primary productId.
 */
package app.eltator

import Hk.f_2
import app.adapter.RootEltatorAdapter
import t5.c_2
import t5.g_2
import t5.p_2
import w5.e_2

data class MostBoughtIdsQuery(
    val limit: Int
) : p_2 {

    override fun a(): f_2 {
        return c_2.c(RootEltatorAdapter)
    }

    override fun b(): String {
        return "84a8f131e9a86214274ee07f65c84af70bbde2921dedd9d50bfad1ac7f11f1f2"
    }

    override fun c(): String {
        // Preview, image and hours are fixed in this text; only $limit varies per instance.
        return "query MostBoughtIds(\$limit: Int!) { eltator(preview: false, image: VERSION_7_200_200) { toplist(hours: 96, sort: BUYS, params: { minProducts: \$limit maxProducts: \$limit } ) { primary { productId } } } }"
    }

    override fun d(
        writer: e_2,
        customScalarAdapters: g_2
    ) {
        // The key "limit" must equal the $limit name declared in c().
        writer.C("limit").also { c_2.b.i(writer, customScalarAdapters, this.limit) }
    }

    override fun name(): String {
        return "MostBoughtIds"
    }
}
