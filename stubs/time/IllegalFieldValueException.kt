/**
 * Stands in for Joda-Time's IllegalFieldValueException (not served) under the name
 * time.IllegalFieldValueException: thrown when a field's value lies outside its inclusive bounds,
 * with Joda's message form.
 */
package time

class IllegalFieldValueException(
    val fieldType: DateTimeFieldType,
    val illegalValue: Int,
    val lowerBound: Int,
    val upperBound: Int,
) : IllegalArgumentException(
        "Value $illegalValue for ${fieldType.name} must be in the range [$lowerBound,$upperBound]",
    )
