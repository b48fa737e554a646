/*
 * Stands in for Guava's Function (com.google.common.base.Function) under the mangled path
 * provider.ValueProvider (also imported as values.ValueProvider and providers.ValueProvider): the
 * one-argument function that the app's many-kind callback classes implement and hand to
 * Lists.transform. The class itself.
 */
package provider

typealias ValueProvider = com.google.common.base.Function<Any?, Any?>
