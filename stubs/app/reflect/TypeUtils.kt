/*
 * Stands in for the kotlin-reflect helper that app/core2/DispatchLambda kind 6 calls (the invented
 * name the file uses): the stand-in keeps no reflection model, so [wrap] hands the descriptor back
 * as it is.
 */
package app.reflect

object TypeUtils {
    @JvmStatic
    fun wrap(descriptor: Any?): Any? = descriptor
}
