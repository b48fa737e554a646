/*
 * One Parcelable.Creator serves many types: the constructor's number picks both the object
 * createFromParcel reads and the array newArray makes. Most numbers delegate to the target's
 * Parcel constructor or to a library CREATOR, and a few read fields inline. Numbers 25 to 28 and
 * the default parse safe-parcel objects field by field. The two methods must stay in step, so a
 * number added to one needs the matching type in the other.
 */
package app.support

import android.os.Parcel
import android.os.Parcelable
import com.google.common.collect.ImmutableList
import com.google.android.gms.fido.common.Transport
import eventmeta.EventEntry
import eventmeta.EventMetadata
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference as AttestationKind
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs as CredentialPropsOption
import com.google.android.gms.fido.fido2.api.common.zzu as DevicePublicKeyOption
import com.google.android.gms.fido.fido2.api.common.zzag as TunnelServerIdOption
import com.google.android.gms.fido.fido2.api.common.zzab as TimestampOption
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference.UnsupportedAttestationConveyancePreferenceException as UnsupportedAttestationException
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension as VerificationMethodOption
import frames.BinaryFrame
import frames.ChapterFrame
import frames.ChapterTocFrame
import frames.CommentFrame
import frames.InternalFrame
import frames.LinkFrame
import frames.LookupFrame
import frames.ObjectFrame
import frames.PictureFrame
import frames.PrivateFrame
import frames.TextFrame
import mediameta.CaptureInfo
import mediameta.LocationInfo
import mediameta.MotionPhotoInfo
import mediameta.SpeedSegment
import mediameta.SpeedSegments
import parcelreader.ParcelReader
import streammeta.StreamHeaders
import streammeta.StreamInfo
import com.google.android.gms.fido.common.Transport.UnsupportedTransportException

/** Parcelable creator shared by several types; [type] picks the one to create. */
class ParcelCreator(private val type: Int) : Parcelable.Creator<Any> {

