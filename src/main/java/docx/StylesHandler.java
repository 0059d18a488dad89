/*
 * Reads a Word styles part as a SAX handler and turns each style element into a DocxStyle stored
 * in styles under its id. startElement and endElement share mutable state. currentStyle receives
 * every property that is read. Flags on it (inRunProperties, inParagraphProperties,
 * inTableProperties, inTableBorders, inParagraphBorders) record which section is open, and so
 * where a child element's attributes go. Document defaults are read into a temporary pseudo style,
 * and each table style's tblStylePr region into its own temporary style that is folded into the
 * parent's tableRegions when it closes. rPrChange subtrees are skipped by counting nesting depth,
 * and start and end events must arrive in document order for the flags to stay balanced.
 */
package docx;
import docx.model.RunProperties;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import kotlin.jvm.functions.Function1;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;
import ranges.HashMix;
import text.StringUtils2;

/**
 * Fields are public so callers can read styles and the two defaults once parsing ends. No field is
 * ever reset, so a second styles part fed to the same instance continues from whatever state the
 * first one left.
 */
public final class StylesHandler extends DefaultHandler {
    /**
     * Maps a style id to its built DocxStyle, filled when each style element closes. Iteration
     * follows document order. A repeated id replaces the earlier value but keeps the first entry's
     * position, as LinkedHashMap does for an existing key.
     */
    public final LinkedHashMap styles = new LinkedHashMap<>();
    /**
     * Pending style that property elements write into. It is null outside any style that has an
     * id, and then almost every handler returns without effect. It temporarily points at the
     * docDefaults pseudo style or at a table region's style.
     */
    public PendingDocxStyle currentStyle;
    /**
     * Non-null only between a tblStylePr start and its end. It holds the enclosing table style so
     * that style can be restored as currentStyle, and its presence is what makes a second, nested
     * region throw.
     */
    public PendingDocxStyle tableStyle;
    /**
     * Type attribute of the open tblStylePr, used as the key in the parent's tableRegions; when it
     * is absent the region is still read but never stored.
     */
    public String regionType;
    /**
     * Replaced by the pseudo style's runProperties when rPrDefault closes; this initial value
     * remains when the part has no rPrDefault.
     */
    public RunProperties defaultRunProps = new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
    /**
     * Replaced by the pseudo style's built paragraphProperties when pPrDefault closes; otherwise
     * this all-null value remains.
     */
    public DocxParagraphProperties defaultParaProps = new DocxParagraphProperties(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1);
    /**
     * Set between the docDefaults start and end tags; rPrDefault and pPrDefault create the pseudo
     * style only while it is true.
     */
    public boolean inDocDefaults;
    // Nesting depth inside a skipped rPrChange element; 0 when not skipping.
    public int skipDepth;

