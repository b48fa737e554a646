/*
 * Stands in for Sentry's JsonObjectDeserializer tokens (R8 names io.sentry.b0 .. f0): b0 = Token,
 * c0 = TokenArray, d0 = TokenMap, e0 = TokenName, f0 = TokenPrimitive. The deserializer keeps
 * them on its stack while it builds maps and lists from a JSON document.
 */
package io.sentry

/** One entry on the deserializer's stack; [value] is what it has built. */
interface b0_2 {
    val value: Any?
}

/** An open JSON array; [a] collects its items. */
class c0_2 : b0_2 {
    @JvmField
    val a: ArrayList<Any?> = ArrayList()

    override val value: Any?
        get() = a
}

/** An open JSON object; [a] collects its members. */
class d0_2 : b0_2 {
    @JvmField
    val a: HashMap<String, Any?> = HashMap()

    override val value: Any?
        get() = a
}

/** A member name waiting for its value. */
class e0_2(@JvmField val a: String) : b0_2 {
    override val value: Any?
        get() = a
}

/** A top-level primitive value. */
class f0_2(@JvmField val a: Any) : b0_2 {
    override val value: Any?
        get() = a
}
