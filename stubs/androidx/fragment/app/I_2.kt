package androidx.fragment.app

/** Stands in for FragmentActivity under its R8 name (the activity the component hands out). */
typealias I_2 = FragmentActivity
