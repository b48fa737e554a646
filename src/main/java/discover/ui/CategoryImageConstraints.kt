package discover.ui

import D1.l
import com.dorravex.model.api.Category
import kotlin.Unit
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import D1.ConstraintRef

/** Places the element below the category image when there is one, otherwise at the top of the parent. */
internal fun CategoryNameConstraints(
    category: Category,
    constraints: ConstraintRef,
): ConstraintScope.() -> Unit =
    {
        top.linkTo(if (category.image != null) constraints.bottom else parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = l("wrap")
    }

/** Aligns the element vertically with the category image, or with the parent when the image URL is empty. */
internal fun CategoryImageConstraints(
    category: Category,
    constraints: ConstraintRef,
): ConstraintScope.() -> Unit =
    {
        top.linkTo(if (category.image?.url == "") parent.top else constraints.top)
        bottom.linkTo(if (category.image?.url == "") parent.bottom else constraints.bottom)
        end.linkTo(parent.end)
        width = l("wrap")
    }
