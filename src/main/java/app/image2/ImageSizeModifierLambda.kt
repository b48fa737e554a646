/*
 * Builds modifiers from ImageTheme values inside a replaceable group, with kind choosing which
 * values are read and which c_2 or a_2 calls receive them. Every branch opens a group, chains one
 * or two calls onto the incoming modifier and closes the group before returning. theme and each
 * value a branch reads must be non-null, or the !! operators throw NullPointerException.
 */
package app.image2

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import com.dorravex.model.theme.base.ImageTheme
import functions.ComposableFunction3
import kotlin.jvm.internal.Lambda
import p0.p_2 as ComposerImpl
import androidx.compose.ui.Modifier as Modifier2

/**
 * Sizes a modifier from the image theme; [kind] picks which of width, height and multiplier apply.
 */
class ImageSizeModifierLambda(
    @JvmField val theme: ImageTheme?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), ComposableFunction3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val modifier = p1 as Modifier2
        val composer = p2 as ComposerImpl
        val theme = this.theme
        return when (kind) {
            0 -> {
                composer.startReplaceableGroup(-278348795)
                val width = theme?.width!!
                val multiplier = theme!!.multiplier
                // A missing multiplier counts as 1. Width 100 with multiplier 1.5 passes 150f
                // here, and with no multiplier passes 100f; the next call gets 100f either way.
                val withHeight = c_2.e(modifier, width.toFloat() * (multiplier ?: 1f))
                val width1 = theme.width!!
                val sized = c_2.q(withHeight, width1.toFloat())
                composer.end(false)
                sized
            }
            1 -> {
                composer.startReplaceableGroup(-1931545794)
                val height = theme?.height!!
                val withWidth = c_2.q(modifier, height.toFloat())
                val height1 = theme!!.height!!
                val multiplier = theme.multiplier
                // Mirror of kind 0: height 80 and multiplier 0.5 give 80f to c_2.q and 40f here.
                val sized = c_2.e(withWidth, height1.toFloat() * (multiplier ?: 1f))
                composer.end(false)
                sized
            }
            2 -> {
                composer.startReplaceableGroup(-953547401)
                val width = theme!!.width!!
                val withWidth = c_2.q(modifier, width.toFloat())
                val height = theme.height!!
                val sized = c_2.e(withWidth, height.toFloat())
                composer.end(false)
                sized
            }
            3 -> {
                composer.startReplaceableGroup(-1964957539)
                val height = theme!!.height!!
                val sized = c_2.e(modifier, height.toFloat())
                composer.end(false)
                sized
            }
            4 -> {
                composer.startReplaceableGroup(1368396868)
                val width = theme!!.width!!
                val sized = c_2.q(modifier, width.toFloat())
                composer.end(false)
                sized
            }
            else -> {
                composer.startReplaceableGroup(-683562489)
                val multiplier = theme!!.multiplier!!
                // Unlike kinds 0 and 1, the multiplier is required here. A multiplier of 2f passes
                // 0.5f, and 0f gives Infinity through Float division rather than an exception.
                val sized = a_2.c(modifier, 1 / multiplier, true)
                composer.end(false)
                sized
            }
        }
    }
}
