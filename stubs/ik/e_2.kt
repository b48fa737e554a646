/**
 * Hands on to kotlin-reflect's Check (kotlin.reflect.jvm.internal.impl.util, an operator or
 * modifier check on a function) under its R8 name ik.e_2, holding the real check ([check]): [a] is
 * check(functionDescriptor), [getDescription] what the check requires.
 */
package ik

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.util.Check

class e_2(@JvmField val check: Check) {
    /** check(functionDescriptor): true when the function passes. */
    fun a(functionDescriptor: FunctionDescriptor): Boolean = check.check(functionDescriptor)

    fun getDescription(): String = check.description
}
