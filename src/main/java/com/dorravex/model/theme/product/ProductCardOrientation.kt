/*
 * The two orientations a product card can take: vertical or horizontal.
 */
package com.dorravex.model.theme.product

enum class ProductCardOrientation {
    VERTICAL, HORIZONTAL
}
