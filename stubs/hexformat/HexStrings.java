package hexformat;

/**
 * Stands in for the string helper under the mangled path hexformat.HexStrings that a custom
 * attribute's toString calls to write a colour: {@link #appendHex} appends the value's hex digits
 * (Integer.toHexString) to the zero-padded builder and returns the text.
 */
public final class HexStrings {
    private HexStrings() {
    }

    /** builder + Integer.toHexString(value) */
    public static String appendHex(int value, StringBuilder builder) {
        return builder.append(Integer.toHexString(value)).toString();
    }
}
