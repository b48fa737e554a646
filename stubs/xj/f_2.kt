/**
 * Hands on to kotlin-reflect's FunctionDescriptor (kotlin.reflect.jvm.internal.impl.descriptors)
 * under its R8 name xj.f: the function that the operator checks of app.types (TypeDescriptor) test.
 * A Java interface, since app.types' Java classes name it and Java does not see a typealias; it is
 * the real interface and adds nothing.
 */
package xj

interface f_2 : kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
