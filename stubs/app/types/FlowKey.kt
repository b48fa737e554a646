// Stands in for the type lambdas of kotlin-reflect's ReturnsCheck objects (ReturnsBoolean, ReturnsInt,
// ReturnsUnit in kotlin.reflect.jvm.internal.impl.util) under the name app.types.FlowKey: each picks
// its built-in type from KotlinBuiltIns.
package app.types

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object FlowKey {
    /** ReturnsBoolean's type: KotlinBuiltIns.booleanType. */
    @JvmField
    val booleanValidation: (KotlinBuiltIns) -> KotlinType = { it.booleanType }

    /** ReturnsInt's type: KotlinBuiltIns.intType. */
    @JvmField
    val intValidation: (KotlinBuiltIns) -> KotlinType = { it.intType }

    /** ReturnsUnit's type: KotlinBuiltIns.unitType. */
    @JvmField
    val unitValidation: (KotlinBuiltIns) -> KotlinType = { it.unitType }
}
