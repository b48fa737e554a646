/**
 * Stands in for Play Core's lazy provider holder (obfuscated in the served library, its field
 * private): the [instance] it holds.
 */
package app.provider

class LazyHolder(@JvmField val instance: Any?)
