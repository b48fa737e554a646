/*
 * Holds a list of UTM parameter strings and sends its serialization through
 * AnalyticsDataSerializer, which reads the element serializer from the companion array.
 */
package app.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = AnalyticsDataSerializer::class)
data class AnalyticsData(
        @SerialName("utm_params") val utmParams: List<String> = emptyList<String>()
) {
    override fun toString(): String = """
        AnalyticsData(utm_params=$utmParams)
        """.trimIndent()

    /**
     * Index 0 must stay the string-list serializer, because the descriptor, childSerializers,
     * deserialize and serialize all read serializers[0].
     */
    companion object {
        /** Serializers of the elements, indexed like the descriptor's elements. */
        val serializers: Array<KSerializer<List<String>>> = arrayOf(ListSerializer(String.serializer()))
    }
}
