/*
 * Turns the start and end element events of a spreadsheet styles part into indexed lists of fonts,
 * fills, borders, number formats, resolved cell styles and conditional-format styles. Container
 * flags such as inFonts or inCellXfs are switched on by a container's start tag and off by its end
 * tag, and they decide which accumulator a child element writes into. Each entry is built up in a
 * pending object on its start tag and its children, then frozen into the matching list on its end
 * tag. A cellXfs entry looks up fonts, fills, borders and base cellStyleXfs by index when it
 * closes, so those sections must already have been read. The dxfs section is handled by a separate
 * branch that takes precedence over the general one.
 */
package xlsx;

import app.navigation.ComposeUtilsKt;
import odf.StyleIndex;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import shared.reader.HashCombiner;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Parses styles.xml: number formats, fonts, fills, borders, cell formats, and differential (CF) formats.
 */
public final class StylesHandler implements XmlHandler {
    /**
     * Used to turn color elements into color strings through XlsxStyles.resolveColor.
     */
    public final Theme theme;
    /**
     * Its tick call runs on every start and end element, and reserve calls come before each entry
     * is stored.
     */
    public final ResourceBudget budget;

    /** Parsed number formats: maps numFmtId to formatCode string. */
    public final LinkedHashMap<Integer, String> numFormats;

    /** Maps cellXfs index (0-based) to the numFmtId used by that cell format. */
    public final ArrayList<Integer> cellXfIds;

    /** Parsed cell format definitions indexed by style index. */
    public final ArrayList<XlsxCellStyle> cellXfs;

    /** Parsed differential formats for conditional formatting. */
    public final ArrayList<XlsxDxf> dxfs;

    /**
     * Positions in these lists are the fontId, fillId and borderId values that cell formats refer
     * to, so entries are appended in document order and never removed.
     */
    public final ArrayList<XlsxFont> fonts;
    public final ArrayList<FillEntry> fills;
    public final ArrayList<XlsxBorder> borders;
    /**
     * Base formats referenced by a cellXfs entry's xfId; these are never turned into XlsxCellStyle
     * entries themselves.
     */
    public final ArrayList<PendingXf> cellStyleXfs;

    /**
     * Each flag is set by its container's start tag and cleared by its end tag; inDxfFont is
     * cleared only by a font end tag inside dxfs.
     */
    public boolean inCellXfs;
    public boolean inCellStyleXfs;
    public boolean inFonts;
    public boolean inFills;
    public boolean inBorders;
    public boolean inDxfs;
    public boolean inDxfFont;

    // Differential format accumulator.
    public String dxfFillColor;
    /**
     * Reset by each dxf start tag and turned into one XlsxDxf when that dxf ends.
     */
    public String dxfFontColor;
    public boolean dxfBold;

    // Font accumulator for current <font> element.
    public PendingFont currentFont;

    // Fill accumulator.
    public PendingFill currentFill;

    // Border accumulator — collects the sides of the current <border> element.
    public StyleIndex currentBorder;
    /**
     * Name of the border side element currently open, so a nested color element knows which side
     * entry to recolor; cleared when the side element ends.
     */
    public String currentBorderSide;

    // Cell format accumulator for current <xf> element.
    public PendingXf currentXf;

    /** Set when the current <xf> has applyAlignment=0 or =false; its <alignment> is then ignored. */
    public boolean applyAlignment;

    /** Set when the current <xf> has applyProtection=0 or =false; its <protection> is then ignored. */
    public boolean applyProtection;

    /**
     * All result lists start empty and are filled only by the element callbacks.
     */
    public StylesHandler(Theme theme, ResourceBudget budget) {
        this.theme = theme;
        this.budget = budget;
        numFormats = new LinkedHashMap<>();
        cellXfIds = new ArrayList<>();
        cellXfs = new ArrayList<>();
        dxfs = new ArrayList<>();
        fonts = new ArrayList<>();
        fills = new ArrayList<>();
        borders = new ArrayList<>();
        cellStyleXfs = new ArrayList<>();
    }

