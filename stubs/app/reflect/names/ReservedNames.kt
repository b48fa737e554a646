/**
 * Hands on to kotlin-reflect's SpecialNames (kotlin.reflect.jvm.internal.impl.name) under the
 * mangled name app.reflect.names.ReservedNames: [constructorName] is SpecialNames.INIT ("<init>").
 */
package app.reflect.names

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.name.SpecialNames

object ReservedNames {
    /** SpecialNames.INIT */
    @JvmField
    val constructorName: Name = SpecialNames.INIT
}
