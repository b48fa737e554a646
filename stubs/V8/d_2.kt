@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE",
)
@file:OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)

/**
 * Stands in for an R8-merged class of library functions under the name V8.d_2: [C] androidx.core's
 * bundleOf, [F] Compose's Modifier.clip(shape) and [G] Modifier.clipToBounds(); and kotlin-reflect's
 * value-class helpers (kotlin.reflect.jvm.internal.calls, internal there): [H]
 * coerceToExpectedReceiverType, [J] createValueClassAwareCallerIfNeeded, [O]
 * getInlineClassUnboxMethod, [H0] toInlineClass; and [K] kotlin-reflect's public
 * KotlinClassFinder.findKotlinClass(classId, metadataVersion); and [j]/[p] accompanist's older
 * HorizontalPager/VerticalPager (see X6.y_2). Hands on to them.
 */
package V8

import android.os.Bundle
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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
    /**
     * accompanist's older HorizontalPager(state, modifier, reverseLayout, itemSpacing, dragEnabled,
     * flingBehavior, verticalAlignment, horizontalAlignment, content) with the composer passed by
     * hand, as the story screen calls it: hands on to the served HorizontalPager with the state's page
     * count; a set bit of [defaults] (bit 1 modifier ... bit 7 horizontalAlignment) leaves that
     * parameter at its default. [content] gets the pager scope and the page.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun j(
        state: X6.y_2, modifier: Modifier?, reverseLayout: Boolean, itemSpacing: Float, dragEnabled: Boolean,
        flingBehavior: FlingBehavior?, verticalAlignment: Alignment.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        content: x0.a_2, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val pager: @Composable () -> Unit = {
            com.google.accompanist.pager.HorizontalPager(
                count = state.k(),
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                state = state.state,
                reverseLayout = given(2) && reverseLayout,
                itemSpacing = if (given(3)) itemSpacing.dp else 0.dp,
                verticalAlignment = if (given(6) && verticalAlignment != null) verticalAlignment else Alignment.CenterVertically,
                userScrollEnabled = !given(4) || dragEnabled,
            ) { page -> content.invoke(this, page, currentComposer, 0) }
        }
        (pager as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * accompanist's older VerticalPager, as [j] (all parameters given): hands on to the served
     * VerticalPager with the state's page count. A null state draws no pager.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun p(
        state: X6.y_2?, modifier: Modifier?, reverseLayout: Boolean, itemSpacing: Float, dragEnabled: Boolean,
        flingBehavior: FlingBehavior?, verticalAlignment: Alignment.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        content: x0.a_2, composer: Composer, changed: Int,
    ) {
        if (state == null) return
        val pager: @Composable () -> Unit = {
            com.google.accompanist.pager.VerticalPager(
                count = state.k(),
                modifier = modifier ?: Modifier,
                state = state.state,
                reverseLayout = reverseLayout,
                itemSpacing = itemSpacing.dp,
                horizontalAlignment = horizontalAlignment ?: Alignment.CenterHorizontally,
                userScrollEnabled = dragEnabled,
            ) { page -> content.invoke(this, page, currentComposer, 0) }
        }
        (pager as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }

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
