/**
 * Stands in for media3's text Cue under the mangled path cues.SpanSnapshot, in the form the
 * app's bundle writer reads it: each property is the field of the real Cue it holds ([cue]); the
 * FIELD_ keys are Cue's bundle keys (Util.intToStringMaxRadix of Cue's field numbers;
 * FIELD_SHRINK_FACTOR is the shear). text.TextOptions is the same Cue as the bundle reader builds it.
 */
package cues

import android.graphics.Bitmap
import android.text.Layout
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Util

open class SpanSnapshot(@JvmField val cue: Cue) {
    val text: CharSequence? get() = cue.text
    val textAlignment: Layout.Alignment? get() = cue.textAlignment
    val multiRowAlignment: Layout.Alignment? get() = cue.multiRowAlignment
    val bitmap: Bitmap? get() = cue.bitmap
    val line: Float get() = cue.line
    val lineType: Int get() = cue.lineType
    val lineAnchor: Int get() = cue.lineAnchor
    val position: Float get() = cue.position
    val positionAnchor: Int get() = cue.positionAnchor
    val textSizeType: Int get() = cue.textSizeType
    val textSize: Float get() = cue.textSize
    val size: Float get() = cue.size
    val bitmapHeight: Float get() = cue.bitmapHeight
    val windowColorSet: Boolean get() = cue.windowColorSet
    val windowColor: Int get() = cue.windowColor
    val verticalType: Int get() = cue.verticalType
    val shrinkFactor: Float get() = cue.shearDegrees

    companion object {
        @JvmField val FIELD_TEXT: String = Util.intToStringMaxRadix(0)
        @JvmField val FIELD_TEXT_ALIGNMENT: String = Util.intToStringMaxRadix(1)
        @JvmField val FIELD_MULTI_ROW_ALIGNMENT: String = Util.intToStringMaxRadix(2)
        @JvmField val FIELD_BITMAP_PARCELABLE: String = Util.intToStringMaxRadix(3)
        @JvmField val FIELD_LINE: String = Util.intToStringMaxRadix(4)
        @JvmField val FIELD_LINE_TYPE: String = Util.intToStringMaxRadix(5)
        @JvmField val FIELD_LINE_ANCHOR: String = Util.intToStringMaxRadix(6)
        @JvmField val FIELD_POSITION: String = Util.intToStringMaxRadix(7)
        @JvmField val FIELD_POSITION_ANCHOR: String = Util.intToStringMaxRadix(8)
        @JvmField val FIELD_TEXT_SIZE_TYPE: String = Util.intToStringMaxRadix(9)
        @JvmField val FIELD_TEXT_SIZE: String = Util.intToStringMaxRadix(10)
        @JvmField val FIELD_SIZE: String = Util.intToStringMaxRadix(11)
        @JvmField val FIELD_BITMAP_HEIGHT: String = Util.intToStringMaxRadix(12)
        @JvmField val FIELD_WINDOW_COLOR: String = Util.intToStringMaxRadix(13)
        @JvmField val FIELD_WINDOW_COLOR_SET: String = Util.intToStringMaxRadix(14)
        @JvmField val FIELD_VERTICAL_TYPE: String = Util.intToStringMaxRadix(15)
        @JvmField val FIELD_SHRINK_FACTOR: String = Util.intToStringMaxRadix(16)
        @JvmField val FIELD_CUSTOM_SPANS: String = Util.intToStringMaxRadix(17)
        @JvmField val FIELD_BITMAP_BYTES: String = Util.intToStringMaxRadix(18)
    }
}
