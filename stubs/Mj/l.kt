/**
 * Hands on to kotlin-reflect's KeywordStringsGenerated (kotlin.reflect.jvm.internal.impl.renderer)
 * under its R8 name Mj.l: [a] the Kotlin keywords that a rendered name is quoted for, the real
 * KEYWORDS set.
 */
package Mj

import kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated

object l {
    /** KEYWORDS */
    @JvmField
    val a: Set<String> = KeywordStringsGenerated.KEYWORDS
}
