/** Stands in for kotlin-reflect's qualified name: a dotted name and its parent. */
package reflectjava

data class FqName(val name: String) {
    /** The name without its last segment ("" for a top-level name). */
    fun parent(): FqName = FqName(name.substringBeforeLast('.', ""))
}
