package androidx.fragment.app

/** Stands in for FragmentManager under its R8 name (the fragment host the composables take). */
typealias c0_2 = FragmentManager
