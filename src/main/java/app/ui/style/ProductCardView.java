/*
 * Implementations bind a ProductState plus a String to a card and expose the card's View.
 */
package app.ui.style;

import android.view.View;

import com.dorravex.model.shared.product.ProductState;

public interface ProductCardView {
    void bind(ProductState product, String fontPrimary);
    View getView();
}
