package app.messaging

import java.io.Serializable

/** Serializable wrapper for a list of product IDs. */
data class ProductIdList(val ids: List<String>) : Serializable