    /**
     * Resolves an attribute on a child <xf> which can override the inherited base value.
     * The child's value applies when the apply attribute is present and not 0/false, or when the apply
     * attribute is absent and the value is non-zero; otherwise the inherited value stands, if there is one.
     */
    public static final Integer resolveIntAttr(
            IndexedAttributes attributes, String valueAttr, String applyAttr, Integer inheritedFallback) {
        // The explicit value is null when the attribute is absent or when its text yields no
        // Integer.
        String value = IndexedAttributes.findFirstNamedValue(attributes, valueAttr);
        Integer explicit;
        if (value != null) {
            explicit = te.u_2.t0(value);
        } else {
            explicit = null;
        }
        String applyOverride = IndexedAttributes.findFirstNamedValue(attributes, applyAttr);
        // If the apply attribute is absent and explicit is 0 or null, the second conjunct is
        // false, so applyFlag is false regardless of the first check.
        boolean applyFlag = !vd.o_2.l0(ComposeUtilsKt.listOfValues(new String[]{"0", "false"}), applyOverride)
                && (applyOverride != null || explicit != null && explicit.intValue() != 0);
        // Example: fillId="0", no applyFill, inherited 3, gives applyFlag false, so 3 is returned
        // rather than 0.
        if (!applyFlag && inheritedFallback != null) {
            return inheritedFallback;
        }
        // With no inherited value, the explicit value is returned even when applyFlag is false;
        // this is the path for every cellStyleXfs entry, whose base is null.
        return explicit;
    }

