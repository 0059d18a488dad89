/*
 * Collects the properties of one style in public mutable fields, then build() turns them into an
 * immutable DocxStyle. readSpacing fills the spacing and line-spacing fields from the attributes
 * of one spacing element, accepting both the "w:" prefixed and the bare attribute names. build()
 * groups the paragraph-level fields into one ParagraphProperties. For a style whose type is
 * "table", it also wraps the table-level fields into a "wholeTable" region and combines that
 * region with the entries gathered in tableRegions. equals, hashCode and toString cover every
 * field, including the in* booleans.
 */
package docx.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import ooxml.IndexedAttributes;

/**
 * A null field means the property was not given, and build() passes such nulls through unchanged
 * into the built objects.
 */
public final class PendingDocxStyle {
   /**
    * Only styleId, type and isDefault are final and fixed at construction; every other field can
    * be reassigned from outside.
    */
   public final String styleId;
   public final String type;
   public final boolean isDefault;
   public String name;
   public boolean inTableProperties;
   public boolean inCellProperties;
   public DocxTableCellBorders cellBorders;
   public boolean inTableBorders;
   public String tableFill;
   public TableBorders tableBorders;
   /**
    * Holds table regions keyed by region name. build() combines these entries with a map that
    * holds the single "wholeTable" region.
    */
   public final Map tableRegions;
   public Integer tableRowBandSize;
   public Integer tableColumnBandSize;
   public boolean inCellMargins;
   public CellMargins tableCellMargins;
   public String basedOn;
   public String next;
   public boolean inParagraphProperties;
   public boolean inParagraphBorders;
   public boolean inRunProperties;
   public String styleParagraphStyleId;
   public String alignment;
   public Boolean rightToLeft;
   public String numberingId;
   public Integer numberingLevel;
   public String shadingFill;
   public DocxTableCellBorders borders;
   public Integer leftIndentTwips;
   public Integer rightIndentTwips;
   public Integer startIndentTwips;
   public Integer endIndentTwips;
   public Integer firstLineIndentTwips;
   public Integer hangingIndentTwips;
   public Integer spacingBeforeTwips;
   public Integer spacingAfterTwips;
   public Boolean contextualSpacing;
   public Boolean spacingBeforeAuto;
   public Boolean spacingAfterAuto;
   /**
    * lineSpacingTwips and lineSpacingMultiple are set together by readSpacing, and it always
    * leaves one of the two null.
    */
   public Integer lineSpacingTwips;
   public Boolean lineSpacingExact;
   public Boolean snapToGrid;
   public Double lineSpacingMultiple;
   public Boolean keepNext;
   public Boolean keepLines;
   public Integer outlineLevel;
   public Boolean widowControl;
   public Boolean suppressAutoHyphens;
   public Boolean wordWrap;
   public Boolean kinsoku;
   public Boolean pageBreakBefore;
   public final List tabStops;
   public RunProperties runProperties;
   public RunProperties paragraphMarkRunProperties;

