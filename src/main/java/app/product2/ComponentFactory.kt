/*
 * Returns ProductCardStyle.DEFAULT on every call, as a no-argument function typed Any.
 */
package app.product2

import app.ui.style.ProductCardStyle

internal object ComponentFactory : () -> Any {

    override fun invoke(): Any {
        return ProductCardStyle.DEFAULT
    }

}
