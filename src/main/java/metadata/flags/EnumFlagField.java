/*
 * Enum field inside a packed int. Its width is the number of bits needed for the largest entry
 * index. getEnumEntry masks those bits at the offset and returns the entry whose number matches,
 * or null when none does.
 */
package metadata.flags;

import kotlin.reflect.jvm.internal.impl.protobuf.Internal;

public final class EnumFlagField extends FlagField {
    public final Internal.EnumLite[] enumEntries;

    public EnumFlagField(int offset, Internal.EnumLite[] enumEntries) {
        super(offset, bitWidth(enumEntries));
        this.enumEntries = enumEntries;
    }

    private static int bitWidth(Internal.EnumLite[] enumEntries) {
        if (enumEntries == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
        }
        int length = enumEntries.length;
        int bitWidth = 1;
        // One entry gives max 0, and the width stays 1.
        int max = length - 1;
        // The width is the position of the highest set bit of the largest entry index.
        if (max != 0) {
            int bit = 31;
            while (true) {
                if (bit < 0) {
                    throw new IllegalStateException("Empty enum: " + String.valueOf(enumEntries.getClass()));
                }
                // The scan runs from bit 31 down to the highest set bit. For example, five entries
                // give max 4, binary 100, so bit 2 is found and the width is 3.
                if ((1 << bit & max) != 0) {
                    bitWidth = 1 + bit;
                    break;
                }
                bit--;
            }
        }
        return bitWidth;
    }

    public final Object getEnumEntry(int flags) {
        // For example, width 3 gives mask 7. At offset 4, flags 0x35 gives (0x35 & 0x70) >> 4 = 3.
        int mask = (1 << width) - 1;
        int offset = this.offset;
        int value = (flags & mask << offset) >> offset;
        // Matching uses getNumber, not array position, so the entries need not be in number order.
        for (Internal.EnumLite entry : this.enumEntries) {
            if (entry.getNumber() == value) {
                return entry;
            }
        }
        return null;
    }
}
