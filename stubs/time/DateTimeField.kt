/**
 * Stands in for Joda-Time's DateTimeField (not served) under the name time.DateTimeField: a field
 * of a date-time, here only the type it reports.
 */
package time

abstract class DateTimeField {
    abstract fun getType(): DateTimeFieldType
}
