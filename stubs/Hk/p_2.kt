/*
 * Stands in for kotlinx-serialization-json's names-map helpers under their R8 name Hk.p (private
 * or internal to the library, so the stand-in does the work itself), as app/dispatch2/DispatchLambda
 * kind 0 builds a descriptor's deserialization names: [f] puts [name] for element [index] and
 * throws when another element already has it, [p] is the Json's naming strategy for the descriptor.
 */
package Hk

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

object p_2 {
    @JvmStatic
    fun f(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        val existing = map[name]
        if (existing != null) {
            throw SerializationException(
                "The suggested name '$name' for property ${descriptor.getElementName(index)} is already one of the " +
                    "names for property ${descriptor.getElementName(existing)} in $descriptor",
            )
        }
        map[name] = index
    }

    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic
    fun p(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? = json.configuration.namingStrategy
}
