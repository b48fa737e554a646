/*
 * Stands in for Apollo Kotlin's API (com.apollographql.apollo.api) under the package the GraphQL
 * response adapters import (t5): the names hand on to the real Apollo classes and functions.
 */
package t5

import com.apollographql.apollo.api.list as apolloList
import com.apollographql.apollo.api.nullable as apolloNullable
import com.apollographql.apollo.api.obj as apolloObj

/** Apollo's response adapter. */
typealias Adapter<T> = com.apollographql.apollo.api.Adapter<T>

/** Apollo's custom scalar adapters. */
typealias CustomScalarAdapters = com.apollographql.apollo.api.CustomScalarAdapters

/** Apollo's adapter of optional strings. */
val NullableStringAdapter: Adapter<String?> = com.apollographql.apollo.api.NullableStringAdapter

/** Reads and writes this adapter's value as a JSON object (Apollo's obj). */
fun <T> Adapter<T>.obj(buffered: Boolean = false): Adapter<T> = apolloObj(buffered)

/** Lets the value be null (Apollo's nullable). */
fun <T : Any> Adapter<T>.nullable(): Adapter<T?> = apolloNullable()

/** Reads and writes a JSON array of this adapter's values (Apollo's list). */
fun <T> Adapter<T>.list(): Adapter<List<T>> = apolloList()
