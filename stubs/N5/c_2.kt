/**
 * Stands in for the HTTP method value R8 named N5.c (GET) that the never-built kind 7 of
 * AppHelpers compares itself with by identity; no live path reaches it, so it is a plain marker.
 */
package N5

object c_2 {
    @JvmField
    val c: Any = Any()
}
