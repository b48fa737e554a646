/*
 * Lists the two border styles, which are serialized under their names Box and Bottom.
 */
package com.dorravex.model.shared

import kotlinx.serialization.Serializable

@Serializable
enum class BorderType {
    Box,
    Bottom
}
