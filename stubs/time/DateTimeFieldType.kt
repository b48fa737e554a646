/**
 * Stands in for Joda-Time's DateTimeFieldType (not served) under the name time.DateTimeFieldType:
 * the type of a date-time field, known by its name.
 */
package time

class DateTimeFieldType(val name: String) {
    override fun toString(): String = name
}
