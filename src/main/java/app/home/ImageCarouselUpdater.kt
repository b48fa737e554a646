/*
 * Merges image carousel configurations into the home view model's state. It copies the current
 * state of the homepage variant chosen by the section type and adds the given map to
 * imageCarouselConfigs. It writes the copy back with compareAndSet, rereading and retrying
 * whenever another writer changed the state first.
 */
package app.home

import com.dorravex.model.vlayout.VImageCarouselImageConfig

internal class ImageCarouselUpdater(private val owner: HomeViewModel, private val sectionType: SectionType) {
    suspend operator fun invoke(imageConfigs: Map<String, List<VImageCarouselImageConfig>>) {
        while (true) {
            val state = owner.mutableState
            val current = state.value
            // Ordinals 0, 1 and 2 expect PrimaryHomepageState, SecondaryHomepageState and
            // MultiHomepageState; a mismatch fails the cast.
            val next = when (sectionType.ordinal) {
                0 -> {
                    val homepageState = current as PrimaryHomepageState
                    // Map plus keeps old entries and lets incoming keys win: {a=X} + {a=Y, b=Z}
                    // gives {a=Y, b=Z}.
                    homepageState.copy(
                        data = homepageState.data.copy(
                            imageCarouselConfigs = homepageState.data.imageCarouselConfigs + (imageConfigs)
                        )
                    )
                }
                1 -> {
                    val homepageState = current as SecondaryHomepageState
                    homepageState.copy(
                        data = homepageState.data.copy(
                            imageCarouselConfigs = homepageState.data.imageCarouselConfigs + (imageConfigs)
                        )
                    )
                }
                2 -> {
                    val homepageState = current as MultiHomepageState
                    homepageState.copy(
                        data = homepageState.data.copy(
                            imageCarouselConfigs = homepageState.data.imageCarouselConfigs + (imageConfigs)
                        )
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
            if (state.compareAndSet(current, next)) {
                return
            }
        }
    }
}
