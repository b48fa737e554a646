package mediautil;

import androidx.media3.common.util.Util;

/**
 * Stands in for media3's Util under the mangled path mediautil.Checks: the helpers the playback
 * metrics listener calls, each handing on to the real Util member.
 */
public final class Checks {
    private Checks() {}

    /** Util.SDK_INT */
    public static final int SDK_INT = Util.SDK_INT;

    /** Util.areEqual */
    public static boolean areEqual(Object a, Object b) {
        return Util.areEqual(a, b);
    }

    /** Util.ceilDivide */
    public static int ceilDivide(int numerator, int denominator) {
        return Util.ceilDivide(numerator, denominator);
    }

    /** Util.getErrorCodeFromPlatformDiagnosticsInfo */
    public static int parseDiagnosticCode(String diagnosticsInfo) {
        return Util.getErrorCodeFromPlatformDiagnosticsInfo(diagnosticsInfo);
    }

    /** Util.getErrorCodeForMediaDrmErrorCode */
    public static int mapDrmErrorCode(int mediaDrmErrorCode) {
        return Util.getErrorCodeForMediaDrmErrorCode(mediaDrmErrorCode);
    }
}
