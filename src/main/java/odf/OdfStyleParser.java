package odf;

import docx.model.ShapeHelpers;
import constants.ArrayUtils;
import constants.CollectionUtils;
import geom.Equality;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import text3.StringUtils;
import text3.StringUtils2;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import static xmlutil.AttributeLookup.firstAttrValue;

/**
 * Handler that extracts named style properties from ODF style elements.
 *
 * The handler keeps a small "current style" state because the XML is
 * flat: properties of a style arrive as child elements of the style
 * (e.g. {@code <style:style>} contains {@code <style:paragraph-properties>}
 * and {@code <style:table-cell-properties>} as peers).
 *
 * Style families captured:
 *   - {@code paragraph} -- {@link ParagraphStyle} (alignment + default
 *     text properties + paragraph spacing + indent + pagination flags +
 *     master-page-name)
 *   - {@code table}     -- {@link OdfTableStyle} (table:display flag)
 *   - {@code table-cell} -- {@link OdfTableCellStyle} (background, alignment, text properties)
 *   - {@code table-column} -- {@link OdfTableColumnStyle} (column width)
 *   - {@code table-row} -- {@link OdfTableRowStyle} (row height +
 *     style:min-row-height)
 *   - {@code drawing-page} -- {@link OdfDrawingPageStyle} (background)
 *   - {@code graphic} / {@code presentation} -- {@link OdfGraphicStyle}
 *     (fill / stroke / text)
 */
public final class OdfStyleParser implements XmlHandler {

    // ---- State accumulated during parse ----
    public final LinkedHashMap<String, ParagraphStyle> paragraphStyles = new LinkedHashMap<>();
    public final LinkedHashMap<String, OdfTableStyle> tableStyles = new LinkedHashMap<>();
    /** Conditional cell styles from {@code <style:map>} children. */
    public final ArrayList<OdfStyleMap> conditions = new ArrayList<>();
    /** Whether a {@code <style:map>} element could not be stored. The flag
     *  propagates to the resulting {@link OdfTableCellStyle} so callers know
     *  the list is incomplete. */
    public boolean hasConditions;
    public final LinkedHashMap<String, OdfTableCellStyle> cellStyles = new LinkedHashMap<>();
    public final LinkedHashMap<String, OdfTableColumnStyle> columnStyles = new LinkedHashMap<>();
    public final LinkedHashMap<String, OdfTableRowStyle> rowStyles = new LinkedHashMap<>();
    public final LinkedHashMap<String, OdfDrawingPageStyle> drawingPageStyles = new LinkedHashMap<>();
    public final LinkedHashMap<String, OdfGraphicStyle> graphicStyles = new LinkedHashMap<>();

    /**
     * Keyed by draw:name. Angles are stored in degrees, and "transparent" endpoints are null.
     */
    public final LinkedHashMap<String, OdfGradientStyle> gradients = new LinkedHashMap<>();
    public final LinkedHashMap<String, OdfHatchStyle> hatches = new LinkedHashMap<>();
    /** Captured table-display value during table-properties parse. */
    public Boolean tableVisible;
    /** Per-parse list-style map: name → (listLevel → numbered). */
    public final LinkedHashMap<String, java.util.Map<Integer, Boolean>> listStyles = new LinkedHashMap<>();
    /** Currently-open list-style name (for child list-level-style-*). */
    public String currentListStyleName;
    /** font-name → font-family from {@code <style:font-face>} in
     *  {@code office:font-face-decls}. Used to map opaque {@code style:font-name}
     *  codes like "Arial*1" to a font family. */
    public final LinkedHashMap<String, String> fontFaces = new LinkedHashMap<>();
    public String masterPageName;

    // ---- Per-style state, reset at </style:style> ----
    public String currentStyleName;
    public String currentFamily;
    public String parentStyleName;
    /**
     * Set only by a paragraph default-style; a later one replaces an earlier one.
     */
    public ParagraphStyle defaultParagraphStyle;
    public String dataStyleName;

    /** Captured {@code style:*} text properties during text-properties parse. */
    public String textColor;
    public String fontSize;
    public Boolean bold;
    public Boolean italic;
    public Boolean underline;
    public Boolean strikeThrough;
    public String fontFamily;

    /** Captured {@code style:*} paragraph/cell properties during parse. */
    public String textAlign;
    public String marginTop;
    public String marginBottom;

