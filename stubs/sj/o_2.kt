/**
 * Hands on to kotlin-reflect's JavaTypeParameterListOwner (kotlin.reflect.jvm.internal.impl.load.java.structure) under its R8 name sj.o:
 * a Java class or method whose type parameters a child resolver context resolves.
 */
package sj

typealias o_2 = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner
