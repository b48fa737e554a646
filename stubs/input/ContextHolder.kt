/*
 * Stands in for Compose UI's InputMethodManagerImpl (internal, its view private) as
 * androidx.lifecycle.h0 kind 15 (the lazy InputMethodManager) reads it: [host] is the view the
 * input method manager is looked up from; this class holds it itself.
 */
package input

/** Holds the [host] view whose context gives the InputMethodManager. */
class ContextHolder(@JvmField val host: Any?)