    /**
     * Each branch must read in the exact order its type was written; a mismatch shifts every later
     * read in the parcel.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (type) {

        1 -> ActivityComponentImpl(parcel)

        23 -> CaptureInfo(parcel)
        22 -> {
            // Two longs are read, then an int, but the int goes first to SpeedSegment, so the
            // writer must write long, long, int.
            val firstValue = parcel.readLong()
            val secondValue = parcel.readLong()
            val intValue = parcel.readInt()
            SpeedSegment(intValue, firstValue, secondValue)
        }
        20 -> LocationInfo(parcel)
        19 -> MotionPhotoInfo(parcel)
        // readList fills the list, using SpeedSegment's class loader to resolve the items.
        21 -> SpeedSegments(ArrayList<Any?>().apply {
            parcel.readList(this, SpeedSegment::class.java.classLoader)
        })
        24 -> {
            // A null string fails the !! with a NullPointerException, not the attestation error.
            val s = parcel.readString()!!
            try {
                AttestationKind.fromString(s)
            } catch (e: UnsupportedAttestationException) {
                // The unsupported-value exception is wrapped, so callers see a RuntimeException
                // with it as the cause.
                throw RuntimeException(e)
            }
        }

        // Safe-parcel objects: the field id sits in the low 16 bits of each header
        25 -> {
            // validateObjectHeader yields the end position, and the loop reads field headers until
            // the parcel reaches it.
            val end = ParcelReader.validateObjectHeader(parcel)
            var value = false
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Only field 1 is kept, and a repeated field 1 overwrites the earlier one; with
                // none, the value stays false. For example, header 0x00040001 masks to 1 and is
                // read, while 0x00040002 masks to 2 and is skipped.
                if ((header and 0xFFFF) != 1) {
                    ParcelReader.skipUnknownField(header, parcel)
                } else {
                    value = ParcelReader.readBoolean(header, parcel)
                }
            }
            ParcelReader.ensureAtEnd(end, parcel)
            VerificationMethodOption(value)
        }

        26 -> {
            val end = ParcelReader.validateObjectHeader(parcel)
            // Same loop as type 25, but field 1 is a long; with none it stays 0.
            var value = 0L
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                if ((header and 0xFFFF) != 1) {
                    ParcelReader.skipUnknownField(header, parcel)
                } else {
                    value = ParcelReader.readLong(header, parcel)
                }
            }
            ParcelReader.ensureAtEnd(end, parcel)
            TimestampOption(value)
        }

        27 -> {
            val end = ParcelReader.validateObjectHeader(parcel)
            // Same loop as type 25, building the credential-props output.
            var value = false
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                if ((header and 0xFFFF) != 1) {
                    ParcelReader.skipUnknownField(header, parcel)
                } else {
                    value = ParcelReader.readBoolean(header, parcel)
                }
            }
            ParcelReader.ensureAtEnd(end, parcel)
            CredentialPropsOption(value)
        }

        28 -> {
            val end = ParcelReader.validateObjectHeader(parcel)
            // Same loop as type 25, building the device public key option.
            var value = false
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                if ((header and 0xFFFF) != 1) {
                    ParcelReader.skipUnknownField(header, parcel)
                } else {
                    value = ParcelReader.readBoolean(header, parcel)
                }
            }
            ParcelReader.ensureAtEnd(end, parcel)
            DevicePublicKeyOption(value)
        }

        0 -> BrowserOptions(parcel)

        // Navigation's saved back-stack entry; the class is internal to navigation-runtime.
        7 -> @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") androidx.navigation.NavBackStackEntryState.CREATOR.createFromParcel(parcel)
        // Types 8 to 16 and 18 use each frame's own Parcel constructor; only 17 reads its fields
        // here.
        11 -> ChapterTocFrame(parcel)
        14 -> InternalFrame(parcel)
        16 -> PrivateFrame(parcel)
        10 -> ChapterFrame(parcel)
        12 -> CommentFrame(parcel)
        18 -> LinkFrame(parcel)
        9 -> BinaryFrame(parcel)
        // The first string is required and throws if null. The second may be null. The string
        // array is copied into an ImmutableList.
        17 -> TextFrame(
            parcel.readString()!!, parcel.readString(), ImmutableList.copyOf(parcel.createStringArray()!!)
        )

        15 -> LookupFrame(parcel)
        8 -> PictureFrame(parcel)
        13 -> ObjectFrame(parcel)

        2 -> StreamHeaders(parcel)
        3 -> StreamInfo(parcel)
        4 -> EventEntry(parcel)
        5 -> EventMetadata(parcel)
        6 -> {
            // A null name fails the !! with a NullPointerException before the lookup.
            val name = parcel.readString()!!
            try {
                // The name is compared with each Transport's toString. "hybrid" is accepted only
                // when no constant's string matches it, and any other miss throws and is wrapped
                // in a RuntimeException below.
                Transport.values().find { name == it.toString() }
                    ?: if (name == "hybrid") Transport.HYBRID else throw UnsupportedTransportException(
                        "Transport $name not supported"
                    )
            } catch (e: UnsupportedTransportException) {
                throw RuntimeException(e)
            }
        }

        else -> {
            // Any type not listed above, including out-of-range numbers, is read as fido's Google
            // tunnel server id extension; a missing field 1 leaves its id null, which the extension
            // rejects.
            val end = ParcelReader.validateObjectHeader(parcel)
            var value: String? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Same field-1 rule as type 25, read here as a string.
                if ((header and 0xFFFF) != 1) {
                    ParcelReader.skipUnknownField(header, parcel)
                } else {
                    value = ParcelReader.createString(header, parcel)
                }
            }
            ParcelReader.ensureAtEnd(end, parcel)
            // The extension requires its id, as its own constructor checks.
            TunnelServerIdOption(value!!)
        }
    }

    /**
     * Unlisted types give tunnel server id extension arrays, mirroring createFromParcel.
     */
    override fun newArray(size: Int): Array<out Any?> = when (type) {
        // arrayOfNulls starts every slot at null and throws NegativeArraySizeException for a
        // negative size.
        0 -> arrayOfNulls<BrowserOptions>(size)
        1 -> arrayOfNulls<ActivityComponentImpl>(size)
        2 -> arrayOfNulls<StreamHeaders>(size)
        3 -> arrayOfNulls<StreamInfo>(size)
        4 -> arrayOfNulls<EventEntry>(size)
        5 -> arrayOfNulls<EventMetadata>(size)
        // Type 6 yields a Transport constant, so its array is typed to the enum; type 24 does the
        // same for its attestation enum.
        6 -> arrayOfNulls<Transport>(size)
        7 -> @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") arrayOfNulls<androidx.navigation.NavBackStackEntryState>(size)
        8 -> arrayOfNulls<PictureFrame>(size)
        9 -> arrayOfNulls<BinaryFrame>(size)
        10 -> arrayOfNulls<ChapterFrame>(size)
        11 -> arrayOfNulls<ChapterTocFrame>(size)
        12 -> arrayOfNulls<CommentFrame>(size)
        13 -> arrayOfNulls<ObjectFrame>(size)
        14 -> arrayOfNulls<InternalFrame>(size)
        15 -> arrayOfNulls<LookupFrame>(size)
        16 -> arrayOfNulls<PrivateFrame>(size)
        17 -> arrayOfNulls<TextFrame>(size)
        18 -> arrayOfNulls<LinkFrame>(size)
        19 -> arrayOfNulls<MotionPhotoInfo>(size)
        20 -> arrayOfNulls<LocationInfo>(size)
        21 -> arrayOfNulls<SpeedSegments>(size)
        22 -> arrayOfNulls<SpeedSegment>(size)
        23 -> arrayOfNulls<CaptureInfo>(size)
        24 -> arrayOfNulls<AttestationKind>(size)
        25 -> arrayOfNulls<VerificationMethodOption>(size)
        26 -> arrayOfNulls<TimestampOption>(size)
        27 -> arrayOfNulls<CredentialPropsOption>(size)
        28 -> arrayOfNulls<DevicePublicKeyOption>(size)
        else -> arrayOfNulls<TunnelServerIdOption>(size)
    }
}
