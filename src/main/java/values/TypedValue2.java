/*
 * Builds a key, a ':' separator and one value picked by type. Type 900 appends the int and 901 the
 * float. Type 902 appends '#' followed by the last eight characters of the int's HexStrings text.
 * Type 903 and every other type go through a_2.i, with null or "????" as the second argument.
 */
package values;

import hexformat.HexStrings;
import io.intercom.android.sdk.survey.a_2;

public final class TypedValue2 {
    public String key;
    public int type;
    public int intValue;
    public float floatValue;

    @Override
    public final String toString() {
        String prefix = a_2.m(new StringBuilder(), this.key, ':');
        switch (this.type) {
            case 900:
                return a_2.o(prefix).append(this.intValue).toString();
            case 901:
                return a_2.o(prefix).append(this.floatValue).toString();
            case 902: {
                StringBuilder builder = a_2.o(prefix);
                String hex = HexStrings.appendHex(this.intValue, new StringBuilder("00000000"));
                // Only the last eight characters of hex are kept after the '#'.
                return builder.append("#" + hex.substring(hex.length() - 8)).toString();
            }
            case 903:
                return a_2.i(prefix, null);
            default:
                return a_2.i(prefix, "????");
        }
    }
}