    public String backgroundColor;
    public String padding;
    public String columnWidth;
    public String rowHeight;
    public String minRowHeight;

    public Boolean noFill;
    public String gradientName;
    public String hatchName;
    public String strokeColor;
    public String strokeWidth;
    public Boolean noStroke;

    /**
     * Shared budget for stored records. A false return from reserveStyleRecord means the record is
     * not stored.
     */
    public final ContentBudget context;

    /** @param context  style-record budget tracker. */
    public OdfStyleParser(ContentBudget context) {
        super();
        this.context = context;
    }

    @Override
    public final void startElement(OfficeXmlElementName elem, IndexedAttributes attributes) {

        final String local = elem.localName;

        // Dispatch is on the local name only, so an element with any prefix and one of these names
        // takes the same path.
        switch (local) {
            case "gradient" -> {
                // Each lookup lists the prefixed name and the bare name of the attribute.
                final String gn = firstAttrValue(attributes, "draw:name", "name");
                if (gn == null || StringUtils.isBlank(gn)) {
                    return;
                }
                // Only a name not seen before draws on the budget; a repeated draw:name replaces
                // the stored gradient for free.
                if (!gradients.containsKey(gn) && !context.reserveStyleRecord()) {
                    return;
                }
                final String s = firstAttrValue(attributes, "draw:start-color", "start-color");
                final String e = firstAttrValue(attributes, "draw:end-color", "end-color");
                // draw:angle is in tenths of degrees; divide by 10.
                final String ga = firstAttrValue(attributes, "draw:angle", "angle");
                // An unparsable angle gives null rather than zero. For example, "450" becomes 45.0
                // degrees.
                final Double angle = ga == null ? null : ShapeHelpers.parseDoubleOrNull(ga);
                // Drop "transparent" endpoints.
                gradients.put(gn, new OdfGradientStyle(
                        s == null || StringUtils.isBlank(s) || s.equalsIgnoreCase("transparent") ? null : s,
                        e == null || StringUtils.isBlank(e) || e.equalsIgnoreCase("transparent") ? null : e,
                        angle == null ? null : angle / 10.0));
                return;
            }
            case "hatch" -> {
                final String hn = firstAttrValue(attributes, "draw:name", "name");
                if (hn == null || StringUtils.isBlank(hn)) {
                    return;
                }
                if (!hatches.containsKey(hn) && !context.reserveStyleRecord()) {
                    return;
                }
                final String hc = firstAttrValue(attributes, "draw:color", "color");
                final String hd = firstAttrValue(attributes, "draw:distance", "distance");
                final String hr = firstAttrValue(attributes, "draw:rotation", "rotation");
                // draw:rotation is in tenths of degrees; divide by 10 so
                // callers get degrees.
                final Double rotD = hr == null ? null : ShapeHelpers.parseDoubleOrNull(hr) == null ? null : ShapeHelpers.parseDoubleOrNull(hr) / 10.0;
                String hsty = firstAttrValue(attributes, "draw:style", "style");
                // Only single, double and triple are kept, in any letter case; any other style
                // value becomes null.
                if (hsty != null && !(hsty.equalsIgnoreCase("single") || hsty.equalsIgnoreCase("double") || hsty.equalsIgnoreCase("triple"))) {
                    hsty = null;
                }
                hatches.put(hn, new OdfHatchStyle(hc == null || StringUtils.isBlank(hc) || hc.equalsIgnoreCase("transparent") ? null : hc, hd == null || StringUtils.isBlank(hd) ? null : hd, rotD,
                        hsty));
                return;
            }
            case "style", "default-style" -> {

                final String family = firstAttrValue(attributes, "style:family", "family");

                // Fresh state for every <style:style> child. default-style
                // has no style:name attribute and family is the only
                // identity.
                final boolean isDefault = local.equals("default-style");
                // default-style is captured for the paragraph and
                // table-cell families only.
                final boolean supportedFamily = CollectionUtils.contains
                        (
                        ArrayUtils.listOf("paragraph", "table", "table-cell",
                                "table-column", "table-row",
                                "drawing-page", "graphic",
                                "presentation"), family);
                final boolean captureableDefaultFamily = isDefault
                        && CollectionUtils.contains((Iterable) ArrayUtils.listOf("paragraph", "table-cell"), family);
                if (!supportedFamily || (isDefault && !captureableDefaultFamily)) {
                    return;
                }

                // family is non-null here because it was found in the
                // list above.
                if (family == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }

                // A default-style is stored under the empty name.
                String name;
                if (isDefault) {
                    name = "";
                } else {
                    name = firstAttrValue(attributes, "style:name", "name");
                    if (name == null || StringUtils.isBlank(name)) {
                        name = null;
                    }
                }
                // A name not seen before draws on the style-record budget;
                // without budget the style is not captured. A default-style
                // skips this check once a default paragraph style exists.
                if (name != null && (!isDefault || defaultParagraphStyle == null)) {
                    // graphic and presentation styles share graphicStyles, so a presentation style
                    // reuses a graphic style's name without drawing on the budget, and whichever
                    // closes last replaces the other.
                    final boolean alreadyPresent = switch (family) {
                        case "paragraph" -> paragraphStyles.containsKey(name);
                        case "table" -> tableStyles.containsKey(name);
                        case "table-cell" -> cellStyles.containsKey(name);
                        case "table-column" -> columnStyles.containsKey(name);
                        case "table-row" -> rowStyles.containsKey(name);
                        case "drawing-page" -> drawingPageStyles.containsKey(name);
                        case "graphic" -> graphicStyles.containsKey(name);
                        case "presentation" -> graphicStyles.containsKey(name);
                        default -> false;
                    };
                    // When the budget is spent the name becomes null. The whole style is then
                    // ignored: its property children, its style:map children and its end tag all
                    // check currentStyleName and do nothing.
                    if (!alreadyPresent && !context.reserveStyleRecord()) {
                        name = null;
                    }
                }
                currentStyleName = name;
                // currentFamily is only set together with a name, so a skipped style cannot pass
                // any family check in the property cases.
                currentFamily = name == null ? null : family;
                // A default-style never has a parent, whatever its attributes say.
                parentStyleName = name == null || isDefault ? null : firstAttrValue(attributes, "style:parent-style-name", "parent-style-name");
                if (parentStyleName != null && StringUtils.isBlank(parentStyleName)) {
                    parentStyleName = null;
                }
                // style:data-style-name points at a number style.
                dataStyleName = firstAttrValue(attributes, "style:data-style-name", "data-style-name");
                // The data-style name is read even when the style itself was skipped. It is only
                // used if the style is a captured table-cell style.
                if (dataStyleName != null && dataStyleName.length() > 256) {
                    // Names longer than 256 characters are dropped.
                    dataStyleName = null;
                }
                // Clear conditions for each new style so leftovers from a
                // previous style can't leak in.
                conditions.clear();
                hasConditions = false;
                tableVisible = null;

                // Clear per-style property slots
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
                widowControl = null;
                breakBefore = null;
                // An empty name or one longer than 256 characters is
                // dropped.
                final String mpn = firstAttrValue(attributes, "style:master-page-name", "master-page-name");
                // The master page name comes from the style element itself, not from a properties
                // child, so it is set here together with the reset.
                masterPageName = mpn != null && !mpn.isEmpty() && mpn.length() <= 256 ? mpn : null;
                backgroundColor = null;
                padding = null;
                columnWidth = null;
                rowHeight = null;
                minRowHeight = null;
                textColor = null;
                fontSize = null;
                bold = null;
                italic = null;
                underline = null;
                strikeThrough = null;
                noFill = null;
                gradientName = null;
                hatchName = null;
                strokeColor = null;
                strokeWidth = null;
                noStroke = null;
            }
            case "font-face" -> {
                // office:font-face-decls → opaque name → real font family.
                // Capture so name-keyed lookups in <style:text-properties
                // style:font-name="Arial*1"> can resolve to the real font.
                // style:name is the opaque key; svg:font-family the family.
                // Empty values and values longer than 256 characters are dropped.
                final String rawName = firstAttrValue(
                        attributes, "style:name", "name");
                final String name = rawName == null || rawName.isEmpty() || rawName.length() > 256 ? null : rawName;
                final String rawFamily = firstAttrValue(
                        attributes, "svg:font-family", "font-family");
                final String family = rawFamily == null || rawFamily.isEmpty() || rawFamily.length() > 256 ? null : rawFamily;
                // At most 1024 distinct font-face names are stored. An existing name can still be
                // overwritten after the cap is reached. Font faces do not draw on the style-record
                // budget.
                if (name != null && family != null
                        && (fontFaces.containsKey(name) || fontFaces.size() < 1024)) {
                    // Strip surrounding quotes so lookups get a bare
                    // family name.
                    fontFaces.put(name, StringUtils.trim(family, '\'', '"'));
                }
            }
            case "list-style" -> {
                // Records, per level, whether the list is numbered.
                final String name = firstAttrValue(attributes, "style:name", "name");
                if (name == null || StringUtils.isBlank(name)) {
                    currentListStyleName = null;
                    // break leaves the switch; with a null currentListStyleName, the list-level
                    // children that follow are ignored.
                    break;
                }
                if (!listStyles.containsKey(name) && !context.reserveStyleRecord()) {
                    currentListStyleName = null;
                    break;
                }
                currentListStyleName = name;
                // The entry is created even before any level is seen, so a list style with no
                // level children still appears with an empty map.
                listStyles.computeIfAbsent(name, k -> new LinkedHashMap<Integer, Boolean>());
            }
            case "list-level-style-number" -> addListLevelStyle(attributes, true);
            case "list-level-style-bullet", "list-level-style-image" -> addListLevelStyle(attributes, false);
            // Each kept condition draws one budget record, reserved only when both attributes are
            // present and a slot is free.
            case "map" -> {
                // <style:map style:condition="..." style:apply-style-name="..."/>
                // Only meaningful inside a <style:style family="table-cell">.
                // At most 8 conditions are kept per style, and each one
                // draws on the style-record budget.
                if (currentStyleName == null) {
                    break;
                }
                if (!Equality.areEqual(currentFamily, "table-cell")) {
                    break;
                }
                final String rawCond = firstAttrValue(attributes, "style:condition", "condition");
                // A condition or apply-style name over 256 characters counts as missing, so the
                // map is dropped and hasConditions is set.
                final String cond = rawCond == null || rawCond.length() > 256 ? null : rawCond;
                final String rawApply = firstAttrValue(
                        attributes, "style:apply-style-name", "apply-style-name");
                final String apply = rawApply == null || rawApply.length() > 256 ? null : rawApply;
                // The size check comes before reserveStyleRecord, so a ninth or later map costs no
                // budget. For example, ten maps keep the first eight and set hasConditions.
                if (conditions.size() < 8 && cond != null && apply != null && context.reserveStyleRecord()) {
                    conditions.add(new OdfStyleMap(cond, apply));
                } else {
                    // Budget exhausted OR missing attribute: mark the
                    // style so the caller knows the list is partial.
                    hasConditions = true;
                }
            }
            case "paragraph-properties" -> {
                if (currentStyleName == null) {
                    break;
                }
                // Length caps keep a hostile file from materialising huge
                // strings into the resulting styles map. textAlign is
                // checked against a fixed list instead.
                textAlign = firstAttrValue(attributes, "fo:text-align", "text-align");
                // The match is case-sensitive, so "Center" is dropped.
                if (textAlign != null && !ArrayUtils.listOf("start", "end", "left", "right", "center", "justify").contains(textAlign)) {
                    textAlign = null;
                }
                marginTop = firstAttrValue(attributes, "fo:margin-top", "margin-top");
                if (marginTop != null && StringUtils.isBlank(marginTop)) {
                    marginTop = null;
                }
                marginBottom = firstAttrValue(attributes, "fo:margin-bottom", "margin-bottom");
                if (marginBottom != null && StringUtils.isBlank(marginBottom)) {
                    marginBottom = null;
                }
                // fo:line-height (absolute or percentage), style:line-height-at-least (hard minimum),
                // style:line-spacing.
                final String lh = firstAttrValue(attributes, "fo:line-height", "line-height");
                // Lengths are capped at 64 characters, names at 256.
                lineHeight = lh == null || lh.length() > 64 ? null : lh;
                final String lhal = firstAttrValue(attributes, "style:line-height-at-least", "line-height-at-least");
                lineHeightAtLeast = lhal == null || lhal.length() > 64 ? null : lhal;
                final String ls = firstAttrValue(attributes, "style:line-spacing", "line-spacing");
                lineSpacing = ls == null || ls.length() > 64 ? null : ls;
                final String ml = firstAttrValue(attributes, "fo:margin-left", "margin-left");
                marginLeft = ml == null || ml.length() > 64 ? null : ml;
                final String mr = firstAttrValue(attributes, "fo:margin-right", "margin-right");
                marginRight = mr == null || mr.length() > 64 ? null : mr;
                final String ti = firstAttrValue(attributes, "fo:text-indent", "text-indent");
                textIndent = ti == null || ti.length() > 64 ? null : ti;
                // Pagination flags: only "always" counts as on.
                final String kt = firstAttrValue(attributes, "fo:keep-together", "keep-together");
                // The match is exact and case-sensitive: "auto" gives false, and only an absent
                // attribute leaves null.
                keepTogether = kt == null ? null : kt.equals("always");
                final String kw = firstAttrValue(attributes, "fo:keep-with-next", "keep-with-next");
                keepWithNext = kw == null ? null : kw.equals("always");
                // fo:widows is a line count; two or more turns widow
                // control on, a missing or unparsable value leaves it unset.
                final String widows = firstAttrValue(attributes, "fo:widows", "widows");
                if (widows != null) {
                    final Number w = StringUtils2.toIntOrNull(widows);
                    // For example, "1" gives false, "2" or "3" gives true, and "x" leaves null.
                    widowControl = w == null ? null : w.intValue() >= 2;
                } else {
                    widowControl = null;
                }
                // fo:break-before is kept only for auto, page and column.
                final String bb = firstAttrValue(attributes, "fo:break-before", "break-before");
                // The match is case-sensitive; "even-page" or "PAGE" gives null.
                breakBefore = bb != null && ArrayUtils.listOf("auto", "page", "column").contains(bb) ? bb : null;
            }
            case "text-properties" -> {
                if (currentStyleName == null) {
                    break;
                }
                if (!CollectionUtils.contains
                        (
                        ArrayUtils.listOf("paragraph", "table-cell", "graphic", "presentation"), currentFamily)) {
                    break;
                }
                textColor = firstAttrValue(attributes, "fo:color", "color");
                if (textColor != null && (StringUtils.isBlank(textColor) || textColor.equalsIgnoreCase("transparent"))) {
                    textColor = null;
                }
                // Prefer fo:font-family (literal family); fall back to
                // style:font-name (opaque ODF key) only when the literal
                // is absent.
                String rawFamily = firstAttrValue(attributes, "fo:font-family", "font-family");
                // Only a missing fo:font-family falls back to style:font-name; an empty one counts
                // as present.
                if (rawFamily == null) {
                    // Resolve style:font-name through fontFaces; an
                    // unknown key is kept as it is.
                    final String key = firstAttrValue(attributes, "style:font-name", "font-name");
                    if (key != null) {
                        rawFamily = key;
                        // fontFaces is filled from font-face elements already seen, so a font-name
                        // is resolved only if its declaration came earlier in the stream.
                        final String resolved = fontFaces.get(key);
                        if (resolved != null) {
                            rawFamily = resolved;
                        }
                    }
                }
                // Cap at 256 characters per name.
                if (rawFamily != null && rawFamily.length() > 256) {
                    rawFamily = null;
                }
                // Strip surrounding quotes (e.g. "'Times New Roman'") to
                // get a bare family name.
                fontFamily = rawFamily == null ? null : StringUtils.trim(rawFamily, '\'', '"');

                final String fs = firstAttrValue(attributes, "fo:font-size", "font-size");
                fontSize = fs == null || StringUtils.isBlank(fs) ? null : fs;

                // fo:font-weight: "bold" / "bolder" -> bold, "normal" /
                // "lighter" -> not bold; otherwise a numeric weight of
                // 600 or more counts as bold.
                final String fw = firstAttrValue(attributes, "fo:font-weight", "font-weight");
                if (fw == null) {
                    bold = null;
                } else {
                    boolean isBold;
                    if (fw.equalsIgnoreCase("bold") || fw.equalsIgnoreCase("bolder")) {
                        isBold = true;
                    } else if (fw.equalsIgnoreCase("normal") || fw.equalsIgnoreCase("lighter")) {
                        isBold = false;
                    } else {
                        // For example, "700" and "600" give bold, "500" gives not bold. An unknown
                        // word such as "semibold" gives false, not null.
                        final Number n = StringUtils2.toIntOrNull(fw);
                        isBold = n != null && n.intValue() >= 600;
                    }
                    bold = isBold;
                }
                // fo:font-style normal/italic + style:text-underline-style none/other + style:text-line-through-style none/other.
                final String fi = firstAttrValue(attributes, "fo:font-style", "font-style");
                // Any value present other than italic or oblique, including "normal", gives false;
                // only an absent attribute leaves null.
                italic = fi == null ? null : (fi.equalsIgnoreCase("italic") || fi.equalsIgnoreCase("oblique"));

                final String tu = firstAttrValue(attributes, "style:text-underline-style", "text-underline-style");
                // Any underline style other than "none", such as "solid" or "dotted", counts as
                // underlined.
                underline = tu == null ? null : !tu.equalsIgnoreCase("none");
                final String ts = firstAttrValue(attributes, "style:text-line-through-style", "text-line-through-style");
                strikeThrough = ts == null ? null : !ts.equalsIgnoreCase("none");
            }
            case "table-properties" -> {
                if (currentStyleName == null) {
                    break;
                }
                if (!Equality.areEqual(currentFamily, "table")) {
                    break;
                }

                // table:display accepts boolean-style text "true"/"1" -> visible,
                // "false"/"0" -> hidden. Absent or other values -> null.
                final String disp = firstAttrValue(attributes, "table:display", "display");
                if (disp == null) {
                    tableVisible = null;
                } else {
                    // The match is case-sensitive, so "TRUE" or "yes" leaves tableVisible null.
                    tableVisible = switch (disp) {
                        case "true", "1" ->
                            true;
                        case "false", "0" ->
                            false;
                        default ->
                            null;
                    };
                }
            }
            case "table-cell-properties" -> {
                if (currentStyleName == null) {
                    break;
                }
                if (!Equality.areEqual(currentFamily, "table-cell")) {
                    break;
                }
                // Cell padding, capped like the paragraph lengths.
                final String pad = firstAttrValue(attributes, "fo:padding", "padding");
                padding = pad == null || pad.length() > 64 ? null : pad;
                backgroundColor = firstAttrValue(attributes, "fo:background-color", "background-color");
                // "transparent" counts as no background colour.
                if (backgroundColor != null && (StringUtils.isBlank(backgroundColor) || backgroundColor.equalsIgnoreCase("transparent"))) {
                    backgroundColor = null;
                }
            }
            case "table-column-properties" -> {
                if (currentStyleName == null) {
                    break;
                }
                if (!Equality.areEqual(currentFamily, "table-column")) {
                    break;
                }
                columnWidth = firstAttrValue(attributes, "style:column-width", "column-width");
                if (columnWidth != null && StringUtils.isBlank(columnWidth)) {
                    columnWidth = null;
                }
            }
            case "table-row-properties" -> {
                if (currentStyleName == null) {
                    break;
                }
                if (!Equality.areEqual(currentFamily, "table-row")) {
                    break;
                }
                // Explicit row height from style:row-height or fo:height.
                rowHeight = firstAttrValue(attributes, "style:row-height", "row-height", "fo:height", "height");
                if (rowHeight != null && StringUtils.isBlank(rowHeight)) {
                    rowHeight = null;
                }
                minRowHeight = firstAttrValue(attributes, "style:min-row-height", "min-row-height");
                if (minRowHeight != null && StringUtils.isBlank(minRowHeight)) {
                    minRowHeight = null;
                }
            }
            case "graphic-properties" -> {
                if (currentStyleName == null) {
                    break;
                }
                if (!CollectionUtils.contains((Iterable) ArrayUtils.listOf("graphic", "presentation"), currentFamily)) {
                    break;
                }
                // draw:fill: "none" signals "not used" -> no fill.
                final String fill = firstAttrValue(attributes, "draw:fill", "fill");
                // noFill is true only for "none"; any other fill value gives false and an absent
                // one null.
                noFill = fill == null ? null : fill.equalsIgnoreCase("none");
                // draw:fill="gradient"/"hatch" delegate the actual paint
                // to a named <draw:gradient>/<draw:hatch> element.
                // Capture the name so it can be resolved later.
                if (StringUtils2.equals(fill, "gradient", true)) {
                    // Blank names become null so there is a single
                    // "no gradient" value.
                    final String gn = firstAttrValue(attributes, "draw:fill-gradient-name", "fill-gradient-name", "draw:gradient-name", "gradient-name");
                    gradientName = gn == null || StringUtils.isBlank(gn) ? null : gn;
                } else {
                    gradientName = null;
                }
                if (StringUtils2.equals(fill, "hatch", true)) {
                    final String hn = firstAttrValue(attributes, "draw:fill-hatch-name", "fill-hatch-name", "draw:hatch-name", "hatch-name");
                    hatchName = hn == null || StringUtils.isBlank(hn) ? null : hn;
                } else {
                    hatchName = null;
                }
                // Fill + line colours: "transparent" counts as no colour,
                // same convention as table-cell backgroundColor.
                backgroundColor = firstAttrValue(attributes, "draw:fill-color", "fill-color",
                        "fo:background-color", "background-color");
                if (backgroundColor != null && (StringUtils.isBlank(backgroundColor) || backgroundColor.equalsIgnoreCase("transparent"))) {
                    backgroundColor = null;
                }

                final String stroke = firstAttrValue(attributes, "draw:stroke", "stroke");
                // Absent attribute -> null; "none" -> no line.
                noStroke = stroke == null ? null : stroke.equalsIgnoreCase("none");
                strokeColor = firstAttrValue(attributes, "svg:stroke-color", "stroke-color");
                if (strokeColor != null && (StringUtils.isBlank(strokeColor) || strokeColor.equalsIgnoreCase("transparent"))) {
                    strokeColor = null;
                }
                strokeWidth = firstAttrValue(attributes, "svg:stroke-width", "stroke-width");
                if (strokeWidth != null && StringUtils.isBlank(strokeWidth)) {
                    strokeWidth = null;
                }
            }
            case "drawing-page-properties" -> {
                if (currentStyleName == null) {
                    break;
                }
                if (!Equality.areEqual(currentFamily, "drawing-page")) {
                    break;
                }
                backgroundColor = firstAttrValue(attributes, "draw:fill-color", "fill-color",
                        "fo:background-color", "background-color");
                if (backgroundColor != null && (StringUtils.isBlank(backgroundColor) || backgroundColor.equalsIgnoreCase("transparent"))) {
                    backgroundColor = null;
                }
            }
        }
    }

