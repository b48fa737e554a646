/*
 * Stands in for libphonenumber's PhoneMetadataCollection under its R8 name Da.f: the metadata list
 * a that the caller attaches, filled by readExternal. It hands on to the served library's
 * Phonemetadata.PhoneMetadataCollection (io.michaelrocks libphonenumber-android), whose list it
 * copies into a.
 */
package Da;

import io.michaelrocks.libphonenumber.android.Phonemetadata;

import java.io.IOException;
import java.io.ObjectInput;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class f_2 {
    /** The metadata read, one PhoneMetadata a region. */
    public List a = new ArrayList();

    public void readExternal(ObjectInput objectInput) throws IOException {
        Phonemetadata.PhoneMetadataCollection collection = new Phonemetadata.PhoneMetadataCollection();
        collection.readExternal(objectInput);
        a.addAll(collection.getMetadataList());
    }
}
