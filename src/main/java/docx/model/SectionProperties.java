/*
 * Holds the settings of one document section as an immutable value: page size and margins,
 * columns, right-to-left and text direction, header and footer references with read-only lists and
 * authoritative flags, start type, page borders, document grid, and footnote and endnote settings.
 * The constructor stores each argument as given. equals, hashCode and toString each walk all
 * twenty-seven fields in declaration order. As a result, two instances compare field by field
 * rather than by identity.
 */
package docx.model;

import app.input.InputUtilsKt;
import billing2.Helpers;
import format.BuilderAppender;
import hashing.HashUtils;
import java.util.List;
import shared.reader.HashCombiner;

/**
 * Declared final, so a subclass cannot add state that the field-by-field equals would ignore.
 */
public final class SectionProperties {
    public final PageSize pageSize;
    public final DocxPageMargins margins;
    public final Integer columnCount;
    public final Integer columnGapTwips;
    public final boolean columnSeparator;
    public final boolean rightToLeft;
    public final boolean rtlGutter;
    public final String breakType;
    public final boolean titlePg;
    /**
     * A raw List, so element types are not enforced here. The constructor keeps the caller's list
     * reference, so if the caller later changes a list it passed in, equals, hashCode and toString
     * reflect that change.
     */
    public final List headerReferences;
    public final List footerReferences;
    public final DocxPageNumberingSettings pageNumbering;
    /**
     * Stored separately from headerReferences, so two sections with equal references but different
     * flags are not equal.
     */
    public final boolean hasAuthoritativeHeaderReferences;
    public final List readOnlyHeaderReferences;
    public final List readOnlyFooterReferences;
    public final boolean hasAuthoritativeFooterReferences;
    public final boolean hasAuthoritativeTitlePage;
    public final SectionBreakType startType;
    public final boolean hasAuthoritativeStartType;
    public final PageBorders pageBorders;
    public final Integer gridLinePitchTwips;
    public final Integer gridCharSpace;
    public final String gridType;

    public final String textDirection;
    public final List columns;
    public final NoteSettings footnoteSettings;
    public final NoteSettings endnoteSettings;

