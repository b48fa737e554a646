/**
 * Hands on to kotlin-reflect's ReflectKotlinClass (kotlin.reflect.jvm.internal.impl.descriptors
 * .runtime.components) under the mangled name app.reflection.ReflectClassFile: a loaded class read
 * as a Kotlin binary class ([klass] the java.lang.Class).
 */
package app.reflection

typealias ReflectClassFile = kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
