/**
 * Hands on to kotlin-reflect's ClassKind (kotlin.reflect.jvm.internal.impl.descriptors) under its R8
 * name mj.g: CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT, the real enum's.
 */
package mj

typealias g_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
