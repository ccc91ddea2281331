/*
 * Rebuilds a GoogleMapOptions from a parcel by reading tagged fields until the end position. Each
 * field starts with an int header whose low 16 bits choose which local variable receives the
 * value, so fields may arrive in any order. All the collected values are then passed to the
 * GoogleMapOptions constructor. newArray supplies the typed array that the Parcelable.Creator
 * contract requires.
 */
package g0.h.a.c.k;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import f0.b.k.c0;

public final class k implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop below reads only while the parcel position is before end.
        int end = c0.b(parcel);
        CameraPosition cameraPosition = null;
        Float value16 = null;
        Float value17 = null;
        LatLngBounds latLngBounds = null;
        // Byte flags default to -1, value4 to 0, and the objects to null, so a field absent from
        // the parcel reaches the constructor with that default.
        byte flag2 = -1;
        byte flag3 = -1;
        int value4 = 0;
        byte flag6 = -1;
        byte flag7 = -1;
        byte flag8 = -1;
        byte flag9 = -1;
        byte flag10 = -1;
        byte flag11 = -1;
        byte flag12 = -1;
        byte flag14 = -1;
        byte flag15 = -1;
        byte flag19 = -1;
        while (parcel.dataPosition() < end) {
            // For a header of 0x00120008 the id is 0x0012, which is 18, so the value is read as a
            // LatLngBounds.
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 2:
                    flag2 = c0.k(parcel, header);
                    break;
                case 3:
                    flag3 = c0.k(parcel, header);
                    break;
                case 4:
                    value4 = c0.p(parcel, header);
                    break;
                case 5:
                    cameraPosition = c0.a(parcel, header, CameraPosition.CREATOR);
                    break;
                case 6:
                    flag6 = c0.k(parcel, header);
                    break;
                case 7:
                    flag7 = c0.k(parcel, header);
                    break;
                case 8:
                    flag8 = c0.k(parcel, header);
                    break;
                case 9:
                    flag9 = c0.k(parcel, header);
                    break;
                case 10:
                    flag10 = c0.k(parcel, header);
                    break;
                case 11:
                    flag11 = c0.k(parcel, header);
                    break;
                case 12:
                    flag12 = c0.k(parcel, header);
                    break;
                case 14:
                    flag14 = c0.k(parcel, header);
                    break;
                case 15:
                    flag15 = c0.k(parcel, header);
                    break;
                case 16:
                    value16 = c0.n(parcel, header);
                    break;
                case 17:
                    value17 = c0.n(parcel, header);
                    break;
                case 18:
                    latLngBounds = c0.a(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 19:
                    flag19 = c0.k(parcel, header);
                    break;
                // Ids with no case, such as 1 or 13, go to c0.t; if an id repeats, the later value
                // overwrites the earlier one.
                default:
                    c0.t(parcel, header);
                    break;
            }
        }
        c0.h(parcel, end);
        // The constructor takes the values in id order, with no argument for the absent ids 1 and
        // 13.
        return new GoogleMapOptions(flag2, flag3, value4, cameraPosition, flag6, flag7, flag8, flag9, flag10, flag11, flag12, flag14, flag15, value16, value17, latLngBounds, flag19);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new GoogleMapOptions[size];
    }
}
