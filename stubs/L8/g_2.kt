/**
 * Stands in for MoEngage's core utilities under their R8 name L8.g (MoEngage is not served):
 * [q] gives a value's attribute type, a timestamp for a date and a general one otherwise.
 */
package L8

object g_2 {
    @JvmStatic
    fun q(value: Any?): String = if (value is java.util.Date) "TIMESTAMP" else "GENERAL"
}
