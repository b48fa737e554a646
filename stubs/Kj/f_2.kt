/**
 * Stands in for kotlin-reflect's Name under its R8 name Kj.f_2 (kotlin-reflect is not served
 * here): one identifier; [b] is asString().
 */
package Kj

class f_2(private val name: String) {
    fun b(): String = name

    override fun toString(): String = name
}
