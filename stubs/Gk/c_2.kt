/**
 * Stands in for kotlinx.serialization's Json under its R8 name Gk.c_2: the served Json itself,
 * with its two R8 field reads as extensions (a = configuration, b = serializersModule).
 */
package Gk

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.modules.SerializersModule

typealias c_2 = Json

/** The instance's settings. */
val Json.a: JsonConfiguration get() = configuration

/** The instance's serializers module. */
val Json.b: SerializersModule get() = serializersModule
