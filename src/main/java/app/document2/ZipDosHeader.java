/*
 * Records a ZIP entry's DOS time-and-date bytes together with the offset they belong to, with
 * value-style equals, hashCode and toString.
 */
package app.document2;

import java.util.Arrays;

public final class ZipDosHeader {
    public final long offset;
    public final byte[] timeAndDate;

    public ZipDosHeader(long offset, byte[] timeAndDate) {
        this.offset = offset;
        this.timeAndDate = timeAndDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZipDosHeader)) {
            return false;
        }
        ZipDosHeader zipDosHeader = (ZipDosHeader) obj;
        if (this.offset != zipDosHeader.offset) {
            return false;
        }
        if (!le.k_2.c(this.timeAndDate, zipDosHeader.timeAndDate)) {
            return false;
        }
        return true;
    }

    /**
     * Long.hashCode(offset)*31 plus the array's content hash. An offset of 0 therefore gives just
     * Arrays.hashCode(timeAndDate), and a null array adds 0.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.timeAndDate) + (Long.hashCode(this.offset) * 31);
    }

    /**
     * Arrays.toString prints the bytes as signed values, such as [1, -2], or null for a null
     * array.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ZipDosHeader(offset=");
        sb.append(this.offset);
        sb.append(", timeAndDate=");
        String dateBytes = Arrays.toString(this.timeAndDate);
        sb.append(dateBytes);
        sb.append(")");
        return sb.toString();
    }
}
