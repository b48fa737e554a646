@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for a class that R8 merged into this name from the lifecycle libraries: the members
 * the files call, each handing on to the served lifecycle function.
 */
class g0_2 private constructor() {
    companion object {
        /** The view model's own scope, cancelled when it is cleared (viewModelScope). */
        @JvmStatic
        fun j(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

        /** The owner's scope, cancelled when its lifecycle is destroyed (lifecycleScope). */
        @JvmStatic
        fun j(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

        /** Runs block each time owner is started and cancels it when it stops (repeatOnLifecycle). */
        @JvmStatic
        suspend fun l(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
            owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)

        /** Sets or clears the lifecycle owner of the view tree. */
        @JvmStatic
        fun m(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)

        /** The owner's scope, cancelled when its lifecycle is destroyed (lifecycleScope). */
        @JvmStatic
        fun h(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

        /**
         * The view model that keeps the saved state handles of [owner]'s view models
         * (savedStateHandlesVM, which the lifecycle library keeps internal).
         */
        @JvmStatic
        fun i(owner: ViewModelStoreOwner): ViewModel = owner.savedStateHandlesVM

        /** The saved state handle of the view model being created (createSavedStateHandle). */
        @JvmStatic
        fun d(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()
    }
}
