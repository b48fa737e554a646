/**
 * Stands in for androidx.activity's ActivityResultCallback under its R8 name g.b (the app carried
 * androidx.activity renamed), as the merged callbacks implement it: [b] is onActivityResult. Its
 * own interface, since the merged class also implements the served ActivityResultCallback with
 * other type arguments.
 */
package g

fun interface b_2 {
    fun b(o: Any?)
}
