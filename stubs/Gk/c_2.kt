/**
 * Stands in for kotlinx.serialization's Json as the app reads it: the served Json itself, with its two R8 field reads as extensions (a = configuration, b = serializersModule).
 */
package Gk

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.modules.SerializersModule

/** The instance's settings. */
val Json.a: JsonConfiguration get() = configuration

/** The instance's serializers module. */
val Json.b: SerializersModule get() = serializersModule
