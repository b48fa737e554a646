/*
 * Stands in for no class of its own: reaches, from Hilt's own package, the package-private
 * constructors of Hilt's SavedStateHandleHolder and ActivityRetainedComponentViewModel, which
 * holders.ViewModelBuilder and components.EntryPointViewModel (their names in the files) hand on to.
 */
package dagger.hilt.android.internal.managers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.components.ActivityRetainedComponent

/** Hilt's package-private constructors of the activity-retained view model and its holder. */
object RetainedComponentAccess {
    /** A saved state handle holder over the view model's creation extras. */
    @JvmStatic
    fun savedStateHandleHolder(extras: CreationExtras?): SavedStateHandleHolder = SavedStateHandleHolder(extras)

    /** The view model that keeps [component] across configuration changes. */
    @JvmStatic
    fun retainedComponentViewModel(component: ActivityRetainedComponent, holder: SavedStateHandleHolder): ViewModel =
        ActivityRetainedComponentManager.ActivityRetainedComponentViewModel(component, holder)
}
