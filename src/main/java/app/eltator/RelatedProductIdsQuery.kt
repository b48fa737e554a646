/*
 * Describes the RelatedProductIds GraphQL query: the companion supplies its document, name and id,
 * a() hands EltatorItemAdapter to t5.c_2.c, and d() writes ids and then limit under the variable
 * names the document declares.
 */
package app.eltator

import app.adapter.EltatorItemAdapter

data class RelatedProductIdsQuery(
        val ids: List<String?>,
        val limit: Int,
        ) : t5.p_2 {
    // Operation document
    override fun c(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    // Operation id
    override fun b(): String = OPERATION_ID

    // Response adapter
    override fun a(): Hk.f_2
            = t5.c_2.c(EltatorItemAdapter)

    // Writes the query variables
    override fun d(writer: w5.e_2, customScalarAdapters: t5.g_2)
    {
        writer.C("ids")
        // The document declares ids as [String]!, so the List<String?> may hold null elements,
        // unlike tags in MostViewedIdsWithTagsQuery.
        t5.c_2.a(t5.c_2.d).u(writer, customScalarAdapters, ids)
        writer.C("limit")
        t5.c_2.b.i(writer, customScalarAdapters, limit)
    }

    companion object {

        const val OPERATION_ID = (
            "3d136f9a071dbc0afb997bcfbab4f522" +
            "c36c11490fc48d681c0192d8791f6c69"
        )

        const val OPERATION_NAME = "RelatedProductIds"

        /**
         * Asks with preview true for products VIEWED_TOGETHER with the given ids, and pins both
         * product bounds to $limit.
         */
        val OPERATION_DOCUMENT = (
                "query RelatedProductIds" +
                        "(\$ids: [String]!, \$limit: Int!) " +
                        "{ eltator(preview: true, image: VERSION_7_200_200) " +
                        "{ related(relationship: VIEWED_TOGETHER, " +
                        "productIds: \$ids, " +
                        "params: { minProducts: \$limit " +
                        "maxProducts: \$limit } ) " +
                        "{ primary { productId } } } }"
                )
    }
}
