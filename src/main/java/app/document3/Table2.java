/*
 * Holds a header, a row list, a deleted-record count, incomplete and limited flags, a first record
 * number, a nullable next record number and an available-record count. mergedRows turns the
 * header's field names into a row combined with the data rows, and equality and hashing cover all
 * eight fields.
 */
package app.document3;

import app.layout.LayoutMath;
import hash.HashMix;
import java.util.ArrayList;
import java.util.List;
import mixing.IntMix;
import results.ResultUtils;

public final class Table2 {
    public final DbfHeader header;
    public final ArrayList rows;
    public final int deletedRecords;
    public final boolean incomplete;
    public final long firstRecord;
    public final Long nextRecord;
    public final boolean limited;
    public final long availableRecords;

    public Table2(DbfHeader header, ArrayList rows,
                  int deletedRecords, boolean incomplete, long firstRecord, Long nextRecord,
                  boolean limited, long availableRecords) {
        this.header = header;
        this.rows = rows;
        this.deletedRecords = deletedRecords;
        this.incomplete = incomplete;
        this.firstRecord = firstRecord;
        this.nextRecord = nextRecord;
        this.limited = limited;
        this.availableRecords = availableRecords;
    }

    public List getRows() {
        return this.rows;
    }

    // Combines the header's field names with the rows.
    public ArrayList mergedRows() {
        Iterable fields = this.header.fields;
        // Field names are gathered in header field order into a list presized with
        // ld.p_2.y0(fields, 10).
        var arrayList = new ArrayList(ld.p_2.y0(fields, 10));
        for (FieldDescriptor field : (Iterable<FieldDescriptor>) fields) {
            arrayList.add(field.name);
        }

        // The name list is wrapped by ResultUtils.singleRow and passed first, with this.rows
        // second, to ld.o_2.A1, whose result is returned.
        var keep = ResultUtils.singleRow(arrayList);

        return ld.o_2.A1(keep, this.rows);
    }

    // Structural equality over all fields.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Table2)) {
            return false;
        } else {
            Table2 that = (Table2) other;
            // header and rows have equals called directly, so both must be non-null; nextRecord is
            // the only field compared in a way that allows null.
            if (!header.equals(that.header)) {
                return false;
            } else if (!rows.equals(that.rows)) {
                return false;
            } else if (deletedRecords != that.deletedRecords) {
                return false;
            } else if (incomplete != that.incomplete) {
                return false;
            } else if (firstRecord != that.firstRecord) {
                return false;
            } else if (!ae.l_2.c(nextRecord, that.nextRecord)) {
                return false;
            } else if (limited != that.limited) {
                return false;
            } else {
                return availableRecords == that.availableRecords;
            }
        }
    }

    @Override
    public int hashCode() {
        // Hash chain in field order with multiplier 31: header, rows, deletedRecords, incomplete,
        // firstRecord, then nextRecord inline (0 when null), limited, and last availableRecords
        // through Long.hashCode, which XORs the high and low 32 bits, so 5 gives 5.
        int result = this.header.hashCode() * 31;
        result = LayoutMath.combineCollectionHash(this.rows, result, 31);
        result = HashMix.mixLong(
                HashMix.mixBoolean(IntMix.mixInt(this.deletedRecords, result, 31), 31, this.incomplete),
                31, this.firstRecord);
        Long next = this.nextRecord;
        result = HashMix.mixBoolean((result + (next == null ? 0 : next.hashCode())) * 31, 31, this.limited);

        return java.lang.Long.hashCode(this.availableRecords) + result;
    }

    @Override
    public String toString() {
        // Lists all eight fields in declaration order after the label Table(, each as name=value.
        StringBuilder sb = new StringBuilder();
        sb.append("Table(header=").append(this.header);
        sb.append(", rows=").append(this.rows);
        sb.append(", deletedRecords=").append(deletedRecords);
        sb.append(", incomplete=").append(this.incomplete);
        sb.append(", firstRecord=").append(this.firstRecord);
        sb.append(", nextRecord=").append(this.nextRecord);
        sb.append(", limited=").append(this.limited);
        sb.append(", availableRecords=").append(this.availableRecords);
        sb.append(")");
        return sb.toString();
    }
}
