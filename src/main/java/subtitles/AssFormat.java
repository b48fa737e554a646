/*
 * Maps the column names of an ASS/SSA "Format:" line to their positions. parseFormat splits the
 * text after the prefix on commas, trims and lowercases each name, and records where start, end,
 * style and text sit, along with the total column count. A line missing start, end or text yields
 * null, while style may remain -1. parseFormatChecked runs the same steps. matchesFlags reads the
 * same five int fields in another way, taking startIndex as a mask of allowed comparisons between
 * the other fields.
 */
package subtitles;

import android.text.TextUtils;

import androidx.media3.common.util.Assertions;
import com.google.common.base.Ascii;

public final class AssFormat {
    public int endIndex;
    public int fieldCount;
    public int startIndex;
    public int styleIndex;
    public int textIndex;

    public AssFormat(int i, int i2, int i3, int i4, int i5) {
        this.startIndex = i;
        this.endIndex = i2;
        this.styleIndex = i3;
        this.textIndex = i4;
        this.fieldCount = i5;
    }

    public static AssFormat parseFormat(String str) {
        boolean z;
        if (str.startsWith("Format:")) {
            z = true;
        } else {
            z = false;
        }
        // checkArgument throws IllegalArgumentException for a line without the prefix, so only
        // Format lines may be passed.
        Assertions.checkArgument(z);
        // substring(7) drops the seven characters of "Format:"; for example, "Format: Layer,
        // Start, End, Style, Text" splits into five fields.
        String[] split = TextUtils.split(str.substring(7), ",");
        int start = -1;
        int end = -1;
        int style = -1;
        int text = -1;
        for (int i = 0; i < split.length; i++) {
            // Trimming and lowercasing let " Start" and "START" both match. Unknown names such as
            // layer are skipped, and a repeated name keeps its last position.
            String field = Ascii.toLowerCase(split[i].trim());
            switch (field) {
                case "end":
                    end = i;
                    break;
                case "text":
                    text = i;
                    break;
                case "start":
                    start = i;
                    break;
                case "style":
                    style = i;
                    break;
            }
        }
        if (start == -1 || end == -1 || text == -1) {
            return null;
        }
        // In the five-field example, start is 1, end is 2, style is 3, text is 4 and fieldCount is
        // 5; fieldCount counts unknown columns too.
        return new AssFormat(start, end, style, text, split.length);
    }

    /**
     * Same parsing as parseFormat, with the prefix checked through Assertions.
     */
    public static AssFormat parseFormatChecked(String str) {
        boolean z;
        if (str.startsWith("Format:")) {
            z = true;
        } else {
            z = false;
        }
        Assertions.checkArgument(z);
        String[] split = TextUtils.split(str.substring(7), ",");
        int start = -1;
        int end = -1;
        int style = -1;
        int text = -1;
        for (int i = 0; i < split.length; i++) {
            String field = Ascii.toLowerCase(split[i].trim());
            switch (field) {
                case "end":
                    end = i;
                    break;
                case "text":
                    text = i;
                    break;
                case "start":
                    start = i;
                    break;
                case "style":
                    style = i;
                    break;
            }
        }
        if (start == -1 || end == -1 || text == -1) {
            return null;
        }
        return new AssFormat(start, end, style, text, split.length);
    }

    // startIndex holds the flag bits; each 3-bit group selects which relations (greater, equal, less) are accepted
    public boolean matchesFlags() {
        int relation;
        int flag = startIndex;
        // Bits 0-2 compare textIndex with endIndex, and an all-zero group skips the check. For
        // example, flag 2 with textIndex 4 and endIndex 2 gives relation 1; since 1 & 2 is 0, the
        // result is false.
        if ((flag & 7) != 0 && ((textIndex > endIndex ? 1 : (textIndex == endIndex ? 2 : 4)) & flag) == 0) {
            return false;
        }
        // Bits 4-6 compare textIndex with styleIndex, with the relation code shifted left by 4.
        if ((flag & 112) != 0 && ((((relation = textIndex > styleIndex ? 1 : (textIndex == styleIndex ? 2 : 4)) << 4) & flag) == 0)) {
            return false;
        }
        // Bits 8-10 compare fieldCount with endIndex, with the code shifted left by 8.
        if ((flag & 1792) != 0 && ((((relation = fieldCount > endIndex ? 1 : (fieldCount == endIndex ? 2 : 4)) << 8) & flag) == 0)) {
            return false;
        }
        // Bits 12-14 compare fieldCount with styleIndex, with the code shifted left by 12. Passing
        // every group that is set returns true.
        if ((flag & 28672) != 0) {
            relation = fieldCount > styleIndex ? 1 : (fieldCount == styleIndex ? 2 : 4);
            if ((flag & (relation << 12)) == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Leaves all five fields at 0; startIndex 0 sets no group, so matchesFlags returns true.
     */
    public AssFormat() {}
}
