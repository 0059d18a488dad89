/*
 * Describes one style: string fields id, type, name, basedOn and next, a default flag, paragraph
 * and run properties, and table settings for regions, row and column band sizes and cell margins.
 * equals compares all twelve fields in declaration order and stops at the first mismatch. hashCode
 * combines the same fields in the same order, partly through helper calls, and toString lists them
 * in that order too.
 */
package docx.model;

import java.util.Map;

public final class DocxStyle {

    public final String id;
    public final String type;
    public final String name;
    public final String basedOn;
    public final String next;
    public final boolean isDefault;

    /**
     * Must be non-null for equals and hashCode, which call its methods directly instead of going
     * through le.k_2.c.
     */
    public final ParagraphProperties paragraphProperties;
    public final RunProperties runProperties;

    /**
     * Declared as Object although the constructor takes a Map. equals and hashCode use it
     * directly, so it must be non-null for them.
     */
    public final Object tableRegions;
    /**
     * May be null, as may the column band size; a null value adds 0 to the hash.
     */
    public final Integer tableRowBandSize;
    public final Integer tableColumnBandSize;
    public final CellMargins tableCellMargins;

    public DocxStyle(String id, String type, String name, String basedOn,
                     String next, boolean isDefault,
                     ParagraphProperties paragraphProperties, RunProperties runProperties,
                     Map tableRegions,
                     Integer tableRowBandSize, Integer tableColumnBandSize, CellMargins tableCellMargins) {
        // Only id, runProperties and tableCellMargins go through le.k_2.g; the other references
        // are stored exactly as passed.
        le.k_2.g(id, "id");
        le.k_2.g(runProperties, "runProperties");
        le.k_2.g(tableCellMargins, "tableCellMargins");

        this.id = id;
        this.type = type;
        this.name = name;
        this.basedOn = basedOn;
        this.next = next;
        this.isDefault = isDefault;

        this.paragraphProperties = paragraphProperties;
        this.runProperties = runProperties;

        this.tableRegions = tableRegions;
        this.tableRowBandSize = tableRowBandSize;
        this.tableColumnBandSize = tableColumnBandSize;
        this.tableCellMargins = tableCellMargins;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DocxStyle))
            return false;
        DocxStyle docxStyle = (DocxStyle) other;
        if (!le.k_2.c(this.id, docxStyle.id))
            return false;
        if (!le.k_2.c(this.type, docxStyle.type))
            return false;
        if (!le.k_2.c(this.name, docxStyle.name))
            return false;
        if (!le.k_2.c(this.basedOn, docxStyle.basedOn))
            return false;
        if (!le.k_2.c(this.next, docxStyle.next))
            return false;
        // isDefault is the only primitive and is compared with !=; the other fields go through
        // le.k_2.c or equals.
        if (this.isDefault != docxStyle.isDefault)
            return false;
        if (!this.paragraphProperties.equals(docxStyle.paragraphProperties))
            return false;
        if (!le.k_2.c(this.runProperties, docxStyle.runProperties))
            return false;
        if (!this.tableRegions.equals(docxStyle.tableRegions))
            return false;
        if (!le.k_2.c(this.tableRowBandSize, docxStyle.tableRowBandSize))
            return false;
        if (!le.k_2.c(this.tableColumnBandSize, docxStyle.tableColumnBandSize))
            return false;
        return le.k_2.c(this.tableCellMargins, docxStyle.tableCellMargins);
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        String str = this.type;
        // Each nullable string adds 0 when null. For example, an id hash of 1 with type null gives
        // (31 + 0) * 31 = 961 before name is folded in.
        result = (result + ((str == null) ? 0 : str.hashCode())) * 31;
        String str1 = this.name;
        result = (result + ((str1 == null) ? 0 : str1.hashCode())) * 31;
        String str2 = this.basedOn;
        result = (result + ((str2 == null) ? 0 : str2.hashCode())) * 31;
        String str3 = this.next;
        result = (result + ((str3 == null) ? 0 : str3.hashCode())) * 31;
        result = k5.e_2.i(result, 31, this.isDefault);
        result = (result + this.paragraphProperties.hashCode()) * 31;
        result = ff.f_2.a((result + this.runProperties.hashCode()) * 31, 31, this.tableRegions);
        Integer num = this.tableRowBandSize;
        result = (result + ((num == null) ? 0 : num.hashCode())) * 31;
        Integer num2 = this.tableColumnBandSize;
        return ((result + ((num2 == null) ? 0 : num2.hashCode())) * 31) + this.tableCellMargins.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is built in pieces, first by helper calls and then by direct appends,
        // listing fields in declaration order.
        StringBuilder builder = q5.x_2.m("DocxStyle(id=", this.id, ", type=", this.type, ", name=");
        q5.x_2.r(builder, this.name, ", basedOn=", this.basedOn, ", next=");
        cb.i_2.w(builder, this.next, ", isDefault=", this.isDefault, ", paragraphProperties=");
        return builder.append(this.paragraphProperties).append(", runProperties=").append(this.runProperties)
                .append(", tableRegions=").append(this.tableRegions)
                .append(", tableRowBandSize=").append(this.tableRowBandSize)
                .append(", tableColumnBandSize=").append(this.tableColumnBandSize)
                .append(", tableCellMargins=").append(this.tableCellMargins).append(")").toString();
    }
}
