// Stands in for kotlin-reflect's ReturnsCheck (kotlin.reflect.jvm.internal.impl.util, sealed there, so
// not extendable) under the name app.types.ProfileFooter that BooleanType, IntType and UnitType extend:
// a Check that a function returns the built-in type its [type] lambda picks, worded and tested as
// ReturnsCheck does.
package app.types

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.util.Check

abstract class ProfileFooter(
    val name: String,
    val type: (KotlinBuiltIns) -> KotlinType
) : Check {

    override fun getDescription(): String = "must return $name"

    override fun check(functionDescriptor: FunctionDescriptor): Boolean =
        functionDescriptor.returnType == type(DescriptorUtilsKt.getBuiltIns(functionDescriptor))

    /** Check's own message: null when [check] passes, else the [getDescription]. */
    override fun invoke(functionDescriptor: FunctionDescriptor): String? =
        Check.DefaultImpls.invoke(this, functionDescriptor)
}
