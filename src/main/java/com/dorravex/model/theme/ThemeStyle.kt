/*
 * Pairs a resolved style with its theme, which is null when unmapped.
 */
package com.dorravex.model.theme

data class ThemeStyle<T>(
    val theme: T?,
    val style: VennStyles
)
