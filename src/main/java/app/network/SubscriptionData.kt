package app.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** Data class representing subscription information. */
@Serializable(with = SubscriptionDataSerializer::class)
data class SubscriptionData(val subscriptions: List<Subscription2> = emptyList()) {
    /**
     * The serializer builds its descriptor from this array. Its order must match the element
     * indices.
     */
    companion object {
        /** Serializers of the elements, indexed like the descriptor's elements. */
        val serializers: Array<KSerializer<List<Subscription2>>> =
                arrayOf(ListSerializer(Subscription2.serializer()))
    }
}
