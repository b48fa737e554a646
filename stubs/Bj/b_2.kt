/**
 * Hands on to kotlin-reflect's JavaAnnotationOwner (kotlin.reflect.jvm.internal.impl.load.java.structure) under its R8 name Bj.b: a
 * Java element that carries annotations.
 */
package Bj

typealias b_2 = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
