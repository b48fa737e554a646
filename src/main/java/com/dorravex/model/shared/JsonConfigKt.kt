@file:JvmName("JsonConfigKt")

package com.dorravex.model.shared

import kotlinx.serialization.json.Json

/**
 * Shared instance, configured once when this top-level value is first initialized.
 */
@get:JvmName("defaultJson")
val defaultJson: Json =
    Json(
        Json.Default,
    ) {

        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }

/** The shared instance, for callers that ask for it by getter. */
fun getDefaultJson(): Json = defaultJson
