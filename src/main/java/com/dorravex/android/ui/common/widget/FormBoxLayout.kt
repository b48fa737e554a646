/*
 * A CardView for form sections with a flat, 8 dp rounded style, tinted from the theme in
 * VennConfig. Hilt injects vennConfig before this class's init runs, so the theme can be read
 * during construction.
 */
package com.dorravex.android.ui.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import app.sdk.util.SdkHelpers as ColorParser
import app.navigation.DisplayMetricsUtil
import app.prefs.VennConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FormBoxLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    CardView(context, attrs, 0) {

    @Inject
    lateinit var vennConfig: VennConfig

    init {
        vennConfig.theme.formContainerBackgroundColor?.let {
            backgroundTintList = ColorStateList.valueOf(ColorParser.parseColor(Color.BLACK, it.color))
        }
        // When both colors are set, this one wins because it is applied last. When neither is set,
        // the card keeps its default background.
        vennConfig.theme.accountContainerBackgroundColor?.let {
            backgroundTintList = ColorStateList.valueOf(ColorParser.parseColor(Color.BLACK, it.color))
        }
        // Both elevations are set to zero so the card casts no shadow.
        cardElevation = 0F
        elevation = 0F
        radius =
            DisplayMetricsUtil.dpToPxInt(8).toFloat()
    }

}
