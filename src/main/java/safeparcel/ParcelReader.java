/*
 * Reads a parcel field by field. validateHeader returns the object's end position, each field is
 * then read or skipped by its header, and ensureAtEnd confirms the reads stopped exactly there.
 */
package safeparcel;

import android.os.BadParcelableException;
import android.os.Parcel;

// Reads the SafeParcel layout: a 0x4F45 header and length, then fields headed by id (low 16 bits) and size.
public final class ParcelReader {
    public static int validateHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        int end = start + size;
        // end < start catches int overflow from a huge size, and end > dataSize rejects a length
        // that runs past the parcel.
        if ((header & 0xFFFF) != 0x4F45 || end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Bad parcel header " + Integer.toHexString(header) + ", length " + size);
        }
        return end;
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // A zero-size field yields null without reading a string.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Jumping to start + size skips any padding after the string, so the next header is read
        // from the right place.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static int readInt(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Parcel ends at " + parcel.dataPosition() + ", expected " + end);
        }
    }

    private static int readSize(Parcel parcel, int header) {
        // When the top 16 bits are all ones, the size follows as its own int; otherwise those bits
        // are the size, so 0x00040003 gives 4.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }
}
