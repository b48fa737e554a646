/*
 * Holds either a StringBuilder that collects comma-separated values (kind 0) or a string name
 * (kind 1). appendValue writes into the builder and puts a comma before every value except the
 * first. appendQuoted writes a string as an escaped JSON literal, and compareVisibility orders two
 * elements by their ranks in VisibilityOrder.
 */
package json

import visibility.VisibilityOrder

abstract class JsonElement {
    /**
     * True until the first appendValue, so that call adds no leading comma; the name constructor
     * sets it from isString instead.
     */
    var first = true
    val value: Any
    val kind: Int

    constructor(sb: StringBuilder) {
        kind = 0
        value = sb
    }

    constructor(name: String, isString: Boolean) {
        kind = 1
        value = name
        first = isString
    }

    /**
     * Example: appending "a" and then "b" to an empty builder gives a,b.
     */
    open fun appendValue(s: String) {
        if (first) {
            first = false
        } else {
            (value as StringBuilder).append(',')
        }
        (value as StringBuilder).append(s)
    }

    companion object {
        @JvmStatic
        fun appendQuoted(sb: StringBuilder, content: String) {
            sb.append('"')
            for (c in content.toCharArray()) {
                if (c == '\n') {
                    sb.append("\\n")
                } else if (c == '\r') {
                    sb.append("\\r")
                } else if (c == '\"' || c == '\\') {
                    sb.append('\\').append(c)
                } else if (c < ' ') {
                    sb.append(String.format("\\u%04x", c.code))
                } else {
                    sb.append(c)
                }
            }
            sb.append('"')
        }
    }

    /**
     * Returns 0 for the same instance and the difference of the ranks when both ranks exist and
     * differ; it returns null when either rank is missing or the two ranks are equal.
     */
    open fun compareVisibility(visibility: JsonElement): Int? {
        var retVal: Int? = null

        if  (this === visibility) {
            retVal = 0
        } else {
            val lvl1 = VisibilityOrder.ranks[this]
            val lvl2 = VisibilityOrder.ranks[visibility]
            if (lvl1 != null && lvl2 != null && lvl1 != lvl2) {
                retVal = lvl1 - lvl2
            }
        }
        return retVal
    }

    open fun asString(): String {
        return value as String
    }

    open fun normalize(): JsonElement {
        return this
    }

    override fun toString(): String {
        if (kind == 1) {
            return asString()
        }
        return super.toString()
    }
}
