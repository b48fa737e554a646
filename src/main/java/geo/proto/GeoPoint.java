/*
 * Message type that holds a latitude and a longitude as doubles, with a shared default instance
 * registered with the base class when the class loads. zzg is the single dispatch point. Its
 * integer selects one of several actions: reading or setting the memoized initialization byte,
 * returning the result of zzS, creating a new instance or builder, or returning the default
 * instance.
 */
package geo.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class GeoPoint extends zzeh implements zzfn {
    private static final GeoPoint DEFAULT_INSTANCE = new GeoPoint();
    private int bitField0_;
    private double latitude_;
    private double longitude_;
    /**
     * 2 marks the value as not yet set; the store branch of zzg replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order, so the registered instance is never null.
        zzeh.zzV(GeoPoint.class, DEFAULT_INSTANCE);
    }

    public static GeoPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final double getLatitude() {
        return this.latitude_;
    }

    public final double getLongitude() {
        return this.longitude_;
    }

    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        // After the shift, i of 1 returns the memo byte, 3 the zzS result, 4 a new GeoPoint, 5 a
        // builder and 6 the default instance; 2 and any other value store 1 for a non-null obj, or
        // 0 for null, and return null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new Builder(DEFAULT_INSTANCE);
                }
                return new GeoPoint();
            }
            Object[] objArr = {"", "", ""};
            return zzeh.zzS(DEFAULT_INSTANCE, "", objArr);
        }
        return this.memoizedIsInitialized;
    }
}