   public PendingDocxStyle(String id, String type, boolean isDefault) {
      super();
      // The border, margin, tab-stop and run-property holders start as fresh objects rather than
      // null. hashCode calls hashCode on them with no null check, so code that reassigns these
      // fields must not set them to null.
      DocxTableCellBorders initialCellBorders = new DocxTableCellBorders(null, null, null, null, 63);
      TableBorders initialTableBorders = new TableBorders();
      // A LinkedHashMap keeps its region entries in insertion order.
      Object initialTableRegions = new LinkedHashMap();
      CellMargins initialCellMargins = new CellMargins(null, null, null, null);
      DocxTableCellBorders initialBorders = new DocxTableCellBorders(null, null, null, null, 63);
      Object initialTabStops = new ArrayList();
      RunProperties initialRunProperties = new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
      RunProperties initialParagraphMarkRunProperties = new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
      // id is passed to le.k_2.g with its name before it is stored. type may be null; hashCode and
      // the "table" check in build() both cope with a null type.
      le.k_2.g(id, "id");
      this.styleId = id;
      this.type = type;
      this.isDefault = isDefault;
      this.name = null;
      this.inTableProperties = false;
      this.inCellProperties = false;
      this.cellBorders = initialCellBorders;
      this.inTableBorders = false;
      this.tableFill = null;
      this.tableBorders = initialTableBorders;
      this.tableRegions = (Map)initialTableRegions;
      this.tableRowBandSize = null;
      this.tableColumnBandSize = null;
      this.inCellMargins = false;
      this.tableCellMargins = initialCellMargins;
      this.basedOn = null;
      this.next = null;
      this.inParagraphProperties = false;
      this.inParagraphBorders = false;
      this.inRunProperties = false;
      this.styleParagraphStyleId = null;
      this.alignment = null;
      this.rightToLeft = null;
      this.numberingId = null;
      this.numberingLevel = null;
      this.shadingFill = null;
      this.borders = initialBorders;
      this.leftIndentTwips = null;
      this.rightIndentTwips = null;
      this.startIndentTwips = null;
      this.endIndentTwips = null;
      this.firstLineIndentTwips = null;
      this.hangingIndentTwips = null;
      this.spacingBeforeTwips = null;
      this.spacingAfterTwips = null;
      this.contextualSpacing = null;
      this.spacingBeforeAuto = null;
      this.spacingAfterAuto = null;
      this.lineSpacingTwips = null;
      this.lineSpacingExact = null;
      this.snapToGrid = null;
      this.lineSpacingMultiple = null;
      this.keepNext = null;
      this.keepLines = null;
      this.outlineLevel = null;
      this.widowControl = null;
      this.suppressAutoHyphens = null;
      this.wordWrap = null;
      this.kinsoku = null;
      this.pageBreakBefore = null;
      this.tabStops = (List)initialTabStops;
      this.runProperties = initialRunProperties;
      this.paragraphMarkRunProperties = initialParagraphMarkRunProperties;
   }

   /**
    * Before, after and both autospacing values are always reassigned, even to null when their
    * attribute is missing, so a second call replaces those four fields rather than merging with
    * them. The three line-spacing fields change only when a line attribute is present.
    */
   public final void readSpacing(IndexedAttributes attrs) {
      String value = IndexedAttributes.findFirstNamedValue(attrs, "w:before", "before");
      // The attribute text is converted by te.u_2.t0, and its result becomes the value in twips.
      this.spacingBeforeTwips = value != null ? te.u_2.t0(value) : null;
      value = IndexedAttributes.findFirstNamedValue(attrs, "w:after", "after");
      this.spacingAfterTwips = value != null ? te.u_2.t0(value) : null;
      String beforeAuto = IndexedAttributes.findFirstNamedValue(attrs, "w:beforeAutospacing", "beforeAutospacing");
      // Any value other than "0", "false" or "off" counts as on. For example, "1", "true" or "on"
      // all give true, while an absent attribute gives null.
      this.spacingBeforeAuto = beforeAuto != null ? !vd.l_2.a2(new String[]{"0", "false", "off"}).contains(beforeAuto) : null;
      value = IndexedAttributes.findFirstNamedValue(attrs, "w:afterAutospacing", "afterAutospacing");
      this.spacingAfterAuto = value != null ? !vd.l_2.a2(new String[]{"0", "false", "off"}).contains(value) : null;
      value = IndexedAttributes.findFirstNamedValue(attrs, "w:line", "line");
      Integer line;
      if (value != null) {
         line = te.u_2.t0(value);
      } else {
         line = null;
      }

      // With no line attribute, lineSpacingTwips, lineSpacingMultiple and lineSpacingExact keep
      // whatever values they already had.
      if (line != null) {
         // This branch runs when a lineRule is present and te.u_2.h0 does not match it against
         // "auto". The value is then a fixed height in twips. For example, line="360" with
         // lineRule="exact" gives twips 360, exact true and multiple null.
         if (!te.u_2.h0(IndexedAttributes.findFirstNamedValue(attrs, "w:lineRule", "lineRule"), "auto", true)
               && IndexedAttributes.findFirstNamedValue(attrs, "w:lineRule", "lineRule") != null) {
            // Only the text "exact" sets this to true, using the same le.k_2.c comparison that
            // equals uses. Any other non-auto rule stores false with the same twips value.
            this.lineSpacingExact = le.k_2.c(IndexedAttributes.findFirstNamedValue(attrs, "w:lineRule", "lineRule"), "exact");
            this.lineSpacingTwips = line;
            this.lineSpacingMultiple = null;
            return;
         }

         // auto or missing line rule: the value is in 240ths of a line
         this.lineSpacingExact = null;
         // For example, line="360" gives 360 / 240.0 = 1.5 and line="240" gives 1.0. The 240.0
         // divisor forces floating-point division, so values that are not whole multiples keep
         // their fraction.
         this.lineSpacingMultiple = line.intValue() / 240.0;
         this.lineSpacingTwips = null;
      }
   }

