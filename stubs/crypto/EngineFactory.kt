/*
 * Stands in for Tink's EngineWrapper under the name the files use; hands on to the served class.
 */
package crypto

/** Gets a JCE engine (Mac, Cipher ...) for an algorithm, from a given provider or the default one. */
typealias EngineFactory<T> = com.google.crypto.tink.subtle.EngineWrapper<T>
