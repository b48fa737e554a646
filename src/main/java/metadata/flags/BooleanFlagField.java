/*
 * One-bit field that reads the bit at its offset from a packed int. For example, offset 3 on flags
 * 8 gives true.
 */
package metadata.flags;

public final class BooleanFlagField extends FlagField {
    public final Boolean getFlag(int flags) {
        return (flags & 1 << offset) != 0;
    }

    public BooleanFlagField(int offset, int width) {
        super(offset, width);
    }
}
