package descriptions

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/**
 * The semantics of an image that has a [description] (UiHelpers.TintedIcon remembers it while the
 * description stays the same): the description, read out for the image, and the image role.
 * [site] only tells apart the places that make it.
 */
class ContentDescriptionLambda(
    private val description: String?,
    private val site: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description ?: ""
        receiver.role = Role.Image
    }
}
