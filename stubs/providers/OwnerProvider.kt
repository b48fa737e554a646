/*
 * Stands in for kotlin's Function1 under the mangled path providers.OwnerProvider: the one-argument
 * function that app.storelocations.DelegatingCallback calls for its mapping and accepting kinds.
 * The class itself.
 */
package providers

typealias OwnerProvider = kotlin.jvm.functions.Function1<Any?, Any?>
