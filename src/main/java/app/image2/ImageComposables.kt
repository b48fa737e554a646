package app.image2

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.ListCellThemeImage

/**
 * Remote images of the themed screens, loaded by Coil. The image theme sizes the image (width,
 * height, and the height as a multiple of the width) and picks its scale (aspectFill crops,
 * aspectFit fits) unless the caller gives one. The overloads that take a composer serve the
 * composables written against the composer by hand.
 */
object ImageComposables {

    /**
     * Loads [url] into the themed box; [placeholder] is a drawable shown while it loads. With
     * [applyFrame] false the theme's size is left to the caller's modifier. [localRes], where
     * given, is the app's own icon drawn in the placeholder's stead and wherever the URL is
     * missing or fails.
     */
    @Composable
    @JvmStatic
    fun RemoteImage(
        modifier: Modifier? = null,
        url: String?,
        imageTheme: ImageTheme? = null,
        crossfade: Boolean = false,
        contentScale: ContentScale? = null,
        fillMaxWidth: Boolean = false,
        colorFilter: ColorFilter? = null,
        placeholder: Int? = null,
        applyFrame: Boolean = true,
        localRes: Painter? = null,
    ) {
        var sized = if (applyFrame) themeSize(modifier ?: Modifier, imageTheme) else modifier ?: Modifier
        if (fillMaxWidth) sized = sized.fillMaxWidth()
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(url).crossfade(crossfade).build(),
            contentDescription = null,
            modifier = sized,
            placeholder = localRes ?: placeholder?.let { painterResource(it) },
            error = localRes ?: placeholder?.let { painterResource(it) },
            contentScale = contentScale ?: themeScale(imageTheme),
            colorFilter = colorFilter,
        )
    }

    /**
     * RemoteImage with a click: [onClick] runs on a tap when [clickable]; [colorFilter] tints the
     * image (the blog's filter and sort icons); [width] in dp overrides the theme's.
     */
    @Composable
    @JvmStatic
    fun themedImage(
        modifier: Modifier? = null,
        url: String?,
        placeholder: Int? = null,
        imageTheme: ImageTheme? = null,
        enabled: Boolean = true,
        crossfade: Boolean = false,
        contentScale: ContentScale? = null,
        colorFilter: ColorFilter? = null,
        fillMaxWidth: Boolean = false,
        clickable: Boolean = false,
        onClick: (() -> Unit)? = null,
        width: Int? = null,
    ) {
        var base = modifier ?: Modifier
        if (width != null) base = base.width(width.dp)
        if (clickable && onClick != null) {
            base = base.clickable(MutableInteractionSource(), null, enabled, onClick = onClick)
        }
        RemoteImage(base, url, imageTheme, crossfade, contentScale, fillMaxWidth, colorFilter, placeholder)
    }

    /** A list cell's image, sized by the cell's image theme (width and height multiplier). */
    @Composable
    @JvmStatic
    fun ListCellImage(
        modifier: Modifier? = null,
        url: String?,
        crossfade: Boolean = false,
        contentScale: ContentScale? = null,
        themeImage: ListCellThemeImage? = null,
    ) {
        var sized = modifier ?: Modifier
        themeImage?.width?.let { sized = sized.width(it.dp) }
        val multiplier = themeImage?.heightMultiplier
        if (multiplier != null && multiplier > 0f) sized = sized.aspectRatio(1f / multiplier)
        val scale = contentScale ?: if (themeImage?.contentMode == "aspectFill") ContentScale.Crop else ContentScale.Fit
        RemoteImage(sized, url, null, crossfade, scale)
    }

    /** RemoteImage called with the composer by hand (changed flags, default mask). */
    @JvmStatic
    @JvmName("RemoteImageWithComposer")
    @Suppress("UNCHECKED_CAST")
    fun RemoteImage(
        modifier: Modifier?, url: String?, imageTheme: ImageTheme?, crossfade: Boolean, contentScale: ContentScale?,
        fillMaxWidth: Boolean, colorFilter: ColorFilter?, placeholder: Int?, composer: Composer, changed: Int, defaults: Int,
    ) {
        (remoteImageOf as androidx.compose.runtime.internal.ComposableLambda)(
            modifier, url, imageTheme, crossfade, contentScale, fillMaxWidth, colorFilter, placeholder, composer, changed,
        )
    }

    /** themedImage called with the composer by hand (two changed flags, default mask). */
    @JvmStatic
    @JvmName("themedImageWithComposer")
    @Suppress("UNCHECKED_CAST")
    fun themedImage(
        modifier: Modifier?, url: String?, placeholder: Int?, imageTheme: ImageTheme?, enabled: Boolean, crossfade: Boolean,
        contentScale: ContentScale?, colorFilter: ColorFilter?, fillMaxWidth: Boolean, clickable: Boolean,
        onClick: (() -> Unit)?, width: Int?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        (themedImageOf as androidx.compose.runtime.internal.ComposableLambda)(
            arrayOf(modifier, url, placeholder, imageTheme, enabled, crossfade, contentScale, colorFilter, fillMaxWidth, clickable, onClick, width),
            composer, changed,
        )
    }

    /** ListCellImage called with the composer by hand. */
    @JvmStatic
    @JvmName("ListCellImageWithComposer")
    @Suppress("UNCHECKED_CAST")
    fun ListCellImage(
        modifier: Modifier?, url: String?, crossfade: Boolean, contentScale: ContentScale?, themeImage: ListCellThemeImage?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        (listCellImageOf as androidx.compose.runtime.internal.ComposableLambda)(
            modifier, url, crossfade, contentScale, themeImage, composer, changed,
        )
    }

    /**
     * A bitmap drawn in [modifier], called with the composer by hand as the loyalty barcode card
     * does (no live path reaches it: nothing builds that card's kind). Guess: the two middle
     * arguments are fillMaxWidth and the content scale, as RemoteImage takes them.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BitmapImage(
        modifier: Modifier, bitmap: Bitmap, fillMaxWidth: Boolean, contentScale: ContentScale?, composer: Composer, changed: Int,
    ) {
        (bitmapImageOf as androidx.compose.runtime.internal.ComposableLambda)(
            modifier, bitmap, fillMaxWidth, contentScale, composer, changed,
        )
    }

    private val bitmapImageOf: @Composable (Modifier, Bitmap, Boolean, ContentScale?) -> Unit =
        { modifier, bitmap, fillMaxWidth, contentScale ->
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = if (fillMaxWidth) modifier.fillMaxWidth() else modifier,
                contentScale = contentScale ?: ContentScale.Fit,
            )
        }

    private val remoteImageOf: @Composable (Modifier?, String?, ImageTheme?, Boolean, ContentScale?, Boolean, ColorFilter?, Int?) -> Unit =
        { modifier, url, imageTheme, crossfade, contentScale, fillMaxWidth, colorFilter, placeholder ->
            RemoteImage(modifier, url, imageTheme, crossfade, contentScale, fillMaxWidth, colorFilter, placeholder)
        }

    @Suppress("UNCHECKED_CAST")
    private val themedImageOf: @Composable (Array<Any?>) -> Unit = { a ->
        themedImage(
            a[0] as Modifier?, a[1] as String?, a[2] as Int?, a[3] as ImageTheme?, a[4] as Boolean, a[5] as Boolean,
            a[6] as ContentScale?, a[7] as ColorFilter?, a[8] as Boolean, a[9] as Boolean,
            a[10] as (() -> Unit)?, a[11] as Int?,
        )
    }

    private val listCellImageOf: @Composable (Modifier?, String?, Boolean, ContentScale?, ListCellThemeImage?) -> Unit =
        { modifier, url, crossfade, contentScale, themeImage -> ListCellImage(modifier, url, crossfade, contentScale, themeImage) }

    /** aspectFill crops to the box, aspectFit (the default) fits inside it. */
    private fun themeScale(theme: ImageTheme?): ContentScale =
        if (theme?.scale == ImageTheme.Scale.FILL) ContentScale.Crop else ContentScale.Fit

    /**
     * The theme's width and height in dp; with a multiplier the height is the width times it
     * (or, without a width, the aspect ratio is 1 / multiplier).
     */
    private fun themeSize(modifier: Modifier, theme: ImageTheme?): Modifier {
        if (theme == null) return modifier
        val width = theme.width
        val height = theme.height
        val multiplier = theme.multiplier
        var sized = modifier
        if (width != null) sized = sized.width(width.dp)
        sized = when {
            height != null -> sized.height(height.dp)
            width != null && multiplier != null -> sized.height((width * multiplier).dp)
            multiplier != null && multiplier > 0f -> sized.aspectRatio(1f / multiplier)
            else -> sized
        }
        return sized
    }
}
