package app.attributes.data

/**
 * A user attribute as the attribute handler caches it: its name and its value as text.
 */
data class UserAttribute(val name: String, val value: String)
