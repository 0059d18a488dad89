/*
 * Result of listing a ZIP archive: the entries found, optional current and directory disk numbers,
 * and a flag for an incomplete listing. describeMissingParts builds a user-facing message for a
 * split archive whose other parts are absent.
 */
package app.document2;

import geom.Intrinsics;
import java.util.ArrayList;

public final class ZipListing {
    public final ArrayList entries;
    public final Integer currentDisk;
    public final Integer directoryDisk;
    public final boolean incomplete;

    public ZipListing(ArrayList arrayList, Integer num, Integer num2, boolean z) {
        this.entries = arrayList;
        this.currentDisk = num;
        this.directoryDisk = num2;
        this.incomplete = z;
    }

    public final String describeMissingParts() {
        Integer num = this.currentDisk;
        // A disk number above zero names this part and the earlier parts. Disks are counted from
        // zero, so currentDisk 2 gives "This is ZIP part 3. Parts 1 to 2 are missing."
        if (num != null && num.intValue() > 0) {
            StringBuilder sb = new StringBuilder("This is ZIP part ");
            sb.append(num.intValue() + 1);
            sb.append(". Parts 1 to ");
            sb.append(num);
            sb.append(" are missing. Entries are listed from this part only. File content needs the complete set.");
            return sb.toString();
        }
        // A null or zero current disk falls back to a generic split-archive message.
        return "This is one part of a split ZIP. Other parts are missing. Entries are listed from this part only. File content needs the complete set.";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZipListing)) {
            return false;
        }
        ZipListing zipListing = (ZipListing) obj;
        if (this.entries.equals(zipListing.entries) && Intrinsics.areEqual(this.currentDisk, zipListing.currentDisk) && Intrinsics.areEqual(this.directoryDisk, zipListing.directoryDisk) && this.incomplete == zipListing.incomplete) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.entries.hashCode() * 31;
        Integer num = this.currentDisk;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.directoryDisk;
        // A null disk number contributes 0, and the incomplete flag is added last.
        return Boolean.hashCode(this.incomplete) + ((hashCode2 + (num2 != null ? num2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // The text form is labeled "Listing".
        return "Listing(entries=" + this.entries + ", currentDisk=" + this.currentDisk + ", directoryDisk=" + this.directoryDisk + ", incomplete=" + this.incomplete + ")";
    }
}
