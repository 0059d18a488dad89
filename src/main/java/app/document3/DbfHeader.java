/*
 * Holds the parsed header of a DBF table: version, record count, header and record lengths,
 * language driver, code page, and the field descriptors with a separate count. Getters expose the
 * field list and the two lengths. equals compares all eight values, and hashCode and toString
 * cover them in declaration order.
 */
package app.document3;

import app.opener.StringHelper;
import database.ValueHelpers;
import java.util.List;
import java.util.Objects;

/**
 * A parsed DBF header with its field descriptors.
 */
public final class DbfHeader
{
    public final int version;

    public final long recordCount;

    public final int headerLength;

    public final int recordLength;

    public final int languageDriver;

    public final int codePage;

    /**
     * Header equality rests on this list's equals, so the element types decide whether two sets of
     * descriptors compare by value.
     */
    public final List fields;

    /**
     * Kept apart from fields; nothing here checks that it matches the list size.
     */
    public final int fieldCount;

    public DbfHeader(int version, long recordCount, int headerLength, int recordLength, int languageDriver, int codePage, List fields, int fieldCount) 
    {
        super();

        this.version = version;

        this.recordCount = recordCount;

        this.headerLength = headerLength;

        this.recordLength = recordLength;

        this.languageDriver = languageDriver;

        this.codePage = codePage;

        this.fields = fields;

        this.fieldCount = fieldCount;
    }

    public List getFields()
    {
        return fields;
    }

    public int getHeaderLength()
    {
        return headerLength;
    }

    public int getRecordLength()
    {
        return recordLength;
    }

    @Override
    public boolean equals(Object object) 
    {
        if (this == object) return true;

        if (!(object instanceof DbfHeader)) return false;

        DbfHeader other = (DbfHeader) object;

        if (version != other.version) return false;

        if (recordCount != other.recordCount) return false;

        if (headerLength != other.headerLength) return false;

        if (recordLength != other.recordLength) return false;

        if (languageDriver != other.languageDriver) return false;

        if (codePage != other.codePage) return false;

        if (!Objects.equals(fields, other.fields)) return false;

        return fieldCount == other.fieldCount;
    }

    @Override
    public int hashCode() 
    {
        // Each int and long is folded in with a 31 multiplier in declaration order.
        // ValueHelpers.combineListHash folds in the list with the same multiplier, and fieldCount
        // is added last.
        int num2 = Integer.hashCode(version) * 31;

        num2 = (num2 + Long.hashCode(recordCount)) * 31;

        num2 = (((num2 + Integer.hashCode(headerLength)) * 31) + Integer.hashCode(recordLength)) * 31;

        num2 = (((num2 + Integer.hashCode(languageDriver)) * 31) + Integer.hashCode(codePage)) * 31;

        int result = ValueHelpers.combineListHash(num2, 31, fields);

        return result + Integer.hashCode(fieldCount);
    }

    @Override
    public String toString() 
    {
        StringBuilder sb = new StringBuilder();

        sb.append("Header(version=").append(version);

        sb.append(", recordCount=").append(recordCount);

        // Each helper call appends two label-value pairs, which keeps the output in declaration
        // order.
        StringHelper.appendStringIntPair(sb, ", headerLength=", headerLength, ", recordLength=", recordLength);

        StringHelper.appendStringIntPair(sb, ", languageDriver=", languageDriver, ", codePage=", codePage);

        sb.append(", fields=").append(fields);

        sb.append(", fieldCount=").append(fieldCount);

        return sb.append(")").toString();
    }
}
