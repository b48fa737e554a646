/* Stands in for lifecycle types under their R8 names; each name is the real class. */
package androidx.lifecycle

/** The lifecycle owner (LifecycleOwner). */
typealias C_2 = LifecycleOwner

/** The view model (ViewModel). */
typealias o0_2 = ViewModel

/** The owner of view models (ViewModelStoreOwner). */
typealias u0_2 = ViewModelStoreOwner
