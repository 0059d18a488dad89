/*
 * Holds the parsed metadata of a DBF file header as an immutable value: version, record count,
 * header and record lengths, language driver, code page, the field list and the field count.
 * Getters expose the field list and the two lengths. Equality, hashing and the text form cover all
 * eight values, so two headers with the same contents compare and hash alike.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import java.util.List;
import shared.reader.HashCombiner;

public final class DbfHeader {
    public final long version;
    public final int recordCount;
    public final int headerLength;
    public final int recordLength;
    public final int languageDriver;
    public final int codePage;
    /**
     * Raw List stored by reference, so changes a caller makes to the list it passed in show
     * through getFields, equals and hashCode.
     */
    public final List fields;
    public final int fieldCount;

    /**
     * Parameter order differs from field order: recordCount comes before version, so positional
     * callers must not swap these two.
     */
    public DbfHeader(int recordCount, long version, int headerLength, int recordLength, int languageDriver, int codePage, List fields, int fieldCount) {
        this.recordCount = recordCount;
        this.version = version;
        this.headerLength = headerLength;
        this.recordLength = recordLength;
        this.languageDriver = languageDriver;
        this.codePage = codePage;
        this.fields = fields;
        this.fieldCount = fieldCount;
    }

    public final List getFields() {
        return this.fields;
    }

    public final int getHeaderLength() {
        return this.headerLength;
    }

    public final int getRecordLength() {
        return this.recordLength;
    }

    /**
     * Every value must match for equality; fieldCount is checked last, after the field list.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbfHeader)) {
            return false;
        }
        DbfHeader dbfHeader = (DbfHeader) obj;
        if (this.recordCount != dbfHeader.recordCount) {
            return false;
        }
        if (this.version != dbfHeader.version) {
            return false;
        }
        if (this.headerLength != dbfHeader.headerLength) {
            return false;
        }
        if (this.recordLength != dbfHeader.recordLength) {
            return false;
        }
        if (this.languageDriver != dbfHeader.languageDriver) {
            return false;
        }
        if (this.codePage != dbfHeader.codePage) {
            return false;
        }
        // The field list is the only member compared through le.k_2.c; the numeric values use ==.
        if (!le.k_2.c(this.fields, dbfHeader.fields)) {
            return false;
        }
        return this.fieldCount == dbfHeader.fieldCount;
    }

    /**
     * Seeds with recordCount times 31 (recordCount 2 gives 62), folds in version, headerLength,
     * recordLength, languageDriver, codePage and fields, passing 31 each step, then adds
     * fieldCount's hash unmultiplied.
     */
    public final int hashCode() {
        return HashCombiner.mixObject(
                HashCombiner.mixInt(this.codePage,
                        HashCombiner.mixInt(this.languageDriver,
                                HashCombiner.mixInt(this.recordLength,
                                        HashCombiner.mixInt(this.headerLength,
                                                HashUtil.mixLong(Integer.hashCode(this.recordCount) * 31, 31, this.version),
                                                31),
                                        31),
                                31),
                        31),
                31, this.fields) + Integer.hashCode(this.fieldCount);
    }

    /**
     * Labels the output "Header(" and lists values in field declaration order, not constructor
     * order.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Header(version=");
        sb.append(this.version);
        sb.append(", recordCount=");
        sb.append(this.recordCount);
        sb.append(", headerLength=");
        sb.append(this.headerLength);
        sb.append(", recordLength=");
        sb.append(this.recordLength);
        sb.append(", languageDriver=");
        sb.append(this.languageDriver);
        sb.append(", codePage=");
        sb.append(this.codePage);
        sb.append(", fields=");
        sb.append(this.fields);
        sb.append(", fieldCount=");
        sb.append(this.fieldCount);
        sb.append(")");
        return sb.toString();
    }
}
