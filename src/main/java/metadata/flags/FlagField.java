/*
 * Base for a bit field in a packed int, given by its starting bit and width. The helpers make
 * one-bit fields either at bit 0 or right after another field; for example, after offset 2 width 3
 * comes bit 5.
 */
package metadata.flags;

public abstract class FlagField {
    public final int offset;
    public final int width;

    public FlagField(int offset, int width) {
        this.offset = offset;
        this.width = width;
    }

    public static BooleanFlagField nextFlagField(FlagField flagField) {
        int offset = flagField.offset + flagField.width;
        return new BooleanFlagField(offset, 1);
    }

    public static BooleanFlagField firstFlagField() {
        return new BooleanFlagField(0, 1);
    }
}
