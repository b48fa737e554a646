package components

import androidx.compose.runtime.Composer

/** Sections of the category lists (ScreenSupport.categoryRowsColumn). */
object ListComponents {
    /** The discover-more rows under a category list: [content] draws each row, with its index. */
    @JvmStatic
    fun discoverMoreSection(content: x0.a_2, rows: List<*>, composer: Composer, changed: Int) {
        rows.forEachIndexed { index, row -> content.invoke(index, row, composer, 0) }
    }
}
