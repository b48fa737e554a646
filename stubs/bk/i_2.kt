/**
 * Hands on to kotlin-reflect's TypeAttribute (kotlin.reflect.jvm.internal.impl.types) under its R8
 * name bk.i: the items that app.types.IndexedList stores. A class, since IndexedList's Java names it
 * and Java does not see a typealias; it is the real class and adds nothing.
 */
package bk

abstract class i_2<T : i_2<T>> : kotlin.reflect.jvm.internal.impl.types.TypeAttribute<T>()
