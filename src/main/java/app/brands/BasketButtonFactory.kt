/*
 * Creates a BasketToolbarButtonView for a given context whenever the object is invoked.
 */
package app.brands

import android.content.Context
import com.dorravex.ui.views.BasketToolbarButtonView

object BasketButtonFactory : (Context) -> BasketToolbarButtonView {
    override fun invoke(context: Context): BasketToolbarButtonView = BasketToolbarButtonView(context)
}
