package app.ui

import android.content.Context
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Base of FilterSheetFragment: on attach, the fragment component its host activity builds fills
 * the fields (the sheet is a BaseSheetFragment, so it cannot take HiltInjectedFragment).
 */
abstract class Hilt_FilterSheetFragment : BaseSheetFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        FilterSheetFragment_GeneratedInjector::class.java.cast(FragmentComponentManager(this).generatedComponent()).injectFilterSheetFragment(this as FilterSheetFragment)
    }
}

/** What the fragment component implements to fill the fields of a FilterSheetFragment. */
interface FilterSheetFragment_GeneratedInjector {
    fun injectFilterSheetFragment(fragment: FilterSheetFragment)
}
