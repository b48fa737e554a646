/*
 * Stores the arguments of one composable call so Compose can run it again on restart. The
 * constructors fill a Boolean, three untyped slots and the changed flags, and invoke casts the
 * slots back for the composable chosen by kind. Kinds 0 and 4 are set by their constructors, while
 * the generic constructor takes kind from the caller. Any kind other than 0 to 3 ends in
 * listCellImage.
 */
package app.blog2

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.components.SearchBar
import app.image.bitmapImage
import app.list.listCellImage
import app.navigation.AccountTheme
import app.plp.search.SearchViewState
import app.search.SearchContent
import app.ui.compose.CellStyle
import com.dorravex.model.theme.blog.BlogTheme

/**
 * Restart lambda that recomposes one of several composables; [kind] selects which one.
 */
class BlogThemeLambda : Function2<Composer, Int, Unit> {
    val kind: Int
    /**
     * Holds the first argument of the chosen call: the fragment for kind 0, a SearchViewState for
     * kinds 1 and 2, a Modifier for kind 3 and the click function for kind 4.
     */
    val businessIcons: Any?
    val roundedCorners: Boolean
    /**
     * Second argument: paging items, AccountTheme, a nullable Bitmap or a Modifier, depending on
     * kind.
     */
    val themeName: Any?
    val extra: Any?
    val launchAmount: Int

    /**
     * Kind 0 constructor; the paging items go into themeName and the nullable theme into extra.
     */
    constructor(
        fragment: BlogCategoryFragment,
        flag: Boolean,
        analyticsData: LazyPagingItems<*>,
        blogTheme: BlogTheme?,
        changed: Int
    ) {
        kind = 0
        businessIcons = fragment
        roundedCorners = flag
        themeName = analyticsData
        extra = blogTheme
        launchAmount = changed
    }

    /**
     * Generic constructor; the Boolean sits between the second and third values, and each slot
     * must match the casts for the kind passed.
     */
    constructor(
        first: Any?,
        second: Any?,
        flag: Boolean,
        third: Any?,
        changed: Int,
        kind: Int
    ) {
        this.kind = kind
        businessIcons = first
        themeName = second
        roundedCorners = flag
        extra = third
        launchAmount = changed
    }

    /**
     * Kind 4 constructor; the action is stored as Function1<*, *> and read back as (Any?) -> Unit.
     * That cast only checks that it is a Function1.
     */
    constructor(
        flag: Boolean,
        action: Function1<*, *>,
        modifier: Modifier,
        content: x0.a_2,
        changed: Int
    ) {
        kind = 4
        roundedCorners = flag
        businessIcons = action
        themeName = modifier
        extra = content
        launchAmount = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags is ignored here too; a stored value of 0, for example, becomes
        // 1 before updateChangedFlags.
        val updatedFlags = updateChangedFlags(launchAmount or 1)
        when (kind) {
            0 -> BlogCategoryFragment.composeBlogState(
                businessIcons as BlogCategoryFragment,
                roundedCorners,
                themeName as LazyPagingItems<*>,
                extra as BlogTheme?,
                composer,
                updatedFlags
            )
            // Kinds 1 and 2 take the same argument types and differ only in the composable called.
            1 -> SearchContent(
                businessIcons as SearchViewState,
                themeName as AccountTheme,
                roundedCorners,
                extra as CellStyle,
                composer,
                updatedFlags
            )
            2 -> SearchBar(
                businessIcons as SearchViewState,
                themeName as AccountTheme,
                roundedCorners,
                extra as CellStyle,
                composer,
                updatedFlags
            )
            // themeName may be null here, since it is cast to Bitmap?.
            3 -> bitmapImage(
                businessIcons as Modifier,
                themeName as Bitmap?,
                roundedCorners,
                extra as Z0.j_2,
                composer,
                updatedFlags
            )
            else -> listCellImage(
                roundedCorners,
                businessIcons as (Any?) -> Unit,
                themeName as Modifier,
                extra as x0.a_2,
                composer,
                updatedFlags
            )
        }
    }
}
