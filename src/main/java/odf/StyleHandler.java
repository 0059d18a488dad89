/*
 * Builds lookup tables of ODF styles from a SAX event stream. startElement fills shared scratch
 * fields from a style element and its property children, and endElement packs those fields into a
 * style object stored by name in the map for its family. Font faces, gradients, hatches and list
 * styles are stored as soon as their start tag is seen, and list levels are attached to the list
 * style opened last. A new name is admitted only if the RetentionBudget owner's tryAddStyle
 * agrees, while a name already present is overwritten without asking. Because the scratch fields
 * are shared, a style's property elements must arrive between its start and end tags, and font
 * faces must come before the styles that name them for the substitution to happen.
 */
package odf;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import docx.AtomicCasUtils;
import docx.DocumentUtils;
import docx.OfficeUtil;

/**
 * SAX handler that collects ODF style definitions: paragraph, table, cell, column, row,
 * drawing-page and graphic styles, along with gradients, hatches, list styles and font faces.
 */
public final class StyleHandler extends DefaultHandler {

    /**
     * Named paragraph styles in document order; redeclaring a name replaces the value but keeps
     * its original position, as LinkedHashMap does.
     */
    public final LinkedHashMap<String, OdfParagraphStyle> paragraphStyles = new LinkedHashMap<>();
    /**
     * Set from a default-style of family paragraph, which startElement gives the empty name; stays
     * null until one is seen.
     */
    public OdfParagraphStyle defaultParagraphStyle;

    public final LinkedHashMap<String, OdfTableStyle> tableStyles = new LinkedHashMap<>();
    public final LinkedHashMap<String, OdfTableCellStyle> cellStyles = new LinkedHashMap<>();
    /**
     * Style maps of the cell style being parsed; emptied at every style start and capped at eight
     * entries by the map case.
     */
    public final ArrayList<OdfStyleMap> conditions = new ArrayList<>();
    /**
     * True when the current cell style had a map element that was not kept in conditions.
     */
    public boolean hasCondition;
    public final LinkedHashMap<String, OdfTableColumnStyle> columnStyles = new LinkedHashMap<>();
    public final LinkedHashMap<String, OdfTableRowStyle> rowStyles = new LinkedHashMap<>();
    public final LinkedHashMap<String, DrawingPageStyle> pageStyles = new LinkedHashMap<>();
    public final LinkedHashMap<String, GraphicStyle> graphicStyles = new LinkedHashMap<>();
    public final LinkedHashMap<String, GradientStyle> gradients = new LinkedHashMap<>();
    public final LinkedHashMap<String, OdfHatchStyle> hatches = new LinkedHashMap<>();
    /**
     * List style name mapped to its levels, each level number mapped to true for a number level
     * and false for bullet or image levels.
     */
    public final LinkedHashMap<String, Map<Integer, Boolean>> listStyles = new LinkedHashMap<>();
    /**
     * Name of the list style whose level children are being read; null outside an accepted
     * list-style element.
     */
    public String listStyleName;
    /**
     * Font-face name mapped to its font family; text properties that give only a font name are
     * resolved through it.
     */
    public final LinkedHashMap<String, String> fonts = new LinkedHashMap<>();

    /**
     * From here to noStroke the fields hold attributes of the style currently open; null means the
     * attribute was absent or rejected by the checks in startElement.
     */
    public String parentStyleName;
    public String textAlign;
    public String marginTop;
    public String marginBottom;
    public String backgroundColor;
    public String padding;
    public String columnWidth;
    public String rowHeight;
    public String minRowHeight;
    public String fontColor;
    public String fontSize;
    public Boolean bold;
    public Boolean italic;
    public Boolean underline;
    public String fontFamily;
    public String lineHeight;
    public String lineHeightAtLeast;
    public String lineSpacing;
    public String marginLeft;
    public String marginRight;
    public String textIndent;
    public Boolean keepTogether;
    public Boolean keepWithNext;
    public Boolean widows;
    public String breakBefore;
    public String masterPageName;
    public String dataStyleName;
    public Boolean displayed;
    public Boolean noFill;
    public String gradientName;
    public String hatchName;
    public String strokeColor;
    public String strokeWidth;
    public Boolean noStroke;

    /**
     * Name and family of the open style; a null styleName means the style is being skipped, which
     * makes the property cases ignore their elements and endElement store nothing.
     */
    public String styleName;
    public String styleFamily;
    /**
     * Asked through tryAddStyle before any new entry is stored, for every kind of entry this
     * handler keeps.
     */
    public final RetentionBudget owner;

