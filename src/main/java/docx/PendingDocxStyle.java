/*
 * Collects the settings of one document style as its XML is read, then turns them into a
 * DocxStyle. The reader assigns the public fields directly and appends to tabStops and
 * tableRegions. build packs the paragraph-level fields into a DocxParagraphProperties and, for
 * table styles only, adds a region map whose wholeTable entry comes from the table fields. The in*
 * booleans are never read by build, but equals, hashCode and toString include them with every
 * other field. As a result, two builders holding the same style data are unequal if those flags
 * differ.
 */
package docx;
import docx.model.RunProperties;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.util.l_2;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import app.layout.LayoutMath;
import database.ValueHelpers;
import hashing.HashMix;
import app.kotlin.collections.c0_2;
import app.kotlin.collections.w_2;
import kotlin.Pair;

public final class PendingDocxStyle {
    /**
     * Extra table regions keyed by name, in insertion order. build merges them after the
     * wholeTable entry for table styles and ignores them for any other type.
     */
    public final Map tableRegions;
    /**
     * Tab stops in the order added; build hands ListUtils.copyList of this list to the paragraph
     * properties.
     */
    public final List tabStops;
    public boolean inCellProperties;
    public boolean inParagraphBorders;
    public boolean inParagraphProperties;
    public boolean inRunProperties;
    public boolean inTableBorders;
    public boolean inTableProperties;
    public final boolean isDefault;
    public final String styleId;
    public final String type;
    /**
     * Each boxed property from here on stays null until the reader sets it. build passes the
     * values through unchanged, so an unset property reaches DocxStyle as null rather than as a
     * default.
     */
    public Boolean kinsoku;
    public Boolean keepLines;
    public Double lineSpacingMultiple;
    public Boolean lineSpacingExact;
    public Boolean keepNext;
    public Boolean contextualSpacing;
    public Boolean suppressAutoHyphens;
    public Boolean snapToGrid;
    public String basedOn;
    public Integer outlineLevel;
    public Integer lineSpacingTwips;
    public Integer spacingAfterTwips;
    public Integer spacingBeforeTwips;
    public Integer rightIndentTwips;
    public Integer leftIndentTwips;
    public Boolean spacingBeforeAuto;
    public Boolean spacingAfterAuto;
    public Boolean pageBreakBefore;
    public Boolean wordWrap;
    public Integer firstLineIndentTwips;
    public Integer hangingIndentTwips;
    public Integer endIndentTwips;
    public Integer numberingLevel;
    public Integer startIndentTwips;
    public String styleParagraphStyleId;
    public Boolean widowControl;
    public String next;
    public String tableFill;
    public Integer tableColumnBandSize;
    public Integer tableRowBandSize;
    /**
     * Together with numberingLevel, this decides whether build creates NumberingProperties at all.
     */
    public String numberingId;
    public String name;
    public String shadingFill;
    public String alignment;
    public Boolean rightToLeft;
    public RunProperties paragraphMarkRunProperties;
    public RunProperties runProperties;
    /**
     * Feeds only the wholeTable region in build, not the paragraph properties.
     */
    public TableCellBorders cellBorders = new TableCellBorders(null, null, null, null, 63);
    /**
     * A separate instance from cellBorders; build puts this one into the paragraph properties.
     */
    public TableCellBorders borders = new TableCellBorders(null, null, null, null, 63);
    /**
     * Used only inside the wholeTable region that build makes for table styles.
     */
    public TableBorders tableBorders = new TableBorders();

    /**
     * Only id is checked by l_2.g. type is stored as given and later decides in build whether any
     * table regions are produced.
     */
    public PendingDocxStyle(String id, String type, boolean isDefault) {
        this.tableRegions = new LinkedHashMap();
        this.tabStops = new ArrayList();
        // Both run-property objects start from the same arguments but are distinct instances, so
        // changes to one do not affect the other.
        this.runProperties = new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
        this.paragraphMarkRunProperties = new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
        l_2.g(id, "id");
        this.styleId = id;
        this.type = type;
        this.isDefault = isDefault;
    }

