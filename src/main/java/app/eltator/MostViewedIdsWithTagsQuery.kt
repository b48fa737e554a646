/*
 * Describes the MostViewedIdsWithTags GraphQL query as a data class: the companion supplies its
 * document, name and id, a() hands EltatorContainerAdapter to t5.c_2.c for the response, and d()
 * writes limit and then tags under the variable names the document declares.
 */
package app.eltator

import app.adapter.EltatorContainerAdapter

data class MostViewedIdsWithTagsQuery(
        val limit: Int,
        val tags: List<String>
        ) : t5.p_2 {
    // Operation document
    override fun c(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    // Operation id
    override fun b(): String = OPERATION_ID

    // Response adapter
    override fun a(): Hk.f_2
            = t5.c_2.c(EltatorContainerAdapter)

    // Writes the query variables
    override fun d(writer: w5.e_2, customScalarAdapters: t5.g_2)
    {
        writer.C("limit")
        t5.c_2.b.i(writer, customScalarAdapters, limit)
        // The document declares tags as [String!]!, which matches the non-null elements of
        // List<String>.
        writer.C("tags")
        t5.c_2.a(t5.c_2.a).u(writer, customScalarAdapters, tags)
    }

    companion object {
        const val OPERATION_ID = (
            "e3fede07d3210ae459f0ad938ccb19d3" +
            "ac84dacdf1d00e030e436fd6b2020789"
        )

        const val OPERATION_NAME = "MostViewedIdsWithTags"

        /**
         * Both minProducts and maxProducts are bound to $limit, so limit = 10 asks for exactly ten
         * toplist entries, filtered by tags1 over 96 hours and sorted by VIEWS.
         */
        val OPERATION_DOCUMENT = (
            "query MostViewedIdsWithTags" +
            "(\$limit: Int!, \$tags: [String!]!) " +
            "{ eltator(preview: false, image: VERSION_7_200_200) " +
            "{ toplist(hours: 96, sort: VIEWS, " +
            "params: { minProducts: \$limit " +
            "maxProducts: \$limit include: " +
            "{ tags1: \$tags }  } ) " +
            "{ primary { productId } } } }"
        )
    }
}
