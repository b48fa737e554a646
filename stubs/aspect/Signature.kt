/** Stands in for AspectJ's join point signature as a method-execution join point prints it. */
package aspect

interface Signature {
    fun describe(): String
}
