// The import of lifecycle-viewmodel-compose's internal ViewModelStoreOwner.get needs the suppression at
// file level, so it stands alone here; it hides only that "internal" access (for G_2.F).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui10

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.get
import kotlin.reflect.KClass

/** ViewModelStoreOwner.get(modelClass, key, factory, extras) of lifecycle-viewmodel-compose. */
@Suppress("UNCHECKED_CAST")
internal fun ownerViewModel(
    owner: ViewModelStoreOwner, modelClass: KClass<*>, key: String?, factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
): ViewModel = owner.get(modelClass as KClass<ViewModel>, key, factory, extras)
