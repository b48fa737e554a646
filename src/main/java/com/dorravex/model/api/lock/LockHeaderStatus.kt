/*
 * Lock states a header reports; lowercase constant names are the serialized values.
 */
package com.dorravex.model.api.lock

import kotlinx.serialization.Serializable

@Serializable
enum class LockHeaderStatus {
    locked, unlocked
}
