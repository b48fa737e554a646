/*
 * Stands in for media3's event message (androidx.media3.extractor.metadata.emsg.EventMessage)
 * under the name the files use; hands on to the served class, read from a parcel through its
 * public CREATOR (its Parcel constructor is package-private).
 * The parcel readers take a Parcel? so as not to clash with the package-private Parcel
 * constructor that the typealias carries.
 */
package eventmeta

import android.os.Parcel
import androidx.media3.extractor.metadata.emsg.EventMessage

/** An Event Message (emsg) box's message. */
typealias EventEntry = EventMessage

fun EventEntry(parcel: Parcel?): EventEntry = EventMessage.CREATOR.createFromParcel(requireNotNull(parcel))
