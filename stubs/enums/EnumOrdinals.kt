/*
 * Stands in for R8's enum unboxing helper: an unboxed enum value is its ordinal plus one (0 is
 * null), and [ordinalOf] gives the ordinal back, throwing for null as the boxed ordinal() would.
 */
package enums

object EnumOrdinals {
    @JvmStatic
    fun ordinalOf(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value - 1
    }
}