    public StyleHandler(RetentionBudget owner) {
        this.owner = owner;
    }

    /**
     * Records one list level for the list style opened by the last accepted list-style element.
     * The level starts at 1 and takes the result of ie.t_2.U0 on text:level only when that result
     * is non-null and above zero; if the result is 3 and ordered is true, the entry 3 → true is
     * written.
     */
    public final void addListLevel(Attributes attrs, boolean ordered) {
        String listName = listStyleName;
        // Levels outside an accepted list style are dropped, which includes levels of a list style
        // the budget refused.
        if (listName == null) {
            return;
        }

        int level = 1;
        String levelAttr = DocumentUtils.getAttributeValue(attrs, "text:level", "level");
        if (levelAttr != null) {
            Integer parsed = ie.t_2.U0(levelAttr);
            if (parsed != null && parsed > 0) {
                level = parsed;
            }
        }

        LinkedHashMap<String, Map<Integer, Boolean>> styles = listStyles;
        // The level map normally exists already from the list-style case; it is created here if
        // not.
        Map<Integer, Boolean> levels = styles.get(listName);
        if (levels == null) {
            levels = new LinkedHashMap<>();
            styles.put(listName, levels);
        }

        // A new level is only recorded while the owner still allows another style.
        if (!levels.containsKey(level) && !owner.tryAddStyle()) {
            return;
        }
        // An existing level is overwritten without asking the budget, so a repeated level keeps
        // the kind from its last declaration.
        levels.put(level, ordered);
    }

    /**
     * Closes a list-style or a style element. For a style with a name, the collected fields are
     * packed into the object for its family and stored; the shared fields are then cleared whether
     * or not anything was stored.
     */
    @Override
    public final void endElement(String uri, String localName, String rawName) {
        String name = OfficeUtil.resolvePrefixedName(localName, rawName);

        // Ending a list-style stops addListLevel from attaching further levels to it.
        if (name.equals("list-style")) {
            listStyleName = null;
            return;
        }
        if (!name.equals("style") && !name.equals("default-style")) {
            return;
        }

        // A null name means startElement turned the style down, so none of the branches below
        // stores it.
        String currentStyleName = styleName;

        if (currentStyleName != null && ae.l_2.c(styleFamily, "paragraph")) {
            OdfParagraphStyle style = new OdfParagraphStyle(
                    textAlign,
                    parentStyleName,
                    fontColor,
                    fontSize,
                    bold,
                    italic,
                    underline,
                    marginTop,
                    marginBottom,
                    fontFamily,
                    lineHeight,
                    lineHeightAtLeast,
                    lineSpacing,
                    marginLeft,
                    marginRight,
                    textIndent,
                    keepTogether,
                    keepWithNext,
                    widows,
                    breakBefore,
                    masterPageName
            );
            // The empty name is what startElement gives a default-style, so it becomes the default
            // paragraph style instead of a named entry.
            if (currentStyleName.length() == 0) {
                defaultParagraphStyle = style;
            } else {
                paragraphStyles.put(currentStyleName, style);
            }
        } else if (currentStyleName != null && ae.l_2.c(styleFamily, "table")) {
            OdfTableStyle style = new OdfTableStyle(
                    displayed,
                    parentStyleName
            );
            tableStyles.put(currentStyleName, style);
        } else if (currentStyleName != null && ae.l_2.c(styleFamily, "table-cell")) {
            // Cell styles also carry the style maps gathered by the map case and the flag for maps
            // that were dropped.
            OdfTableCellStyle style = new OdfTableCellStyle(
                    fontFamily,
                    backgroundColor,
                    textAlign,
                    fontColor,
                    fontSize,
                    bold,
                    italic,
                    underline,
                    parentStyleName,
                    padding,
                    dataStyleName,
                    ld.o_2.W1(conditions),
                    hasCondition
            );
            // A default table-cell style lands here under the empty name.
            cellStyles.put(currentStyleName, style);
        } else if (currentStyleName != null && ae.l_2.c(styleFamily, "table-column")) {
            OdfTableColumnStyle style = new OdfTableColumnStyle(columnWidth, parentStyleName);
            columnStyles.put(currentStyleName, style);
        } else if (currentStyleName != null && ae.l_2.c(styleFamily, "table-row")) {
            OdfTableRowStyle style = new OdfTableRowStyle(rowHeight, minRowHeight, parentStyleName);
            rowStyles.put(currentStyleName, style);
        } else if (currentStyleName != null && ae.l_2.c(styleFamily, "drawing-page")) {
            DrawingPageStyle style = new DrawingPageStyle(backgroundColor, parentStyleName);
            pageStyles.put(currentStyleName, style);
        } else if (currentStyleName != null && ld.o_2.S0(ld.m_2.n1(new String[]{"graphic", "presentation"}), styleFamily)) {
            // The embedded paragraph style carries only alignment and the font fields from
            // text-properties; parent, spacing, margins and the other paragraph slots are null.
            GraphicStyle style = new GraphicStyle(
                    backgroundColor,
                    noFill,
                    gradientName,
                    hatchName,
                    strokeColor,
                    strokeWidth,
                    noStroke,
                    new OdfParagraphStyle(
                            textAlign,
                            null,
                            fontColor,
                            fontSize,
                            bold,
                            italic,
                            underline,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                    ),
                    parentStyleName
            );
            graphicStyles.put(currentStyleName, style);
        }

        // Clearing here keeps values of a finished style from reaching a later one; startElement
        // resets the remaining fields at the next style start.
        styleName = null;
        styleFamily = null;
        parentStyleName = null;
        textAlign = null;
        marginTop = null;
        marginBottom = null;
        backgroundColor = null;
        columnWidth = null;
        rowHeight = null;
        minRowHeight = null;
        fontColor = null;
        fontSize = null;
        bold = null;
        italic = null;
        underline = null;
        noFill = null;
        gradientName = null;
        hatchName = null;
        strokeColor = null;
        strokeWidth = null;
        noStroke = null;
    }