   /**
    * Reads the current field values without changing this object, so it can be called more than
    * once. Each call builds new ParagraphProperties and DocxStyle objects from whatever the fields
    * hold at that moment.
    */
   public final DocxStyle build() {
      String styleParagraphStyleId = this.styleParagraphStyleId;
      String alignment = this.alignment;
      Boolean rightToLeft = this.rightToLeft;
      String numberingId = this.numberingId;
      // A NumberingReference is created when either the id or the level is set. For example, level
      // 0 with no id gives a reference of (0, null), and when both are null there is no reference
      // at all.
      NumberingReference numbering = numberingId == null && this.numberingLevel == null ? null : new NumberingReference(this.numberingLevel, numberingId);
      String shadingFill = this.shadingFill;
      DocxTableCellBorders borders = this.borders;
      Integer leftIndentTwips = this.leftIndentTwips;
      Integer rightIndentTwips = this.rightIndentTwips;
      Integer startIndentTwips = this.startIndentTwips;
      Integer endIndentTwips = this.endIndentTwips;
      Integer firstLineIndentTwips = this.firstLineIndentTwips;
      Integer hangingIndentTwips = this.hangingIndentTwips;
      Integer spacingBeforeTwips = this.spacingBeforeTwips;
      Integer spacingAfterTwips = this.spacingAfterTwips;
      Boolean contextualSpacing = this.contextualSpacing;
      Boolean spacingBeforeAuto = this.spacingBeforeAuto;
      Boolean spacingAfterAuto = this.spacingAfterAuto;
      Integer lineSpacingTwips = this.lineSpacingTwips;
      Boolean lineSpacingExact = this.lineSpacingExact;
      Boolean snapToGrid = this.snapToGrid;
      Double lineSpacingMultiple = this.lineSpacingMultiple;
      Boolean keepNext = this.keepNext;
      Boolean keepLines = this.keepLines;
      Integer outlineLevel = this.outlineLevel;
      Boolean widowControl = this.widowControl;
      Boolean suppressAutoHyphens = this.suppressAutoHyphens;
      Boolean wordWrap = this.wordWrap;
      Boolean kinsoku = this.kinsoku;
      Boolean pageBreakBefore = this.pageBreakBefore;
      List tabStopsCopy = vd.o_2.p1(this.tabStops);
      // borders, runProperties and paragraphMarkRunProperties go into the built objects as the
      // same instances held here, not as copies.
      RunProperties paragraphMarkRunProperties = this.paragraphMarkRunProperties;
      // The arguments are positional. Note that lineSpacingExact and snapToGrid come after
      // tabStopsCopy, not next to lineSpacingTwips. Any change to the ParagraphProperties
      // constructor must keep this order in step.
      ParagraphProperties paragraphProperties = new ParagraphProperties(styleParagraphStyleId, alignment, rightToLeft, numbering, shadingFill, borders, leftIndentTwips, rightIndentTwips, startIndentTwips, endIndentTwips, firstLineIndentTwips, hangingIndentTwips, spacingBeforeTwips, spacingAfterTwips, contextualSpacing, spacingBeforeAuto, spacingAfterAuto, lineSpacingTwips, lineSpacingMultiple, keepNext, keepLines, outlineLevel, widowControl, suppressAutoHyphens, wordWrap, kinsoku, pageBreakBefore, paragraphMarkRunProperties, tabStopsCopy, lineSpacingExact, snapToGrid, null, 536870912, 1);
      String name = this.name;
      String basedOn = this.basedOn;
      String next = this.next;
      RunProperties runProperties = this.runProperties;
      String type = this.type;
      Map regions;
      // Only a type equal to "table" gets any table regions; every other type, including null,
      // gets the map vd.w_2.g. The table fields on a non-table style are therefore not carried
      // into its regions.
      if (le.k_2.c(type, "table")) {
         String tableFill = this.tableFill;
         TableBorders tableBorders = this.tableBorders;
         RunProperties tableRunProperties = this.runProperties;
         DocxTableCellBorders tableCellBorders = this.cellBorders;
         // The whole-table region reuses the paragraphProperties built above, together with
         // runProperties. It takes its cell borders from cellBorders, not from borders, which went
         // into the paragraph properties instead.
         TableStyleRegion wholeTable = new TableStyleRegion(tableFill, tableBorders, paragraphProperties, tableRunProperties, tableCellBorders);
         Map wholeTableRegions = vd.c0_2.T(new kotlin.Pair("wholeTable", wholeTable));
         // The region map holding "wholeTable" is combined with tableRegions by vd.b0_2.a0, and
         // the result becomes the style's region map.
         wholeTableRegions = vd.b0_2.a0(wholeTableRegions, this.tableRegions);
         regions = wholeTableRegions;
      } else {
         regions = vd.w_2.g;
      }

      Integer tableRowBandSize = this.tableRowBandSize;
      Integer tableColumnBandSize = this.tableColumnBandSize;
      CellMargins tableCellMargins = this.tableCellMargins;
      String styleId = this.styleId;
      boolean isDefault = this.isDefault;
      // tableRowBandSize, tableColumnBandSize and tableCellMargins are passed on for every style
      // type, not only for table styles.
      return new DocxStyle(styleId, type, name, basedOn, next, isDefault, paragraphProperties, runProperties, regions, tableRowBandSize, tableColumnBandSize, tableCellMargins);
   }

