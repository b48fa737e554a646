/**
 * Stands in for media3's text Cue under the mangled path text.TextOptions, in the form the
 * app's bundle reader rebuilds it: the constructor takes Cue's fields in Cue's own order and
 * hands them to the real Cue.Builder; what it builds is a cues.SpanSnapshot (the same Cue as the
 * bundle writer reads it). The FIELD_ keys are Cue's bundle keys under the reader's names
 * (Util.intToStringMaxRadix of Cue's field numbers).
 */
package text

import android.graphics.Bitmap
import android.text.Layout
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Util
import bundling.RequestResult
import cues.SpanSnapshot

class TextOptions(
    text: CharSequence?,
    textAlignment: Layout.Alignment?,
    multiRowAlignment: Layout.Alignment?,
    bitmap: Bitmap?,
    line: Float,
    lineType: Int,
    lineAnchor: Int,
    position: Float,
    positionAnchor: Int,
    textSizeType: Int,
    textSize: Float,
    size: Float,
    bitmapHeight: Float,
    windowColorSet: Boolean,
    windowColor: Int,
    verticalType: Int,
    shearDegrees: Float,
) : SpanSnapshot(
    Cue.Builder().apply {
        if (text != null) setText(text)
        setTextAlignment(textAlignment)
        setMultiRowAlignment(multiRowAlignment)
        if (bitmap != null) setBitmap(bitmap)
        setLine(line, lineType)
        setLineAnchor(lineAnchor)
        setPosition(position)
        setPositionAnchor(positionAnchor)
        setTextSize(textSize, textSizeType)
        setSize(size)
        setBitmapHeight(bitmapHeight)
        if (windowColorSet) setWindowColor(windowColor)
        setVerticalType(verticalType)
        setShearDegrees(shearDegrees)
    }.build()
), RequestResult {
    companion object {
        @JvmField val FIELD_TEXT: String = Util.intToStringMaxRadix(0)
        @JvmField val FIELD_ALIGNMENT: String = Util.intToStringMaxRadix(1)
        @JvmField val FIELD_SECOND_ALIGNMENT: String = Util.intToStringMaxRadix(2)
        @JvmField val FIELD_BITMAP: String = Util.intToStringMaxRadix(3)
        @JvmField val FIELD_OFFSET: String = Util.intToStringMaxRadix(4)
        @JvmField val FIELD_OFFSET_TYPE: String = Util.intToStringMaxRadix(5)
        @JvmField val FIELD_OFFSET_ANCHOR: String = Util.intToStringMaxRadix(6)
        @JvmField val FIELD_POSITION: String = Util.intToStringMaxRadix(7)
        @JvmField val FIELD_POSITION_ANCHOR: String = Util.intToStringMaxRadix(8)
        @JvmField val FIELD_SIZE_TYPE: String = Util.intToStringMaxRadix(9)
        @JvmField val FIELD_SIZE: String = Util.intToStringMaxRadix(10)
        @JvmField val FIELD_WIDTH: String = Util.intToStringMaxRadix(11)
        @JvmField val FIELD_HEIGHT: String = Util.intToStringMaxRadix(12)
        @JvmField val FIELD_COLOR: String = Util.intToStringMaxRadix(13)
        @JvmField val FIELD_COLOR_SET: String = Util.intToStringMaxRadix(14)
        @JvmField val FIELD_VERTICAL_TYPE: String = Util.intToStringMaxRadix(15)
        @JvmField val FIELD_ANGLE: String = Util.intToStringMaxRadix(16)
    }
}
