/** Stands in for kotlin-reflect's runtime view of a Java class: the class, its name and its qualified name. */
package reflectjava

class JavaClassRef(@JvmField val klass: Class<*>) {
    fun name(): String = klass.simpleName

    fun fqName(): FqName = FqName(klass.name)
}