    @Override
    public final void startElement(OfficeXmlElementName element, IndexedAttributes attributes) {
        String localName = element.localName;
        String namespace = element.namespaceUri;
        ResourceBudget budget = this.budget;
        // Every element event reaches the budget, including elements that are skipped afterwards.
        budget.tick(false);
        // Unless the namespace passes the spreadsheetNamespaces check or equals the 2005/8 styles
        // URI, the element has no effect.
        if (!vd.o_2.l0((Iterable) XlsxStyles.spreadsheetNamespaces, namespace)
                && !namespace.equals("http://schemas.microsoft.com/office/excel/2005/8/styles")) {
            return;
        }
        // Checked before the dxfs branch, so the container tag itself only toggles the flag.
        if (localName.equals("dxfs")) {
            inDxfs = true;
            return;
        }
        Theme theme = this.theme;
        // Inside dxfs nothing below this branch runs, so dxf children never touch the font, fill,
        // border or xf accumulators.
        if (inDxfs) {
            switch (localName) {
                case "fgColor":
                    // Only the first fgColor in a dxf is kept.
                    if (dxfFillColor == null) {
                        dxfFillColor = XlsxStyles.resolveColor(attributes, theme);
                    }
                    return;
                // A non-null bgColor replaces whatever fgColor set, so with both present the
                // bgColor wins; a null result keeps the earlier color.
                case "bgColor": {
                    String color = XlsxStyles.resolveColor(attributes, theme);
                    dxfFillColor = color == null ? dxfFillColor : color;
                    return;
                }
                case "b": {
                    // Bold and color count only inside a dxf font element, not inside its fill or
                    // border.
                    if (!inDxfFont) {
                        return;
                    }
                    String value = IndexedAttributes.findFirstNamedValue(attributes, "val");
                    // A b element with no val means bold is on.
                    dxfBold = value != null ? XlsxStyles.isNotFalseString(value) : true;
                    return;
                }
                // Clears the accumulators so nothing carries over from the previous dxf.
                case "dxf":
                    budget.reserveBytes(80L);
                    dxfFillColor = null;
                    dxfFontColor = null;
                    dxfBold = false;
                    return;
                case "font":
                    inDxfFont = true;
                    return;
                case "color": {
                    if (!inDxfFont) {
                        return;
                    }
                    String color = XlsxStyles.resolveColor(attributes, theme);
                    dxfFontColor = color == null ? dxfFontColor : color;
                    return;
                }
                default:
                    return;
            }
        }
        switch (localName) {
            case "protection": {
                // The cell's own lock is ignored when applyProtection is 0 or false.
                if (applyProtection) {
                    return;
                }
                // Outside an open xf there is nothing to lock, so the element is dropped.
                PendingXf xf = currentXf;
                if (xf != null) {
                    String value = IndexedAttributes.findFirstNamedValue(attributes, "locked");
                    // An absent locked attribute counts as locked.
                    xf.locked = value != null ? XlsxStyles.isNotFalseString(value) : true;
                }
                return;
            }
            case "patternFill": {
                PendingFill fill = currentFill;
                if (fill != null) {
                    // Overwrites the pattern type even with null, so a patternFill without the
                    // attribute leaves it unset.
                    fill.patternType = IndexedAttributes.findFirstNamedValue(attributes, "patternType");
                }
                return;
            }
            case "border":
                // A border tag outside the borders container starts no accumulator, so its sides
                // and colors are ignored too.
                if (!inBorders) {
                    return;
                }
                budget.reserveBytes(256L);
                // Replaces any previous accumulator; sides are added to its entries map only by
                // the side elements below.
                currentBorder = new StyleIndex(3);
                return;
            case "numFmt": {
                // A numFmt without an id, or whose id text yields null, is skipped; so is one with
                // neither formatCode16 nor formatCode.
                String idValue = IndexedAttributes.findFirstNamedValue(attributes, "numFmtId");
                if (idValue != null) {
                    Integer numFmtId = te.u_2.t0(idValue);
                    if (numFmtId != null) {
                        // Prefer formatCode16 from the 2015/02 extension namespace when present;
                        // fall back to formatCode.
                        String codeOOXML16 = attributes.getValueByUriAndName(
                                "http://schemas.microsoft.com/office/spreadsheetml/2015/02/main", "formatCode16");
                        String formatCode = codeOOXML16;
                        if (formatCode == null) {
                            formatCode = IndexedAttributes.findFirstNamedValue(attributes, "formatCode");
                            if (formatCode == null) {
                                return;
                            }
                        }
                        budget.reserveProduct(formatCode.length(), 2);
                        // Resolve OOXML literal escapes.
                        String resolvedFormatCode = OoxmlText.unescape(formatCode);
                        budget.reserveBytes(resolvedFormatCode.length() * 2L + 64L);
                        // A repeated id overwrites the earlier code; LinkedHashMap keeps the key's
                        // first insertion position.
                        numFormats.put(numFmtId, resolvedFormatCode);
                    }
                }
                return;
            }
            case "fgColor": {
                PendingFill fill = currentFill;
                if (fill != null) {
                    fill.foregroundColor = XlsxStyles.resolveColor(attributes, theme);
                }
                return;
            }
            case "strike": {
                PendingFont font = currentFont;
                if (font != null) {
                    String value = IndexedAttributes.findFirstNamedValue(attributes, "val");
                    // As with b, i and u, an element with no val turns the flag on.
                    font.strike = value != null ? XlsxStyles.isNotFalseString(value) : true;
                }
                return;
            }
            case "cellStyleXfs":
                inCellStyleXfs = true;
                return;
            case "bgColor": {
                PendingFill fill = currentFill;
                if (fill != null) {
                    fill.backgroundColor = XlsxStyles.resolveColor(attributes, theme);
                }
                return;
            }
            case "b": {
                PendingFont font = currentFont;
                if (font != null) {
                    String value = IndexedAttributes.findFirstNamedValue(attributes, "val");
                    font.bold = value != null ? XlsxStyles.isNotFalseString(value) : true;
                }
                return;
            }
            case "i": {
                PendingFont font = currentFont;
                if (font != null) {
                    String value = IndexedAttributes.findFirstNamedValue(attributes, "val");
                    font.italic = value != null ? XlsxStyles.isNotFalseString(value) : true;
                }
                return;
            }
            case "u": {
                PendingFont font = currentFont;
                if (font != null) {
                    String value = IndexedAttributes.findFirstNamedValue(attributes, "val");
                    boolean underline;
                    if (value != null) {
                        // A val in the set 0, false, none, checked by lowercaseIn with
                        // Locale.ROOT, turns underline off; any other val, or none at all, turns
                        // it on.
                        Set disabled = vd.l_2.a2(new String[]{"0", "false", "none"});
                        underline = !HashCombiner.lowercaseIn(value, Locale.ROOT, "toLowerCase(...)", disabled);
                    } else {
                        underline = true;
                    }
                    font.underline = underline;
                }
                return;
            }
            case "sz": {
                PendingFont font = currentFont;
                if (font != null) {
                    String value = IndexedAttributes.findFirstNamedValue(attributes, "val");
                    Double size;
                    // The size is kept only if it is greater than zero; the negated comparison
                    // also rejects NaN, since NaN greater than 0.0 is false in Java.
                    if (value == null || (size = te.t_2.W(value)) == null || !(size.doubleValue() > 0.0)) {
                        size = null;
                    }
                    font.fontSize = size;
                }
                return;
            }
            case "xf": {
                // An xf outside both containers opens no accumulator, so its children and end tag
                // are ignored.
                if (!inCellXfs && !inCellStyleXfs) {
                    return;
                }
                budget.reserveBytes(128L);

                // Inherit from base style if this is a cellXfs entry referencing a cellStyleXfs base.
                PendingXf base;
                // Only cellXfs entries inherit; cellStyleXfs entries are parsed without a base.
                if (inCellXfs) {
                    String xfIdValue = IndexedAttributes.findFirstNamedValue(attributes, "xfId");
                    Integer parsedXfId;
                    int xfId;
                    // A missing or unusable xfId falls back to 0, so the first base style is used
                    // when there is one.
                    if (xfIdValue != null && (parsedXfId = te.u_2.t0(xfIdValue)) != null) {
                        xfId = parsedXfId;
                    } else {
                        xfId = 0;
                    }
                    // Whatever the lookup of xfId in cellStyleXfs returns becomes the base; a null
                    // result means no inheritance.
                    base = (PendingXf) vd.o_2.v0(xfId, cellStyleXfs);
                } else {
                    base = null;
                }

                PendingXf effective;
                if (base == null) {
                    // Defaults: numFmtId 0, no fill, font or border ids, no alignment, no wrap,
                    // indent 0, rotation 0, no shrink, locked.
                    effective = new PendingXf(0, null, null, null, null, null, false, 0, 0, false, true);
                } else {
                    effective = base;
                }
                // Each index is resolved separately against the base, so one xf can override the
                // fill while inheriting the font.
                Integer numFmtId = resolveIntAttr(attributes, "numFmtId", "applyNumberFormat",
                        base != null ? Integer.valueOf(base.numFmtId) : null);
                Integer fillId = resolveIntAttr(attributes, "fillId", "applyFill", base != null ? base.fillId : null);
                Integer fontId = resolveIntAttr(attributes, "fontId", "applyFont", base != null ? base.fontId : null);
                Integer borderId = resolveIntAttr(attributes, "borderId", "applyBorder",
                        base != null ? base.borderId : null);
                // A new object is built rather than reusing the base, so later alignment and
                // protection children change only this xf and leave the stored base intact; a null
                // numFmtId becomes 0.
                currentXf = new PendingXf(
                        numFmtId != null ? numFmtId.intValue() : 0,
                        fillId,
                        fontId,
                        borderId,
                        effective.horizontalAlignment,
                        effective.verticalAlignment,
                        effective.wrapText,
                        effective.indent,
                        effective.textRotation,
                        effective.shrinkToFit,
                        effective.locked);
                // Both flags are recomputed for every xf, so a value from the previous xf cannot
                // leak into this one.
                applyAlignment = vd.o_2.l0(ComposeUtilsKt.listOfValues(new String[]{"0", "false"}),
                        IndexedAttributes.findFirstNamedValue(attributes, "applyAlignment"));
                applyProtection = vd.o_2.l0(ComposeUtilsKt.listOfValues(new String[]{"0", "false"}),
                        IndexedAttributes.findFirstNamedValue(attributes, "applyProtection"));
                return;
            }
            case "fill": {
                if (!inFills) {
                    return;
                }
                budget.reserveBytes(72L);
                // A fill outside the fills container starts no accumulator, so its patternFill and
                // colors are ignored.
                PendingFill fill = new PendingFill();
                fill.patternType = null;
                fill.foregroundColor = null;
                fill.backgroundColor = null;
                currentFill = fill;
                return;
            }
            case "font": {
                if (!inFonts) {
                    return;
                }
                budget.reserveBytes(96L);
                // Every font property starts unset or false, so only child elements present in
                // this font switch anything on.
                PendingFont font = new PendingFont();
                font.textColor = null;
                font.fontSize = null;
                font.fontName = null;
                font.bold = false;
                font.italic = false;
                font.underline = false;
                font.strike = false;
                currentFont = font;
                return;
            }
            case "name": {
                if (!inFonts) {
                    return;
                }
                PendingFont font = currentFont;
                if (font != null) {
                    String value = IndexedAttributes.findFirstNamedValue(attributes, "val");
                    String name;
                    if (value != null) {
                        budget.reserveProduct(value.length(), 2);
                        name = OoxmlText.unescape(value);
                        // When the P0 check on the unescaped name holds, the name is stored as
                        // null instead.
                        if (te.n_2.P0(name)) {
                            name = null;
                        }
                    } else {
                        name = null;
                    }
                    font.fontName = name;
                }
                return;
            }
            case "borders":
                inBorders = true;
                return;
            case "color": {
                // An open font takes precedence: its color is set and the border path is never
                // reached, even inside a border.
                PendingFont font = currentFont;
                if (font != null) {
                    String color = XlsxStyles.resolveColor(attributes, theme);
                    font.textColor = color == null ? font.textColor : color;
                    return;
                }
                // Outside fonts, a color only applies inside an open border side.
                StyleIndex border = currentBorder;
                if (border != null) {
                    String side = currentBorderSide;
                    if (side != null) {
                        String color = XlsxStyles.resolveColor(attributes, theme);
                        LinkedHashMap entries = border.entries;
                        CellBorder existing = (CellBorder) entries.get(side);
                        // The side entry must already exist, which happens only for the four sides
                        // with a listed style; the new color is stored even when resolveColor
                        // returns null.
                        if (existing != null) {
                            entries.put(side, new CellBorder(existing.style, color));
                        }
                    }
                }
                return;
            }
            case "fills":
                inFills = true;
                return;
            case "fonts":
                inFonts = true;
                return;
            case "cellXfs":
                inCellXfs = true;
                return;
            case "alignment": {
                PendingXf xf = currentXf;
                if (xf != null && !applyAlignment) {
                    String horizontal = IndexedAttributes.findFirstNamedValue(attributes, "horizontal");
                    // Unlike the fields below, absent horizontal or vertical attributes set the
                    // value to null, dropping what was inherited from the base.
                    xf.horizontalAlignment = horizontal != null ? horizontal.toLowerCase(Locale.ROOT) : null;
                    String vertical = IndexedAttributes.findFirstNamedValue(attributes, "vertical");
                    xf.verticalAlignment = vertical != null ? vertical.toLowerCase(Locale.ROOT) : null;
                    String wrapText = IndexedAttributes.findFirstNamedValue(attributes, "wrapText");
                    // Absent wrapText, indent, textRotation or shrinkToFit keep the inherited
                    // value.
                    xf.wrapText = wrapText != null ? XlsxStyles.isTrueString(wrapText) : xf.wrapText;
                    String indent = IndexedAttributes.findFirstNamedValue(attributes, "indent");
                    Integer parsedIndent;
                    int indentLevel;
                    if (indent != null && (parsedIndent = te.u_2.t0(indent)) != null) {
                        int value = parsedIndent;
                        // Negative indents are raised to 0, so indent="-2" stores 0; textRotation
                        // is stored as given.
                        indentLevel = value < 0 ? 0 : value;
                    } else {
                        indentLevel = xf.indent;
                    }
                    xf.indent = indentLevel;
                    String textRotation = IndexedAttributes.findFirstNamedValue(attributes, "textRotation");
                    Integer parsedRotation;
                    int rotation;
                    if (textRotation != null && (parsedRotation = te.u_2.t0(textRotation)) != null) {
                        rotation = parsedRotation;
                    } else {
                        rotation = xf.textRotation;
                    }
                    xf.textRotation = rotation;
                    String shrinkToFit = IndexedAttributes.findFirstNamedValue(attributes, "shrinkToFit");
                    xf.shrinkToFit = shrinkToFit != null ? XlsxStyles.isTrueString(shrinkToFit) : xf.shrinkToFit;
                }
                return;
            }
            case "left":
            case "right":
            case "top":
            case "bottom":
            case "diagonal": {
                StyleIndex border = currentBorder;
                if (border != null) {
                    // Recorded even for diagonal and for unlisted styles, so a nested color knows
                    // its side; it then finds no entry and has no effect.
                    currentBorderSide = localName;
                    String style = IndexedAttributes.findFirstNamedValue(attributes, "style");
                    // Only the four edges with one of the listed style names get an entry;
                    // diagonal and styles such as none are never stored.
                    if (vd.l_2.a2(new String[]{"left", "right", "top", "bottom"}).contains(localName)
                            && vd.o_2.l0((Iterable) vd.l_2.a2(new String[]{"thin", "medium", "thick", "double",
                            "dashed", "dotted", "hair", "dashDot", "dashDotDot", "mediumDashed", "mediumDashDot",
                            "mediumDashDotDot", "slantDashDot"}), style)) {
                        Map entries = border.entries;
                        entries.put(localName, new CellBorder(style, null));
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void endElement(OfficeXmlElementName element) {
        String namespace = element.namespaceUri;
        ResourceBudget budget = this.budget;
        budget.tick(false);
        if (!vd.o_2.l0((Iterable) XlsxStyles.spreadsheetNamespaces, namespace)
                && !namespace.equals("http://schemas.microsoft.com/office/excel/2005/8/styles")) {
            return;
        }
        String localName = element.localName;
        // As on the start side, this is checked before the dxfs branch so the close tag clears the
        // flag.
        if (localName.equals("dxfs")) {
            inDxfs = false;
            return;
        }
        // Outside dxfs the switch below always returns, so the dxf font and dxf handling further
        // down runs only inside dxfs.
        if (!inDxfs) {
            switch (localName) {
                case "border": {
                    StyleIndex border = currentBorder;
                    if (border != null) {
                        LinkedHashMap entries = border.entries;
                        // The color of the entry held as first becomes the fallback border color
                        // for the whole border.
                        CellBorder first = (CellBorder) vd.o_2.t0((Iterable) entries.values());
                        String fallbackColor;
                        // When that entry has no color but sides exist, a fixed gray is used; with
                        // no sides the color stays null.
                        if (first == null || (fallbackColor = first.color) == null) {
                            if (!entries.isEmpty()) {
                                fallbackColor = "#D1D5DB";
                            } else {
                                fallbackColor = null;
                            }
                        }
                        // hasBorder is true only if at least one listed side style was found; an
                        // empty border still takes a slot in borders so later indexes stay
                        // aligned.
                        boolean hasBorder = !entries.isEmpty();
                        XlsxCellBorders sides = new XlsxCellBorders(
                                (CellBorder) entries.get("left"),
                                (CellBorder) entries.get("right"),
                                (CellBorder) entries.get("top"),
                                (CellBorder) entries.get("bottom"));
                        XlsxBorder parsed = new XlsxBorder(fallbackColor, hasBorder, entries.isEmpty() ? null : sides);
                        budget.reserveBytes(64L);
                        borders.add(parsed);
                    }
                    currentBorder = null;
                    return;
                }
                case "left":
                case "right":
                case "top":
                case "bottom":
                case "diagonal":
                    currentBorderSide = null;
                    return;
                case "cellStyleXfs":
                    inCellStyleXfs = false;
                    return;
                case "xf": {
                    PendingXf xf = currentXf;
                    // No open xf means the start tag was skipped, so nothing is stored.
                    if (xf == null) {
                        return;
                    }
                    int numFmtId = xf.numFmtId;
                    // Checked before any lookup, so base formats store their raw indexes and are
                    // resolved only through the cellXfs entries that inherit them.
                    if (inCellStyleXfs) {
                        // Base style -- store for inheritance, not as a usable format.
                        cellStyleXfs.add(xf);
                        currentXf = null;
                        return;
                    }
                    Integer fontId = xf.fontId;
                    XlsxFont font;
                    // An index the lookup cannot match leaves font null, and the style then falls
                    // back to no color, no name and false flags.
                    if (fontId != null) {
                        font = (XlsxFont) vd.o_2.v0(fontId.intValue(), fonts);
                    } else {
                        font = null;
                    }
                    Integer borderId = xf.borderId;
                    XlsxBorder border;
                    // A border that resolves but has hasBorder false is treated as no border at
                    // all.
                    if (borderId == null
                            || (border = (XlsxBorder) vd.o_2.v0(borderId.intValue(), borders)) == null
                            || !border.hasBorder) {
                        border = null;
                    }
                    budget.reserveBytes(176L);
                    // Added on the same path as cellXfs.add below with no return between, so both
                    // lists keep the same length and index.
                    cellXfIds.add(Integer.valueOf(numFmtId));
                    Integer fillId = xf.fillId;
                    String backgroundColor;
                    // The fill's backgroundColor is the color chosen when that fill ended.
                    if (fillId != null) {
                        FillEntry fill = (FillEntry) vd.o_2.v0(fillId.intValue(), fills);
                        backgroundColor = fill != null ? fill.backgroundColor : null;
                    } else {
                        backgroundColor = null;
                    }
                    Double fontSize;
                    // Without a font size, the fontSize of the font the lookup on fonts returns,
                    // held as firstFont, is used; if that is null too the size stays null.
                    if (font == null || (fontSize = font.fontSize) == null) {
                        XlsxFont firstFont = (XlsxFont) vd.o_2.u0(fonts);
                        if (firstFont != null) {
                            fontSize = firstFont.fontSize;
                        } else {
                            fontSize = null;
                        }
                    }
                    String formatCode = numFormats.get(numFmtId);
                    boolean isGeneralFormat;
                    // A registered code decides by a case-insensitive General match; without one
                    // only id 0 counts, so numFmtId 14 without a numFmt entry is not General.
                    if (formatCode != null) {
                        isGeneralFormat = formatCode.equalsIgnoreCase("General");
                    } else {
                        isGeneralFormat = numFmtId == 0;
                    }
                    // Font flags default to false when no font resolved, while alignment,
                    // protection and indent come from the xf itself.
                    XlsxCellStyle cellStyle = new XlsxCellStyle(
                            backgroundColor,
                            font != null ? font.textColor : null,
                            fontSize,
                            font != null ? font.fontName : null,
                            xf.horizontalAlignment,
                            xf.verticalAlignment,
                            xf.wrapText,
                            font != null ? font.bold : false,
                            font != null ? font.italic : false,
                            font != null ? font.underline : false,
                            font != null ? font.strike : false,
                            xf.indent,
                            xf.textRotation,
                            xf.shrinkToFit,
                            xf.locked,
                            border != null ? border.color : null,
                            border != null ? border.sides : null,
                            isGeneralFormat);
                    cellXfs.add(cellStyle);
                    currentXf = null;
                    return;
                }
                case "fill": {
                    PendingFill fill = currentFill;
                    if (fill != null) {
                        String patternType = fill.patternType;
                        String pattern = patternType != null ? patternType.toLowerCase(Locale.ROOT) : null;
                        String bg;
                        // none and gray125 patterns give no background even if colors were given.
                        if ("none".equals(pattern) || "gray125".equals(pattern)) {
                            bg = null;
                        } else if ("solid".equals(pattern)) {
                            // The foreground color is preferred and the background color used only
                            // when it is null; for example, solid with fgColor and bgColor both
                            // set takes fgColor.
                            bg = fill.foregroundColor != null ? fill.foregroundColor : fill.backgroundColor;
                        } else {
                            bg = fill.foregroundColor != null ? fill.foregroundColor : fill.backgroundColor;
                        }
                        budget.reserveBytes(64L);
                        fills.add(new FillEntry(bg));
                    }
                    currentFill = null;
                    return;
                }
                case "font": {
                    PendingFont font = currentFont;
                    if (font != null) {
                        String fontName = font.fontName;
                        XlsxFont parsed = new XlsxFont(
                                font.textColor,
                                font.fontSize,
                                fontName,
                                font.bold,
                                font.italic,
                                font.underline,
                                font.strike);
                        // The reserve grows with the font name length, twice the character count
                        // plus a fixed 96.
                        budget.reserveBytes((fontName != null ? fontName.length() : 0) * 2L + 96L);
                        fonts.add(parsed);
                    }
                    currentFont = null;
                    return;
                }
                case "borders":
                    inBorders = false;
                    return;
                case "fills":
                    inFills = false;
                    return;
                case "fonts":
                    inFonts = false;
                    return;
                case "cellXfs":
                    inCellXfs = false;
                    return;
                default:
                    return;
            }
        }
        // Only reached inside dxfs; ending the dxf font stops later b and color elements from
        // counting until the next font starts.
        if (localName.equals("font")) {
            inDxfFont = false;
            return;
        }
        // The accumulated values are stored even if the dxf had no children, giving an entry with
        // null colors and bold false, so indexes match dxf order.
        if (localName.equals("dxf")) {
            dxfs.add(new XlsxDxf(dxfFillColor, dxfFontColor, dxfBold));
        }
    }
}
