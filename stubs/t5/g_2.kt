package t5

/** Stands in for Apollo Kotlin's CustomScalarAdapters under its R8 name. */
typealias g_2 = com.apollographql.apollo.api.CustomScalarAdapters
