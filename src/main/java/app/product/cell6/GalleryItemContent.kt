/*
 * Draws one gallery page for a given index. When the product has no media list, or it is empty,
 * the page shows images[index] through ImageComposables.themedImage with a height multiplier taken
 * from config. Otherwise it reads mediaList[index].type and shows an image, a VideoPlayer
 * configured from gallery.video, or nothing. Image taps go through ImageClickAction, whose
 * constructor argument order decides whether the configured images or the product media reach
 * onImageEvent. Both image paths apply gallery.aspectOverride when it parses.
 */
package app.product.cell6

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.c_2
import com.dorravex.model.api.product.MediaType
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.vlayout.GalleryFocusStyle
import com.dorravex.model.vlayout.VGallery
import app.image2.ImageComposables
import app.media.Media3Cache
import app.sdk.util.SdkHelpers
import p0.m_2
import p0.p_2
import app.ui.util2.AppHelpers
import app.util4.SharedUtilsKt

// Pager page: shows the product's media (image or video) when it has any, otherwise the configured image.
internal class GalleryItemContent(
    private val product: ProductState?,
    private val images: List<ImageConfig>?,
    private val config: ModuleConfig,
    private val gallery: VGallery,
    private val lazyState: Media3Cache,
    private val onVideoEvent: Function1<Any?, Unit>,
    private val onImageEvent: Function4<String?, Int, GalleryMediaList, GalleryFocusStyle?, Unit>
) : Function3<Int, m_2, Int, Unit> {

    override fun invoke(index: Int, composer: m_2, changed: Int) {
        val `$composer` = composer as p_2
        // dirty starts from the caller's flags; when bits 1 to 3 (mask 0xe) carry nothing about
        // index, the result of d(index) adds 4 when true and 2 when false.
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (`$composer`.d(index)) 4 else 2
        }
        // Mask 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 needs bits 1 and 4 set with the rest
        // clear; for example changed 16 with d returning false gives dirty 18, and then the result
        // of B decides the branch.
        if ((dirty and 0x5b) == 18 && `$composer`.B()) {
            `$composer`.O()
        } else if (product?.mediaList.isNullOrEmpty()) {
            `$composer`.U(-1048951596)
            // A null images list gives a null url; a non-null list must hold an entry at index, or
            // get throws.
            val url = images?.get(index)?.url
            // Putting product before the callback selects the ImageClickAction kind that sends the
            // configured images.
            val imageModifier = SdkHelpers.withLazyModifier(
                c_2.c,
                ImageClickAction(
                    product,
                    onImageEvent,
                    index,
                    images,
                    gallery
                )
            )
            // The gallery's aspect ratio override sizes the image through its modifier.
            val aspectRatio = gallery.aspectOverride?.let { AppHelpers.parseAspectRatio(it) }
            // Unlike the media branch, this image gets an ImageTheme whose multiplier is
            // config.heightMultiplier as a Float, or null when unset.
            ImageComposables.themedImage(
                aspectRatio?.let { imageModifier.aspectRatio(it) } ?: imageModifier,
                url,
                null,
                ImageTheme(
                    multiplier = config.heightMultiplier?.toFloat()
                ),
                false,
                false,
                null,
                null,
                false,
                false,
                null,
                null,
                `$composer`,
                4096,
                0,
                4020
            )
            `$composer`.p(false)
        } else {
            `$composer`.U(-1050822787)
            val mediaList = product?.mediaList
            // The list is already known to be non-empty here, so this check only narrows the
            // nullable value; index must still fall within the list.
            if (mediaList != null) {
                when (mediaList[index].type) {
                    MediaType.IMAGE -> {
                        `$composer`.U(-906294499)
                        // Putting the callback first selects the kind that sends the product's
                        // media list.
                        val imageModifier = SdkHelpers.withLazyModifier(
                            c_2.c,
                            ImageClickAction(
                                onImageEvent,
                                product,
                                index,
                                mediaList,
                                gallery
                            )
                        )
                        val aspectRatio = gallery.aspectOverride?.let { AppHelpers.parseAspectRatio(it) }
                        ImageComposables.themedImage(
                            aspectRatio?.let { imageModifier.aspectRatio(it) } ?: imageModifier,
                            mediaList[index].src,
                            null,
                            null,
                            false,
                            false,
                            null,
                            null,
                            false,
                            false,
                            null,
                            null,
                            `$composer`,
                            0,
                            0,
                            4028
                        )
                        `$composer`.p(false)
                    }
                    MediaType.VIDEO -> {
                        `$composer`.U(-905372156)
                        // Without a gallery.video entry the video loops, starts muted, cannot be
                        // paused and has no link.
                        SharedUtilsKt.VideoPlayer(
                            C0.n_2.a,
                            mediaList[index].src,
                            gallery.video?.shouldLoop ?: true,
                            gallery.video?.mute ?: true,
                            false,
                            lazyState,
                            gallery.video?.pausable ?: false,
                            gallery.video?.link,
                            onVideoEvent,
                            null,
                            `$composer`,
                            17039360,
                            529
                        )
                        `$composer`.p(false)
                    }
                    else -> {
                        // Media types other than IMAGE and VIDEO draw nothing for this page.
                        `$composer`.U(-583371373)
                        `$composer`.p(false)
                    }
                }
            }
            `$composer`.p(false)
        }
    }
}
