/*
 * Defines six elevation levels valued 0 to 5; override returns the given level if non-null, else
 * this, so SM.override(null) is SM.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

@Serializable
enum class Elevation(val value: Int) {
    NONE(0),
    XS(1),
    SM(2),
    MD(3),
    LG(4),
    XL(5);

    fun override(overrides: Elevation?): Elevation {
        return overrides ?: this
    }
}