    /**
     * Before any assignment, pageNumbering, columns, footnoteSettings and endnoteSettings are
     * passed with their names to le.k_2.g. Every other argument is stored without a check.
     * hashCode later calls hashCode on pageNumbering, footnoteSettings and endnoteSettings
     * directly, so a null in any of those three throws there.
     */
    public SectionProperties(PageSize pageSize, DocxPageMargins margins, Integer columnCount, Integer columnGapTwips, boolean columnSeparator, boolean rightToLeft, boolean rtlGutter, String breakType, boolean titlePg, List headerReferences, List footerReferences, DocxPageNumberingSettings pageNumbering, boolean hasAuthoritativeHeaderReferences, List readOnlyHeaderReferences, List readOnlyFooterReferences, boolean hasAuthoritativeFooterReferences, boolean hasAuthoritativeTitlePage, SectionBreakType startType, boolean hasAuthoritativeStartType, PageBorders pageBorders, Integer gridLinePitchTwips, Integer gridCharSpace, String gridType, String textDirection, List columns, NoteSettings footnoteSettings, NoteSettings endnoteSettings) {
        le.k_2.g(pageNumbering, "pageNumbering");
        le.k_2.g(columns, "columns");
        le.k_2.g(footnoteSettings, "footnoteSettings");
        le.k_2.g(endnoteSettings, "endnoteSettings");
        this.pageSize = pageSize;
        this.margins = margins;
        this.columnCount = columnCount;
        this.columnGapTwips = columnGapTwips;
        this.columnSeparator = columnSeparator;
        this.rightToLeft = rightToLeft;
        this.rtlGutter = rtlGutter;
        this.breakType = breakType;
        this.titlePg = titlePg;
        this.headerReferences = headerReferences;
        this.footerReferences = footerReferences;
        this.pageNumbering = pageNumbering;
        this.hasAuthoritativeHeaderReferences = hasAuthoritativeHeaderReferences;
        this.readOnlyHeaderReferences = readOnlyHeaderReferences;
        this.readOnlyFooterReferences = readOnlyFooterReferences;
        this.hasAuthoritativeFooterReferences = hasAuthoritativeFooterReferences;
        this.hasAuthoritativeTitlePage = hasAuthoritativeTitlePage;
        this.startType = startType;
        this.hasAuthoritativeStartType = hasAuthoritativeStartType;
        this.pageBorders = pageBorders;
        this.gridLinePitchTwips = gridLinePitchTwips;
        this.gridCharSpace = gridCharSpace;
        this.gridType = gridType;
        this.textDirection = textDirection;
        this.columns = columns;
        this.footnoteSettings = footnoteSettings;
        this.endnoteSettings = endnoteSettings;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. Booleans are
     * compared with != and object fields go through le.k_2.c, except startType.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. Because the class is final,
        // only exact SectionProperties instances reach the cast.
        if (!(other instanceof SectionProperties)) {
            return false;
        }
        SectionProperties sectionProperties = (SectionProperties)other;
        if (!le.k_2.c(this.pageSize, sectionProperties.pageSize)) {
            return false;
        }
        if (!le.k_2.c(this.margins, sectionProperties.margins)) {
            return false;
        }
        if (!le.k_2.c(this.columnCount, sectionProperties.columnCount)) {
            return false;
        }
        if (!le.k_2.c(this.columnGapTwips, sectionProperties.columnGapTwips)) {
            return false;
        }
        if (this.columnSeparator != sectionProperties.columnSeparator) {
            return false;
        }
        if (this.rightToLeft != sectionProperties.rightToLeft) {
            return false;
        }
        if (this.rtlGutter != sectionProperties.rtlGutter) {
            return false;
        }
        if (!le.k_2.c(this.breakType, sectionProperties.breakType)) {
            return false;
        }
        if (this.titlePg != sectionProperties.titlePg) {
            return false;
        }
        if (!le.k_2.c(this.headerReferences, sectionProperties.headerReferences)) {
            return false;
        }
        if (!le.k_2.c(this.footerReferences, sectionProperties.footerReferences)) {
            return false;
        }
        if (!le.k_2.c(this.pageNumbering, sectionProperties.pageNumbering)) {
            return false;
        }
        if (this.hasAuthoritativeHeaderReferences != sectionProperties.hasAuthoritativeHeaderReferences) {
            return false;
        }
        if (!le.k_2.c(this.readOnlyHeaderReferences, sectionProperties.readOnlyHeaderReferences)) {
            return false;
        }
        if (!le.k_2.c(this.readOnlyFooterReferences, sectionProperties.readOnlyFooterReferences)) {
            return false;
        }
        if (this.hasAuthoritativeFooterReferences != sectionProperties.hasAuthoritativeFooterReferences) {
            return false;
        }
        if (this.hasAuthoritativeTitlePage != sectionProperties.hasAuthoritativeTitlePage) {
            return false;
        }
        // startType is compared by reference, so this passes only when both sides hold the same
        // SectionBreakType instance or both are null.
        if (this.startType != sectionProperties.startType) {
            return false;
        }
        if (this.hasAuthoritativeStartType != sectionProperties.hasAuthoritativeStartType) {
            return false;
        }
        if (!le.k_2.c(this.pageBorders, sectionProperties.pageBorders)) {
            return false;
        }
        if (!le.k_2.c(this.gridLinePitchTwips, sectionProperties.gridLinePitchTwips)) {
            return false;
        }
        if (!le.k_2.c(this.gridCharSpace, sectionProperties.gridCharSpace)) {
            return false;
        }
        if (!le.k_2.c(this.gridType, sectionProperties.gridType)) {
            return false;
        }
        if (!le.k_2.c(this.textDirection, sectionProperties.textDirection)) {
            return false;
        }
        if (!le.k_2.c(this.columns, sectionProperties.columns)) {
            return false;
        }
        if (!le.k_2.c(this.footnoteSettings, sectionProperties.footnoteSettings)) {
            return false;
        }
        // The last comparison's result is returned directly rather than through one more if.
        return le.k_2.c(this.endnoteSettings, sectionProperties.endnoteSettings);
    }

