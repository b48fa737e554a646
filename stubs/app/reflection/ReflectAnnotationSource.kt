/**
 * Hands on to kotlin-reflect's ReflectAnnotationSource (kotlin.reflect.jvm.internal.impl
 * .descriptors.runtime.components) under the mangled name app.reflection.ReflectAnnotationSource:
 * the source element of an annotation read by reflection.
 */
package app.reflection

typealias ReflectAnnotationSource = kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectAnnotationSource
