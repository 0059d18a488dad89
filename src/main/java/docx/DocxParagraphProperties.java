/*
 * Holds one paragraph's formatting as an immutable value with one public final field per property.
 * Most fields are nullable boxed values, but borders, paragraphMarkRunProperties and tabStops must
 * be present. The full constructor assigns the fields directly. The masked constructor replaces
 * each argument whose bit is set in its last parameter with a default and then delegates to the
 * full one. copy$default builds a changed copy of an existing instance. equals, hashCode and
 * toString all walk the same field list in declaration order, so a new field has to be added to
 * each of them and to both constructors.
 */
package docx;
import docx.model.SectionProperties;
import docx.model.RunProperties;

import app.util.l_2;
import database.ValueHelpers;
import format.Strings;
import java.util.List;
import app.kotlin.collections.v_2;
import strings.StringConcat;

/**
 * Formatting properties of a DOCX paragraph.
 */
public final class DocxParagraphProperties {
    public final String styleId;
    public final String alignment;
    public final Boolean rightToLeft;
    public final NumberingProperties numbering;
    public final String shadingFill;
    /**
     * Never null after construction: both constructors and copy$default pass it to l_2.g, and
     * hashCode calls its hashCode without a null guard.
     */
    public final TableCellBorders borders;
    /**
     * Indent and spacing values are boxed Integers, so null and 0 are different values for equals,
     * hashCode and toString.
     */
    public final Integer leftIndentTwips;
    public final Integer rightIndentTwips;
    public final Integer startIndentTwips;
    public final Integer endIndentTwips;
    public final Integer firstLineIndentTwips;
    public final Integer hangingIndentTwips;
    public final Integer spacingBeforeTwips;
    public final Integer spacingAfterTwips;
    public final Boolean contextualSpacing;
    public final Boolean spacingBeforeAuto;
    public final Boolean spacingAfterAuto;
    public final Integer lineSpacingTwips;
    public final Double lineSpacingMultiple;
    public final Boolean keepNext;
    public final Boolean keepLines;
    public final Integer outlineLevel;
    public final Boolean widowControl;
    public final Boolean suppressAutoHyphens;
    public final Boolean wordWrap;
    public final Boolean kinsoku;
    public final Boolean pageBreakBefore;
    /**
     * Required like borders: hashCode dereferences it directly, and the masked constructor builds
     * a new RunProperties with fixed arguments when its bit is set.
     */
    public final RunProperties paragraphMarkRunProperties;
    /**
     * Raw List, hashed through ValueHelpers.combineListHash; like borders it is passed to l_2.g
     * before it is stored.
     */
    public final List tabStops;
    /**
     * Only the full constructor can set this field; the masked constructor always passes null, and
     * copy$default carries the source's value over unchanged.
     */
    public final SectionProperties sectionBreakAfter;
    public final Boolean lineSpacingExact;
    public final Boolean snapToGrid;

    /**
     * Takes all 32 properties in field order and stores them unchanged. The three required
     * references go to l_2.g with their field names before any field is assigned, and any other
     * argument may be null.
     */
    public DocxParagraphProperties(String str, String str2, Boolean bool, NumberingProperties numberingProperties, String str3, TableCellBorders tableCellBorders, Integer num, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, Integer num7, Integer num8, Boolean bool2, Boolean bool3, Boolean bool4, Integer num9, Double d, Boolean bool5, Boolean bool6, Integer num10, Boolean bool7, Boolean bool8, Boolean bool9, Boolean bool10, Boolean bool11, RunProperties runProperties, List list, SectionProperties sectionProperties, Boolean bool12, Boolean bool13) {
        l_2.g(tableCellBorders, "borders");
        l_2.g(runProperties, "paragraphMarkRunProperties");
        l_2.g(list, "tabStops");
        this.styleId = str;
        this.alignment = str2;
        this.rightToLeft = bool;
        this.numbering = numberingProperties;
        this.shadingFill = str3;
        this.borders = tableCellBorders;
        this.leftIndentTwips = num;
        this.rightIndentTwips = num2;
        this.startIndentTwips = num3;
        this.endIndentTwips = num4;
        this.firstLineIndentTwips = num5;
        this.hangingIndentTwips = num6;
        this.spacingBeforeTwips = num7;
        this.spacingAfterTwips = num8;
        this.contextualSpacing = bool2;
        this.spacingBeforeAuto = bool3;
        this.spacingAfterAuto = bool4;
        this.lineSpacingTwips = num9;
        this.lineSpacingMultiple = d;
        this.keepNext = bool5;
        this.keepLines = bool6;
        this.outlineLevel = num10;
        this.widowControl = bool7;
        this.suppressAutoHyphens = bool8;
        this.wordWrap = bool9;
        this.kinsoku = bool10;
        this.pageBreakBefore = bool11;
        this.paragraphMarkRunProperties = runProperties;
        this.tabStops = list;
        this.sectionBreakAfter = sectionProperties;
        this.lineSpacingExact = bool12;
        this.snapToGrid = bool13;
    }

    /**
     * Bit k of i picks the default for the k-th parameter in field order, with sectionBreakAfter
     * skipped. A set bit gives null, except for three parameters: borders (bit 32) and
     * paragraphMarkRunProperties (bit 134217728) get new objects built with fixed arguments, and
     * tabStops (bit 268435456) gets v_2.h. For example, i = 3 makes styleId and alignment null
     * whatever was passed, and i = 0 passes every argument through. Bit 536870912 is never read.
     */
    public DocxParagraphProperties(String str, String str2, Boolean bool, NumberingProperties numberingProperties, String str3, TableCellBorders tableCellBorders, Integer num, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, Integer num7, Integer num8, Boolean bool2, Boolean bool3, Boolean bool4, Integer num9, Double d, Boolean bool5, Boolean bool6, Integer num10, Boolean bool7, Boolean bool8, Boolean bool9, Boolean bool10, Boolean bool11, RunProperties runProperties, List list, Boolean bool12, Boolean bool13, int i) {
        // null fills sectionBreakAfter's slot, between the tabStops list and lineSpacingExact, so
        // the argument order lines up with the full constructor.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : bool, (i & 8) != 0 ? null : numberingProperties, (i & 16) != 0 ? null : str3, (i & 32) != 0 ? new TableCellBorders(null, null, null, null, 63) : tableCellBorders, (i & 64) != 0 ? null : num, (i & 128) != 0 ? null : num2, (i & 256) != 0 ? null : num3, (i & 512) != 0 ? null : num4, (i & 1024) != 0 ? null : num5, (i & 2048) != 0 ? null : num6, (i & 4096) != 0 ? null : num7, (i & 8192) != 0 ? null : num8, (i & 16384) != 0 ? null : bool2, (i & 32768) != 0 ? null : bool3, (i & 65536) != 0 ? null : bool4, (i & 131072) != 0 ? null : num9, (i & 262144) != 0 ? null : d, (i & 524288) != 0 ? null : bool5, (i & 1048576) != 0 ? null : bool6, (i & 2097152) != 0 ? null : num10, (i & 4194304) != 0 ? null : bool7, (i & 8388608) != 0 ? null : bool8, (i & 16777216) != 0 ? null : bool9, (i & 33554432) != 0 ? null : bool10, (i & 67108864) != 0 ? null : bool11, (i & 134217728) != 0 ? new RunProperties(null, null, null, null, null, null, null, null, -1, 255) : runProperties, (i & 268435456) != 0 ? v_2.h : list, null, (i & 1073741824) != 0 ? null : bool12, (i & Integer.MIN_VALUE) != 0 ? null : bool13);
    }

    /**
     * The bit sense is the reverse of the masked constructor: here a set bit keeps the source's
     * value and a clear bit takes the argument, so i = 0 replaces every parameterized field,
     * including with nulls. Bit positions match the constructor (1 for styleId, 131072 for
     * lineSpacingTwips). Example: i = ~1 keeps everything except styleId, which becomes str.
     * Fields with no parameter here, such as rightToLeft, shadingFill, outlineLevel,
     * suppressAutoHyphens, sectionBreakAfter and snapToGrid, always come from the source.
     */
    public static DocxParagraphProperties copy$default(DocxParagraphProperties docxParagraphProperties, String str, String str2, NumberingProperties numberingProperties, Integer num, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, Integer num7, Integer num8, Boolean bool2, Integer num9, Double d, Boolean bool5, Boolean bool6, Boolean bool7, Boolean bool11, RunProperties runProperties, Boolean bool12, int i) {
        String styleId = (i & 1) != 0 ? docxParagraphProperties.styleId : str;
        String alignment = (i & 2) != 0 ? docxParagraphProperties.alignment : str2;
        NumberingProperties numbering = (i & 8) != 0 ? docxParagraphProperties.numbering : numberingProperties;
        // borders and tabStops have no parameter here, so a copy always shares the source's
        // references for them.
        TableCellBorders borders = docxParagraphProperties.borders;
        Integer leftIndentTwips = (i & 64) != 0 ? docxParagraphProperties.leftIndentTwips : num;
        Integer rightIndentTwips = (i & 128) != 0 ? docxParagraphProperties.rightIndentTwips : num2;
        Integer startIndentTwips = (i & 256) != 0 ? docxParagraphProperties.startIndentTwips : num3;
        Integer endIndentTwips = (i & 512) != 0 ? docxParagraphProperties.endIndentTwips : num4;
        Integer firstLineIndentTwips = (i & 1024) != 0 ? docxParagraphProperties.firstLineIndentTwips : num5;
        Integer hangingIndentTwips = (i & 2048) != 0 ? docxParagraphProperties.hangingIndentTwips : num6;
        Integer spacingBeforeTwips = (i & 4096) != 0 ? docxParagraphProperties.spacingBeforeTwips : num7;
        Integer spacingAfterTwips = (i & 8192) != 0 ? docxParagraphProperties.spacingAfterTwips : num8;
        Boolean contextualSpacing = (i & 16384) != 0 ? docxParagraphProperties.contextualSpacing : bool2;
        Integer lineSpacingTwips = (i & 131072) != 0 ? docxParagraphProperties.lineSpacingTwips : num9;
        Double lineSpacingMultiple = (i & 262144) != 0 ? docxParagraphProperties.lineSpacingMultiple : d;
        Boolean keepNext = (i & 524288) != 0 ? docxParagraphProperties.keepNext : bool5;
        Boolean keepLines = (i & 1048576) != 0 ? docxParagraphProperties.keepLines : bool6;
        Boolean widowControl = (i & 4194304) != 0 ? docxParagraphProperties.widowControl : bool7;
        Boolean pageBreakBefore = (i & 67108864) != 0 ? docxParagraphProperties.pageBreakBefore : bool11;
        RunProperties paragraphMarkRunProperties = (i & 134217728) != 0 ? docxParagraphProperties.paragraphMarkRunProperties : runProperties;
        List tabStops = docxParagraphProperties.tabStops;
        Boolean lineSpacingExact = (i & 1073741824) != 0 ? docxParagraphProperties.lineSpacingExact : bool12;
        // A null runProperties passed with bit 134217728 clear reaches this check, because no
        // default is substituted in copy$default.
        l_2.g(borders, "borders");
        l_2.g(paragraphMarkRunProperties, "paragraphMarkRunProperties");
        l_2.g(tabStops, "tabStops");
        // Arguments follow the full constructor's order; fields without a parameter are read
        // straight from the source instance.
        return new DocxParagraphProperties(styleId, alignment, docxParagraphProperties.rightToLeft, numbering, docxParagraphProperties.shadingFill, borders, leftIndentTwips, rightIndentTwips, startIndentTwips, endIndentTwips, firstLineIndentTwips, hangingIndentTwips, spacingBeforeTwips, spacingAfterTwips, contextualSpacing, docxParagraphProperties.spacingBeforeAuto, docxParagraphProperties.spacingAfterAuto, lineSpacingTwips, lineSpacingMultiple, keepNext, keepLines, docxParagraphProperties.outlineLevel, widowControl, docxParagraphProperties.suppressAutoHyphens, docxParagraphProperties.wordWrap, docxParagraphProperties.kinsoku, pageBreakBefore, paragraphMarkRunProperties, tabStops, docxParagraphProperties.sectionBreakAfter, lineSpacingExact, docxParagraphProperties.snapToGrid);
    }