   /**
    * Every field takes part in the comparison, including the in* booleans and the holder objects.
    * Two instances are therefore equal only when their whole in-progress state matches.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PendingDocxStyle) {
            PendingDocxStyle that = (PendingDocxStyle)other;
            if (le.k_2.c(this.styleId, that.styleId) && le.k_2.c(this.type, that.type) && this.isDefault == that.isDefault && le.k_2.c(this.name, that.name) && this.inTableProperties == that.inTableProperties && this.inCellProperties == that.inCellProperties && le.k_2.c(this.cellBorders, that.cellBorders) && this.inTableBorders == that.inTableBorders && le.k_2.c(this.tableFill, that.tableFill) && le.k_2.c(this.tableBorders, that.tableBorders) && le.k_2.c(this.tableRegions, that.tableRegions) && le.k_2.c(this.tableRowBandSize, that.tableRowBandSize) && le.k_2.c(this.tableColumnBandSize, that.tableColumnBandSize) && this.inCellMargins == that.inCellMargins && le.k_2.c(this.tableCellMargins, that.tableCellMargins) && le.k_2.c(this.basedOn, that.basedOn) && le.k_2.c(this.next, that.next) && this.inParagraphProperties == that.inParagraphProperties && this.inParagraphBorders == that.inParagraphBorders && this.inRunProperties == that.inRunProperties && le.k_2.c(this.styleParagraphStyleId, that.styleParagraphStyleId) && le.k_2.c(this.alignment, that.alignment) && le.k_2.c(this.rightToLeft, that.rightToLeft) && le.k_2.c(this.numberingId, that.numberingId) && le.k_2.c(this.numberingLevel, that.numberingLevel) && le.k_2.c(this.shadingFill, that.shadingFill) && le.k_2.c(this.borders, that.borders) && le.k_2.c(this.leftIndentTwips, that.leftIndentTwips) && le.k_2.c(this.rightIndentTwips, that.rightIndentTwips) && le.k_2.c(this.startIndentTwips, that.startIndentTwips) && le.k_2.c(this.endIndentTwips, that.endIndentTwips) && le.k_2.c(this.firstLineIndentTwips, that.firstLineIndentTwips) && le.k_2.c(this.hangingIndentTwips, that.hangingIndentTwips) && le.k_2.c(this.spacingBeforeTwips, that.spacingBeforeTwips) && le.k_2.c(this.spacingAfterTwips, that.spacingAfterTwips) && le.k_2.c(this.contextualSpacing, that.contextualSpacing) && le.k_2.c(this.spacingBeforeAuto, that.spacingBeforeAuto) && le.k_2.c(this.spacingAfterAuto, that.spacingAfterAuto) && le.k_2.c(this.lineSpacingTwips, that.lineSpacingTwips) && le.k_2.c(this.lineSpacingExact, that.lineSpacingExact) && le.k_2.c(this.snapToGrid, that.snapToGrid) && le.k_2.c(this.lineSpacingMultiple, that.lineSpacingMultiple) && le.k_2.c(this.keepNext, that.keepNext) && le.k_2.c(this.keepLines, that.keepLines) && le.k_2.c(this.outlineLevel, that.outlineLevel) && le.k_2.c(this.widowControl, that.widowControl) && le.k_2.c(this.suppressAutoHyphens, that.suppressAutoHyphens) && le.k_2.c(this.wordWrap, that.wordWrap) && le.k_2.c(this.kinsoku, that.kinsoku) && le.k_2.c(this.pageBreakBefore, that.pageBreakBefore) && le.k_2.c(this.tabStops, that.tabStops) && le.k_2.c(this.runProperties, that.runProperties) && le.k_2.c(this.paragraphMarkRunProperties, that.paragraphMarkRunProperties)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the field hashes in the same order that equals compares them, multiplying by 31 at
      // each step. A nullable field adds 0 when it is null. Booleans use Boolean.hashCode, and the
      // holder objects contribute their own hashCode.
      int result = this.styleId.hashCode() * 31;
      String type = this.type;
      result = ((result + (type == null ? 0 : type.hashCode())) * 31 + Boolean.hashCode(this.isDefault)) * 31;
      String name = this.name;
      result = (((result + (name == null ? 0 : name.hashCode())) * 31 + Boolean.hashCode(this.inTableProperties)) * 31 + Boolean.hashCode(this.inCellProperties)) * 31;
      result = ((this.cellBorders.hashCode() + result) * 31 + Boolean.hashCode(this.inTableBorders)) * 31;
      String tableFill = this.tableFill;
      result = (result + (tableFill == null ? 0 : tableFill.hashCode())) * 31;
      result = ((this.tableBorders.hashCode() + result) * 31 + this.tableRegions.hashCode()) * 31;
      Integer number = this.tableRowBandSize;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      number = this.tableColumnBandSize;
      result = ((result + (number == null ? 0 : number.hashCode())) * 31 + Boolean.hashCode(this.inCellMargins)) * 31;
      result = (this.tableCellMargins.hashCode() + result) * 31;
      String text = this.basedOn;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.next;
      result = ((((result + (text == null ? 0 : text.hashCode())) * 31 + Boolean.hashCode(this.inParagraphProperties)) * 31 + Boolean.hashCode(this.inParagraphBorders)) * 31 + Boolean.hashCode(this.inRunProperties)) * 31;
      text = this.styleParagraphStyleId;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.alignment;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      Boolean flag = this.rightToLeft;
      result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
      text = this.numberingId;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      number = this.numberingLevel;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      text = this.shadingFill;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      result = (this.borders.hashCode() + result) * 31;
      number = this.leftIndentTwips;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      number = this.rightIndentTwips;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      number = this.startIndentTwips;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      number = this.endIndentTwips;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      number = this.firstLineIndentTwips;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      number = this.hangingIndentTwips;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      number = this.spacingBeforeTwips;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      number = this.spacingAfterTwips;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      flag = this.contextualSpacing;
      result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
      flag = this.spacingBeforeAuto;
      result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
      flag = this.spacingAfterAuto;
      result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
      number = this.lineSpacingTwips;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      flag = this.lineSpacingExact;
      result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
      flag = this.snapToGrid;
      result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
      Double multiple = this.lineSpacingMultiple;
      result = (result + (multiple == null ? 0 : multiple.hashCode())) * 31;
      flag = this.keepNext;
      result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
      flag = this.keepLines;
      result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
      number = this.outlineLevel;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      flag = this.widowControl;
      result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
      flag = this.suppressAutoHyphens;
      result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
      flag = this.wordWrap;
      result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
      flag = this.kinsoku;
      result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
      flag = this.pageBreakBefore;
      result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
      // tabStops, runProperties and paragraphMarkRunProperties are hashed directly, which relies
      // on the non-null values the constructor set for them.
      result = (result + this.tabStops.hashCode()) * 31;
      result = (this.runProperties.hashCode() + result) * 31;
      return this.paragraphMarkRunProperties.hashCode() + result;
   }

   @Override
   public final String toString() {
      // The styleId field is printed under the label "id", which matches the constructor's
      // parameter name.
      return "PendingDocxStyle(id=" + this.styleId + ", type=" + this.type + ", isDefault=" + this.isDefault + ", name=" + this.name + ", inTableProperties=" + this.inTableProperties + ", inCellProperties=" + this.inCellProperties + ", cellBorders=" + this.cellBorders + ", inTableBorders=" + this.inTableBorders + ", tableFill=" + this.tableFill + ", tableBorders=" + this.tableBorders + ", tableRegions=" + this.tableRegions + ", tableRowBandSize=" + this.tableRowBandSize + ", tableColumnBandSize=" + this.tableColumnBandSize + ", inCellMargins=" + this.inCellMargins + ", tableCellMargins=" + this.tableCellMargins + ", basedOn=" + this.basedOn + ", next=" + this.next + ", inParagraphProperties=" + this.inParagraphProperties + ", inParagraphBorders=" + this.inParagraphBorders + ", inRunProperties=" + this.inRunProperties + ", styleParagraphStyleId=" + this.styleParagraphStyleId + ", alignment=" + this.alignment + ", rightToLeft=" + this.rightToLeft + ", numberingId=" + this.numberingId + ", numberingLevel=" + this.numberingLevel + ", shadingFill=" + this.shadingFill + ", borders=" + this.borders + ", leftIndentTwips=" + this.leftIndentTwips + ", rightIndentTwips=" + this.rightIndentTwips + ", startIndentTwips=" + this.startIndentTwips + ", endIndentTwips=" + this.endIndentTwips + ", firstLineIndentTwips=" + this.firstLineIndentTwips + ", hangingIndentTwips=" + this.hangingIndentTwips + ", spacingBeforeTwips=" + this.spacingBeforeTwips + ", spacingAfterTwips=" + this.spacingAfterTwips + ", contextualSpacing=" + this.contextualSpacing + ", spacingBeforeAuto=" + this.spacingBeforeAuto + ", spacingAfterAuto=" + this.spacingAfterAuto + ", lineSpacingTwips=" + this.lineSpacingTwips + ", lineSpacingExact=" + this.lineSpacingExact + ", snapToGrid=" + this.snapToGrid + ", lineSpacingMultiple=" + this.lineSpacingMultiple + ", keepNext=" + this.keepNext + ", keepLines=" + this.keepLines + ", outlineLevel=" + this.outlineLevel + ", widowControl=" + this.widowControl + ", suppressAutoHyphens=" + this.suppressAutoHyphens + ", wordWrap=" + this.wordWrap + ", kinsoku=" + this.kinsoku + ", pageBreakBefore=" + this.pageBreakBefore + ", tabStops=" + this.tabStops + ", runProperties=" + this.runProperties + ", paragraphMarkRunProperties=" + this.paragraphMarkRunProperties + ")";
   }
}
