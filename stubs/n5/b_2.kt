/**
 * An unidentified library class under its R8 name n5.b, only as app.input.ActionDispatcher's kind
 * 19 reads it: the value [l] it hands to G5.a_2.d. No caller builds that kind, so no live path
 * reaches it.
 */
package n5

class b_2(@JvmField val l: Any?)
