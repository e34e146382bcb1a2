/*
 * Rebuilds a TaskParcel from a SafeParcel-style Parcel. It reads the header to find the end
 * position, then reads tagged fields until that position, keeping the default value for any field
 * that is absent. It also supplies typed arrays for Parcelable.
 */
package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class TaskParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcelIn) {
        int end = ParcelReader.validateHeader(parcelIn);
        String name = null;
        int first = 0;
        int second = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;

        // The outer loop runs only once: it returns as soon as the inner loop reaches end.
        while(true) {
            while(parcelIn.dataPosition() < end) {
                // Each header int carries the field id in its low 16 bits, taken by the cast to
                // char, and the whole header is passed on to the field reader.
                int seqId = parcelIn.readInt();
                char fieldId = (char)seqId;
                switch (fieldId) {
                    case 2:
                        name = ParcelReader.readString(parcelIn, seqId);
                        break;
                    case 3:
                        first = ParcelReader.readInt(parcelIn, seqId);
                        break;
                    case 4:
                        second = ParcelReader.readInt(parcelIn, seqId);
                        break;
                    case 5:
                        firstFlag = ParcelReader.readBoolean(parcelIn, seqId);
                        break;
                    case 6:
                        secondFlag = ParcelReader.readBoolean(parcelIn, seqId);
                        break;
                    // Unknown field ids are skipped, so parcels with extra fields still parse.
                    default:
                        ParcelReader.skipField(parcelIn, seqId);
                }
            }

            // Checks the read position against end before building the object.
            ParcelReader.ensureAtEnd(parcelIn, end);
            return new TaskParcel(name, first, second, firstFlag, secondFlag);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new TaskParcel[size];
    }
}
