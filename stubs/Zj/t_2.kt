/**
 * Hands on to kotlin-reflect's AbstractTypeAliasDescriptor (kotlin.reflect.jvm.internal.impl
 * .descriptors.impl) under its R8 name Zj.t_2; [n1] is getClassDescriptor(), the class the alias
 * expands to (null when it expands to no class).
 */
package Zj

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor

typealias t_2 = kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor

/** getClassDescriptor() */
fun TypeAliasDescriptor.n1(): ClassDescriptor? = classDescriptor
