package app.blog2

import android.content.Context
import com.dorravex.ui.views.BasketToolbarButtonView

/**
 * Creates the basket button shown in the blog top bar.
 */
object BasketToolbarFactory : Function1<Context, BasketToolbarButtonView> {
    /**
     * AndroidView calls this with its context; each call builds a new view.
     */
    override fun invoke(context: Context): BasketToolbarButtonView =
        BasketToolbarButtonView(context)
}
