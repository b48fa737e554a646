/**
 * Hands on to kotlin-reflect's runtime view of a Java class (kotlin.reflect.jvm.internal.impl
 * .descriptors.runtime.structure.ReflectJavaClass, [javaClass]): the class, its name and its
 * qualified name.
 */
package reflectjava

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass

class JavaClassRef(@JvmField val klass: Class<*>) {
    /** The real view of [klass]. */
    @JvmField
    val javaClass = ReflectJavaClass(klass)

    fun name(): String = javaClass.name.asString()

    fun fqName(): FqName = javaClass.fqName
}
