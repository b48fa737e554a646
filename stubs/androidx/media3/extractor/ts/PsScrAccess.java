package androidx.media3.extractor.ts;

import androidx.media3.common.util.ParsableByteArray;

/**
 * Hands on to media3's package-private PsDurationReader (app/core5/SdkHelper's program-stream SCR
 * search reads it): {@link #readScrValue} is its readScrValueFromPack, the SCR of the pack header
 * at the buffer's position, or C.TIME_UNSET.
 */
public final class PsScrAccess {
    private PsScrAccess() {
    }

    public static long readScrValue(ParsableByteArray packetBuffer) {
        return PsDurationReader.readScrValueFromPack(packetBuffer);
    }
}