    /**
     * Closes whatever section a tag opened. It clears the matching flag on currentStyle, or
     * finishes a style, a defaults block or a table region. tblBorders and tcBorders leave the
     * switch with break and share the final step that clears inTableBorders; every other case
     * returns inside the switch.
     */
    @Override
    public final void endElement(String uri, String localName, String rawName) {
        // While skipping, each end tag pops one level, and the end of rPrChange itself brings the
        // count from 1 to 0. Example: rPrChange, rPr, b raise it to 3, and their three end tags
        // lower it back to 0, so the next tag is handled normally.
        if (this.skipDepth > 0) {
            this.skipDepth--;
            return;
        }
        String elementName = OfficeUtil.resolvePrefixedName(localName, rawName);
        // The switch matches on the hash first and then confirms with equals, so a different name
        // that shares a hash simply returns.
        switch (elementName.hashCode()) {
            case -1780079702:
                if (!elementName.equals("docDefaults")) {
                    return;
                }
                // Leaving docDefaults stops later rPrDefault or pPrDefault tags from creating the
                // pseudo style.
                this.inDocDefaults = false;
                return;
            case -1380755415:
                if (!elementName.equals("tblBorders")) {
                    return;
                }
                break;
            case -1034858408:
                if (!elementName.equals("tcBorders")) {
                    return;
                }
                break;
            case 110226: {
                // Closing pPr ends the paragraph section. Run elements seen afterwards, including
                // those in a later rPr, again update the style's own run properties instead of the
                // paragraph mark's.
                PendingDocxStyle style = this.currentStyle;
                if (elementName.equals("pPr") && style != null) {
                    style.inParagraphProperties = false;
                }
                return;
            }
            case 112148: {
                // After rPr closes, run property elements are ignored until the next rPr opens.
                PendingDocxStyle style = this.currentStyle;
                if (elementName.equals("rPr") && style != null) {
                    style.inRunProperties = false;
                }
                return;
            }
            case 3403232: {
                // Closing pBdr stops border side elements from updating paragraph borders, even
                // while pPr is still open.
                PendingDocxStyle style = this.currentStyle;
                if (elementName.equals("pBdr") && style != null) {
                    style.inParagraphBorders = false;
                }
                return;
            }
            case 3553489: {
                // Closing tcPr, like closing tblPr below, clears inTableProperties, so shd and
                // border sides no longer write the table fill or table borders.
                PendingDocxStyle style = this.currentStyle;
                if (elementName.equals("tcPr") && style != null) {
                    style.inTableProperties = false;
                }
                return;
            }
            case 109780401: {
                if (!elementName.equals("style")) {
                    return;
                }
                // A style without a styleId never created a pending style, so nothing is stored
                // for it. build runs here once per style, after all its children have been read.
                PendingDocxStyle style = this.currentStyle;
                if (style != null) {
                    DocxStyle build = style.build();
                    this.styles.put(build.id, build);
                }
                // Cleared so that elements between styles are ignored until the next style element
                // opens.
                this.currentStyle = null;
                return;
            }
            case 110154336: {
                PendingDocxStyle style = this.currentStyle;
                if (elementName.equals("tblPr") && style != null) {
                    style.inTableProperties = false;
                }
                return;
            }
            case 531200397: {
                PendingDocxStyle style = this.currentStyle;
                // The styleId check confirms that the pending style is the pseudo style created
                // when rPrDefault opened, not a real style that was already open.
                if (elementName.equals("rPrDefault") && this.inDocDefaults && style != null
                        && "__docDefaults".equals(style.styleId)) {
                    // Only the run properties are kept; anything else read into the pseudo style
                    // is dropped with it when currentStyle is cleared.
                    this.defaultRunProps = style.runProperties;
                    this.currentStyle = null;
                }
                return;
            }
            case 924227407: {
                PendingDocxStyle style = this.currentStyle;
                if (elementName.equals("pPrDefault") && this.inDocDefaults && style != null
                        && "__docDefaults".equals(style.styleId)) {
                    // Going through build gives the defaults the same paragraphProperties shape a
                    // regular style produces.
                    this.defaultParaProps = style.build().paragraphProperties;
                    this.currentStyle = null;
                }
                return;
            }
            case 971752949: {
                // Nothing happens unless a region was really opened and set tableStyle; a
                // tblStylePr inside a non-table style never did.
                PendingDocxStyle parentStyle = this.tableStyle;
                if (elementName.equals("tblStylePr") && parentStyle != null) {
                    PendingDocxStyle regionStyle = this.currentStyle;
                    Map regions = parentStyle.tableRegions;
                    String type = this.regionType;
                    if (regionStyle != null && type != null) {
                        // Two regions of the same type in one table style are rejected, not
                        // merged. Example: two tblStylePr elements with type firstRow throw when
                        // the second one closes.
                        if (regions.containsKey(type)) {
                            throw new IllegalArgumentException("Ambiguous Word table style region");
                        }
                        // The region keeps its own fill, table borders, built paragraph
                        // properties, run properties and cell borders, all taken from the region's
                        // temporary style rather than from the parent.
                        DocxStyle built = regionStyle.build();
                        regions.put(type, new TableStyleRegion(regionStyle.tableFill, regionStyle.tableBorders, built.paragraphProperties, regionStyle.runProperties, regionStyle.cellBorders));
                    }
                    // Restoring the parent lets the parent's remaining properties and further
                    // regions be read. Resetting tableStyle and regionType keeps the next
                    // tblStylePr from being seen as nested.
                    this.currentStyle = parentStyle;
                    this.tableStyle = null;
                    this.regionType = null;
                }
                return;
            }
            default:
                return;
        }
        // Reached only after tblBorders or tcBorders closes; border side elements then stop
        // updating table or cell borders.
        PendingDocxStyle style = this.currentStyle;
        if (style != null) {
            style.inTableBorders = false;
        }
    }

    // Inside pPr the run properties of the paragraph mark are updated, otherwise the style's run properties.
    public final void updateProps(Function1 oneArgFunction) {
        // Applies the given function to the pending run properties and stores the result back, so
        // each run element handler only supplies the change. Example: in pPr, rPr, b the b element
        // updates paragraphMarkRunProperties, because pPr is checked before anything else. With no
        // pending style the function is never invoked.
        RunProperties runProperties;
        PendingDocxStyle pendingDocxStyle = this.currentStyle;
        if (pendingDocxStyle != null) {
            if (pendingDocxStyle.inParagraphProperties) {
                runProperties = (RunProperties) oneArgFunction.invoke(pendingDocxStyle.paragraphMarkRunProperties);
                pendingDocxStyle.paragraphMarkRunProperties = runProperties;
                return;
            }
            // Outside pPr, for instance in rPr directly under a style or inside a region's
            // temporary style, the style's own run properties receive the result.
            runProperties = (RunProperties) oneArgFunction.invoke(pendingDocxStyle.runProperties);
            pendingDocxStyle.runProperties = runProperties;
        }
    }


