// Stands in for kotlin-reflect's descriptor visibilities (Visibilities and their ORDERED_VISIBILITIES
// map), which R8 merged into json.JsonElement's name-and-flag form.
package visibility

import json.JsonElement

/**
 * The ranked visibilities, each a [JsonElement] of kind 1 (name, whether it is public API), and
 * their order: private below internal and protected, which sit below public. Visibilities not in
 * [ranks] (local, inherited, unknown) are not comparable.
 */
object VisibilityOrder {
    object PrivateToThis : JsonElement("private_to_this", false)
    object Private : JsonElement("private", false)
    object Internal : JsonElement("internal", false)
    object Protected : JsonElement("protected", true)
    object Public : JsonElement("public", true)

    @JvmField
    val ranks: Map<JsonElement, Int> = mapOf(
        PrivateToThis to 0,
        Private to 0,
        Internal to 1,
        Protected to 1,
        Public to 2,
    )
}
