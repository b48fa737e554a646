/*
 * A zero-argument callback tied to a StoreLocationsFragment. Variant 0 sends a Back link through
 * the fragment's button linker; any other variant just returns the fragment.
 */
package app.storelocations

import app.links.CornerTagComposables
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import kotlin.jvm.internal.Lambda

class BackButtonLambda(
    val fragment: StoreLocationsFragment,
    val variant: Int,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any = when (variant) {
        0 -> {
            CornerTagComposables.handleLink(
                fragment.buttonLinker,
                LinkConfig(LinkConfigType.Back),
            )
            // Unit is returned explicitly because invoke must yield Any.
            Unit
        }
        else -> fragment
    }
}
