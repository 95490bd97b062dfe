/*
 * Rebuilds a Barcode$ContactInfo from a SafeParcelable parcel. validateObjectHeader returns the
 * offset where the object ends, and the loop reads field headers until it reaches that offset.
 * Each header's field id picks which reader fills one of seven locals, and unknown ids are
 * skipped, which lets data with extra fields still load. ensureAtEnd then checks that reading
 * stopped exactly at the end offset. Only after that are the values copied into the new object.
 * Any field absent from the parcel stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.vision.barcode.Barcode$Address;
import com.google.android.gms.vision.barcode.Barcode$ContactInfo;
import com.google.android.gms.vision.barcode.Barcode$Email;
import com.google.android.gms.vision.barcode.Barcode$PersonName;
import com.google.android.gms.vision.barcode.Barcode$Phone;

public final class ContactInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // All locals start as null so fields missing from the parcel come through as null on the
        // result.
        Barcode$Address[] addresses = null;
        String secondText = null;
        Barcode$Phone[] phones = null;
        Barcode$Email[] emails = null;
        String[] textList = null;
        Barcode$PersonName personName = null;
        String firstText = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id sits in the low 16 bits of the header.
            switch (header & 65535) {
                // Ids 2 through 8 map in order onto the object's fields q through w. For example,
                // a header whose low 16 bits are 5 fills phones, which lands in t.
                case 2:
                    personName =
                            (Barcode$PersonName)
                                    SafeParcelReader.createParcelable(
                                            parcel,
                                            header,
                                            Barcode$PersonName.CREATOR);
                    break;
                case 3:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    phones =
                            (Barcode$Phone[]) SafeParcelReader.createTypedArray(parcel, header, Barcode$Phone.CREATOR);
                    break;
                case 6:
                    emails =
                            (Barcode$Email[])
                                    SafeParcelReader.createTypedArray(parcel, header, Barcode$Email.CREATOR);
                    break;
                case 7:
                    textList = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 8:
                    addresses =
                            (Barcode$Address[])
                                    SafeParcelReader.createTypedArray(parcel, header, Barcode$Address.CREATOR);
                    break;
                // Skipping by header size keeps the parcel position aligned for the next field.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This runs before the object is built, so a misaligned parcel fails without producing a
        // partly filled result.
        SafeParcelReader.ensureAtEnd(parcel, end);
        Barcode$ContactInfo object = new Barcode$ContactInfo();
        object.q = personName;
        object.r = firstText;
        object.s = secondText;
        object.t = phones;
        object.u = emails;
        object.v = textList;
        object.w = addresses;
        return object;
    }

    @Override
    public final Object[] newArray(final int i) {
        // Array factory required by Parcelable.Creator; the array has i null slots.
        return new Barcode$ContactInfo[i];
    }


}
