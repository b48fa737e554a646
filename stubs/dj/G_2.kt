/**
 * Stands in for Compose text's resource font factory under the R8 name dj.G (the app's R8 merged
 * FontKt's Font(resId, weight, style) into it): [d] makes a resource Font of a weight and a style
 * (0 normal, 1 italic), wrapped as p1.G_2. Hands on to androidx.compose.ui.text.font.Font. [c0] is
 * lifecycle-viewmodel-compose's viewModel(modelClass, ...), as app.ui10.G_2 holds it.
 */
package dj

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object G_2 {
    /** Font(resId, weight, FontStyle(style)) */
    @JvmStatic
    fun d(resId: Int, weight: FontWeight, style: Int): p1.G_2 = p1.G_2(Font(resId, weight, FontStyle(style)))

    /** viewModel(modelClass, viewModelStoreOwner, key, factory, extras) with the composer by hand */
    @JvmStatic
    fun c0(
        modelClass: KClass<*>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?,
        extras: CreationExtras, composer: Composer,
    ): ViewModel = app.ui10.G_2.c0(modelClass, owner, key, factory, extras, composer)
}
