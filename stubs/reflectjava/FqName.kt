/** Hands on to kotlin-reflect's qualified name (kotlin.reflect.jvm.internal.impl.name.FqName): a dotted name and its parent(). */
package reflectjava

typealias FqName = kotlin.reflect.jvm.internal.impl.name.FqName
