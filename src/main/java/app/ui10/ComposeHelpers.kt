package app.ui10

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.media.Media3Cache
import app.util4.SharedUtilsKt
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VVideoPlayer
import androidx.compose.foundation.layout.b_2
import x0.a_2

/**
 * Helpers of the code written against the composer (the node's key hash, key event types), two
 * small text helpers and the video player module.
 */
object ComposeHelpers {
    /**
     * Remembers [hash] and has the applier write it to the current node through [setter], as a
     * node does when it is inserted or its remembered hash has changed.
     */
    fun <T> updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /**
     * Runs a box's [content] in the box scope with [composer] and the content's changed bits
     * [dirty], after the box node's setters; with [endNode] it then closes the box's node.
     */
    fun invokeContent(dirty: Int, content: a_2, composer: Composer, endNode: Boolean) {
        content.invoke(b_2.a, composer, dirty)
        if (endNode) composer.endNode()
    }

    /**
     * The check that joinList makes of an element before handing it to a given transform: the
     * decompiled form kept only this (any element passes) of the transform's call, which R8 found
     * to be on a null transform and replaced with the NullPointerException that follows it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun checkElement(element: Any?) = Unit

    /** Whether two key event types are the same type. */
    fun isSame(type: Int, other: Int): Boolean = type == other

    /** Makes [content] bold wherever it first stands in [source]. */
    fun boldSubstring(source: SpannableString, content: String) {
        val start = source.indexOf(content)
        if (start < 0) return
        source.setSpan(StyleSpan(Typeface.BOLD), start, start + content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** A module's body text. */
    @Composable
    fun textBody(modifier: Modifier, content: String) {
        Text(text = content, modifier = modifier)
    }

    /**
     * The video player module ([config], a VVideoPlayer): its video (the product's metafield
     * video where it names a key, else its own URL; none draws nothing) inside its padding,
     * playing at once where it autoplays, with pause controls where it is pausable; the player's
     * link goes to [onLinkClick]. The customer is not read.
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun renderVideoPlayer(config: ModuleConfig, productState: ProductState?, customer: Customer?, media3Cache: Media3Cache, onLinkClick: Function1<*, *>) {
        val video = config.newAttributes as VVideoPlayer
        val url = video.metafieldKey?.let { productState?.getValueByMetaFieldKey(it) } ?: video.videoUrl ?: return
        SharedUtilsKt.VideoPlayer(
            Modifier.padding(video.padding.dp), url, false, video.pausable == true, video.autoplay == true, media3Cache,
            false, video.link, onLinkClick, null, currentComposer, 0, 0,
        )
    }
}
