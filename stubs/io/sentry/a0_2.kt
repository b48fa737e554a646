/*
 * Stands in for Sentry's JsonObjectDeserializer.NextValue (R8 name io.sentry.a0): reads one
 * primitive value from the reader; f = nextValue.
 */
package io.sentry

/** Reads the next primitive JSON value. */
fun interface a0_2 {
    fun f(): Any?
}