    @Override
    public final void endElement(OfficeXmlElementName elem) {
        final String local = elem.localName;
        // Close the list-style scope when we hit </text:list-style>.
        if (local.equals("list-style")) {
            currentListStyleName = null;
            return;
        }
        // End tags of property children do not finish a style; only the style or default-style
        // element does.
        if (!local.equals("style") && !local.equals("default-style")) {
            return;
        }
        // Each branch runs only for a captured style, so a style skipped for budget or an
        // unsupported family leaves no entry.
        if (currentStyleName != null && Equality.areEqual(currentFamily, "paragraph")) {
            final ParagraphStyle style = new ParagraphStyle(textAlign, parentStyleName, textColor, fontSize, bold, italic,
                    underline, marginTop, marginBottom, fontFamily, lineHeight, lineHeightAtLeast, lineSpacing, marginLeft, marginRight, textIndent, keepTogether, keepWithNext, widowControl, breakBefore,
                    masterPageName);
            // A default-style has the empty name and is kept as the
            // default paragraph style.
            if (currentStyleName.length() == 0) {
                defaultParagraphStyle = style;
            } else {
                paragraphStyles.put(currentStyleName, style);
            }
        } else if (currentStyleName != null && Equality.areEqual(currentFamily, "table")) {
            final OdfTableStyle style = new OdfTableStyle(tableVisible, parentStyleName);
            // A table-cell default-style lands in cellStyles under the empty key. A table
            // default-style never gets here, because only paragraph and table-cell defaults are
            // captured.
            tableStyles.put(currentStyleName, style);
        } else if (currentStyleName != null && Equality.areEqual(currentFamily, "table-cell")) {
            final OdfTableCellStyle style = new OdfTableCellStyle(fontFamily, backgroundColor, textAlign, textColor, fontSize, bold, italic, underline, strikeThrough, parentStyleName, padding, dataStyleName,
                    CollectionUtils.toList(conditions), hasConditions);
            cellStyles.put(currentStyleName, style);
        } else if (currentStyleName != null && Equality.areEqual(currentFamily, "table-column")) {
            final OdfTableColumnStyle style = new OdfTableColumnStyle(columnWidth, parentStyleName);
            columnStyles.put(currentStyleName, style);
        } else if (currentStyleName != null && Equality.areEqual(currentFamily, "table-row")) {
            final OdfTableRowStyle style = new OdfTableRowStyle(rowHeight, minRowHeight, parentStyleName);
            rowStyles.put(currentStyleName, style);
        } else if (currentStyleName != null && Equality.areEqual(currentFamily, "drawing-page")) {
            final OdfDrawingPageStyle style = new OdfDrawingPageStyle(backgroundColor, parentStyleName);
            drawingPageStyles.put(currentStyleName, style);
        } else if (currentStyleName != null && CollectionUtils.contains((Iterable) ArrayUtils.listOf("graphic", "presentation"), currentFamily)) {
            // Text properties of the shape are carried in a paragraph style.
            final ParagraphStyle textProps = new ParagraphStyle(textAlign, null /* parentStyleName */, textColor, fontSize,
                    bold, italic, underline, // strikeThrough unused for graphics runs
                    null, null,
                    null /* fontFamily */, null /* lineHeight */, null /* lineHeightAtLeast */, null /* lineSpacing */, null /* marginLeft */, null /* marginRight */, null /* textIndent */, null /* keepTogether */, null /* keepWithNext */, null /* widowControl */,
                    null /* breakBefore */, null /* masterPageName */);
            final OdfGraphicStyle style = new OdfGraphicStyle(backgroundColor, noFill, gradientName, hatchName,
                    strokeColor, strokeWidth, noStroke, textProps, parentStyleName);
            graphicStyles.put(currentStyleName, style);
        }
        // Clear per-style state
        currentStyleName = null;
        currentFamily = null;
        parentStyleName = null;
        textAlign = null;
        marginTop = null;
        marginBottom = null;
        backgroundColor = null;
        columnWidth = null;
        rowHeight = null;
        minRowHeight = null;
        textColor = null;
        fontSize = null;
        bold = null;
        italic = null;
        underline = null;
        strikeThrough = null;
        noFill = null;
        gradientName = null;
        hatchName = null;
        strokeColor = null;
        strokeWidth = null;
        noStroke = null;
    }

