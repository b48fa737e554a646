// Hands on to kotlin-reflect's descriptor visibilities (kotlin.reflect.jvm.internal.impl.descriptors
// .Visibilities), which R8 merged into json.JsonElement's name-and-flag form: each ranked one stands
// beside the real visibility, and the ranks are the real order.
package visibility

import json.JsonElement
import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

/**
 * The ranked visibilities, each a [JsonElement] of kind 1 (name, whether it is public API), and
 * their order: private below internal and protected, which sit below public, each rank being how far
 * kotlin-reflect's Visibility.compareTo puts the real one ([real]) below public. Visibilities not in
 * [ranks] (local, inherited, unknown) are not comparable.
 */
object VisibilityOrder {
    object PrivateToThis : JsonElement("private_to_this", false)
    object Private : JsonElement("private", false)
    object Internal : JsonElement("internal", false)
    object Protected : JsonElement("protected", true)
    object Public : JsonElement("public", true)

    /** The real visibility that each ranked one stands for. */
    @JvmField
    val real: Map<JsonElement, Visibility> = mapOf(
        PrivateToThis to Visibilities.PrivateToThis.INSTANCE,
        Private to Visibilities.Private.INSTANCE,
        Internal to Visibilities.Internal.INSTANCE,
        Protected to Visibilities.Protected.INSTANCE,
        Public to Visibilities.Public.INSTANCE,
    )

    @JvmField
    val ranks: Map<JsonElement, Int> = real.mapValues { (_, visibility) -> visibility.compareTo(Visibilities.Public.INSTANCE)!! + 2 }
}
