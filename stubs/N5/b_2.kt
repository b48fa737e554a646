/**
 * Stands in for the HTTP method values R8 put under N5.b ([e] POST, [d] PATCH, [c] DELETE) that the
 * never-built kind 7 of AppHelpers compares itself with by identity; no live path reaches them, so
 * they are plain markers.
 */
package N5

object b_2 {
    @JvmField
    val c: Any = Any()

    @JvmField
    val d: Any = Any()

    @JvmField
    val e: Any = Any()
}