    /**
     * Reads the fields without resetting them, so it can be called again after further changes.
     */
    public final DocxStyle build() {
        // NumberingProperties is made when numberingId or numberingLevel is set. For example,
        // level 0 with no id still yields NumberingProperties(0, null), while both null gives the
        // paragraph a null numbering entry.
        DocxParagraphProperties docxParagraphProperties = new DocxParagraphProperties(this.styleParagraphStyleId, this.alignment, this.rightToLeft, (this.numberingId == null && this.numberingLevel == null) ? null : new NumberingProperties(this.numberingLevel, this.numberingId), this.shadingFill, this.borders, this.leftIndentTwips, this.rightIndentTwips, this.startIndentTwips, this.endIndentTwips, this.firstLineIndentTwips, this.hangingIndentTwips, this.spacingBeforeTwips, this.spacingAfterTwips, this.contextualSpacing, this.spacingBeforeAuto, this.spacingAfterAuto, this.lineSpacingTwips, this.lineSpacingMultiple, this.keepNext, this.keepLines, this.outlineLevel, this.widowControl, this.suppressAutoHyphens, this.wordWrap, this.kinsoku, this.pageBreakBefore, this.paragraphMarkRunProperties, ListUtils.copyList(this.tabStops), this.lineSpacingExact, this.snapToGrid, 536870912);
        // Only table styles carry regions; the whole-table region comes first.
        Map plusMap = l_2.c(this.type, "table") ? MapFactory.plusMap(c0_2.v0(new kotlin.Pair("wholeTable", new TableStyleRegion(this.tableFill, this.tableBorders, docxParagraphProperties, this.runProperties, this.cellBorders))), this.tableRegions) : w_2.h;
        // The same docxParagraphProperties and runProperties objects go both into the style and
        // into its wholeTable region.
        return new DocxStyle(this.styleId, this.type, this.name, this.basedOn, this.next, this.isDefault, docxParagraphProperties, this.runProperties, plusMap, this.tableRowBandSize, this.tableColumnBandSize);
    }

