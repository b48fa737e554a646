@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE",
)

/**
 * Hands on to kotlin-reflect's callers (kotlin.reflect.jvm.internal.calls, internal there) under
 * their R8 names in package hj: [g_2] Caller, [w_2] CallerImpl, [A_2] ThrowingCaller's instance
 * holder, and the constructors R8 merged into one class per kind, whose mode picks the real class:
 * field getters [l]/[k]/[j_2], field setters [p_2]/[o_2]/[n_2], method callers [v_2]/[r]/[s_2]/[t_2],
 * and an inline class's internal underlying value [x]/[y_2].
 */
package hj

import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.calls.CallerImpl
import kotlin.reflect.jvm.internal.calls.InternalUnderlyingValOfInlineClass
import kotlin.reflect.jvm.internal.calls.ThrowingCaller

typealias g_2 = Caller<*>

typealias w_2 = CallerImpl<*>

/** ThrowingCaller's holder: [a] is the instance (R8's static INSTANCE field). */
object A_2 {
    @JvmField
    val a: ThrowingCaller = ThrowingCaller
}

/** Field getter: mode 0 Instance, 1 JvmStaticInObject, else Static (requiresInstance is the mode's own). */
fun l(field: Field, requiresInstance: Boolean, mode: Int): CallerImpl<Field> = when (mode) {
    0 -> CallerImpl.FieldGetter.Instance(field)
    1 -> CallerImpl.FieldGetter.JvmStaticInObject(field)
    else -> CallerImpl.FieldGetter.Static(field)
}

/** Bound field getter of a @JvmStatic property in an object. */
fun k(field: Field, requiresInstance: Boolean): CallerImpl<Field> = CallerImpl.FieldGetter.BoundJvmStaticInObject(field)

/** Bound instance field getter. */
fun j_2(field: Field, boundReceiver: Any?): CallerImpl<Field> = CallerImpl.FieldGetter.BoundInstance(field, boundReceiver)

/** Field setter: mode 0 Instance, 1 JvmStaticInObject, else Static. */
fun p_2(field: Field, notNull: Boolean, requiresInstance: Boolean, mode: Int): CallerImpl<Field> = when (mode) {
    0 -> CallerImpl.FieldSetter.Instance(field, notNull)
    1 -> CallerImpl.FieldSetter.JvmStaticInObject(field, notNull)
    else -> CallerImpl.FieldSetter.Static(field, notNull)
}

/** Bound field setter of a @JvmStatic property in an object. */
fun o_2(field: Field, notNull: Boolean, requiresInstance: Boolean): CallerImpl<Field> =
    CallerImpl.FieldSetter.BoundJvmStaticInObject(field, notNull)

/** Bound instance field setter. */
fun n_2(field: Field, notNull: Boolean, boundReceiver: Any?): CallerImpl<Field> =
    CallerImpl.FieldSetter.BoundInstance(field, notNull, boundReceiver)

/** Method caller: mode 0 Instance, 1 JvmStaticInObject, else Static. */
fun v_2(method: Method, mode: Int): CallerImpl<Method> = when (mode) {
    0 -> CallerImpl.Method.Instance(method)
    1 -> CallerImpl.Method.JvmStaticInObject(method)
    else -> CallerImpl.Method.Static(method)
}

/** Bound instance method caller. */
fun r(method: Method, boundReceiver: Any?): CallerImpl<Method> = CallerImpl.Method.BoundInstance(method, boundReceiver)

/** Bound method caller of a @JvmStatic accessor in an object. */
fun s_2(method: Method): CallerImpl<Method> = CallerImpl.Method.BoundJvmStaticInObject(method)

/** Bound static method caller (not a call to a value-class-mangled method). */
fun t_2(method: Method, boundReceiver: Any?): CallerImpl<Method> = CallerImpl.Method.BoundStatic(method, false, boundReceiver)

/** Bound read of an inline class's internal underlying value through its unbox method. */
fun x(unboxMethod: Method, boundReceiver: Any?): Caller<Method?> = InternalUnderlyingValOfInlineClass.Bound(unboxMethod, boundReceiver)

/** Unbound read of an inline class's internal underlying value (the library takes the declaring class as the parameter itself). */
fun y_2(unboxMethod: Method, parameterTypes: List<*>): Caller<Method?> = InternalUnderlyingValOfInlineClass.Unbound(unboxMethod)