    /**
     * Dispatches on the element name with its prefix resolved. A style start resets the scratch
     * fields and decides whether the style is kept; property children fill those fields only while
     * a kept style of a matching family is open. Font faces, gradients, hatches and list styles
     * are stored on the spot.
     */
    @Override
    public final void startElement(String uri, String localName, String rawName, Attributes attrs) {
        String value;
        String resolved;

        String name = OfficeUtil.resolvePrefixedName(localName, rawName);
        switch (name) {
            case "font-face":
                String fontName = DocumentUtils.getAttributeValue(attrs, "style:name", "name");
                // Face names outside 1 to 256 characters are dropped, and with them the whole
                // face.
                if (fontName != null && (fontName.length() < 1 || fontName.length() > 256)) {
                    fontName = null;
                }
                resolved = DocumentUtils.getAttributeValue(attrs, "svg:font-family", "font-family");
                value = resolved != null && resolved.length() >= 1 && resolved.length() <= 256
                        ? resolved
                        : null;
                if (fontName != null && value != null) {
                    LinkedHashMap<String, String> fontMap = fonts;
                    // At most 1024 distinct faces are kept; once the map is full a face already
                    // known can still be updated.
                    if (fontMap.containsKey(fontName) || fontMap.size() < 1024) {
                        fontMap.put(fontName, ie.m_2.m2(value, '\'', '"'));
                    }
                }
                break;
            case "style":
            case "default-style":
                String family = DocumentUtils.getAttributeValue(attrs, "style:family", "family");
                // Resolves the name again to tell default-style from style.
                boolean isDefault = OfficeUtil.resolvePrefixedName(localName, rawName).equals("default-style");

                // A family outside the eight listed, or a default style whose family is not
                // paragraph or table-cell, returns here without touching any field.
                if (!ld.o_2.S0(ld.m_2.n1(new String[]{"paragraph", "table", "table-cell", "table-column", "table-row", "drawing-page", "graphic", "presentation"}), family)
                        || (isDefault && !ld.o_2.S0(ld.m_2.n1(new String[]{"paragraph", "table-cell"}), family))) {
                    return;
                }

                String name2;
                if (family == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }

                // A default style is given the empty name, which endElement uses to tell it apart.
                if (isDefault) {
                    name2 = "";
                } else {
                    name2 = DocumentUtils.getAttributeValue(attrs, "style:name", "name");
                    if (name2 == null || ie.m_2.q1(name2)) {
                        name2 = null;
                    }
                }

                // Names not seen before are only accepted while the owner still allows another style.
                if (name2 != null && (!isDefault || defaultParagraphStyle == null)) {
                    // Checks whether the name is already stored for this family; only a name not
                    // stored asks the budget, so redefining an existing style does not call
                    // tryAddStyle. The whole check is skipped for a default style once a default
                    // paragraph style exists.
                    boolean known;
                    switch (family) {
                        case "table-row":
                            known = rowStyles.containsKey(name2);
                            break;
                        case "table-cell":
                            known = cellStyles.containsKey(name2);
                            break;
                        case "drawing-page":
                            known = pageStyles.containsKey(name2);
                            break;
                        case "table-column":
                            known = columnStyles.containsKey(name2);
                            break;
                        case "table":
                            known = tableStyles.containsKey(name2);
                            break;
                        case "graphic":
                            known = graphicStyles.containsKey(name2);
                            break;
                        // Presentation styles are looked up in graphicStyles because endElement
                        // stores them there.
                        case "presentation":
                            known = graphicStyles.containsKey(name2);
                            break;
                        case "paragraph":
                            known = paragraphStyles.containsKey(name2);
                            break;
                        default:
                            known = false;
                            break;
                    }
                    // A refused new name becomes null, which disables the property cases and makes
                    // endElement store nothing for this style.
                    if (!known && !owner.tryAddStyle()) {
                        name2 = null;
                    }
                }

                styleName = name2;
                // The family is kept only together with a name, so the family tests in later cases
                // fail for a refused style.
                styleFamily = name2 != null ? family : null;

                resolved = null;
                // Default styles never get a parent.
                if (name2 != null && !isDefault) {
                    value = DocumentUtils.getAttributeValue(attrs, "style:parent-style-name", "parent-style-name");
                    if (value != null && !ie.m_2.q1(value)) {
                        resolved = value;
                    }
                }
                parentStyleName = resolved;

                value = DocumentUtils.getAttributeValue(attrs, "style:data-style-name", "data-style-name");
                resolved = null;
                if (value != null) {
                    // Data style names longer than 256 characters are dropped; an empty one is
                    // kept.
                    resolved = value.length() <= 256 ? value : null;
                }
                dataStyleName = resolved;

                // Every style start empties the cell conditions so that maps of an earlier cell
                // style cannot carry over.
                conditions.clear();
                hasCondition = false;
                displayed = null;
                textAlign = null;
                marginTop = null;
                marginBottom = null;
                fontFamily = null;
                lineHeight = null;
                lineHeightAtLeast = null;
                lineSpacing = null;
                marginLeft = null;
                marginRight = null;
                textIndent = null;
                keepTogether = null;
                keepWithNext = null;
                widows = null;
                breakBefore = null;

                value = DocumentUtils.getAttributeValue(attrs, "style:master-page-name", "master-page-name");
                // Master page names must be 1 to 256 characters long.
                if (value != null && value.length() >= 1 && value.length() <= 256) {
                    resolved = value;
                } else {
                    resolved = null;
                }
                masterPageName = resolved;

                backgroundColor = null;
                padding = null;
                columnWidth = null;
                rowHeight = null;
                minRowHeight = null;
                fontColor = null;
                fontSize = null;
                bold = null;
                italic = null;
                underline = null;
                noFill = null;
                gradientName = null;
                hatchName = null;
                strokeColor = null;
                strokeWidth = null;
                noStroke = null;
                break;
            case "text-properties":
                // The family is tested against paragraph, table-cell, graphic and presentation,
                // the families whose objects use font fields.
                if (styleName != null && ld.o_2.S0(ld.m_2.n1(new String[]{"paragraph", "table-cell", "graphic", "presentation"}), styleFamily)) {
                    value = DocumentUtils.getAttributeValue(attrs, "fo:color", "color");
                    resolved = null;
                    // A transparent color is stored as no color, as in the other color attributes
                    // below.
                    if (value != null && !ie.m_2.q1(value) && !value.equalsIgnoreCase("transparent")) {
                        resolved = value;
                    }
                    fontColor = resolved;

                    resolved = DocumentUtils.getAttributeValue(attrs, "fo:font-family", "font-family");
                    String fontResolved2 = resolved;
                    // fo:font-family wins; style:font-name is read only when it is absent and is
                    // replaced by the family of a matching font face, falling back to the name
                    // itself when no face matches.
                    if (fontResolved2 == null) {
                        // Font names refer to font-face declarations; unknown names are used as they are.
                        resolved = DocumentUtils.getAttributeValue(attrs, "style:font-name", "font-name");
                        if (resolved != null) {
                            fontResolved2 = resolved;
                            String value2 = fonts.get(resolved);
                            if (value2 != null) {
                                fontResolved2 = value2;
                            }
                        }
                    }

                    if (fontResolved2 != null) {
                        // Family names longer than 256 characters are dropped before ie.m_2.m2 is
                        // applied.
                        if (!(fontResolved2.length() <= 256)) {
                            fontResolved2 = null;
                        }
                        String resolved3;
                        if (fontResolved2 != null) {
                            resolved3 = ie.m_2.m2(fontResolved2, '\'', '"');
                        } else {
                            resolved3 = null;
                        }
                        fontResolved2 = resolved3;
                    } else {
                        fontResolved2 = null;
                    }
                    fontFamily = fontResolved2;

                    value = DocumentUtils.getAttributeValue(attrs, "fo:font-size", "font-size");
                    resolved = null;
                    if (value != null && !ie.m_2.q1(value)) {
                        resolved = value;
                    }
                    fontSize = resolved;

                    value = DocumentUtils.getAttributeValue(attrs, "fo:font-weight", "font-weight");
                    Boolean boolValue = null;
                    if (value != null) {
                        // Keywords match ignoring case: bold and bolder give true, normal and
                        // lighter give false; any other value gives true only when ie.t_2.U0
                        // returns a number of 600 or more, so a result of 400 or null gives false.
                        if (value.equalsIgnoreCase("bold") || value.equalsIgnoreCase("bolder")) {
                            boolValue = Boolean.TRUE;
                        } else if (value.equalsIgnoreCase("normal") || value.equalsIgnoreCase("lighter")) {
                            boolValue = Boolean.FALSE;
                        } else {
                            Number numericWeight = ie.t_2.U0(value);
                            boolValue = Boolean.valueOf(numericWeight != null && numericWeight.intValue() >= 600);
                        }
                    }
                    bold = boolValue;

                    value = DocumentUtils.getAttributeValue(attrs, "fo:font-style", "font-style");
                    // Only italic and oblique count; any other given value, such as normal, gives
                    // false instead of null.
                    italic = value != null ? Boolean.valueOf(value.equalsIgnoreCase("italic") || value.equalsIgnoreCase("oblique")) : null;

                    value = DocumentUtils.getAttributeValue(attrs, "style:text-underline-style", "text-underline-style");
                    // Any underline style other than none, such as solid or dotted, gives true.
                    underline = value != null ? Boolean.valueOf(!value.equalsIgnoreCase("none")) : null;
                }
                break;
            case "paragraph-properties":
                // Paragraph properties are read for an open style of any family; cell and graphic
                // styles use only textAlign from them.
                if (styleName != null) {
                    value = DocumentUtils.getAttributeValue(attrs, "fo:text-align", "text-align");
                    resolved = null;
                    // Only the six listed alignments are kept, matched with case, so Center or
                    // inherit become null.
                    if (value != null && ld.m_2.n1(new String[]{"start", "end", "left", "right", "center", "justify"}).contains(value)) {
                        resolved = value;
                    }
                    textAlign = resolved;

                    value = DocumentUtils.getAttributeValue(attrs, "fo:margin-top", "margin-top");
                    resolved = null;
                    if (value != null && !ie.m_2.q1(value)) {
                        resolved = value;
                    }
                    marginTop = resolved;

                    value = DocumentUtils.getAttributeValue(attrs, "fo:margin-bottom", "margin-bottom");
                    resolved = null;
                    if (value != null && !ie.m_2.q1(value)) {
                        resolved = value;
                    }
                    marginBottom = resolved;

                    value = DocumentUtils.getAttributeValue(attrs, "fo:line-height", "line-height");
                    resolved = null;
                    // Line height, line spacing, side margins and indent longer than 64 characters
                    // are discarded; top and bottom margins have no length cap.
                    if (value != null && value.length() <= 64) {
                        resolved = value;
                    }
                    lineHeight = resolved;

                    value = DocumentUtils.getAttributeValue(attrs, "style:line-height-at-least", "line-height-at-least");
                    lineHeightAtLeast = value != null && value.length() <= 64 ? value : null;

                    value = DocumentUtils.getAttributeValue(attrs, "style:line-spacing", "line-spacing");
                    lineSpacing = value != null && value.length() <= 64 ? value : null;

                    value = DocumentUtils.getAttributeValue(attrs, "fo:margin-left", "margin-left");
                    marginLeft = value != null && value.length() <= 64 ? value : null;

                    value = DocumentUtils.getAttributeValue(attrs, "fo:margin-right", "margin-right");
                    marginRight = value != null && value.length() <= 64 ? value : null;

                    value = DocumentUtils.getAttributeValue(attrs, "fo:text-indent", "text-indent");
                    textIndent = value != null && value.length() <= 64 ? value : null;

                    value = DocumentUtils.getAttributeValue(attrs, "fo:keep-together", "keep-together");
                    // Only the exact value always gives true; auto or any other given value gives
                    // false.
                    keepTogether = value != null ? Boolean.valueOf(value.equals("always")) : null;

                    value = DocumentUtils.getAttributeValue(attrs, "fo:keep-with-next", "keep-with-next");
                    keepWithNext = value != null ? Boolean.valueOf(value.equals("always")) : null;

                    value = DocumentUtils.getAttributeValue(attrs, "fo:widows", "widows");
                    Number numValue = value != null ? ie.t_2.U0(value) : null;
                    // Widows become true when the number is 2 or more, so 1 gives false; a null
                    // result from ie.t_2.U0 leaves the field null.
                    widows = numValue != null ? Boolean.valueOf(numValue.intValue() >= 2) : null;

                    value = DocumentUtils.getAttributeValue(attrs, "fo:break-before", "break-before");
                    resolved = null;
                    // Only auto, page and column are kept, matched with case.
                    if (value != null && ld.m_2.n1(new String[]{"auto", "page", "column"}).contains(value)) {
                        resolved = value;
                    }
                    breakBefore = resolved;
                }
                break;
            case "table-properties":
                if (styleName != null && ae.l_2.c(styleFamily, "table")) {
                    value = DocumentUtils.getAttributeValue(attrs, "table:display", "display");
                    resolved = null;
                    if (value != null) {
                        // Maps true and 1 to true and false and 0 to false; any other text, such
                        // as yes, leaves displayed null.
                        switch (value) {
                            case "true":
                                resolved = "true";
                                break;
                            case "1":
                                resolved = "true";
                                break;
                            case "false":
                                resolved = "false";
                                break;
                            case "0":
                                resolved = "false";
                                break;
                        }
                    }

                    Boolean boolValue2;
                    if (resolved != null) {
                        // resolved can only be "true" or "false" at this point.
                        boolValue2 = resolved != null && resolved.equalsIgnoreCase("true");
                    } else {
                        boolValue2 = null;
                    }
                    displayed = boolValue2;
                }
                break;
            case "table-column-properties":
                if (styleName != null && ae.l_2.c(styleFamily, "table-column")) {
                    value = DocumentUtils.getAttributeValue(attrs, "style:column-width", "column-width");
                    resolved = null;
                    if (value != null && !ie.m_2.q1(value)) {
                        resolved = value;
                    }
                    columnWidth = resolved;
                }
                break;
            case "table-row-properties":
                if (styleName != null && ae.l_2.c(styleFamily, "table-row")) {
                    // Four attribute names are passed, covering both style:row-height and
                    // fo:height.
                    value = DocumentUtils.getAttributeValue(attrs, "style:row-height", "row-height", "fo:height", "height");
                    resolved = null;
                    if (value != null && !ie.m_2.q1(value)) {
                        resolved = value;
                    }
                    rowHeight = resolved;

                    value = DocumentUtils.getAttributeValue(attrs, "style:min-row-height", "min-row-height");
                    resolved = null;
                    if (value != null && !ie.m_2.q1(value)) {
                        resolved = value;
                    }
                    minRowHeight = resolved;
                }
                break;
            case "table-cell-properties":
                if (styleName != null && ae.l_2.c(styleFamily, "table-cell")) {
                    value = DocumentUtils.getAttributeValue(attrs, "fo:padding", "padding");
                    resolved = null;
                    // Padding of up to 64 characters is kept, including an empty value.
                    if (value != null && value.length() <= 64) {
                        resolved = value;
                    }
                    padding = resolved;

                    value = DocumentUtils.getAttributeValue(attrs, "fo:background-color", "background-color");
                    resolved = null;
                    if (value != null && !ie.m_2.q1(value) && !value.equalsIgnoreCase("transparent")) {
                        resolved = value;
                    }
                    backgroundColor = resolved;
                }
                break;
            case "map":
                // Style maps are recorded only for cell styles.
                if (styleName != null && ae.l_2.c(styleFamily, "table-cell")) {
                    value = DocumentUtils.getAttributeValue(attrs, "style:condition", "condition");
                    resolved = null;
                    if (value != null && value.length() <= 256) {
                        resolved = value;
                    }
                    String conditionStyle = resolved;

                    value = DocumentUtils.getAttributeValue(attrs, "style:apply-style-name", "apply-style-name");
                    resolved = null;
                    if (value != null && value.length() <= 256) {
                        resolved = value;
                    }
                    String applyStyle = resolved;

                    // Conditions that cannot be kept are only flagged on the cell style.
                    if (conditions.size() >= 8 || conditionStyle == null || applyStyle == null || !owner.tryAddStyle()) {
                        // With eight maps already kept, a missing condition or target name, or a
                        // refusal from the budget, the map is dropped and only hasCondition
                        // records it; tryAddStyle is not reached for a map that fails an earlier
                        // test.
                        hasCondition = true;
                        break;
                    }
                    conditions.add(new OdfStyleMap(conditionStyle, applyStyle));
                }
                break;
            case "drawing-page-properties":
                if (styleName != null && ae.l_2.c(styleFamily, "drawing-page")) {
                    // Page fill color, with fo:background-color also accepted.
                    value = DocumentUtils.getAttributeValue(attrs, "draw:fill-color", "fill-color", "fo:background-color", "background-color");
                    resolved = null;
                    if (value != null && !ie.m_2.q1(value) && !value.equalsIgnoreCase("transparent")) {
                        resolved = value;
                    }
                    backgroundColor = resolved;
                }
                break;
            case "gradient":
                String gradientAttr = DocumentUtils.getAttributeValue(attrs, "draw:name", "name");
                String name3 = gradientAttr != null && !ie.m_2.q1(gradientAttr) ? gradientAttr : null;
                // Gradients are stored as soon as the element starts, whether or not a style is
                // open; a new name needs the budget and a known name is overwritten.
                if (name3 != null && (gradients.containsKey(name3) || owner.tryAddStyle())) {
                    value = DocumentUtils.getAttributeValue(attrs, "draw:start-color", "start-color");
                    resolved = null;
                    if (value != null && !ie.m_2.q1(value) && !value.equalsIgnoreCase("transparent")) {
                        resolved = value;
                    }
                    String startColor = resolved;

                    value = DocumentUtils.getAttributeValue(attrs, "draw:end-color", "end-color");
                    resolved = null;
                    if (value != null && !ie.m_2.q1(value) && !value.equalsIgnoreCase("transparent")) {
                        resolved = value;
                    }
                    String endColor = resolved;

                    String angle = DocumentUtils.getAttributeValue(attrs, "draw:angle", "angle");
                    Double angleValue = null;
                    if (angle != null) {
                        Double angleDbl = AtomicCasUtils.parseDoubleOrNull(angle);
                        if (angleDbl != null) {
                            // The parsed angle is divided by ten, so draw:angle 450 is stored as
                            // 45.0; an angle that does not parse gives null.
                            angleValue = (angleDbl / 10.0);
                        }
                    }

                    GradientStyle gradient = new GradientStyle(startColor, endColor, angleValue);
                    gradients.put(name3, gradient);
                }
                break;
            case "hatch":
                String hatchAttr = DocumentUtils.getAttributeValue(attrs, "draw:name", "name");
                String name4 = hatchAttr != null && !ie.m_2.q1(hatchAttr) ? hatchAttr : null;
                if (name4 != null && (hatches.containsKey(name4) || owner.tryAddStyle())) {
                    value = DocumentUtils.getAttributeValue(attrs, "draw:color", "color");
                    resolved = null;
                    if (value != null && !ie.m_2.q1(value) && !value.equalsIgnoreCase("transparent")) {
                        resolved = value;
                    }
                    String color = resolved;

                    value = DocumentUtils.getAttributeValue(attrs, "draw:distance", "distance");
                    resolved = null;
                    if (value != null && !ie.m_2.q1(value)) {
                        resolved = value;
                    }
                    String distance = resolved;

                    String rotation = DocumentUtils.getAttributeValue(attrs, "draw:rotation", "rotation");
                    Double rotationValue = null;
                    if (rotation != null) {
                        Double rotationDbl = AtomicCasUtils.parseDoubleOrNull(rotation);
                        if (rotationDbl != null) {
                            // Rotation is scaled the same way as the gradient angle, so 300
                            // becomes 30.0.
                            rotationValue = (rotationDbl / 10.0);
                        }
                    }

                    String style = DocumentUtils.getAttributeValue(attrs, "draw:style", "style");
                    if (style != null) {
                        // The hatch style keeps its own letter case when it is single, double or
                        // triple; anything else becomes null.
                        style = (style.equalsIgnoreCase("single") || style.equalsIgnoreCase("double") || style.equalsIgnoreCase("triple")) ? style : null;
                    } else {
                        style = null;
                    }

                    OdfHatchStyle hatch = new OdfHatchStyle(color, distance, rotationValue, style);
                    hatches.put(name4, hatch);
                }
                break;
            case "graphic-properties":
                if (styleName != null && ld.o_2.S0(ld.m_2.n1(new String[]{"graphic", "presentation"}), styleFamily)) {
                    String fill = DocumentUtils.getAttributeValue(attrs, "draw:fill", "fill");
                    // noFill is true only for fill none; any other fill value gives false and an
                    // absent attribute gives null.
                    noFill = fill != null ? Boolean.valueOf(fill.equalsIgnoreCase("none")) : null;

                    resolved = null;
                    // The gradient name is read only when the fill passes the ie.t_2.I0 test
                    // against gradient; otherwise gradientName is null even if the attribute is
                    // present.
                    if (ie.t_2.I0(fill, "gradient", true)) {
                        value = DocumentUtils.getAttributeValue(attrs, "draw:fill-gradient-name", "fill-gradient-name", "draw:gradient-name", "gradient-name");
                        if (value != null && !ie.m_2.q1(value)) {
                            resolved = value;
                        }
                    }
                    gradientName = resolved;

                    resolved = null;
                    // The hatch name follows the same rule, keyed on the hatch fill value.
                    if (ie.t_2.I0(fill, "hatch", true)) {
                        value = DocumentUtils.getAttributeValue(attrs, "draw:fill-hatch-name", "fill-hatch-name", "draw:hatch-name", "hatch-name");
                        if (value != null && !ie.m_2.q1(value)) {
                            resolved = value;
                        }
                    }
                    hatchName = resolved;

                    value = DocumentUtils.getAttributeValue(attrs, "draw:fill-color", "fill-color", "fo:background-color", "background-color");
                    resolved = null;
                    if (value != null && !ie.m_2.q1(value) && !value.equalsIgnoreCase("transparent")) {
                        resolved = value;
                    }
                    backgroundColor = resolved;

                    value = DocumentUtils.getAttributeValue(attrs, "draw:stroke", "stroke");
                    // noStroke follows the same rule as noFill.
                    noStroke = value != null ? Boolean.valueOf(value.equalsIgnoreCase("none")) : null;

                    value = DocumentUtils.getAttributeValue(attrs, "svg:stroke-color", "stroke-color");
                    resolved = null;
                    if (value != null && !ie.m_2.q1(value) && !value.equalsIgnoreCase("transparent")) {
                        resolved = value;
                    }
                    strokeColor = resolved;

                    value = DocumentUtils.getAttributeValue(attrs, "svg:stroke-width", "stroke-width");
                    strokeWidth = value != null && !ie.m_2.q1(value) ? value : null;
                }
                break;
            case "list-style":
                String listName = DocumentUtils.getAttributeValue(attrs, "style:name", "name");
                String name5 = listName != null && !ie.m_2.q1(listName) ? listName : null;
                // A list style is opened only if its name is known or the budget admits it;
                // otherwise listStyleName is null and its levels are ignored.
                if (name5 != null && (listStyles.containsKey(name5) || owner.tryAddStyle())) {
                    resolved = name5;
                } else {
                    resolved = null;
                }
                listStyleName = resolved;
                // An empty level map is created at once, so a list style with no levels still
                // appears in listStyles.
                if (resolved != null) {
                    LinkedHashMap<String, Map<Integer, Boolean>> styles = listStyles;
                    Map<Integer, Boolean> levels = styles.get(resolved);
                    if (levels == null) {
                        levels = new LinkedHashMap<>();
                        styles.put(resolved, levels);
                    }
                }
                break;
            case "list-level-style-bullet":
                // Bullet and image levels are recorded as unordered, number levels as ordered.
                addListLevel(attrs, false);
                break;
            case "list-level-style-number":
                addListLevel(attrs, true);
                break;
            case "list-level-style-image":
                addListLevel(attrs, false);
                break;
            // All other elements, including property children not handled above, are ignored.
            default:
        }
    }
}
