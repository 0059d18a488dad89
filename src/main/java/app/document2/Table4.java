/*
 * Bundles a DbfHeader with a list of rows, record counters (first, next, deleted and available)
 * and two flags, incomplete and limited. mergedRecords prepends a row of column names taken from
 * the header. equals and hashCode cover the same eight fields, so instances behave as values.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import app.coroutine.jobs.HashUtil;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

public final class Table4 {

    public final DbfHeader header;

    public final long firstRecord;

    public final long availableRecords;
    /**
     * Null is allowed here. equals compares it null-safely, and hashCode counts null as 0.
     */
    public final Long nextRecord;

    public final ArrayList rows;
    public final int deletedRecords;

    public final boolean incomplete;

    public final boolean limited;

    /**
     * Parameter order differs from field order: deletedRecords and incomplete come before
     * firstRecord, and availableRecords is last. Swapping the two long arguments still compiles
     * without error.
     */
    public Table4(DbfHeader dbfHeader, ArrayList arrayList, int i, boolean z, long j, Long l, boolean z2, long j2) {
        this.header = dbfHeader;
        this.rows = arrayList;
        this.deletedRecords = i;
        this.incomplete = z;
        this.firstRecord = j;
        this.nextRecord = l;
        this.limited = z2;
        this.availableRecords = j2;
    }

    public final List getRows() {
        return this.rows;
    }

    /**
     * Collects each field's name from the header, in field order, into one list. That list is
     * wrapped as a single-element list and passed to concatLists ahead of rows, so with fields
     * NAME and AGE the leading list is [NAME, AGE].
     */
    public final ArrayList mergedRecords() {
        Iterable iterable = this.header.fields;
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((ColumnDescriptor) it.next()).name);
        }
        return CollectionUtils.concatLists(ComposeUtilsKt.singletonListOf(arrayList), this.rows);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Table4)) {
            return false;
        }
        Table4 table4 = (Table4) obj;
        return this.header.equals(table4.header) && this.rows.equals(table4.rows) && this.deletedRecords == table4.deletedRecords && this.incomplete == table4.incomplete && this.firstRecord == table4.firstRecord && Intrinsics.areEqual(this.nextRecord, table4.nextRecord) && this.limited == table4.limited && this.availableRecords == table4.availableRecords;
    }

    public final int hashCode() {
        // Folds every field that equals compares into a 31-based hash, so equal tables hash
        // equally.
        int iListHashMix = ConcurrentHelpers.listHashMix(this.rows, this.header.hashCode() * 31, 31);
        int iMixLong = HashCombiner.mixLong(HashCombiner.mixBoolean(HashUtil.mixInt(this.deletedRecords, iListHashMix, 31), 31, this.incomplete), 31, this.firstRecord);
        Long l = this.nextRecord;
        return Long.hashCode(this.availableRecords) + HashCombiner.mixBoolean((iMixLong + (l == null ? 0 : l.hashCode())) * 31, 31, this.limited);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Table(header=");
        sb.append(this.header);
        sb.append(", rows=");
        sb.append(this.rows);
        sb.append(", deletedRecords=");
        HashCombiner.appendIntAndBool(sb, this.deletedRecords, ", incomplete=", this.incomplete, ", firstRecord=");
        sb.append(this.firstRecord);
        sb.append(", nextRecord=");
        sb.append(this.nextRecord);
        sb.append(", limited=");
        sb.append(this.limited);
        sb.append(", availableRecords=");
        return ConcurrentHelpers.appendLongAndString(this.availableRecords, ")", sb);
    }
}
