package Nd

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.brands.FavouriteBrandsTheme

/**
 * The favourite brands list's sizing modifier: gives the modifier the theme's height in dp. The
 * caller applies it only when [FavouriteBrandsTheme.height] is set. [kind] tells apart the cases of
 * the class R8 merged it into (this one's is 0).
 */
class b_2(
    private val theme: FavouriteBrandsTheme?,
    @Suppress("unused") private val kind: Int,
) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier =
        androidx.compose.foundation.layout.c_2.e(modifier, theme!!.height!!.toFloat())
}