    /**
     * Equal only to another DocxParagraphProperties whose 32 fields all match pairwise through
     * l_2.c, checked in declaration order; the && chain stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxParagraphProperties)) {
            return false;
        }
        DocxParagraphProperties docxParagraphProperties = (DocxParagraphProperties) other;
        return l_2.c(this.styleId, docxParagraphProperties.styleId) && l_2.c(this.alignment, docxParagraphProperties.alignment) && l_2.c(this.rightToLeft, docxParagraphProperties.rightToLeft) && l_2.c(this.numbering, docxParagraphProperties.numbering) && l_2.c(this.shadingFill, docxParagraphProperties.shadingFill) && l_2.c(this.borders, docxParagraphProperties.borders) && l_2.c(this.leftIndentTwips, docxParagraphProperties.leftIndentTwips) && l_2.c(this.rightIndentTwips, docxParagraphProperties.rightIndentTwips) && l_2.c(this.startIndentTwips, docxParagraphProperties.startIndentTwips) && l_2.c(this.endIndentTwips, docxParagraphProperties.endIndentTwips) && l_2.c(this.firstLineIndentTwips, docxParagraphProperties.firstLineIndentTwips) && l_2.c(this.hangingIndentTwips, docxParagraphProperties.hangingIndentTwips) && l_2.c(this.spacingBeforeTwips, docxParagraphProperties.spacingBeforeTwips) && l_2.c(this.spacingAfterTwips, docxParagraphProperties.spacingAfterTwips) && l_2.c(this.contextualSpacing, docxParagraphProperties.contextualSpacing) && l_2.c(this.spacingBeforeAuto, docxParagraphProperties.spacingBeforeAuto) && l_2.c(this.spacingAfterAuto, docxParagraphProperties.spacingAfterAuto) && l_2.c(this.lineSpacingTwips, docxParagraphProperties.lineSpacingTwips) && l_2.c(this.lineSpacingMultiple, docxParagraphProperties.lineSpacingMultiple) && l_2.c(this.keepNext, docxParagraphProperties.keepNext) && l_2.c(this.keepLines, docxParagraphProperties.keepLines) && l_2.c(this.outlineLevel, docxParagraphProperties.outlineLevel) && l_2.c(this.widowControl, docxParagraphProperties.widowControl) && l_2.c(this.suppressAutoHyphens, docxParagraphProperties.suppressAutoHyphens) && l_2.c(this.wordWrap, docxParagraphProperties.wordWrap) && l_2.c(this.kinsoku, docxParagraphProperties.kinsoku) && l_2.c(this.pageBreakBefore, docxParagraphProperties.pageBreakBefore) && l_2.c(this.paragraphMarkRunProperties, docxParagraphProperties.paragraphMarkRunProperties) && l_2.c(this.tabStops, docxParagraphProperties.tabStops) && l_2.c(this.sectionBreakAfter, docxParagraphProperties.sectionBreakAfter) && l_2.c(this.lineSpacingExact, docxParagraphProperties.lineSpacingExact) && l_2.c(this.snapToGrid, docxParagraphProperties.snapToGrid);
    }

    /**
     * Folds every field into one int as running = running * 31 + fieldHash, in declaration order,
     * with 0 for a null field, so instances that equals accepts as equal get the same hash.
     * Example with only styleId and alignment set: the first step gives styleId.hashCode() * 31 +
     * alignment.hashCode(), which is then multiplied by 31 again before rightToLeft adds 0. int
     * overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        int hashCode = ((((((((this.styleId == null ? 0 : this.styleId.hashCode()) * 31) + (this.alignment == null ? 0 : this.alignment.hashCode())) * 31) + (this.rightToLeft == null ? 0 : this.rightToLeft.hashCode())) * 31) + (this.numbering == null ? 0 : this.numbering.hashCode()))) * 31;
        String str = this.shadingFill;
        // borders is hashed with no null check, which depends on the constructor's requirement
        // that it be present.
        int hashCode2 = (((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.borders.hashCode()) * 31) + (this.leftIndentTwips == null ? 0 : this.leftIndentTwips.hashCode())) * 31;
        Integer num = this.rightIndentTwips;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.startIndentTwips;
        int hashCode4 = (hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.endIndentTwips;
        int hashCode5 = (hashCode4 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.firstLineIndentTwips;
        int hashCode6 = (hashCode5 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.hangingIndentTwips;
        int hashCode7 = (hashCode6 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.spacingBeforeTwips;
        int hashCode8 = (hashCode7 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = this.spacingAfterTwips;
        int hashCode9 = (hashCode8 + (num7 == null ? 0 : num7.hashCode())) * 31;
        Boolean bool = this.contextualSpacing;
        int hashCode10 = (hashCode9 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.spacingBeforeAuto;
        int hashCode11 = (hashCode10 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.spacingAfterAuto;
        int hashCode12 = (hashCode11 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Integer num8 = this.lineSpacingTwips;
        int hashCode13 = (hashCode12 + (num8 == null ? 0 : num8.hashCode())) * 31;
        Double d = this.lineSpacingMultiple;
        int hashCode14 = (hashCode13 + (d == null ? 0 : d.hashCode())) * 31;
        Boolean bool4 = this.keepNext;
        int hashCode15 = (hashCode14 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        Boolean bool5 = this.keepLines;
        int hashCode16 = (hashCode15 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        Integer num9 = this.outlineLevel;
        int hashCode17 = (hashCode16 + (num9 == null ? 0 : num9.hashCode())) * 31;
        Boolean bool6 = this.widowControl;
        int hashCode18 = (hashCode17 + (bool6 == null ? 0 : bool6.hashCode())) * 31;
        Boolean bool7 = this.suppressAutoHyphens;
        int hashCode19 = (hashCode18 + (bool7 == null ? 0 : bool7.hashCode())) * 31;
        Boolean bool8 = this.wordWrap;
        int hashCode20 = (hashCode19 + (bool8 == null ? 0 : bool8.hashCode())) * 31;
        Boolean bool9 = this.kinsoku;
        int hashCode21 = (hashCode20 + (bool9 == null ? 0 : bool9.hashCode())) * 31;
        Boolean bool10 = this.pageBreakBefore;
        // paragraphMarkRunProperties is dereferenced directly, then tabStops is mixed in by
        // ValueHelpers.combineListHash with the same multiplier 31.
        int combineListHash = ValueHelpers.combineListHash(((((hashCode21 + (bool10 == null ? 0 : bool10.hashCode())) * 31) + this.paragraphMarkRunProperties.hashCode()) * 31), 31, this.tabStops);
        SectionProperties sectionProperties = this.sectionBreakAfter;
        int hashCode22 = (combineListHash + (sectionProperties == null ? 0 : sectionProperties.hashCode())) * 31;
        Boolean bool11 = this.lineSpacingExact;
        int hashCode23 = (hashCode22 + (bool11 == null ? 0 : bool11.hashCode())) * 31;
        Boolean bool12 = this.snapToGrid;
        // The last field, snapToGrid, is added without a trailing multiply by 31.
        return hashCode23 + (bool12 != null ? bool12.hashCode() : 0);
    }

    /**
     * Produces "DocxParagraphProperties(name=value, ...)" covering all 32 fields in declaration
     * order.
     */
    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.startBuilder("DocxParagraphProperties(styleId=", this.styleId, ", alignment=", this.alignment, ", rightToLeft=");
        builder.append(this.rightToLeft);
        builder.append(", numbering=");
        builder.append(this.numbering);
        builder.append(", shadingFill=");
        builder.append(this.shadingFill);
        builder.append(", borders=");
        builder.append(this.borders);
        builder.append(", leftIndentTwips=");
        // Each helper call gets a value, the label of the next field, that field's value and the
        // label after it. The builder therefore always ends on a label that the next call or
        // append fills in.
        Strings.appendIntPair(builder, this.leftIndentTwips, ", rightIndentTwips=", this.rightIndentTwips, ", startIndentTwips=");
        Strings.appendIntPair(builder, this.startIndentTwips, ", endIndentTwips=", this.endIndentTwips, ", firstLineIndentTwips=");
        Strings.appendIntPair(builder, this.firstLineIndentTwips, ", hangingIndentTwips=", this.hangingIndentTwips, ", spacingBeforeTwips=");
        Strings.appendIntPair(builder, this.spacingBeforeTwips, ", spacingAfterTwips=", this.spacingAfterTwips, ", contextualSpacing=");
        // Boolean fields use appendBoolPair with the same value, label, value, label pattern as
        // the Integer pairs above.
        Strings.appendBoolPair(builder, this.contextualSpacing, ", spacingBeforeAuto=", this.spacingBeforeAuto, ", spacingAfterAuto=");
        builder.append(this.spacingAfterAuto);
        builder.append(", lineSpacingTwips=");
        builder.append(this.lineSpacingTwips);
        builder.append(", lineSpacingMultiple=");
        builder.append(this.lineSpacingMultiple);
        builder.append(", keepNext=");
        builder.append(this.keepNext);
        builder.append(", keepLines=");
        builder.append(this.keepLines);
        builder.append(", outlineLevel=");
        builder.append(this.outlineLevel);
        builder.append(", widowControl=");
        Strings.appendBoolPair(builder, this.widowControl, ", suppressAutoHyphens=", this.suppressAutoHyphens, ", wordWrap=");
        Strings.appendBoolPair(builder, this.wordWrap, ", kinsoku=", this.kinsoku, ", pageBreakBefore=");
        return builder.append(this.pageBreakBefore).append(", paragraphMarkRunProperties=").append(this.paragraphMarkRunProperties).append(", tabStops=").append(this.tabStops).append(", sectionBreakAfter=").append(this.sectionBreakAfter).append(", lineSpacingExact=").append(this.lineSpacingExact).append(", snapToGrid=").append(this.snapToGrid).append(")").toString();
    }
}
