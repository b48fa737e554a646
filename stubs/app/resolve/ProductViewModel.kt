/**
 * Stands in for a library's key resolver (not identified; guess from PagingEvent's resolve role):
 * what stands under a [ResolveKey].
 */
package app.resolve

interface ProductViewModel {
    fun resolve(key: ResolveKey): Any?
}
