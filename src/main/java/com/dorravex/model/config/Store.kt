/*
 * Serializable store record whose name and links default to empty, while a missing id becomes a
 * fresh random UUID string.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

import com.dorravex.model.theme.base.LinkConfig

import java.util.UUID

@Serializable
data class Store(
    val id: String = UUID.randomUUID().toString(),
    val name: String = "",
    val links: List<LinkConfig> = listOf()
)
