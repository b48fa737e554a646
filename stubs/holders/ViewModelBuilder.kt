/*
 * Stands in for Hilt's SavedStateHandleHolder (its constructor is package-private) under the name
 * the files use: made empty, given the view model's creation extras, then handed on as the real
 * holder ([holder]) to the activity-retained component.
 */
package holders

import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.managers.RetainedComponentAccess
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/** The saved state handle holder of an activity-retained component. */
class ViewModelBuilder {
    /** The creation extras of the view model the holder is made for. */
    var extras: CreationExtras? = null

    /** Hilt's holder over [extras], made on first use. */
    val holder: SavedStateHandleHolder by lazy { RetainedComponentAccess.savedStateHandleHolder(extras) }
}
