/*
 * Stands in for media3's ICY (SHOUTcast) metadata (androidx.media3.extractor.metadata.icy) under
 * the names the files use; hands on to the served classes, read from a parcel through their
 * public CREATORs (their Parcel constructors are package-private).
 * The parcel readers take a Parcel? so as not to clash with the package-private Parcel
 * constructor that the typealias carries.
 */
package streammeta

import android.os.Parcel
import androidx.media3.extractor.metadata.icy.IcyHeaders
import androidx.media3.extractor.metadata.icy.IcyInfo

/** The ICY headers of a stream. */
typealias StreamHeaders = IcyHeaders
/** The in-stream ICY information (title, URL). */
typealias StreamInfo = IcyInfo

fun StreamHeaders(parcel: Parcel?): StreamHeaders = IcyHeaders.CREATOR.createFromParcel(requireNotNull(parcel))
fun StreamInfo(parcel: Parcel?): StreamInfo = IcyInfo.CREATOR.createFromParcel(requireNotNull(parcel))
