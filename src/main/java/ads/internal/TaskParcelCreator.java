package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class TaskParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcelIn) {
        int j = ParcelReader.validateHeader(parcelIn);
        String str = null;
        int k = 0;
        int m = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;

        while(true) {
            while(parcelIn.dataPosition() < j) {
                int seqId = parcelIn.readInt();
                char chars = (char)seqId;
                switch (chars) {
                    case 2:
                        str = ParcelReader.readString(parcelIn, seqId);
                        break;
                    case 3:
                        k = ParcelReader.readInt(parcelIn, seqId);
                        break;
                    case 4:
                        m = ParcelReader.readInt(parcelIn, seqId);
                        break;
                    case 5:
                        firstFlag = ParcelReader.readBoolean(parcelIn, seqId);
                        break;
                    case 6:
                        secondFlag = ParcelReader.readBoolean(parcelIn, seqId);
                        break;
                    default:
                        ParcelReader.skipField(parcelIn, seqId);
                }
            }

            ParcelReader.ensureAtEnd(parcelIn, j);
            return new TaskParcel(str, k, m, firstFlag, secondFlag);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new TaskParcel[size];
    }
}
