/**
 * Hands on to kotlin-reflect's DeclarationDescriptor.getContainingDeclaration()
 * (kotlin.reflect.jvm.internal.impl.descriptors) under its R8 name i (i_4 here).
 */
package mj

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

/** The declaration this one is declared in (null for a module). */
fun DeclarationDescriptor.i_4(): DeclarationDescriptor? = containingDeclaration
