/*
 * Sealed serializable base whose subclasses are the polymorphic forms a layout item's attributes
 * decode to.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

@Serializable
sealed class VLayoutItemAttributes
