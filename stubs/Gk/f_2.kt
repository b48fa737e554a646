/**
 * Stands in for kotlinx.serialization's JsonBuilder under its R8 name Gk.f_2: the settings that a
 * Json { } block sets, under their R8 field names. Only [b] (explicitNulls, the sixth argument of
 * the JsonConfiguration that the builder makes) is set by the project so far; [applyTo] hands the
 * settings on to the served library's JsonBuilder.
 */
package Gk

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonBuilder

class f_2 {
    /** explicitNulls: whether null properties are written out (true, the library's default). */
    @JvmField
    var b: Boolean = true

    /** Sets these settings on a real [JsonBuilder]. */
    @OptIn(ExperimentalSerializationApi::class)
    fun applyTo(builder: JsonBuilder) {
        builder.explicitNulls = b
    }
}
