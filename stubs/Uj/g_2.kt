/**
 * Stands in for a lambda class that R8 merged into Uj.g from fragment-ktx: kind 29 is
 * createViewModelLazy's default extras producer, the fragment's own defaultViewModelCreationExtras.
 */
package Uj

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class g_2(private val fragment: Any?, @Suppress("unused") private val kind: Int) : () -> CreationExtras {
    override fun invoke(): CreationExtras = (fragment as Fragment).defaultViewModelCreationExtras
}