    /**
     * Records the element's attributes on currentStyle according to the resolved name and the
     * section flags. The same name, such as shd, spacing or a border side, therefore lands in
     * different fields depending on context. Structural elements (style, pPr, rPr, tblPr, tcPr,
     * tblBorders, tcBorders, pBdr, tblStylePr and the defaults) set flags or swap currentStyle.
     * Border side names break out of the switch into the shared tail.
     */
    @Override
    public final void startElement(String uri, String localName, String rawName, Attributes attrs) {
        String elementName = OfficeUtil.resolvePrefixedName(localName, rawName);
        // Inside a skipped rPrChange every start tag only deepens the count. The earlier
        // formatting recorded in the revision therefore never overwrites the current values.
        if (this.skipDepth > 0) {
            this.skipDepth++;
            return;
        }
        // Checked before the switch, so skipping starts even when no style is open; the depth
        // counts rPrChange itself as 1.
        if (elementName.equals("rPrChange")) {
            this.skipDepth = 1;
            return;
        }
        switch (elementName.hashCode()) {
            case -2012158909: {
                if (!elementName.equals("spacing")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                // spacing inside rPr goes through updateProps as a run setting, and inside pPr as
                // paragraph spacing. rPr is tested first, so spacing in a paragraph mark's rPr
                // within pPr is handled as a run setting.
                if (style != null && style.inRunProperties) {
                    // Item is built from a selector number and this element's attributes. It is
                    // passed to updateProps as the function that returns the new run properties;
                    // the other run elements below follow the same pattern with their own number.
                    updateProps(new Item(28, attrs));
                    return;
                }
                if (style != null && style.inParagraphProperties) {
                    // Each attribute is read on its own, and an absent or non-numeric one sets its
                    // field to null, clearing any value an earlier spacing element gave.
                    String before = DocumentUtils.getAttributeValue(attrs, new String[]{"w:before", "before"});
                    style.spacingBeforeTwips = before != null ? StringUtils2.toIntOrNull(before) : null;
                    String after = DocumentUtils.getAttributeValue(attrs, new String[]{"w:after", "after"});
                    style.spacingAfterTwips = after != null ? StringUtils2.toIntOrNull(after) : null;
                    String beforeAuto = DocumentUtils.getAttributeValue(attrs, new String[]{"w:beforeAutospacing", "beforeAutospacing"});
                    // Autospacing is on unless its value is 0, false or off. Example: 1 or true
                    // gives true, off gives false, and an absent attribute leaves null.
                    style.spacingBeforeAuto = beforeAuto != null ? Boolean.valueOf(!ArrayUtils.listOf(new String[]{"0", "false", "off"}).contains(beforeAuto)) : null;
                    String afterAuto = DocumentUtils.getAttributeValue(attrs, new String[]{"w:afterAutospacing", "afterAutospacing"});
                    style.spacingAfterAuto = afterAuto != null ? Boolean.valueOf(!ArrayUtils.listOf(new String[]{"0", "false", "off"}).contains(afterAuto)) : null;
                    String line = DocumentUtils.getAttributeValue(attrs, new String[]{"w:line", "line"});
                    Integer lineValue = line != null ? StringUtils2.toIntOrNull(line) : null;
                    // The three line spacing fields change only when line parses as an integer;
                    // otherwise the earlier line settings are kept.
                    if (lineValue != null) {
                        if (!StringUtils2.textEquals(DocumentUtils.getAttributeValue(attrs, new String[]{"w:lineRule", "lineRule"}), "auto", true) && DocumentUtils.getAttributeValue(attrs, new String[]{"w:lineRule", "lineRule"}) != null) {
                            style.lineSpacingExact = "exact".equals(DocumentUtils.getAttributeValue(attrs, new String[]{"w:lineRule", "lineRule"}));
                            style.lineSpacingTwips = lineValue;
                            style.lineSpacingMultiple = null;
                            return;
                        }
                        // Auto line spacing is given in 240ths of a line.
                        style.lineSpacingExact = null;
                        style.lineSpacingMultiple = Double.valueOf(lineValue.intValue() / 240.0d);
                        style.lineSpacingTwips = null;
                        return;
                    }
                }
                return;
            }
            case -1996049205: {
                if (!elementName.equals("snapToGrid")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                // snapToGrid counts only as a paragraph setting; inside an rPr nested in pPr it is
                // ignored.
                if (style == null || !style.inParagraphProperties || style.inRunProperties) {
                    return;
                }
                style.snapToGrid = DocumentHelpers.isEnabledAttribute(attrs);
                return;
            }
            case -1780079702:
                // Marks the start of the defaults block; the pseudo style itself is created later,
                // by rPrDefault or pPrDefault.
                if (elementName.equals("docDefaults")) {
                    this.inDocDefaults = true;
                }
                return;
            case -1765433734: {
                if (!elementName.equals("keepLines")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inParagraphProperties) {
                    return;
                }
                // On/off paragraph elements such as keepLines are read with isEnabledAttribute,
                // and a later occurrence in the same style overwrites an earlier one.
                style.keepLines = DocumentHelpers.isEnabledAttribute(attrs);
                return;
            }
            case -1623742328: {
                if (!elementName.equals("smallCaps")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(20, attrs));
                return;
            }
            case -1541847530: {
                if (!elementName.equals("specVanish")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                PendingDocxStyle target = this.currentStyle;
                if (target != null) {
                    if (target.inParagraphProperties) {
                        RunProperties runProperties = target.paragraphMarkRunProperties;
                        target.paragraphMarkRunProperties = DocxFieldHelper.withEmphasisFlag(runProperties, DocumentHelpers.isEnabledAttribute(attrs));
                    } else {
                        RunProperties runProperties = target.runProperties;
                        target.runProperties = DocxFieldHelper.withEmphasisFlag(runProperties, DocumentHelpers.isEnabledAttribute(attrs));
                    }
                }
                return;
            }
            case -1466137058:
                elementName.equals("webHidden");
                return;
            case -1415507884: {
                if (!elementName.equals("vertAlign")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(6, attrs));
                return;
            }
            case -1383228885:
                // Border side names leave the switch only through these breaks. Whether anything
                // is recorded depends on the flags checked after the switch.
                if (!elementName.equals("bottom")) {
                    return;
                }
                break;
            case -1380755415: {
                if (!elementName.equals("tblBorders")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style != null) {
                    // Opens border collection. Side elements are recorded as table borders only
                    // while both this flag and inTableProperties are set.
                    style.inTableBorders = true;
                }
                return;
            }
            case -1299729387: {
                if (!elementName.equals("emboss")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(22, attrs));
                return;
            }
            case -1290382414: {
                if (!elementName.equals("contextualSpacing")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inParagraphProperties) {
                    return;
                }
                style.contextualSpacing = DocumentHelpers.isEnabledAttribute(attrs);
                return;
            }
            case -1106245566: {
                if (!elementName.equals("outline")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(21, attrs));
                return;
            }
            case -1042798877: {
                if (!elementName.equals("tblStyleColBandSize")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null) {
                    return;
                }
                // Band sizes read only the unprefixed val attribute, unlike most elements here,
                // which also accept w:val. They are stored without any section check.
                String value = DocumentUtils.getAttributeValue(attrs, new String[]{"val"});
                Integer bandSize = value != null ? StringUtils2.toIntOrNull(value) : null;
                if (bandSize != null) {
                    // A parsed number passes through clamp with bounds 1 and 256; text that is not
                    // a number leaves the band size null.
                    bandSize = HashMix.clamp(1, 256, bandSize);
                }
                style.tableColumnBandSize = bandSize;
                return;
            }
            case -1034858408: {
                if (!elementName.equals("tcBorders")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style != null) {
                    style.inTableBorders = true;
                }
                return;
            }
            case -1008274655: {
                if (!elementName.equals("pStyle")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inParagraphProperties) {
                    return;
                }
                // pStyle is kept only inside pPr; a missing val sets the field to null.
                style.styleParagraphStyleId = DocumentUtils.getAttributeValue(attrs, new String[]{"w:val", "val"});
                return;
            }
            case -963181390: {
                if (!elementName.equals("rFonts")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(8, attrs));
                return;
            }
            case -951016353: {
                if (!elementName.equals("rStyle")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(13, attrs));
                return;
            }
            case -903579360: {
                if (!elementName.equals("shadow")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(11, attrs));
                return;
            }
            case -891985998: {
                if (!elementName.equals("strike")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(17, attrs));
                return;
            }
            case -877517696: {
                if (!elementName.equals("outlineLvl")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inParagraphProperties) {
                    return;
                }
                // The outline level is parsed by DocxFieldHelper from the attributes and recorded
                // only inside pPr.
                style.outlineLevel = DocxFieldHelper.parseOutlineLevel(attrs);
                return;
            }
            case -823764357: {
                if (!elementName.equals("vanish")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                PendingDocxStyle target = this.currentStyle;
                if (target != null) {
                    if (target.inParagraphProperties) {
                        RunProperties runProperties = target.paragraphMarkRunProperties;
                        target.paragraphMarkRunProperties = DocxFieldHelper.withStrikeFlag(runProperties, DocumentHelpers.isEnabledAttribute(attrs));
                    } else {
                        RunProperties runProperties = target.runProperties;
                        target.runProperties = DocxFieldHelper.withStrikeFlag(runProperties, DocumentHelpers.isEnabledAttribute(attrs));
                    }
                }
                return;
            }
            case -710169706: {
                if (!elementName.equals("kinsoku")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inParagraphProperties) {
                    return;
                }
                style.kinsoku = DocumentHelpers.isEnabledAttribute(attrs);
                return;
            }
            case -681210700: {
                if (!elementName.equals("highlight")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(27, attrs));
                return;
            }
            case -634428099: {
                if (!elementName.equals("tblStyleRowBandSize")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null) {
                    return;
                }
                String value = DocumentUtils.getAttributeValue(attrs, new String[]{"val"});
                Integer bandSize = value != null ? StringUtils2.toIntOrNull(value) : null;
                if (bandSize != null) {
                    bandSize = HashMix.clamp(1, 256, bandSize);
                }
                // The row band size is read the same way as the column one. It is stored on
                // whichever style is current, including a region's temporary style.
                style.tableRowBandSize = bandSize;
                return;
            }
            case -332612366: {
                if (!elementName.equals("basedOn")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null) {
                    return;
                }
                // basedOn, name and next are recorded whenever a style is open, without any
                // section check; a missing val stores null.
                style.basedOn = DocumentUtils.getAttributeValue(attrs, new String[]{"w:val", "val"});
                return;
            }
            case -56893416: {
                if (!elementName.equals("keepNext")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inParagraphProperties) {
                    return;
                }
                style.keepNext = DocumentHelpers.isEnabledAttribute(attrs);
                return;
            }
            case 98: {
                if (!elementName.equals("b")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(14, attrs));
                return;
            }
            case 105: {
                if (!elementName.equals("i")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(15, attrs));
                return;
            }
            case 117: {
                if (!elementName.equals("u")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(16, attrs));
                return;
            }
            case 3184: {
                if (!elementName.equals("cs")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(4, attrs));
                return;
            }
            case 3240: {
                if (!elementName.equals("em")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(24, attrs));
                return;
            }
            case 3385: {
                if (!elementName.equals("jc")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inParagraphProperties) {
                    return;
                }
                // The jc value is stored as raw text, without being checked against known
                // alignments.
                style.alignment = DocumentUtils.getAttributeValue(attrs, new String[]{"w:val", "val"});
                return;
            }
            case 3687: {
                if (!elementName.equals("sz")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(5, attrs));
                return;
            }
            case 96370: {
                if (!elementName.equals("bCs")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(2, attrs));
                return;
            }
            case 100571:
                if (!elementName.equals("end")) {
                    return;
                }
                break;
            case 103097: {
                if (!elementName.equals("iCs")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(3, attrs));
                return;
            }
            case 104415: {
                if (!elementName.equals("ind")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inParagraphProperties) {
                    return;
                }
                // Each of the six indent attributes is read separately, and any that is absent or
                // not an integer becomes null. One ind element therefore replaces all six fields.
                // Example: ind with left 720 and hanging 360 leaves right, start, end and
                // firstLine null.
                String left = DocumentUtils.getAttributeValue(attrs, new String[]{"w:left", "left"});
                style.leftIndentTwips = left != null ? StringUtils2.toIntOrNull(left) : null;
                PendingDocxStyle rightTarget = this.currentStyle;
                if (rightTarget != null) {
                    String right = DocumentUtils.getAttributeValue(attrs, new String[]{"w:right", "right"});
                    rightTarget.rightIndentTwips = right != null ? StringUtils2.toIntOrNull(right) : null;
                }
                PendingDocxStyle startTarget = this.currentStyle;
                if (startTarget != null) {
                    String start = DocumentUtils.getAttributeValue(attrs, new String[]{"w:start", "start"});
                    startTarget.startIndentTwips = start != null ? StringUtils2.toIntOrNull(start) : null;
                }
                PendingDocxStyle endTarget = this.currentStyle;
                if (endTarget != null) {
                    String end = DocumentUtils.getAttributeValue(attrs, new String[]{"w:end", "end"});
                    endTarget.endIndentTwips = end != null ? StringUtils2.toIntOrNull(end) : null;
                }
                PendingDocxStyle firstLineTarget = this.currentStyle;
                if (firstLineTarget != null) {
                    String firstLine = DocumentUtils.getAttributeValue(attrs, new String[]{"w:firstLine", "firstLine"});
                    firstLineTarget.firstLineIndentTwips = firstLine != null ? StringUtils2.toIntOrNull(firstLine) : null;
                }
                PendingDocxStyle hangingTarget = this.currentStyle;
                if (hangingTarget != null) {
                    String hanging = DocumentUtils.getAttributeValue(attrs, new String[]{"w:hanging", "hanging"});
                    hangingTarget.hangingIndentTwips = hanging != null ? StringUtils2.toIntOrNull(hanging) : null;
                }
                return;
            }
            case 110226: {
                PendingDocxStyle style = this.currentStyle;
                if (elementName.equals("pPr") && style != null) {
                    // Opening pPr enables the paragraph-only elements and makes updateProps target
                    // the paragraph mark's run properties.
                    style.inParagraphProperties = true;
                }
                return;
            }
            case 112148: {
                PendingDocxStyle style = this.currentStyle;
                // Run property elements are recorded only while this flag is set.
                if (elementName.equals("rPr") && style != null) {
                    style.inRunProperties = true;
                }
                return;
            }
            case 113258: {
                if (!elementName.equals("rtl")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(25, attrs));
                return;
            }
            case 113839: {
                if (!elementName.equals("shd")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                // shd is resolved by section: table or cell properties first, then run properties,
                // then paragraph properties. Inside tcPr within a region, for instance, it sets
                // tableFill, which the region stores when it closes. The color is read from fill
                // or themeFill.
                if (style != null && style.inTableProperties) {
                    style.tableFill = DocumentHelpers.readColorAttribute(attrs, new String[]{"w:fill", "fill"}, new String[]{"w:themeFill", "themeFill"});
                    return;
                }
                if (style != null && style.inRunProperties) {
                    updateProps(new Item(0, attrs));
                    return;
                }
                if (style != null && style.inParagraphProperties) {
                    style.shadingFill = DocumentHelpers.readColorAttribute(attrs, new String[]{"w:fill", "fill"}, new String[]{"w:themeFill", "themeFill"});
                }
                return;
            }
            case 114581: {
                if (!elementName.equals("tab")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inParagraphProperties) {
                    return;
                }
                // Tabs are appended only when the pending style provides a list. Each tab element
                // adds one stop in document order, so repeated positions are kept as separate
                // entries.
                List tabStops = style.tabStops;
                if (tabStops == null) {
                    return;
                }
                String value = DocumentUtils.getAttributeValue(attrs, new String[]{"w:val", "val"});
                String leader = DocumentUtils.getAttributeValue(attrs, new String[]{"w:leader", "leader"});
                String pos = DocumentUtils.getAttributeValue(attrs, new String[]{"w:pos", "pos"});
                // A missing or non-numeric pos gives a null position, and the stop is still added.
                Integer position = pos != null ? StringUtils2.toIntOrNull(pos) : null;
                tabStops.add(new TabStop(position, value, leader));
                return;
            }
            case 115029:
                if (!elementName.equals("top")) {
                    return;
                }
                break;
            case 3023628: {
                if (!elementName.equals("bidi")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inParagraphProperties) {
                    return;
                }
                style.rightToLeft = DocumentHelpers.isEnabledAttribute(attrs);
                return;
            }
            case 3046113: {
                if (!elementName.equals("caps")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(19, attrs));
                return;
            }
            case 3235609: {
                if (!elementName.equals("ilvl")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inParagraphProperties) {
                    return;
                }
                String value = DocumentUtils.getAttributeValue(attrs, new String[]{"w:val", "val"});
                // A non-numeric level gives null. numId, by contrast, is kept as text.
                style.numberingLevel = value != null ? StringUtils2.toIntOrNull(value) : null;
                return;
            }
            case 3288342: {
                if (!elementName.equals("kern")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(12, attrs));
                return;
            }
            case 3314158: {
                if (!elementName.equals("lang")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(9, attrs));
                return;
            }
            case 3317767:
                if (!elementName.equals("left")) {
                    return;
                }
                break;
            case 3373707: {
                if (!elementName.equals("name")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null) {
                    return;
                }
                style.name = DocumentUtils.getAttributeValue(attrs, new String[]{"w:val", "val"});
                return;
            }
            case 3377907: {
                if (!elementName.equals("next")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null) {
                    return;
                }
                style.next = DocumentUtils.getAttributeValue(attrs, new String[]{"w:val", "val"});
                return;
            }
            case 3403232: {
                if (!elementName.equals("pBdr")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inParagraphProperties) {
                    return;
                }
                // pBdr counts only inside pPr; elsewhere border sides never reach the paragraph
                // borders.
                style.inParagraphBorders = true;
                return;
            }
            case 3545399: {
                if (!elementName.equals("szCs")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(1, attrs));
                return;
            }
            case 3553489: {
                if (!elementName.equals("tcPr")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style != null) {
                    style.inTableProperties = true;
                    // tcPr sets the cell flag, so border sides go to cellBorders. tblPr sets it
                    // false, so they go to tableBorders.
                    style.inCellProperties = elementName.equals("tcPr");
                }
                return;
            }
            case 28472948: {
                if (!elementName.equals("wordWrap")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inParagraphProperties) {
                    return;
                }
                style.wordWrap = DocumentHelpers.isEnabledAttribute(attrs);
                return;
            }
            case 94842723: {
                if (!elementName.equals("color")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(26, attrs));
                return;
            }
            case 105179969: {
                if (!elementName.equals("numId")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inParagraphProperties) {
                    return;
                }
                // Stored as the raw string, while ilvl is parsed to an integer.
                style.numberingId = DocumentUtils.getAttributeValue(attrs, new String[]{"w:val", "val"});
                return;
            }
            case 108511772:
                if (!elementName.equals("right")) {
                    return;
                }
                break;
            case 109757538:
                if (!elementName.equals("start")) {
                    return;
                }
                break;
            case 109780401: {
                if (!elementName.equals("style")) {
                    return;
                }
                PendingDocxStyle newStyle = null;
                // A style needs a styleId to be tracked. Without one, currentStyle becomes null
                // and every property inside that style is ignored.
                String styleId = DocumentUtils.getAttributeValue(attrs, new String[]{"w:styleId", "styleId"});
                if (styleId != null) {
                    String type = DocumentUtils.getAttributeValue(attrs, new String[]{"w:type", "type"});
                    // default is true only for 1, true or on; an absent attribute or any other
                    // value gives false.
                    boolean isDefault = ListUtils.contains(ArrayUtils.listOf(new String[]{"1", "true", "on"}), DocumentUtils.getAttributeValue(attrs, new String[]{"w:default", "default"}));
                    newStyle = new PendingDocxStyle(styleId, type, isDefault);
                }
                this.currentStyle = newStyle;
                return;
            }
            case 110154336: {
                if (!elementName.equals("tblPr")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style != null) {
                    style.inTableProperties = true;
                    // The name here is always tblPr, so the cell flag becomes false even if a tcPr
                    // was seen earlier in this style.
                    style.inCellProperties = elementName.equals("tcPr");
                }
                return;
            }
            case 531200397:
                if (!elementName.equals("rPrDefault")) {
                    return;
                }
                // Document defaults are collected in a pseudo style.
                if (!this.inDocDefaults || this.currentStyle != null) {
                    return;
                }
                // The reserved id lets the end handlers tell the pseudo style apart from a real
                // one. It has a null type and is never marked default.
                this.currentStyle = new PendingDocxStyle("__docDefaults", (String) null, false);
                return;
            case 747804969: {
                if (!elementName.equals("position")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(7, attrs));
                return;
            }
            case 924227407:
                if (!elementName.equals("pPrDefault")) {
                    return;
                }
                if (!this.inDocDefaults || this.currentStyle != null) {
                    return;
                }
                // pPrDefault uses the same reserved id, so its end handler accepts it the same
                // way. Only one pseudo style is open at a time, because of the null check above.
                this.currentStyle = new PendingDocxStyle("__docDefaults", (String) null, false);
                return;
            case 971752949: {
                if (!elementName.equals("tblStylePr")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                // Regions are read only inside a style whose type is table. Elsewhere the tag is
                // ignored, and its children write into the enclosing style as usual.
                if ("table".equals(style != null ? style.type : null)) {
                    if (this.tableStyle != null) {
                        throw new IllegalArgumentException("Nested Word table style region");
                    }
                    PendingDocxStyle parentStyle = this.currentStyle;
                    // At most 16 regions per table style: the seventeenth tblStylePr throws as it
                    // opens, before any of its content is read.
                    if (parentStyle.tableRegions.size() >= 16) {
                        throw new IllegalArgumentException("Word table style region limit exceeded");
                    }
                    this.tableStyle = parentStyle;
                    // A missing type leaves regionType null, which makes the end handler discard
                    // the region.
                    this.regionType = DocumentUtils.getAttributeValue(attrs, new String[]{"w:type", "type"});
                    // The region gets a fresh pending style with the parent's id and type table,
                    // so properties read inside the region never mix into the parent's fields.
                    this.currentStyle = new PendingDocxStyle(parentStyle.styleId, "table", false);
                }
                return;
            }
            case 1096374979: {
                if (!elementName.equals("widowControl")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inParagraphProperties) {
                    return;
                }
                style.widowControl = DocumentHelpers.isEnabledAttribute(attrs);
                return;
            }
            case 1360298717: {
                if (!elementName.equals("suppressAutoHyphens")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inParagraphProperties) {
                    return;
                }
                style.suppressAutoHyphens = DocumentHelpers.isEnabledAttribute(attrs);
                return;
            }
            case 1926118409: {
                if (!elementName.equals("imprint")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(23, attrs));
                return;
            }
            case 1957244876:
                if (!elementName.equals("insideH")) {
                    return;
                }
                break;
            case 1957244890:
                if (!elementName.equals("insideV")) {
                    return;
                }
                break;
            case 1959036182: {
                if (!elementName.equals("dstrike")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(18, attrs));
                return;
            }
            case 2096380931: {
                if (!elementName.equals("noProof")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inRunProperties) {
                    return;
                }
                updateProps(new Item(10, attrs));
                return;
            }
            case 2121002831: {
                if (!elementName.equals("pageBreakBefore")) {
                    return;
                }
                PendingDocxStyle style = this.currentStyle;
                if (style == null || !style.inParagraphProperties) {
                    return;
                }
                style.pageBreakBefore = DocumentHelpers.isEnabledAttribute(attrs);
                return;
            }
            default:
                return;
        }

        // Border side elements: table or cell borders first, then paragraph borders.
        PendingDocxStyle tableTarget = this.currentStyle;
        // Reached only for border side names. Table borders need both inTableProperties and
        // inTableBorders, and a border that parseBorder returns as null leaves the borders
        // unchanged.
        if (tableTarget != null && tableTarget.inTableProperties && tableTarget.inTableBorders) {
            TableCellBorder border = DocumentHelpers.parseBorder(attrs);
            if (border != null) {
                // Inside tcPr the side goes to cellBorders, otherwise to tableBorders. end and
                // right fill the same position, as do start and left, so within one borders block
                // the later of such a pair is kept.
                if (tableTarget.inCellProperties) {
                    TableCellBorders cellBorders;
                    switch (elementName) {
                        case "bottom":
                            cellBorders = TableCellBorders.copy(tableTarget.cellBorders, null, null, border, null, null, null, 59);
                            break;
                        case "end":
                            cellBorders = TableCellBorders.copy(tableTarget.cellBorders, null, border, null, null, null, null, 61);
                            break;
                        case "top":
                            cellBorders = TableCellBorders.copy(tableTarget.cellBorders, border, null, null, null, null, null, 62);
                            break;
                        case "left":
                            cellBorders = TableCellBorders.copy(tableTarget.cellBorders, null, null, null, border, null, null, 55);
                            break;
                        case "right":
                            cellBorders = TableCellBorders.copy(tableTarget.cellBorders, null, border, null, null, null, null, 61);
                            break;
                        case "start":
                            cellBorders = TableCellBorders.copy(tableTarget.cellBorders, null, null, null, border, null, null, 55);
                            break;
                        // insideH and insideV have no position among the cell borders and leave
                        // cellBorders as it is.
                        default:
                            cellBorders = tableTarget.cellBorders;
                            break;
                    }
                    tableTarget.cellBorders = cellBorders;
                } else {
                    TableBorders tableBorders;
                    switch (elementName) {
                        case "bottom":
                            tableBorders = TableBorders.copy(tableTarget.tableBorders, null, null, border, null, null, null, 59);
                            break;
                        case "end":
                            tableBorders = TableBorders.copy(tableTarget.tableBorders, null, border, null, null, null, null, 61);
                            break;
                        case "top":
                            tableBorders = TableBorders.copy(tableTarget.tableBorders, border, null, null, null, null, null, 62);
                            break;
                        case "left":
                            tableBorders = TableBorders.copy(tableTarget.tableBorders, null, null, null, border, null, null, 55);
                            break;
                        case "right":
                            tableBorders = TableBorders.copy(tableTarget.tableBorders, null, border, null, null, null, null, 61);
                            break;
                        case "start":
                            tableBorders = TableBorders.copy(tableTarget.tableBorders, null, null, null, border, null, null, 55);
                            break;
                        case "insideH":
                            // insideH and insideV fill their own positions, which only whole-table
                            // borders have.
                            tableBorders = TableBorders.copy(tableTarget.tableBorders, null, null, null, null, border, null, 47);
                            break;
                        case "insideV":
                            tableBorders = TableBorders.copy(tableTarget.tableBorders, null, null, null, null, null, border, 31);
                            break;
                        default:
                            tableBorders = tableTarget.tableBorders;
                            break;
                    }
                    tableTarget.tableBorders = tableBorders;
                }
            }
        }
        // Paragraph borders are checked separately, after table borders, and need both pPr and
        // pBdr open. The same side element updates both sets only if both groups of flags are set.
        PendingDocxStyle paragraphTarget = this.currentStyle;
        if (paragraphTarget != null) {
            String sideName = OfficeUtil.resolvePrefixedName(localName, rawName);
            if (paragraphTarget.inParagraphProperties && paragraphTarget.inParagraphBorders) {
                TableCellBorder border = DocumentHelpers.parseBorder(attrs);
                if (border != null) {
                    TableCellBorders borders;
                    switch (sideName) {
                        case "bottom":
                            borders = TableCellBorders.copy(paragraphTarget.borders, null, null, border, null, null, null, 59);
                            break;
                        case "end":
                            borders = TableCellBorders.copy(paragraphTarget.borders, null, border, null, null, null, null, 61);
                            break;
                        case "top":
                            borders = TableCellBorders.copy(paragraphTarget.borders, border, null, null, null, null, null, 62);
                            break;
                        case "left":
                            borders = TableCellBorders.copy(paragraphTarget.borders, null, null, null, border, null, null, 55);
                            break;
                        case "right":
                            borders = TableCellBorders.copy(paragraphTarget.borders, null, border, null, null, null, null, 61);
                            break;
                        case "start":
                            borders = TableCellBorders.copy(paragraphTarget.borders, null, null, null, border, null, null, 55);
                            break;
                        default:
                            borders = paragraphTarget.borders;
                            break;
                    }
                    paragraphTarget.borders = borders;
                }
            }
        }
    }

}