    /** Records whether a list level of the currently open list style is
     *  numbered. A missing, unparsable or non-positive {@code text:level}
     *  counts as level 1. */
    public final void addListLevelStyle(IndexedAttributes attributes, boolean numbered) {
        // For example, "3" gives level 3, while "0", "-2" and "abc" all give level 1.
        if (currentListStyleName == null) {
            return;
        }
        final String levelStr = firstAttrValue(attributes, "text:level", "level");
        int level = 1;
        if (levelStr != null) {
            final Number Number = StringUtils2.toIntOrNull(levelStr);
            if (Number != null) {
                final int parsed = Number.intValue();
                if (parsed > 0) {
                    level = parsed;
                }
            }
        }
        final Map<Integer, Boolean> levels
                = listStyles.computeIfAbsent(currentListStyleName, k -> new LinkedHashMap<>());
        // A level not seen before draws on the style-record budget.
        if (levels.containsKey(level) || context.reserveStyleRecord()) {
            levels.put(level, numbered);
        }
    }

    /** Line-spacing properties. ODF allows a percentage
     *  ({@code fo:line-height="150%"} = 1.5x), an absolute atLeast floor
     *  ({@code style:line-height-at-least="18pt"}), or a spacing value
     *  ({@code style:line-spacing}). */
    public String lineHeight;
    public String lineHeightAtLeast;
    public String lineSpacing;
    /** Indent + pagination properties captured from
     *  {@code fo:margin-left / fo:margin-right / fo:text-indent /
     *  fo:keep-together / fo:keep-with-next / fo:widows / fo:break-before}
     *  on the {@code style:paragraph-properties} element.
     *
     *  The lengths are capped so a hostile file cannot push unbounded
     *  strings through; break-before is limited to a fixed set of values. */
    public String marginLeft;
    public String marginRight;
    public String textIndent;
    public Boolean keepTogether;
    public Boolean keepWithNext;
    public Boolean widowControl;
    public String breakBefore;
}
