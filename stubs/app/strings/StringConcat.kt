/** Stands in for the string concatenation R8 outlined: the three parts joined. */
package app.strings

object StringConcat {
    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third
}
