package androidx.lifecycle

/** Stands in for ViewModelProvider.Factory under its R8 name. */
typealias q0_2 = ViewModelProvider.Factory
