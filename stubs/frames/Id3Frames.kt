/*
 * Stands in for media3's ID3 frames (androidx.media3.extractor.metadata.id3) under the names the
 * files use; hands on to the served classes. Their Parcel constructors are package-private, so a
 * frame is read from a parcel through the class's public CREATOR, which runs that constructor.
 * The parcel readers take a Parcel? so as not to clash with the package-private Parcel
 * constructor that the typealias carries.
 */
package frames

import android.os.Parcel
import androidx.media3.extractor.metadata.id3.ApicFrame
import androidx.media3.extractor.metadata.id3.GeobFrame
import androidx.media3.extractor.metadata.id3.MlltFrame
import androidx.media3.extractor.metadata.id3.PrivFrame
import androidx.media3.extractor.metadata.id3.TextInformationFrame
import androidx.media3.extractor.metadata.id3.UrlLinkFrame

typealias BinaryFrame = androidx.media3.extractor.metadata.id3.BinaryFrame
typealias ChapterFrame = androidx.media3.extractor.metadata.id3.ChapterFrame
typealias ChapterTocFrame = androidx.media3.extractor.metadata.id3.ChapterTocFrame
typealias CommentFrame = androidx.media3.extractor.metadata.id3.CommentFrame
typealias InternalFrame = androidx.media3.extractor.metadata.id3.InternalFrame
/** A URL link frame (W***). */
typealias LinkFrame = UrlLinkFrame
/** An MPEG location lookup table frame (MLLT). */
typealias LookupFrame = MlltFrame
/** A general encapsulated object frame (GEOB). */
typealias ObjectFrame = GeobFrame
/** An attached picture frame (APIC). */
typealias PictureFrame = ApicFrame
/** A private frame (PRIV). */
typealias PrivateFrame = PrivFrame
/** A text information frame (T***). */
typealias TextFrame = TextInformationFrame

fun BinaryFrame(parcel: Parcel?): BinaryFrame = androidx.media3.extractor.metadata.id3.BinaryFrame.CREATOR.createFromParcel(requireNotNull(parcel))
fun ChapterFrame(parcel: Parcel?): ChapterFrame = androidx.media3.extractor.metadata.id3.ChapterFrame.CREATOR.createFromParcel(requireNotNull(parcel))
fun ChapterTocFrame(parcel: Parcel?): ChapterTocFrame = androidx.media3.extractor.metadata.id3.ChapterTocFrame.CREATOR.createFromParcel(requireNotNull(parcel))
fun CommentFrame(parcel: Parcel?): CommentFrame = androidx.media3.extractor.metadata.id3.CommentFrame.CREATOR.createFromParcel(requireNotNull(parcel))
fun InternalFrame(parcel: Parcel?): InternalFrame = androidx.media3.extractor.metadata.id3.InternalFrame.CREATOR.createFromParcel(requireNotNull(parcel))
fun LinkFrame(parcel: Parcel?): LinkFrame = UrlLinkFrame.CREATOR.createFromParcel(requireNotNull(parcel))
fun LookupFrame(parcel: Parcel?): LookupFrame = MlltFrame.CREATOR.createFromParcel(requireNotNull(parcel))
fun ObjectFrame(parcel: Parcel?): ObjectFrame = GeobFrame.CREATOR.createFromParcel(requireNotNull(parcel))
fun PictureFrame(parcel: Parcel?): PictureFrame = ApicFrame.CREATOR.createFromParcel(requireNotNull(parcel))
fun PrivateFrame(parcel: Parcel?): PrivateFrame = PrivFrame.CREATOR.createFromParcel(requireNotNull(parcel))
