/*
 * Collects Word style definitions from a streamed styles part into DocxStyle objects, along with
 * the document-wide default run and paragraph properties. The XML reader calls startElement and
 * endElement for each element in document order. A style element opens a PendingDocxStyle in
 * currentStyle, and flags on that object record which container is open: paragraph properties, run
 * properties, table properties, borders or cell margins. Child elements write into the pending
 * style according to those flags. Closing a style builds it into styles, and closing rPrDefault or
 * pPrDefault copies a placeholder's values into the defaults. A table style region swaps
 * currentStyle for a fresh pending style and swaps it back on close, while tracked property
 * changes are counted through skipDepth so their contents never reach any style.
 */
package docx.model;

import app.input.InputUtilsKt;
import app.util.MiscUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import docx.props.RunFlagProp;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import text3.StringUtils;
import text3.StringUtils2;

/**
 * All parse state lives in public fields that the two callbacks mutate as events arrive. The
 * results are read from styles, defaultRunProps and defaultParaProps once the reader has delivered
 * the last endElement.
 */
public final class StylesHandler implements XmlHandler {
    /**
     * Finished styles keyed by the id that build returns, in the order they were first put. A
     * later style with the same id replaces the value but keeps the first entry's position.
     */
    public final LinkedHashMap styles = new LinkedHashMap();
    /**
     * Run properties taken from rPrDefault. The whole value is replaced when that element closes;
     * until then it holds this constructed starting value.
     */
    public RunProperties defaultRunProps = new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
    /**
     * Paragraph properties taken from pPrDefault. The whole value is replaced when that element
     * closes; until then it holds this constructed starting value.
     */
    public ParagraphProperties defaultParaProps = new ParagraphProperties(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, 1);
    /**
     * Style whose children are being read. It is null outside a style and also when a style
     * element had no styleId, which makes every branch that checks it ignore that style's
     * contents.
     */
    public PendingDocxStyle currentStyle = null;
    /**
     * Depth inside a skipped subtree. While it is above zero, every start adds one and every end
     * removes one, and no other handling takes place.
     */
    public int skipDepth = 0;
    /**
     * True between the start and end of docDefaults. The rPrDefault and pPrDefault branches open
     * their placeholder style only while it is set.
     */
    public boolean inDocDefaults = false;
    /**
     * The enclosing table style, parked while a tblStylePr region is read into a fresh
     * currentStyle. A non-null value means a region is open.
     */
    public PendingDocxStyle currentTableRegion = null;
    /**
     * The type attribute of the open region, used as its key in the parked style's tableRegions
     * map.
     */
    public String currentRegionType = null;

