package t5

/** Stands in for Apollo Kotlin's Query.Data under its R8 name. */
interface o_2 : com.apollographql.apollo.api.Query.Data
