/**
 * Stands in for Media3's Cue.Builder (androidx.media3.common.text) under its R8 name V7.a_2, with
 * the builder's fields as the subtitle size helpers read and write them, each handing on to the
 * real builder ([builder]): [a] the text, [j] the text size type, [k] the text size.
 */
package V7

import androidx.media3.common.text.Cue

class a_2(@JvmField val builder: Cue.Builder) {
    constructor() : this(Cue.Builder())

    /** The cue text; the real builder keeps the last non-null text set. */
    var a: CharSequence?
        get() = builder.text
        set(value) {
            if (value != null) builder.setText(value)
        }

    /** The text size type (Cue.TEXT_SIZE_TYPE_*, Cue.TYPE_UNSET when unset). */
    var j: Int
        get() = builder.textSizeType
        set(value) {
            builder.setTextSize(builder.textSize, value)
        }

    /** The text size (Cue.DIMEN_UNSET when unset). */
    var k: Float
        get() = builder.textSize
        set(value) {
            builder.setTextSize(value, builder.textSizeType)
        }
}