    /**
     * Builds a base-31 polynomial over all fields in the same order as equals. A plain step sets
     * the running value to (h + fieldHash) * 31, and a null field adds 0. Example: null pageSize
     * and margins with columnCount 2 give 0, then 0, then (0 + 2) * 31 = 62 after the columnCount
     * step. Integer overflow wraps silently.
     */
    public final int hashCode() {
        PageSize pageSize = this.pageSize;
        // Starts at 0 so that a null textDirection adds nothing near the end of the method.
        int textDirectionHash = 0;
        int hashCode = (pageSize == null ? 0 : pageSize.hashCode()) * 31;
        DocxPageMargins docxPageMargins = this.margins;
        hashCode = (hashCode + (docxPageMargins == null ? 0 : docxPageMargins.hashCode())) * 31;
        Integer columnCount = this.columnCount;
        hashCode = (hashCode + (columnCount == null ? 0 : columnCount.hashCode())) * 31;
        Integer columnGapTwips = this.columnGapTwips;
        // Booleans are folded in through HashCombiner.hashBoolean and lists through
        // BuilderAppender.hashList. Each call receives the running value and the multiplier 31.
        hashCode = HashCombiner.hashBoolean((hashCode + (columnGapTwips == null ? 0 : columnGapTwips.hashCode())) * 31, 31, this.columnSeparator);
        int combined = HashCombiner.hashBoolean(HashCombiner.hashBoolean(hashCode, 31, this.rightToLeft), 31, this.rtlGutter);
        String breakType = this.breakType;
        hashCode = combined;
        // breakType is added here without a trailing multiply. The multiply by 31 happens at the
        // start of the next statement, so a null breakType leaves the running value as it was.
        if (breakType != null) {
            hashCode += breakType.hashCode();
        }
        combined = BuilderAppender.hashList(BuilderAppender.hashList(HashCombiner.hashBoolean(hashCode * 31, 31, this.titlePg), 31, this.headerReferences), 31, this.footerReferences);
        // pageNumbering is dereferenced without the null guard used for the nullable fields above.
        int pageNumberingHash = this.pageNumbering.hashCode();
        combined = HashCombiner.hashBoolean((combined + pageNumberingHash) * 31, 31, this.hasAuthoritativeHeaderReferences);
        combined = BuilderAppender.hashList(combined, 31, this.readOnlyHeaderReferences);
        combined = BuilderAppender.hashList(combined, 31, this.readOnlyFooterReferences);
        combined = HashCombiner.hashBoolean(HashCombiner.hashBoolean(combined, 31, this.hasAuthoritativeFooterReferences), 31, this.hasAuthoritativeTitlePage);
        SectionBreakType sectionBreakType = this.startType;
        // startType contributes its own hashCode when present and 0 when null, before
        // hasAuthoritativeStartType is folded in.
        int startTypeCombined = HashCombiner.hashBoolean((combined + (sectionBreakType == null ? 0 : sectionBreakType.hashCode())) * 31, 31, this.hasAuthoritativeStartType);
        PageBorders pageBorders = this.pageBorders;
        hashCode = (startTypeCombined + (pageBorders == null ? 0 : pageBorders.hashCode())) * 31;
        Integer gridValue = this.gridLinePitchTwips;
        hashCode = (hashCode + (gridValue == null ? 0 : gridValue.hashCode())) * 31;
        // gridValue is reused for gridCharSpace once gridLinePitchTwips has been folded in.
        gridValue = this.gridCharSpace;
        hashCode = (hashCode + (gridValue == null ? 0 : gridValue.hashCode())) * 31;
        String gridType = this.gridType;
        hashCode = (hashCode + (gridType == null ? 0 : gridType.hashCode())) * 31;
        String textDirection = this.textDirection;
        if (textDirection != null) {
            textDirectionHash = textDirection.hashCode();
        }
        // Ends with columns, then footnoteSettings, then endnoteSettings. The endnote hash is
        // added last with no trailing multiply, so it shifts the result by exactly its own value.
        hashCode = (BuilderAppender.hashList((hashCode + textDirectionHash) * 31, 31, this.columns) + this.footnoteSettings.hashCode()) * 31 + this.endnoteSettings.hashCode();
        return hashCode;
    }

    /**
     * Produces a single line of label=value pairs, opened by the DocxSectionProperties( label and
     * listing every field in declaration order.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DocxSectionProperties(pageSize=");
        builder.append(this.pageSize);
        builder.append(", margins=");
        builder.append(this.margins);
        builder.append(", columnCount=");
        // The helper calls receive the labels of the fields that follow their values, so each
        // following statement starts from the value whose label was passed last. Reordering fields
        // means moving these label arguments as well.
        format.Strings.appendIntPair(builder, this.columnCount, ", columnGapTwips=", this.columnGapTwips, ", columnSeparator=");
        Helpers.appendBoolPair(builder, this.columnSeparator, ", rightToLeft=", this.rightToLeft, ", rtlGutter=");
        Helpers.appendBoolLead(builder, this.rtlGutter, ", breakType=", this.breakType, ", titlePg=");
        // titlePg and headerReferences go in here, and the call ends with the footerReferences
        // label that the next append fills.
        InputUtilsKt.appendMixedValues(builder, this.titlePg, ", headerReferences=", this.headerReferences, ", footerReferences=");
        builder.append(this.footerReferences);
        builder.append(", pageNumbering=");
        builder.append(this.pageNumbering);
        builder.append(", hasAuthoritativeHeaderReferences=");
        // Same pattern, covering hasAuthoritativeHeaderReferences and readOnlyHeaderReferences and
        // ending with the readOnlyFooterReferences label.
        InputUtilsKt.appendMixedValues(builder, this.hasAuthoritativeHeaderReferences, ", readOnlyHeaderReferences=", this.readOnlyHeaderReferences, ", readOnlyFooterReferences=");
        builder.append(this.readOnlyFooterReferences);
        builder.append(", hasAuthoritativeFooterReferences=");
        builder.append(this.hasAuthoritativeFooterReferences);
        builder.append(", hasAuthoritativeTitlePage=");
        builder.append(this.hasAuthoritativeTitlePage);
        builder.append(", startType=");
        builder.append(this.startType);
        builder.append(", hasAuthoritativeStartType=");
        builder.append(this.hasAuthoritativeStartType);
        builder.append(", pageBorders=");
        builder.append(this.pageBorders);
        builder.append(", gridLinePitchTwips=");
        format.Strings.appendIntPair(builder, this.gridLinePitchTwips, ", gridCharSpace=", this.gridCharSpace, ", gridType=");
        // gridType and textDirection are written as a pair, leaving the columns label for the next
        // append.
        HashUtils.appendStringPair(builder, this.gridType, ", textDirection=", this.textDirection, ", columns=");
        builder.append(this.columns);
        builder.append(", footnoteSettings=");
        builder.append(this.footnoteSettings);
        builder.append(", endnoteSettings=");
        builder.append(this.endnoteSettings);
        // Closes the parenthesis opened by the leading label.
        builder.append(")");
        return builder.toString();
    }
}
