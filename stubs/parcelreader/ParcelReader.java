package parcelreader;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stands in for Play services' SafeParcelReader under the mangled path parcelreader.ParcelReader,
 * with the field header (or the object's end) first and the parcel second, as the app's parcel
 * creators call it. Each member hands on to the real SafeParcelReader.
 */
public final class ParcelReader {
    private ParcelReader() {}

    /** SafeParcelReader.validateObjectHeader: checks the object header and gives its end position. */
    public static int validateObjectHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /** SafeParcelReader.skipUnknownField */
    public static void skipUnknownField(int header, Parcel parcel) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** SafeParcelReader.readBoolean */
    public static boolean readBoolean(int header, Parcel parcel) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    /** SafeParcelReader.readLong */
    public static long readLong(int header, Parcel parcel) {
        return SafeParcelReader.readLong(parcel, header);
    }

    /** SafeParcelReader.createString */
    public static String createString(int header, Parcel parcel) {
        return SafeParcelReader.createString(parcel, header);
    }

    /** SafeParcelReader.ensureAtEnd: fails unless reading stopped at the object's [end]. */
    public static void ensureAtEnd(int end, Parcel parcel) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
