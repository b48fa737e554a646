package app.filter4

import android.content.Context
import app.navigation.BottomSheetFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Base of SearchDialogFragment: on attach, the fragment component its host activity builds fills
 * the fields (the sheet is a BottomSheetFragment, so it cannot take HiltInjectedFragment).
 */
abstract class Hilt_SearchDialogFragment : BottomSheetFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        SearchDialogFragment_GeneratedInjector::class.java.cast(FragmentComponentManager(this).generatedComponent()).injectSearchDialogFragment(this as SearchDialogFragment)
    }
}

/** What the fragment component implements to fill the fields of a SearchDialogFragment. */
interface SearchDialogFragment_GeneratedInjector {
    fun injectSearchDialogFragment(fragment: SearchDialogFragment)
}
