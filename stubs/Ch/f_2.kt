/**
 * Stands in for Dagger's provider wrapper under its R8 name Ch.f (Providers.asDaggerProvider's
 * anonymous Provider, R8-merged, [kind] telling the cases apart): a dagger.internal.Provider that
 * hands each get() on to the javax.inject [source]. Only AppHelpers.wrapSource, which nothing calls,
 * makes it; guess from its shape (a source and a kind).
 */
package Ch

class f_2(private val source: javax.inject.Provider<*>, @Suppress("unused") private val kind: Int) : dagger.internal.Provider<Any?> {
    override fun get(): Any? = source.get()
}
