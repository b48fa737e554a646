package app.attributes.model

import kotlinx.serialization.Serializable

/**
 * A user attribute as the attribute handler tracks it: its name and its value as text, logged as
 * JSON before it is synced.
 */
@Serializable
data class AttributeRecord(val name: String, val value: String)
