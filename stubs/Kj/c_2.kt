/**
 * Stands in for kotlin-reflect's FqName under its R8 name Kj.c_2 (kotlin-reflect is not served
 * here): a dotted package or class name; [b] is asString().
 */
package Kj

class c_2(private val fqName: String) {
    fun b(): String = fqName

    override fun toString(): String = fqName
}
