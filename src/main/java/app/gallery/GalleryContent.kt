/*
 * Full-screen media gallery for GalleryFragment, styled by the images-showcase theme from the
 * theme and info configs. Without a list setting it pages horizontally, starting at the fragment's
 * selected index. Otherwise it stacks media 16dp apart in a vertical scroll: every image config,
 * or, when those are null, every Shopify media item. A close control sits at the top end, using
 * the theme's close button image when set, else the bundled cross. Page count and close clicks
 * come from GalleryStateGetter instances built on the fragment.
 */
package app.gallery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R
import app.image2.ImageComposables.themedImage
import app.loyalty.LoyaltyScreenLambda
import app.theme.LocalInfoConfig as InfoConfigKey
import app.theme.LocalThemeConfig as ThemeConfigKey
import app.ui.util2.AppHelpers
import app.util.withClickAction
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles

class GalleryContent(
    private val fragment: GalleryFragment
) {

    @Composable
    operator fun invoke() {
        val theme = VennStyles.getTheme(
            ThemeConfigKey.current.imagesShowcase,
            InfoConfigKey.current,
            ScreenConfigurations.ImagesShowcase
        ).theme
        // rememberPagerState uses initialPage only when the state is first created, so
        // selectedIndex is read once and later recompositions keep the current page.
        @Suppress("UNCHECKED_CAST")
        val galleryOptions = rememberPagerState(
            initialPage = fragment.selectedIndex.value,
            pageCount = GalleryStateGetter(fragment, 2) as () -> Int
        )
        // With no theme or no background colour, the hex string "#000000" is passed along with
        // Color.Black.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = AppHelpers.withOptionalBackground(
                Modifier.fillMaxSize(), theme?.backgroundColor ?: "#000000", Color.Black)
        ) {
            // A missing theme also takes the pager branch, not just a theme without a list.
            if (theme?.list == null) {
                // Up to five pages on each side of the visible one stay composed, so neighbouring
                // media are already loaded when swiping.
                HorizontalPager(
                    state = galleryOptions,
                    beyondViewportPageCount = 5
                ) { page ->
                    LoyaltyScreenLambda(fragment, 5)(this, page, p0.p_2.of(currentComposer), 0)
                }
            } else {
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Image configs win over Shopify media; when both are null the column stays
                    // empty.
                    when {
                        fragment.mediaList.value?.imageConfigs != null -> {
                            val images = fragment.mediaList.value?.imageConfigs
                            images?.forEach { fragment.showMedia(imageUrl = it.url, isImageScaled = true) }
                        }
                        fragment.mediaList.value?.shopifyMedia != null -> {
                            val videos = fragment.mediaList.value?.shopifyMedia
                            videos?.forEach { fragment.showMedia(imageUrl = it.src, isImageScaled = false) }
                        }
                    }
                }
            }

            // Without a themed close button the bundled close icon is shown instead
            theme?.closeButton?.let {
                themedImage(
                    withClickAction(Modifier, GalleryStateGetter(fragment, 0))
                        .align(Alignment.TopEnd)
                        .padding(10.dp),
                    it.image?.url,
                    imageTheme = it.image
                )

            } ?: run {
                // No content description is set, so screen readers get no label for this close
                // icon.
                Icon(
                    painterResource(R.drawable.close_cross),
                    contentDescription = null,
                    modifier = withClickAction(Modifier, GalleryStateGetter(fragment, 1))
                        .align(Alignment.TopEnd)
                        .padding(10.dp),
                    tint = Color.White
                )
            }
        }
    }
}