    @Override // ooxml.XmlHandler
    public final void startElement(OfficeXmlElementName element, IndexedAttributes indexedAttributes) {
        // Dispatch looks only at localName; the attributes are passed on to the individual
        // branches.
        String str = element.localName;
        int i = this.skipDepth;
        // Inside a skipped subtree the element is counted and otherwise ignored, so even an
        // rPrChange nested inside another one only deepens the count.
        if (i > 0) {
            this.skipDepth = i + 1;
            return;
        }
        // Tracked run property changes are skipped together with all their children.
        if (str.equals("rPrChange")) {
            // Starting at one lets the matching end of rPrChange bring the count back to zero. For
            // rPrChange, rPr and b, the three starts give 1, 2, 3 and the three ends give 2, 1, 0.
            this.skipDepth = 1;
            return;
        }
        // Switches on the name's hash and then confirms with equals in each case, because distinct
        // names can share a hash. A name that is not listed, or only collides, returns without
        // effect.
        switch (str.hashCode()) {
            case -2012158909:
                if (!str.equals("spacing")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle = this.currentStyle;
                // The run check comes first because rPr can sit inside pPr with both flags set.
                // Spacing there goes to the run transform, and only spacing placed directly in pPr
                // reaches readSpacing.
                if (pendingDocxStyle != null && pendingDocxStyle.inRunProperties) {
                    // The ToggleProp is applied through updateRunProperties, which chooses between
                    // paragraph-mark and ordinary run properties.
                    updateRunProperties(new ToggleProp(0, indexedAttributes));
                    return;
                }
                if (pendingDocxStyle != null && pendingDocxStyle.inParagraphProperties && pendingDocxStyle != null) {
                    // readSpacing receives the raw attributes, and the pending style decides which
                    // of them to keep.
                    pendingDocxStyle.readSpacing(indexedAttributes);
                    return;
                }
                return;
            case -1996049205:
                if (!str.equals("snapToGrid")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle2 = this.currentStyle;
                // Written only while paragraph properties are open and run properties are not, so
                // a snapToGrid inside rPr inside pPr is ignored.
                if (pendingDocxStyle2 != null && pendingDocxStyle2.inParagraphProperties && (pendingDocxStyle2 == null || !pendingDocxStyle2.inRunProperties) && pendingDocxStyle2 != null) {
                    // The value comes from MiscUtils.isOn on the element's attributes and replaces
                    // any earlier value on this style.
                    pendingDocxStyle2.snapToGrid = MiscUtils.isOn(indexedAttributes);
                    return;
                }
                return;
            case -1780079702:
                if (!str.equals("docDefaults")) {
                    return;
                }
                // Only the flag is set here; the placeholder style that receives the defaults is
                // created by rPrDefault or pPrDefault.
                this.inDocDefaults = true;
                return;
            case -1765433734:
                if (!str.equals("keepLines")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle3 = this.currentStyle;
                if (pendingDocxStyle3 != null && pendingDocxStyle3.inParagraphProperties && pendingDocxStyle3 != null) {
                    // A paragraph-level toggle like snapToGrid, but it is written even while rPr
                    // is open inside pPr, because no run check is made.
                    pendingDocxStyle3.keepLines = MiscUtils.isOn(indexedAttributes);
                    return;
                }
                return;
            case -1623742328:
                if (!str.equals("smallCaps")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle4 = this.currentStyle;
                // Like every run-level element below, this acts only while rPr is open. The
                // RunFlagProp is built from a selector and the attributes and handed to
                // updateRunProperties.
                if (pendingDocxStyle4 != null && pendingDocxStyle4.inRunProperties) {
                    updateRunProperties(new RunFlagProp(22, indexedAttributes));
                    return;
                }
                return;
            case -1541847530:
                if (!str.equals("specVanish")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle5 = this.currentStyle;
                // Inside pPr the result lands on paragraphMarkRunProperties, otherwise on
                // runProperties, which is the same split that updateRunProperties makes.
                if (pendingDocxStyle5 != null && pendingDocxStyle5.inRunProperties) {
                    PendingDocxStyle pendingDocxStyle6 = this.currentStyle;
                    if (pendingDocxStyle6 != null) {
                        if (pendingDocxStyle6.inParagraphProperties) {
                            RunProperties runProperties = pendingDocxStyle6.paragraphMarkRunProperties;
                            pendingDocxStyle6.paragraphMarkRunProperties = DocxFieldText.withBold(runProperties, MiscUtils.isOn(indexedAttributes));
                        } else {
                            RunProperties runProperties2 = pendingDocxStyle6.runProperties;
                            pendingDocxStyle6.runProperties = DocxFieldText.withBold(runProperties2, MiscUtils.isOn(indexedAttributes));
                        }
                    }
                    return;
                }
                return;
            case -1466137058:
                str.equals("webHidden");
                return;
            case -1415507884:
                if (!str.equals("vertAlign")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle7 = this.currentStyle;
                if (pendingDocxStyle7 != null && pendingDocxStyle7.inRunProperties) {
                    // The run-level elements differ only in the selector given to RunFlagProp; the
                    // element's attributes are passed through unchanged.
                    updateRunProperties(new RunFlagProp(8, indexedAttributes));
                    return;
                }
                return;
            case -1383228885:
                if (!str.equals("bottom")) {
                    return;
                }
                // Side names leave the switch with break and are handled after it, where cell
                // margins and borders are read.
                break;
            case -1380755415:
                if (!str.equals("tblBorders")) {
                    return;
                }
                // Marks border side elements as belonging to the table or cell borders. The flag
                // is cleared on the matching end.
                PendingDocxStyle pendingDocxStyle72 = this.currentStyle;
                if (pendingDocxStyle72 != null) {
                    pendingDocxStyle72.inTableBorders = true;
                    return;
                }
                return;
            case -1299729387:
                if (!str.equals("emboss")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle8 = this.currentStyle;
                if (pendingDocxStyle8 != null && pendingDocxStyle8.inRunProperties) {
                    updateRunProperties(new RunFlagProp(24, indexedAttributes));
                    return;
                }
                return;
            case -1290382414:
                if (!str.equals("contextualSpacing")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle9 = this.currentStyle;
                if (pendingDocxStyle9 != null && pendingDocxStyle9.inParagraphProperties && pendingDocxStyle9 != null) {
                    // A paragraph-level toggle that is stored on the pending style and later
                    // carried into the built style.
                    pendingDocxStyle9.contextualSpacing = MiscUtils.isOn(indexedAttributes);
                    return;
                }
                return;
            case -1106245566:
                if (!str.equals("outline")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle10 = this.currentStyle;
                if (pendingDocxStyle10 != null && pendingDocxStyle10.inRunProperties) {
                    updateRunProperties(new RunFlagProp(23, indexedAttributes));
                    return;
                }
                return;
            case -1042798877:
                if (!str.equals("tblStyleColBandSize")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle11 = this.currentStyle;
                if (pendingDocxStyle11 != null) {
                    // Only the bare val attribute is looked up here, not the prefixed form used
                    // elsewhere in this handler.
                    String findFirstNamedValue = IndexedAttributes.findFirstNamedValue(indexedAttributes, "val");
                    Integer parseInteger = findFirstNamedValue != null ? StringUtils2.parseInteger(findFirstNamedValue) : null;
                    // When the attribute is absent or parseInteger yields null, the band size
                    // becomes null. Otherwise the parsed number is bounded by clampInteger between
                    // 1 and 256.
                    pendingDocxStyle11.tableColumnBandSize = parseInteger != null ? InputUtilsKt.clampInteger(1, 256, parseInteger) : null;
                    return;
                }
                return;
            case -1034858408:
                if (!str.equals("tcBorders")) {
                    return;
                }
                // tcBorders shares inTableBorders with tblBorders. Whether side elements fill cell
                // or table borders depends on inCellProperties, which the last tcPr or tblPr start
                // set.
                PendingDocxStyle pendingDocxStyle73 = this.currentStyle;
                if (pendingDocxStyle73 != null) {
                    pendingDocxStyle73.inTableBorders = true;
                    return;
                }
                return;
            case -1008274655:
                if (!str.equals("pStyle")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle12 = this.currentStyle;
                if (pendingDocxStyle12 != null && pendingDocxStyle12.inParagraphProperties && pendingDocxStyle12 != null) {
                    // The referenced paragraph style id is kept verbatim from w:val or val, or set
                    // to null when neither attribute is present.
                    pendingDocxStyle12.styleParagraphStyleId = IndexedAttributes.findFirstNamedValue(indexedAttributes, "w:val", "val");
                    return;
                }
                return;
            case -963181390:
                if (!str.equals("rFonts")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle13 = this.currentStyle;
                if (pendingDocxStyle13 != null && pendingDocxStyle13.inRunProperties) {
                    updateRunProperties(new RunFlagProp(10, indexedAttributes));
                    return;
                }
                return;
            case -951016353:
                if (!str.equals("rStyle")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle14 = this.currentStyle;
                if (pendingDocxStyle14 != null && pendingDocxStyle14.inRunProperties) {
                    // Within rPr this branch goes through the same run transform path as the
                    // formatting flags.
                    updateRunProperties(new RunFlagProp(15, indexedAttributes));
                    return;
                }
                return;
            case -903579360:
                if (!str.equals("shadow")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle15 = this.currentStyle;
                if (pendingDocxStyle15 != null && pendingDocxStyle15.inRunProperties) {
                    updateRunProperties(new RunFlagProp(13, indexedAttributes));
                    return;
                }
                return;
            case -891985998:
                if (!str.equals("strike")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle16 = this.currentStyle;
                if (pendingDocxStyle16 != null && pendingDocxStyle16.inRunProperties) {
                    updateRunProperties(new RunFlagProp(19, indexedAttributes));
                    return;
                }
                return;
            case -877517696:
                if (!str.equals("outlineLvl")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle17 = this.currentStyle;
                if (pendingDocxStyle17 != null && pendingDocxStyle17.inParagraphProperties && pendingDocxStyle17 != null) {
                    // DocxFieldText.parseLevel turns the attributes into the level, and the result
                    // replaces any earlier level.
                    pendingDocxStyle17.outlineLevel = DocxFieldText.parseLevel(indexedAttributes);
                    return;
                }
                return;
            case -823764357:
                if (!str.equals("vanish")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle18 = this.currentStyle;
                if (pendingDocxStyle18 != null && pendingDocxStyle18.inRunProperties) {
                    PendingDocxStyle pendingDocxStyle19 = this.currentStyle;
                    if (pendingDocxStyle19 != null) {
                        if (pendingDocxStyle19.inParagraphProperties) {
                            RunProperties runProperties3 = pendingDocxStyle19.paragraphMarkRunProperties;
                            pendingDocxStyle19.paragraphMarkRunProperties = DocxFieldText.withItalic(runProperties3, MiscUtils.isOn(indexedAttributes));
                        } else {
                            RunProperties runProperties4 = pendingDocxStyle19.runProperties;
                            pendingDocxStyle19.runProperties = DocxFieldText.withItalic(runProperties4, MiscUtils.isOn(indexedAttributes));
                        }
                    }
                    return;
                }
                return;
            case -784869634:
                if (!str.equals("tblCellMar")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle20 = this.currentStyle;
                // Cell margins are tracked only for a tblCellMar in the style's own table
                // properties. It must not be inside tcPr and no region may be open, so a region's
                // tblCellMar is ignored.
                if (pendingDocxStyle20 != null && pendingDocxStyle20.inTableProperties && !pendingDocxStyle20.inCellProperties && this.currentTableRegion == null) {
                    // While this flag is set, side elements are read as margin widths until
                    // tblCellMar closes.
                    pendingDocxStyle20.inCellMargins = true;
                    return;
                }
                return;
            case -710169706:
                if (!str.equals("kinsoku")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle21 = this.currentStyle;
                if (pendingDocxStyle21 != null && pendingDocxStyle21.inParagraphProperties && pendingDocxStyle21 != null) {
                    pendingDocxStyle21.kinsoku = MiscUtils.isOn(indexedAttributes);
                    return;
                }
                return;
            case -681210700:
                if (!str.equals("highlight")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle22 = this.currentStyle;
                if (pendingDocxStyle22 != null && pendingDocxStyle22.inRunProperties) {
                    // Highlight inside rPr uses a ToggleProp, like spacing, rather than a
                    // RunFlagProp.
                    updateRunProperties(new ToggleProp(1, indexedAttributes));
                    return;
                }
                return;
            case -634428099:
                if (!str.equals("tblStyleRowBandSize")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle23 = this.currentStyle;
                if (pendingDocxStyle23 != null) {
                    String findFirstNamedValue2 = IndexedAttributes.findFirstNamedValue(indexedAttributes, "val");
                    Integer parseInteger2 = findFirstNamedValue2 != null ? StringUtils2.parseInteger(findFirstNamedValue2) : null;
                    // Same bounding as the column band size: the bare val attribute is parsed and
                    // passed to clampInteger with bounds 1 and 256, or the field becomes null.
                    pendingDocxStyle23.tableRowBandSize = parseInteger2 != null ? InputUtilsKt.clampInteger(1, 256, parseInteger2) : null;
                    return;
                }
                return;
            case -332612366:
                if (!str.equals("basedOn")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle24 = this.currentStyle;
                if (pendingDocxStyle24 != null) {
                    // basedOn, name and next are read anywhere inside the style, with no container
                    // flag checked, and they store the raw id or name string.
                    pendingDocxStyle24.basedOn = IndexedAttributes.findFirstNamedValue(indexedAttributes, "w:val", "val");
                    return;
                }
                return;
            case -56893416:
                if (!str.equals("keepNext")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle25 = this.currentStyle;
                if (pendingDocxStyle25 != null && pendingDocxStyle25.inParagraphProperties && pendingDocxStyle25 != null) {
                    // keepNext is a paragraph-level toggle that replaces any earlier value on this
                    // style.
                    pendingDocxStyle25.keepNext = MiscUtils.isOn(indexedAttributes);
                    return;
                }
                return;
            case 98:
                if (!str.equals("b")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle26 = this.currentStyle;
                if (pendingDocxStyle26 != null && pendingDocxStyle26.inRunProperties) {
                    updateRunProperties(new RunFlagProp(16, indexedAttributes));
                    return;
                }
                return;
            case 105:
                if (!str.equals("i")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle27 = this.currentStyle;
                if (pendingDocxStyle27 != null && pendingDocxStyle27.inRunProperties) {
                    updateRunProperties(new RunFlagProp(17, indexedAttributes));
                    return;
                }
                return;
            case 117:
                if (!str.equals("u")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle28 = this.currentStyle;
                if (pendingDocxStyle28 != null && pendingDocxStyle28.inRunProperties) {
                    updateRunProperties(new RunFlagProp(18, indexedAttributes));
                    return;
                }
                return;
            case 3184:
                if (!str.equals("cs")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle29 = this.currentStyle;
                if (pendingDocxStyle29 != null && pendingDocxStyle29.inRunProperties) {
                    updateRunProperties(new RunFlagProp(6, indexedAttributes));
                    return;
                }
                return;
            case 3240:
                if (!str.equals("em")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle30 = this.currentStyle;
                if (pendingDocxStyle30 != null && pendingDocxStyle30.inRunProperties) {
                    updateRunProperties(new RunFlagProp(26, indexedAttributes));
                    return;
                }
                return;
            case 3385:
                if (!str.equals("jc")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle31 = this.currentStyle;
                if (pendingDocxStyle31 != null && pendingDocxStyle31.inParagraphProperties && pendingDocxStyle31 != null) {
                    // The alignment is stored as the raw attribute string and is not checked
                    // against any set of values.
                    pendingDocxStyle31.alignment = IndexedAttributes.findFirstNamedValue(indexedAttributes, "w:val", "val");
                    return;
                }
                return;
            case 3687:
                if (!str.equals("sz")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle32 = this.currentStyle;
                if (pendingDocxStyle32 != null && pendingDocxStyle32.inRunProperties) {
                    updateRunProperties(new RunFlagProp(7, indexedAttributes));
                    return;
                }
                return;
            case 96370:
                if (!str.equals("bCs")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle33 = this.currentStyle;
                if (pendingDocxStyle33 != null && pendingDocxStyle33.inRunProperties) {
                    updateRunProperties(new RunFlagProp(4, indexedAttributes));
                    return;
                }
                return;
            case 100571:
                if (!str.equals("end")) {
                    return;
                }
                break;
            case 103097:
                if (!str.equals("iCs")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle34 = this.currentStyle;
                if (pendingDocxStyle34 != null && pendingDocxStyle34.inRunProperties) {
                    updateRunProperties(new RunFlagProp(5, indexedAttributes));
                    return;
                }
                return;
            case 104415:
                if (!str.equals("ind")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle35 = this.currentStyle;
                if (pendingDocxStyle35 != null && pendingDocxStyle35.inParagraphProperties) {
                    if (pendingDocxStyle35 != null) {
                        // Each of the six attributes is looked up on its own, under the prefixed
                        // and the bare name, and a missing one sets its field to null. For
                        // example, w:left="720" w:hanging="360" yields left 720 and hanging 360,
                        // and the other four become null, replacing earlier values.
                        String findFirstNamedValue3 = IndexedAttributes.findFirstNamedValue(indexedAttributes, "w:left", "left");
                        pendingDocxStyle35.leftIndentTwips = findFirstNamedValue3 != null ? StringUtils2.parseInteger(findFirstNamedValue3) : null;
                    }
                    PendingDocxStyle pendingDocxStyle36 = this.currentStyle;
                    if (pendingDocxStyle36 != null) {
                        String findFirstNamedValue4 = IndexedAttributes.findFirstNamedValue(indexedAttributes, "w:right", "right");
                        pendingDocxStyle36.rightIndentTwips = findFirstNamedValue4 != null ? StringUtils2.parseInteger(findFirstNamedValue4) : null;
                    }
                    PendingDocxStyle pendingDocxStyle37 = this.currentStyle;
                    if (pendingDocxStyle37 != null) {
                        String findFirstNamedValue5 = IndexedAttributes.findFirstNamedValue(indexedAttributes, "w:start", "start");
                        pendingDocxStyle37.startIndentTwips = findFirstNamedValue5 != null ? StringUtils2.parseInteger(findFirstNamedValue5) : null;
                    }
                    PendingDocxStyle pendingDocxStyle38 = this.currentStyle;
                    if (pendingDocxStyle38 != null) {
                        String findFirstNamedValue6 = IndexedAttributes.findFirstNamedValue(indexedAttributes, "w:end", "end");
                        pendingDocxStyle38.endIndentTwips = findFirstNamedValue6 != null ? StringUtils2.parseInteger(findFirstNamedValue6) : null;
                    }
                    PendingDocxStyle pendingDocxStyle39 = this.currentStyle;
                    if (pendingDocxStyle39 != null) {
                        String findFirstNamedValue7 = IndexedAttributes.findFirstNamedValue(indexedAttributes, "w:firstLine", "firstLine");
                        pendingDocxStyle39.firstLineIndentTwips = findFirstNamedValue7 != null ? StringUtils2.parseInteger(findFirstNamedValue7) : null;
                    }
                    PendingDocxStyle pendingDocxStyle40 = this.currentStyle;
                    if (pendingDocxStyle40 != null) {
                        String findFirstNamedValue8 = IndexedAttributes.findFirstNamedValue(indexedAttributes, "w:hanging", "hanging");
                        pendingDocxStyle40.hangingIndentTwips = findFirstNamedValue8 != null ? StringUtils2.parseInteger(findFirstNamedValue8) : null;
                        return;
                    }
                    return;
                }
                return;
            case 110226:
                if (!str.equals("pPr")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle41 = this.currentStyle;
                if (pendingDocxStyle41 != null) {
                    // Opens paragraph properties; the flag is cleared when any pPr ends.
                    pendingDocxStyle41.inParagraphProperties = true;
                    return;
                }
                return;
            case 112148:
                if (!str.equals("rPr")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle42 = this.currentStyle;
                if (pendingDocxStyle42 != null) {
                    // Opens run properties. Inside pPr this makes later run elements target the
                    // paragraph mark.
                    pendingDocxStyle42.inRunProperties = true;
                    return;
                }
                return;
            case 113258:
                if (!str.equals("rtl")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle43 = this.currentStyle;
                if (pendingDocxStyle43 != null && pendingDocxStyle43.inRunProperties) {
                    updateRunProperties(new RunFlagProp(27, indexedAttributes));
                    return;
                }
                return;
            case 113839:
                if (!str.equals("shd")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle44 = this.currentStyle;
                // The checks run in the order table, run, paragraph. Inside tblPr or tcPr, shading
                // becomes the table fill even if other flags are also set.
                if (pendingDocxStyle44 != null && pendingDocxStyle44.inTableProperties) {
                    if (pendingDocxStyle44 != null) {
                        // resolveThemedColor is given both the fill and themeFill attribute names,
                        // each in prefixed and bare form.
                        pendingDocxStyle44.tableFill = MiscUtils.resolveThemedColor(indexedAttributes, new String[]{"w:fill", "fill"}, new String[]{"w:themeFill", "themeFill"});
                        return;
                    }
                    return;
                }
                if (pendingDocxStyle44 != null && pendingDocxStyle44.inRunProperties) {
                    // Shading inside rPr is a run property and goes through the transform path.
                    updateRunProperties(new RunFlagProp(2, indexedAttributes));
                    return;
                }
                if (pendingDocxStyle44 != null && pendingDocxStyle44.inParagraphProperties && pendingDocxStyle44 != null) {
                    // Paragraph shading uses the same colour resolution as the table fill but is
                    // stored in a separate field.
                    pendingDocxStyle44.shadingFill = MiscUtils.resolveThemedColor(indexedAttributes, new String[]{"w:fill", "fill"}, new String[]{"w:themeFill", "themeFill"});
                    return;
                }
                return;
            case 114581:
                if (!str.equals("tab")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle45 = this.currentStyle;
                if (pendingDocxStyle45 != null && pendingDocxStyle45.inParagraphProperties && pendingDocxStyle45 != null) {
                    List list = pendingDocxStyle45.tabStops;
                    // Tab stops are appended only when the style already has a tabStops list; when
                    // it is null, the element is dropped.
                    if (list == null) {
                        return;
                    }
                    String findFirstNamedValue9 = IndexedAttributes.findFirstNamedValue(indexedAttributes, "w:val", "val");
                    String findFirstNamedValue10 = IndexedAttributes.findFirstNamedValue(indexedAttributes, "w:leader", "leader");
                    String findFirstNamedValue11 = IndexedAttributes.findFirstNamedValue(indexedAttributes, "w:pos", "pos");
                    // Each tab keeps pos parsed as an integer (null if the attribute is absent)
                    // plus val and leader as raw strings, appended in document order.
                    list.add(new DocxTabStop(findFirstNamedValue11 != null ? StringUtils2.parseInteger(findFirstNamedValue11) : null, findFirstNamedValue9, findFirstNamedValue10));
                    return;
                }
                return;
            case 115029:
                if (!str.equals("top")) {
                    return;
                }
                break;
            case 3023628:
                if (!str.equals("bidi")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle46 = this.currentStyle;
                if (pendingDocxStyle46 != null && pendingDocxStyle46.inParagraphProperties && pendingDocxStyle46 != null) {
                    // bidi inside pPr sets the paragraph direction flag from isOn.
                    pendingDocxStyle46.rightToLeft = MiscUtils.isOn(indexedAttributes);
                    return;
                }
                return;
            case 3046113:
                if (!str.equals("caps")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle47 = this.currentStyle;
                if (pendingDocxStyle47 != null && pendingDocxStyle47.inRunProperties) {
                    updateRunProperties(new RunFlagProp(21, indexedAttributes));
                    return;
                }
                return;
            case 3235609:
                if (!str.equals("ilvl")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle48 = this.currentStyle;
                if (pendingDocxStyle48 != null && pendingDocxStyle48.inParagraphProperties && pendingDocxStyle48 != null) {
                    String findFirstNamedValue12 = IndexedAttributes.findFirstNamedValue(indexedAttributes, "w:val", "val");
                    // The numbering level is parsed as an integer with no range check, and it is
                    // null when the attribute is absent or unparsable.
                    pendingDocxStyle48.numberingLevel = findFirstNamedValue12 != null ? StringUtils2.parseInteger(findFirstNamedValue12) : null;
                    return;
                }
                return;
            case 3288342:
                if (!str.equals("kern")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle49 = this.currentStyle;
                if (pendingDocxStyle49 != null && pendingDocxStyle49.inRunProperties) {
                    updateRunProperties(new RunFlagProp(14, indexedAttributes));
                    return;
                }
                return;
            case 3314158:
                if (!str.equals("lang")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle50 = this.currentStyle;
                if (pendingDocxStyle50 != null && pendingDocxStyle50.inRunProperties) {
                    updateRunProperties(new RunFlagProp(11, indexedAttributes));
                    return;
                }
                return;
            case 3317767:
                if (!str.equals("left")) {
                    return;
                }
                break;
            case 3373707:
                if (!str.equals("name")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle51 = this.currentStyle;
                if (pendingDocxStyle51 != null) {
                    // The display name is read wherever it appears inside the style.
                    pendingDocxStyle51.name = IndexedAttributes.findFirstNamedValue(indexedAttributes, "w:val", "val");
                    return;
                }
                return;
            case 3377907:
                if (!str.equals("next")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle52 = this.currentStyle;
                if (pendingDocxStyle52 != null) {
                    // The next-style id is read wherever it appears inside the style and stored as
                    // the raw string.
                    pendingDocxStyle52.next = IndexedAttributes.findFirstNamedValue(indexedAttributes, "w:val", "val");
                    return;
                }
                return;
            case 3403232:
                if (!str.equals("pBdr")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle53 = this.currentStyle;
                if (pendingDocxStyle53 != null && pendingDocxStyle53.inParagraphProperties && pendingDocxStyle53 != null) {
                    // Paragraph borders are tracked only inside pPr; the flag is cleared when pBdr
                    // ends.
                    pendingDocxStyle53.inParagraphBorders = true;
                    return;
                }
                return;
            case 3545399:
                if (!str.equals("szCs")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle54 = this.currentStyle;
                if (pendingDocxStyle54 != null && pendingDocxStyle54.inRunProperties) {
                    updateRunProperties(new RunFlagProp(3, indexedAttributes));
                    return;
                }
                return;
            case 3553489:
                if (!str.equals("tcPr")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle55 = this.currentStyle;
                if (pendingDocxStyle55 != null) {
                    pendingDocxStyle55.inTableProperties = true;
                    // This branch has the same shape as the tblPr branch: both set
                    // inTableProperties. The equals test leaves inCellProperties true here and
                    // false for tblPr, which routes border sides to cell or table borders.
                    pendingDocxStyle55.inCellProperties = str.equals("tcPr");
                    return;
                }
                return;
            case 28472948:
                if (!str.equals("wordWrap")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle56 = this.currentStyle;
                if (pendingDocxStyle56 != null && pendingDocxStyle56.inParagraphProperties && pendingDocxStyle56 != null) {
                    pendingDocxStyle56.wordWrap = MiscUtils.isOn(indexedAttributes);
                    return;
                }
                return;
            case 94842723:
                if (!str.equals("color")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle57 = this.currentStyle;
                if (pendingDocxStyle57 != null && pendingDocxStyle57.inRunProperties) {
                    // Colour inside rPr is another run flag handed to updateRunProperties.
                    updateRunProperties(new RunFlagProp(28, indexedAttributes));
                    return;
                }
                return;
            case 105179969:
                if (!str.equals("numId")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle58 = this.currentStyle;
                if (pendingDocxStyle58 != null && pendingDocxStyle58.inParagraphProperties && pendingDocxStyle58 != null) {
                    // The numbering id is stored as the raw string, not parsed as a number.
                    pendingDocxStyle58.numberingId = IndexedAttributes.findFirstNamedValue(indexedAttributes, "w:val", "val");
                    return;
                }
                return;
            case 108511772:
                if (!str.equals("right")) {
                    return;
                }
                break;
            case 109757538:
                if (!str.equals("start")) {
                    return;
                }
                break;
            case 109780401:
                if (!str.equals("style")) {
                    return;
                }
                // A style without a styleId is not collected. currentStyle becomes null, so
                // everything until that style ends is ignored.
                String findFirstNamedValue13 = IndexedAttributes.findFirstNamedValue(indexedAttributes, "w:styleId", "styleId");
                // The default attribute counts as set only for the exact strings 1, true or on, so
                // True or 0 give false. The type is passed through and may be null.
                this.currentStyle = findFirstNamedValue13 != null ? new PendingDocxStyle(findFirstNamedValue13, IndexedAttributes.findFirstNamedValue(indexedAttributes, "w:type", "type"), CollectionUtils.contains((Iterable) ArrayUtils.asList(new String[]{"1", "true", "on"}), IndexedAttributes.findFirstNamedValue(indexedAttributes, "w:default", "default"))) : null;
                return;
            case 110154336:
                if (!str.equals("tblPr")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle59 = this.currentStyle;
                if (pendingDocxStyle59 != null) {
                    pendingDocxStyle59.inTableProperties = true;
                    // Here the equals test yields false, so borders read under tblPr go to the
                    // table borders.
                    pendingDocxStyle59.inCellProperties = str.equals("tcPr");
                    return;
                }
                return;
            case 531200397:
                if (!str.equals("rPrDefault")) {
                    return;
                }
                // Document defaults are collected in a placeholder style.
                if (this.inDocDefaults && this.currentStyle == null) {
                    // The placeholder is not created while a style is open, so it never replaces a
                    // style being read. Both defaults elements use the same placeholder id, which
                    // endElement checks before copying.
                    this.currentStyle = new PendingDocxStyle("__docDefaults", null, false);
                    return;
                }
                return;
            case 747804969:
                if (!str.equals("position")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle60 = this.currentStyle;
                if (pendingDocxStyle60 != null && pendingDocxStyle60.inRunProperties) {
                    updateRunProperties(new RunFlagProp(9, indexedAttributes));
                    return;
                }
                return;
            case 924227407:
                if (!str.equals("pPrDefault")) {
                    return;
                }
                if (this.inDocDefaults && this.currentStyle == null) {
                    this.currentStyle = new PendingDocxStyle("__docDefaults", null, false);
                    return;
                }
                return;
            case 971752949:
                if (!str.equals("tblStylePr")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle61 = this.currentStyle;
                // Regions are read only inside a style whose type is exactly table; anywhere else
                // the element is ignored.
                if (Objects.equals(pendingDocxStyle61 != null ? pendingDocxStyle61.type : null, "table")) {
                    // Only one region may be open at a time, because there is a single slot for
                    // parking the outer style.
                    if (this.currentTableRegion != null) {
                        throw new IllegalArgumentException("Nested Word table style region");
                    }
                    PendingDocxStyle pendingDocxStyle62 = this.currentStyle;
                    // A table style may hold at most 16 regions. With 16 already stored, the next
                    // one throws before any state changes.
                    if (pendingDocxStyle62.tableRegions.size() >= 16) {
                        throw new IllegalArgumentException("Word table style region limit exceeded");
                    }
                    this.currentTableRegion = pendingDocxStyle62;
                    this.currentRegionType = IndexedAttributes.findFirstNamedValue(indexedAttributes, "w:type", "type");
                    // The outer style is parked and replaced by a fresh pending style with the
                    // same id and the table type, so region children fill their own fields.
                    // endElement stores the region and restores the outer style.
                    this.currentStyle = new PendingDocxStyle(pendingDocxStyle62.id, "table", false);
                    return;
                }
                return;
            case 1096374979:
                if (!str.equals("widowControl")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle63 = this.currentStyle;
                if (pendingDocxStyle63 != null && pendingDocxStyle63.inParagraphProperties && pendingDocxStyle63 != null) {
                    pendingDocxStyle63.widowControl = MiscUtils.isOn(indexedAttributes);
                    return;
                }
                return;
            case 1360298717:
                if (!str.equals("suppressAutoHyphens")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle64 = this.currentStyle;
                if (pendingDocxStyle64 != null && pendingDocxStyle64.inParagraphProperties && pendingDocxStyle64 != null) {
                    pendingDocxStyle64.suppressAutoHyphens = MiscUtils.isOn(indexedAttributes);
                    return;
                }
                return;
            case 1926118409:
                if (!str.equals("imprint")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle65 = this.currentStyle;
                if (pendingDocxStyle65 != null && pendingDocxStyle65.inRunProperties) {
                    updateRunProperties(new RunFlagProp(25, indexedAttributes));
                    return;
                }
                return;
            case 1957244876:
                if (!str.equals("insideH")) {
                    return;
                }
                break;
            case 1957244890:
                if (!str.equals("insideV")) {
                    return;
                }
                break;
            case 1959036182:
                if (!str.equals("dstrike")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle66 = this.currentStyle;
                if (pendingDocxStyle66 != null && pendingDocxStyle66.inRunProperties) {
                    updateRunProperties(new RunFlagProp(20, indexedAttributes));
                    return;
                }
                return;
            case 2096380931:
                if (!str.equals("noProof")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle67 = this.currentStyle;
                if (pendingDocxStyle67 != null && pendingDocxStyle67.inRunProperties) {
                    updateRunProperties(new RunFlagProp(12, indexedAttributes));
                    return;
                }
                return;
            case 2121002831:
                if (!str.equals("pageBreakBefore")) {
                    return;
                }
                PendingDocxStyle pendingDocxStyle68 = this.currentStyle;
                if (pendingDocxStyle68 != null && pendingDocxStyle68.inParagraphProperties && pendingDocxStyle68 != null) {
                    pendingDocxStyle68.pageBreakBefore = MiscUtils.isOn(indexedAttributes);
                    return;
                }
                return;
            default:
                return;
        }
        // Side elements (top, left, insideH, ...) serve cell margins and table, cell and paragraph borders.
        PendingDocxStyle pendingDocxStyle69 = this.currentStyle;
        // insideH and insideV never set margins; every other side name is passed as is to
        // withMargin.
        if (pendingDocxStyle69 != null && pendingDocxStyle69.inCellMargins && !str.equals("insideH") && !str.equals("insideV")) {
            String findFirstNamedValue14 = IndexedAttributes.findFirstNamedValue(indexedAttributes, "w:type", "type");
            // Margin widths are only read when their type is dxa or absent.
            if (findFirstNamedValue14 == null || findFirstNamedValue14.toLowerCase(Locale.ROOT).equals("dxa")) {
                String findFirstNamedValue15 = IndexedAttributes.findFirstNamedValue(indexedAttributes, "w:w", "w");
                if (findFirstNamedValue15 != null) {
                    // Whitespace around the width is trimmed before parsing. A negative or
                    // unparsable width is ignored and anything above 40000 is capped, so " 108 "
                    // gives 108, "50000" gives 40000 and "-1" changes nothing.
                    String trimmed = StringUtils.trimWhitespace(findFirstNamedValue15).toString();
                    Integer parseInteger3 = StringUtils2.parseInteger(trimmed);
                    if (parseInteger3 != null && parseInteger3.intValue() >= 0) {
                        int intValue2 = parseInteger3.intValue();
                        if (intValue2 > 40000) {
                            intValue2 = 40000;
                        }
                        // withMargin returns a value that is stored back, so the margins are
                        // replaced rather than edited in place.
                        pendingDocxStyle69.tableCellMargins = pendingDocxStyle69.tableCellMargins.withMargin(intValue2, str);
                    }
                }
            }
        }
        PendingDocxStyle pendingDocxStyle70 = this.currentStyle;
        // The margin, table border and paragraph border blocks are not exclusive. Each checks its
        // own flags, and a side element that meets several conditions updates each matching
        // target.
        if (pendingDocxStyle70 != null && pendingDocxStyle70.inTableProperties && pendingDocxStyle70.inTableBorders) {
            // When parseBorder yields null for the attributes, no border field changes.
            Border parseBorder = MiscUtils.parseBorder(indexedAttributes);
            if (parseBorder != null) {
                // Within tcPr the sides go to cellBorders, which has no case for insideH or
                // insideV, so those fall to default and keep the old value.
                if (pendingDocxStyle70.inCellProperties) {
                    DocxTableCellBorders updatedCellBorders;
                    switch (str) {
                        // end is grouped with right and start with left, so either spelling fills
                        // the same slot and the later element wins.
                        case "top":
                            updatedCellBorders = DocxTableCellBorders.copy$default(pendingDocxStyle70.cellBorders, parseBorder, null, null, null, null, null, 62);
                            break;
                        case "end":
                        case "right":
                            updatedCellBorders = DocxTableCellBorders.copy$default(pendingDocxStyle70.cellBorders, null, parseBorder, null, null, null, null, 61);
                            break;
                        case "bottom":
                            updatedCellBorders = DocxTableCellBorders.copy$default(pendingDocxStyle70.cellBorders, null, null, parseBorder, null, null, null, 59);
                            break;
                        case "left":
                        case "start":
                            updatedCellBorders = DocxTableCellBorders.copy$default(pendingDocxStyle70.cellBorders, null, null, null, parseBorder, null, null, 55);
                            break;
                        default:
                            updatedCellBorders = pendingDocxStyle70.cellBorders;
                            break;
                    }
                    pendingDocxStyle70.cellBorders = updatedCellBorders;
                } else {
                    TableBorders updatedTableBorders;
                    // Table borders also accept insideH and insideV, each placed in its own
                    // argument position.
                    switch (str) {
                        case "top":
                            updatedTableBorders = TableBorders.copyWith$default(pendingDocxStyle70.tableBorders, parseBorder, null, null, null, null, null, 62);
                            break;
                        case "insideH":
                            updatedTableBorders = TableBorders.copyWith$default(pendingDocxStyle70.tableBorders, null, null, null, null, parseBorder, null, 47);
                            break;
                        case "end":
                        case "right":
                            updatedTableBorders = TableBorders.copyWith$default(pendingDocxStyle70.tableBorders, null, parseBorder, null, null, null, null, 61);
                            break;
                        case "bottom":
                            updatedTableBorders = TableBorders.copyWith$default(pendingDocxStyle70.tableBorders, null, null, parseBorder, null, null, null, 59);
                            break;
                        case "left":
                        case "start":
                            updatedTableBorders = TableBorders.copyWith$default(pendingDocxStyle70.tableBorders, null, null, null, parseBorder, null, null, 55);
                            break;
                        case "insideV":
                            updatedTableBorders = TableBorders.copyWith$default(pendingDocxStyle70.tableBorders, null, null, null, null, null, parseBorder, 31);
                            break;
                        default:
                            updatedTableBorders = pendingDocxStyle70.tableBorders;
                            break;
                    }
                    pendingDocxStyle70.tableBorders = updatedTableBorders;
                }
            }
        }
        PendingDocxStyle pendingDocxStyle71 = this.currentStyle;
        if (pendingDocxStyle71 != null) {
            // Paragraph borders reuse DocxTableCellBorders and the same side mapping as cells, and
            // names without a case keep the current value.
            if (pendingDocxStyle71.inParagraphProperties && pendingDocxStyle71.inParagraphBorders) {
                Border parseBorder2 = MiscUtils.parseBorder(indexedAttributes);
                if (parseBorder2 != null) {
                    DocxTableCellBorders updatedParagraphBorders;
                    switch (str) {
                        case "top":
                            updatedParagraphBorders = DocxTableCellBorders.copy$default(pendingDocxStyle71.paragraphBorders, parseBorder2, null, null, null, null, null, 62);
                            break;
                        case "end":
                        case "right":
                            updatedParagraphBorders = DocxTableCellBorders.copy$default(pendingDocxStyle71.paragraphBorders, null, parseBorder2, null, null, null, null, 61);
                            break;
                        case "bottom":
                            updatedParagraphBorders = DocxTableCellBorders.copy$default(pendingDocxStyle71.paragraphBorders, null, null, parseBorder2, null, null, null, 59);
                            break;
                        case "left":
                        case "start":
                            updatedParagraphBorders = DocxTableCellBorders.copy$default(pendingDocxStyle71.paragraphBorders, null, null, null, parseBorder2, null, null, 55);
                            break;
                        default:
                            updatedParagraphBorders = pendingDocxStyle71.paragraphBorders;
                            break;
                    }
                    pendingDocxStyle71.paragraphBorders = updatedParagraphBorders;
                }
            }
        }
    }

    @Override // ooxml.XmlHandler
    public final void endElement(OfficeXmlElementName element) {
        // Ends inside a skipped subtree only lower the count. The end of rPrChange itself takes
        // the count from 1 to 0 and returns here, so nothing below sees it.
        int i = this.skipDepth;
        if (i > 0) {
            this.skipDepth = i - 1;
            return;
        }
        String str = element.localName;
        switch (str.hashCode()) {
            case -1780079702:
                if (str.equals("docDefaults")) {
                    // Leaving docDefaults stops later rPrDefault or pPrDefault elements from
                    // opening the placeholder.
                    this.inDocDefaults = false;
                    return;
                }
                return;
            case -1380755415:
                if (str.equals("tblBorders")) {
                    PendingDocxStyle pendingDocxStyle11 = this.currentStyle;
                    if (pendingDocxStyle11 != null) {
                        // Ends border mode for table borders, so later side elements no longer
                        // change table or cell borders.
                        pendingDocxStyle11.inTableBorders = false;
                        return;
                    }
                    return;
                }
                return;
            case -1034858408:
                if (str.equals("tcBorders")) {
                    PendingDocxStyle pendingDocxStyle12 = this.currentStyle;
                    if (pendingDocxStyle12 != null) {
                        // tcBorders clears the same shared flag as tblBorders.
                        pendingDocxStyle12.inTableBorders = false;
                        return;
                    }
                    return;
                }
                return;
            case -784869634:
                if (str.equals("tblCellMar")) {
                    PendingDocxStyle pendingDocxStyle = this.currentStyle;
                    if (pendingDocxStyle != null) {
                        // Closing tblCellMar stops side elements from being read as margins.
                        pendingDocxStyle.inCellMargins = false;
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
            case 110226:
                if (str.equals("pPr")) {
                    PendingDocxStyle pendingDocxStyle2 = this.currentStyle;
                    if (pendingDocxStyle2 != null) {
                        // Closing pPr sends later run elements back to ordinary run properties
                        // instead of the paragraph mark.
                        pendingDocxStyle2.inParagraphProperties = false;
                        return;
                    }
                    return;
                }
                return;
            case 112148:
                if (str.equals("rPr")) {
                    PendingDocxStyle pendingDocxStyle3 = this.currentStyle;
                    if (pendingDocxStyle3 != null) {
                        // Closing rPr stops run elements from being applied at all.
                        pendingDocxStyle3.inRunProperties = false;
                        return;
                    }
                    return;
                }
                return;
            case 3403232:
                if (str.equals("pBdr")) {
                    PendingDocxStyle pendingDocxStyle4 = this.currentStyle;
                    if (pendingDocxStyle4 != null) {
                        // Closing pBdr stops side elements from being read as paragraph borders.
                        pendingDocxStyle4.inParagraphBorders = false;
                        return;
                    }
                    return;
                }
                return;
            case 3553489:
                if (str.equals("tcPr")) {
                    // tcPr and tblPr leave the switch and reach the shared step after it, which
                    // clears inTableProperties.
                    break;
                } else {
                    return;
                }
            case 109780401:
                if (str.equals("style")) {
                    PendingDocxStyle pendingDocxStyle5 = this.currentStyle;
                    if (pendingDocxStyle5 != null) {
                        // The style is stored under the id returned by build, and a duplicate id
                        // replaces the earlier entry in the map.
                        DocxStyle build = pendingDocxStyle5.build();
                        this.styles.put(build.id, build);
                    }
                    // Cleared even when no style was collected, so elements outside any style are
                    // ignored.
                    this.currentStyle = null;
                    return;
                }
                return;
            case 110154336:
                if (str.equals("tblPr")) {
                    break;
                } else {
                    return;
                }
            case 531200397:
                if (str.equals("rPrDefault") && this.inDocDefaults) {
                    PendingDocxStyle pendingDocxStyle6 = this.currentStyle;
                    // Only the placeholder is consumed. If a real style is current, nothing is
                    // copied and that style stays open.
                    if (pendingDocxStyle6 != null && Objects.equals(pendingDocxStyle6.id, "__docDefaults")) {
                        // Run defaults are taken from the raw runProperties without a build step.
                        this.defaultRunProps = pendingDocxStyle6.runProperties;
                        this.currentStyle = null;
                        return;
                    }
                    return;
                }
                return;
            case 924227407:
                if (str.equals("pPrDefault") && this.inDocDefaults) {
                    PendingDocxStyle pendingDocxStyle7 = this.currentStyle;
                    if (pendingDocxStyle7 != null && Objects.equals(pendingDocxStyle7.id, "__docDefaults")) {
                        // Paragraph defaults go through build, and only its paragraphProperties
                        // are kept.
                        this.defaultParaProps = pendingDocxStyle7.build().paragraphProperties;
                        this.currentStyle = null;
                        return;
                    }
                    return;
                }
                return;
            case 971752949:
                if (str.equals("tblStylePr")) {
                    PendingDocxStyle pendingDocxStyle8 = this.currentTableRegion;
                    // Without a parked outer style this end is ignored and currentStyle is left as
                    // it is.
                    if (pendingDocxStyle8 != null) {
                        PendingDocxStyle pendingDocxStyle9 = this.currentStyle;
                        Map tableRegions = pendingDocxStyle8.tableRegions;
                        String str2 = this.currentRegionType;
                        if (pendingDocxStyle9 != null && str2 != null) {
                            // A region without a type attribute is read but discarded. A second
                            // region with the same type throws instead of overwriting the first.
                            if (tableRegions.containsKey(str2)) {
                                throw new IllegalArgumentException("Ambiguous Word table style region");
                            }
                            DocxStyle build2 = pendingDocxStyle9.build();
                            // The region keeps the table fill, table borders, built paragraph
                            // properties, raw run properties and cell borders of its own pending
                            // style, not those of the outer style.
                            tableRegions.put(str2, new TableStyleRegion(pendingDocxStyle9.tableFill, pendingDocxStyle9.tableBorders, build2.paragraphProperties, pendingDocxStyle9.runProperties, pendingDocxStyle9.cellBorders));
                        }
                        // Restores the outer style and clears the region state, so the next
                        // tblStylePr can open.
                        this.currentStyle = this.currentTableRegion;
                        this.currentTableRegion = null;
                        this.currentRegionType = null;
                        return;
                    }
                    return;
                }
                return;
        }
        PendingDocxStyle pendingDocxStyle10 = this.currentStyle;
        if (pendingDocxStyle10 != null) {
            // Reached only for the ends of tcPr and tblPr. inCellProperties is not touched here;
            // the next tblPr or tcPr start sets it again.
            pendingDocxStyle10.inTableProperties = false;
        }
    }

    /**
     * Applies a run-property transform to the current style, rewriting paragraphMarkRunProperties
     * inside pPr and runProperties otherwise, and stores whatever the function returns. It does
     * nothing without a current style, and callers check inRunProperties themselves before
     * calling.
     */
    public final void updateRunProperties(Function1 function1) {
        PendingDocxStyle pendingDocxStyle = this.currentStyle;
        if (pendingDocxStyle != null) {
            if (pendingDocxStyle.inParagraphProperties) {
                // The result is cast to RunProperties, so a transform returning any other type
                // fails with a ClassCastException here.
                RunProperties runProperties = (RunProperties) function1.invoke(pendingDocxStyle.paragraphMarkRunProperties);
                pendingDocxStyle.paragraphMarkRunProperties = runProperties;
            } else {
                RunProperties runProperties2 = (RunProperties) function1.invoke(pendingDocxStyle.runProperties);
                pendingDocxStyle.runProperties = runProperties2;
            }
        }
    }
}
