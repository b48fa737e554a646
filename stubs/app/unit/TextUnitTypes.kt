/**
 * Stands in for Compose's TextUnitType equality (the value class's equals on the raw type bits,
 * not callable from Kotlin): whether two raw unit types are the same.
 */
package app.unit

object TextUnitTypes {
    @JvmStatic
    fun sameType(type: Long, other: Long): Boolean = type == other
}