    /**
     * Checks every field, including the in* flags and the collections, in the same order that
     * hashCode folds them.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingDocxStyle)) {
            return false;
        }
        PendingDocxStyle other = (PendingDocxStyle) obj;
        return l_2.c(this.styleId, other.styleId) && l_2.c(this.type, other.type) && this.isDefault == other.isDefault
                && l_2.c(this.name, other.name) && this.inTableProperties == other.inTableProperties
                && this.inCellProperties == other.inCellProperties && l_2.c(this.cellBorders, other.cellBorders)
                && this.inTableBorders == other.inTableBorders && l_2.c(this.tableFill, other.tableFill)
                && l_2.c(this.tableBorders, other.tableBorders) && l_2.c(this.tableRegions, other.tableRegions)
                && l_2.c(this.tableRowBandSize, other.tableRowBandSize)
                && l_2.c(this.tableColumnBandSize, other.tableColumnBandSize) && l_2.c(this.basedOn, other.basedOn)
                && l_2.c(this.next, other.next) && this.inParagraphProperties == other.inParagraphProperties
                && this.inParagraphBorders == other.inParagraphBorders && this.inRunProperties == other.inRunProperties
                && l_2.c(this.styleParagraphStyleId, other.styleParagraphStyleId)
                && l_2.c(this.alignment, other.alignment) && l_2.c(this.rightToLeft, other.rightToLeft)
                && l_2.c(this.numberingId, other.numberingId) && l_2.c(this.numberingLevel, other.numberingLevel)
                && l_2.c(this.shadingFill, other.shadingFill) && l_2.c(this.borders, other.borders)
                && l_2.c(this.leftIndentTwips, other.leftIndentTwips)
                && l_2.c(this.rightIndentTwips, other.rightIndentTwips)
                && l_2.c(this.startIndentTwips, other.startIndentTwips)
                && l_2.c(this.endIndentTwips, other.endIndentTwips)
                && l_2.c(this.firstLineIndentTwips, other.firstLineIndentTwips)
                && l_2.c(this.hangingIndentTwips, other.hangingIndentTwips)
                && l_2.c(this.spacingBeforeTwips, other.spacingBeforeTwips)
                && l_2.c(this.spacingAfterTwips, other.spacingAfterTwips)
                && l_2.c(this.contextualSpacing, other.contextualSpacing)
                && l_2.c(this.spacingBeforeAuto, other.spacingBeforeAuto)
                && l_2.c(this.spacingAfterAuto, other.spacingAfterAuto)
                && l_2.c(this.lineSpacingTwips, other.lineSpacingTwips)
                && l_2.c(this.lineSpacingExact, other.lineSpacingExact) && l_2.c(this.snapToGrid, other.snapToGrid)
                && l_2.c(this.lineSpacingMultiple, other.lineSpacingMultiple) && l_2.c(this.keepNext, other.keepNext)
                && l_2.c(this.keepLines, other.keepLines) && l_2.c(this.outlineLevel, other.outlineLevel)
                && l_2.c(this.widowControl, other.widowControl)
                && l_2.c(this.suppressAutoHyphens, other.suppressAutoHyphens) && l_2.c(this.wordWrap, other.wordWrap)
                && l_2.c(this.kinsoku, other.kinsoku) && l_2.c(this.pageBreakBefore, other.pageBreakBefore)
                && l_2.c(this.tabStops, other.tabStops) && l_2.c(this.runProperties, other.runProperties)
                && l_2.c(this.paragraphMarkRunProperties, other.paragraphMarkRunProperties);
    }

    /**
     * Folds each field in as (result + hash) * 31, with Objects.hashCode giving 0 for null. For
     * example, a styleId hash of 1 gives 31, and a null type then gives (31 + 0) * 31 = 961 before
     * isDefault is mixed in. Booleans go through HashMix.mixBoolean, and the region map and tab
     * list go through their own helpers.
     */
    public final int hashCode() {
        int result = this.styleId.hashCode() * 31;
        result = HashMix.mixBoolean((result + Objects.hashCode(this.type)) * 31, 31, this.isDefault);
        result = HashMix.mixBoolean(HashMix.mixBoolean((result + Objects.hashCode(this.name)) * 31, 31, this.inTableProperties), 31, this.inCellProperties);
        // cellBorders, tableBorders, borders and both run-property fields are public and
        // reassignable, but they are dereferenced here, so they must not be set to null.
        result = HashMix.mixBoolean((this.cellBorders.hashCode() + result) * 31, 31, this.inTableBorders);
        result = (result + Objects.hashCode(this.tableFill)) * 31;
        result = LayoutMath.combineMapHash((this.tableBorders.hashCode() + result) * 31, 31, this.tableRegions);
        result = (result + Objects.hashCode(this.tableRowBandSize)) * 31;
        result = (result + Objects.hashCode(this.tableColumnBandSize)) * 31;
        result = (result + Objects.hashCode(this.basedOn)) * 31;
        result = HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixBoolean((result + Objects.hashCode(this.next)) * 31, 31, this.inParagraphProperties), 31, this.inParagraphBorders), 31, this.inRunProperties);
        result = (result + Objects.hashCode(this.styleParagraphStyleId)) * 31;
        result = (result + Objects.hashCode(this.alignment)) * 31;
        result = (result + Objects.hashCode(this.rightToLeft)) * 31;
        result = (result + Objects.hashCode(this.numberingId)) * 31;
        result = (result + Objects.hashCode(this.numberingLevel)) * 31;
        result = (result + Objects.hashCode(this.shadingFill)) * 31;
        result = (this.borders.hashCode() + result) * 31;
        result = (result + Objects.hashCode(this.leftIndentTwips)) * 31;
        result = (result + Objects.hashCode(this.rightIndentTwips)) * 31;
        result = (result + Objects.hashCode(this.startIndentTwips)) * 31;
        result = (result + Objects.hashCode(this.endIndentTwips)) * 31;
        result = (result + Objects.hashCode(this.firstLineIndentTwips)) * 31;
        result = (result + Objects.hashCode(this.hangingIndentTwips)) * 31;
        result = (result + Objects.hashCode(this.spacingBeforeTwips)) * 31;
        result = (result + Objects.hashCode(this.spacingAfterTwips)) * 31;
        result = (result + Objects.hashCode(this.contextualSpacing)) * 31;
        result = (result + Objects.hashCode(this.spacingBeforeAuto)) * 31;
        result = (result + Objects.hashCode(this.spacingAfterAuto)) * 31;
        result = (result + Objects.hashCode(this.lineSpacingTwips)) * 31;
        result = (result + Objects.hashCode(this.lineSpacingExact)) * 31;
        result = (result + Objects.hashCode(this.snapToGrid)) * 31;
        result = (result + Objects.hashCode(this.lineSpacingMultiple)) * 31;
        result = (result + Objects.hashCode(this.keepNext)) * 31;
        result = (result + Objects.hashCode(this.keepLines)) * 31;
        result = (result + Objects.hashCode(this.outlineLevel)) * 31;
        result = (result + Objects.hashCode(this.widowControl)) * 31;
        result = (result + Objects.hashCode(this.suppressAutoHyphens)) * 31;
        result = (result + Objects.hashCode(this.wordWrap)) * 31;
        result = (result + Objects.hashCode(this.kinsoku)) * 31;
        int combineListHash = ValueHelpers.combineListHash((result + Objects.hashCode(this.pageBreakBefore)) * 31, 31, this.tabStops);
        // The last step breaks the running pattern: runProperties is added and multiplied by 31,
        // and paragraphMarkRunProperties is added with no final multiply.
        return this.paragraphMarkRunProperties.hashCode() + ((this.runProperties.hashCode() + combineListHash) * 31);
    }

    /**
     * Lists fields in the same order as equals and labels styleId as id.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingDocxStyle(id=");
        sb.append(this.styleId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", isDefault=");
        sb.append(this.isDefault);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", inTableProperties=");
        sb.append(this.inTableProperties);
        sb.append(", inCellProperties=");
        sb.append(this.inCellProperties);
        sb.append(", cellBorders=");
        sb.append(this.cellBorders);
        sb.append(", inTableBorders=");
        sb.append(this.inTableBorders);
        sb.append(", tableFill=");
        sb.append(this.tableFill);
        sb.append(", tableBorders=");
        sb.append(this.tableBorders);
        sb.append(", tableRegions=");
        sb.append(this.tableRegions);
        sb.append(", tableRowBandSize=");
        sb.append(this.tableRowBandSize);
        sb.append(", tableColumnBandSize=");
        sb.append(this.tableColumnBandSize);
        sb.append(", basedOn=");
        sb.append(this.basedOn);
        sb.append(", next=");
        sb.append(this.next);
        sb.append(", inParagraphProperties=");
        sb.append(this.inParagraphProperties);
        sb.append(", inParagraphBorders=");
        sb.append(this.inParagraphBorders);
        sb.append(", inRunProperties=");
        sb.append(this.inRunProperties);
        sb.append(", styleParagraphStyleId=");
        sb.append(this.styleParagraphStyleId);
        sb.append(", alignment=");
        sb.append(this.alignment);
        sb.append(", rightToLeft=");
        sb.append(this.rightToLeft);
        sb.append(", numberingId=");
        sb.append(this.numberingId);
        sb.append(", numberingLevel=");
        sb.append(this.numberingLevel);
        sb.append(", shadingFill=");
        sb.append(this.shadingFill);
        sb.append(", borders=");
        sb.append(this.borders);
        sb.append(", leftIndentTwips=");
        sb.append(this.leftIndentTwips);
        sb.append(", rightIndentTwips=");
        sb.append(this.rightIndentTwips);
        sb.append(", startIndentTwips=");
        sb.append(this.startIndentTwips);
        sb.append(", endIndentTwips=");
        sb.append(this.endIndentTwips);
        sb.append(", firstLineIndentTwips=");
        sb.append(this.firstLineIndentTwips);
        sb.append(", hangingIndentTwips=");
        sb.append(this.hangingIndentTwips);
        sb.append(", spacingBeforeTwips=");
        sb.append(this.spacingBeforeTwips);
        sb.append(", spacingAfterTwips=");
        sb.append(this.spacingAfterTwips);
        sb.append(", contextualSpacing=");
        sb.append(this.contextualSpacing);
        sb.append(", spacingBeforeAuto=");
        sb.append(this.spacingBeforeAuto);
        sb.append(", spacingAfterAuto=");
        sb.append(this.spacingAfterAuto);
        sb.append(", lineSpacingTwips=");
        sb.append(this.lineSpacingTwips);
        sb.append(", lineSpacingExact=");
        sb.append(this.lineSpacingExact);
        sb.append(", snapToGrid=");
        sb.append(this.snapToGrid);
        sb.append(", lineSpacingMultiple=");
        sb.append(this.lineSpacingMultiple);
        sb.append(", keepNext=");
        sb.append(this.keepNext);
        sb.append(", keepLines=");
        sb.append(this.keepLines);
        sb.append(", outlineLevel=");
        sb.append(this.outlineLevel);
        sb.append(", widowControl=");
        sb.append(this.widowControl);
        sb.append(", suppressAutoHyphens=");
        sb.append(this.suppressAutoHyphens);
        sb.append(", wordWrap=");
        sb.append(this.wordWrap);
        sb.append(", kinsoku=");
        sb.append(this.kinsoku);
        sb.append(", pageBreakBefore=");
        sb.append(this.pageBreakBefore);
        sb.append(", tabStops=");
        sb.append(this.tabStops);
        sb.append(", runProperties=");
        sb.append(this.runProperties);
        sb.append(", paragraphMarkRunProperties=");
        sb.append(this.paragraphMarkRunProperties);
        sb.append(")");
        return sb.toString();
    }
}
