/*
 * Stands in for Apollo Kotlin's JSON reader and writer (com.apollographql.apollo.api.json) under
 * the package androidx.lifecycle.U_2's list adapter imports (jsonstream).
 */
package jsonstream

/** Apollo's JSON reader. */
typealias JsonStreamReader = com.apollographql.apollo.api.json.JsonReader

/** Apollo's JSON writer. */
typealias JsonStreamWriter = com.apollographql.apollo.api.json.JsonWriter
