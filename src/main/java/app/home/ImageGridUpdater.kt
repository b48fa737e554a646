/*
 * Merges custom image grid items into the home view model's state, keyed by string. It copies the
 * current homepage state for the section type, with the given map added to customImageGridList. It
 * repeats the read, copy and compareAndSet cycle until the write lands on an unchanged state.
 */
package app.home

import com.dorravex.model.vlayout.VCustomImageGridItem

internal class ImageGridUpdater(private val owner: HomeViewModel, private val sectionType: SectionType) {
    suspend operator fun invoke(gridItems: Map<String, List<VCustomImageGridItem>>) {
        while (true) {
            val state = owner.mutableState
            val current = state.value
            // An ordinal above 2 throws NoWhenBranchMatchedException, and a state of another
            // homepage type fails the cast.
            val next = when (sectionType.ordinal) {
                0 -> {
                    val homepageState = current as PrimaryHomepageState
                    homepageState.copy(
                        data = homepageState.data.copy(
                            customImageGridList = homepageState.data.customImageGridList + (gridItems)
                        )
                    )
                }
                1 -> {
                    val homepageState = current as SecondaryHomepageState
                    homepageState.copy(
                        data = homepageState.data.copy(
                            customImageGridList = homepageState.data.customImageGridList + (gridItems)
                        )
                    )
                }
                2 -> {
                    val homepageState = current as MultiHomepageState
                    homepageState.copy(
                        data = homepageState.data.copy(
                            customImageGridList = homepageState.data.customImageGridList + (gridItems)
                        )
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // A false result means a concurrent update won; looping rebuilds from that newer state
            // so its change isn't lost.
            if (state.compareAndSet(current, next)) {
                return
            }
        }
    }
}
