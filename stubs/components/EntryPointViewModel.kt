/*
 * Stands in for Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentViewModel (its
 * constructor is package-private) under the name the files use; hands on to the served class.
 */
package components

import androidx.lifecycle.ViewModel
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.managers.RetainedComponentAccess
import holders.ViewModelBuilder

/** The view model that keeps an activity-retained [component] and its saved state holder. */
fun EntryPointViewModel(component: ActivityRetainedComponent, holder: ViewModelBuilder): ViewModel =
    RetainedComponentAccess.retainedComponentViewModel(component, holder.holder)
