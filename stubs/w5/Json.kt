/*
 * Stands in for Apollo Kotlin's JSON reader and writer (com.apollographql.apollo.api.json) under
 * the package the GraphQL response adapters import (w5).
 */
package w5

/** Apollo's JSON reader. */
typealias JsonReader = com.apollographql.apollo.api.json.JsonReader

/** Apollo's JSON writer. */
typealias JsonWriter = com.apollographql.apollo.api.json.JsonWriter
