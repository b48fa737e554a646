/**
 * Stands in for the string building R8 left of kotlin-reflect's error messages ("... couldn't handle:
 * $type, ${type::class}") under the name app.text.ErrorMessages: [appendClass] appends the Kotlin
 * class of [javaClass], as the reflection factory [factory] gives it.
 */
package app.text

import kotlin.jvm.internal.ReflectionFactory

object ErrorMessages {
    @JvmStatic
    fun appendClass(factory: ReflectionFactory, javaClass: Class<*>, builder: StringBuilder): StringBuilder =
        builder.append(factory.getOrCreateKotlinClass(javaClass))
}
