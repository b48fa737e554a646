@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE",
)

/**
 * Stands in for an R8-merged class of library functions under the name V8.d_2: [C] androidx.core's
 * bundleOf, [F] Compose's Modifier.clip(shape) and [G] Modifier.clipToBounds(); and kotlin-reflect's
 * value-class helpers (kotlin.reflect.jvm.internal.calls, internal there): [H]
 * coerceToExpectedReceiverType, [J] createValueClassAwareCallerIfNeeded, [O]
 * getInlineClassUnboxMethod, [H0] toInlineClass; and [K] kotlin-reflect's public
 * KotlinClassFinder.findKotlinClass(classId, metadataVersion). Hands on to them.
 */
package V8

import android.os.Bundle
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import androidx.core.os.bundleOf
import java.lang.reflect.Member
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.calls.coerceToExpectedReceiverType
import kotlin.reflect.jvm.internal.calls.createValueClassAwareCallerIfNeeded
import kotlin.reflect.jvm.internal.calls.getInlineClassUnboxMethod
import kotlin.reflect.jvm.internal.calls.toInlineClass
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId

object d_2 {
    /** bundleOf(pairs). */
    @JvmStatic
    fun C(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** modifier.clip(shape). */
    @JvmStatic
    fun F(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** modifier.clipToBounds(). */
    @JvmStatic
    fun G(modifier: Modifier): Modifier = modifier.clipToBounds()

    /** finder.findKotlinClass(classId, metadataVersion): the binary class of [classId], or null. */
    @JvmStatic
    fun K(finder: KotlinClassFinder, classId: ClassId, metadataVersion: MetadataVersion): KotlinJvmBinaryClass? =
        KotlinClassFinderKt.findKotlinClass(finder, classId, metadataVersion)

    /** receiver.coerceToExpectedReceiverType(descriptor): unboxes an inline-class receiver where the descriptor expects the underlying value. */
    @JvmStatic
    fun H(receiver: Any?, descriptor: CallableMemberDescriptor): Any? = receiver.coerceToExpectedReceiverType(descriptor)

    /** caller.createValueClassAwareCallerIfNeeded(descriptor, isDefault). */
    @JvmStatic
    fun J(caller: Caller<*>, descriptor: CallableMemberDescriptor, isDefault: Boolean): Caller<*> =
        @Suppress("UNCHECKED_CAST")
        (caller as Caller<Member?>).createValueClassAwareCallerIfNeeded(descriptor, isDefault)

    /** inlineClass.getInlineClassUnboxMethod(descriptor): the class's unbox-impl method. */
    @JvmStatic
    fun O(inlineClass: Class<*>, descriptor: CallableMemberDescriptor): Method = inlineClass.getInlineClassUnboxMethod(descriptor)

    /** descriptor.toInlineClass(): the JVM class of an inline class declaration, or null. */
    @JvmStatic
    fun H0(descriptor: DeclarationDescriptor?): Class<*>? = descriptor?.toInlineClass()
}
