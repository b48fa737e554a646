package t5

import com.apollographql.apollo.api.IntAdapter as ApolloIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter as ApolloNullableStringAdapter
import com.apollographql.apollo.api.StringAdapter as ApolloStringAdapter

/**
 * Stands in for Apollo Kotlin's Adapters under their R8 names: the built-in scalar adapters (a
 * strings, b ints, d optional strings) and the wrappers c (object), b (nullable), a (list), each
 * handing on to Apollo's own.
 */
object c_2 {
    @JvmField
    val a: a_2<String> = WrappedAdapter(ApolloStringAdapter)

    @JvmField
    val b: a_2<Int> = WrappedAdapter(ApolloIntAdapter)

    @JvmField
    val d: a_2<String?> = WrappedAdapter(ApolloNullableStringAdapter)

    /** Reads and writes the adapter's value as a JSON object (Apollo's obj). */
    @JvmStatic
    fun <T> c(adapter: Adapter<T>): a_2<T> = WrappedAdapter(adapter.obj())

    /** Lets the value be null (Apollo's nullable). */
    @JvmStatic
    fun <T : Any> b(adapter: Adapter<T>): a_2<T?> = WrappedAdapter(adapter.nullable())

    /** A JSON array of the adapter's values (Apollo's list). */
    @JvmStatic
    fun <T> a(adapter: Adapter<T>): a_2<List<T>> = WrappedAdapter(adapter.list())
}
