/*
 * Collects SmartArt data from three kinds of diagram XML parts as SAX events arrive, and the
 * constructor used decides which branch each callback takes. The caller owns the result objects
 * and the IntRef and ObjectRef holders, which carry state between the start and end callbacks. The
 * layout branch fills an EditCommand with node hints and constraint values. The colour branch
 * fills a map from label name to ColorStyle, and the quick-style branch hands each style subtree
 * to a nested DrawingMlHandler and stores the finished shape by label name. Each branch records
 * the depth where a tracked subtree opened and closes it when the end callback sees that same
 * depth, and counts are capped with a PptxArgumentException.
 */
package pptx;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MutableListUtils;
import app.util.IntRef;
import app.util.Intrinsics;
import app.util.ObjectRef;
import budget.ParseBudget9;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import ranges.RangeUtils;
import text.StringParsing;

import static pptx.SmartArtSlides.isDiagramNamespace;
import static xml.SaxAttributes.getAttributeValue;

// SAX handler for the SmartArt parts: mode 0 reads the layout definition,
// mode 1 the colour styles and mode 2 the quick styles.
public final class SmartArtPartHandler extends BoundedXmlHandler {
    /**
     * Selects the branch in both callbacks: 0 is the layout definition, 1 the colour styles, and
     * any other value, which the constructors only set to 2, the quick styles.
     */
    public final int mode;
    /**
     * Result object: the EditCommand in mode 0, and a LinkedHashMap keyed by style label name in
     * modes 1 and 2.
     */
    public final Object target;
    /**
     * The remaining holders change meaning by mode; the constructors show the mapping, and each
     * callback branch casts them back to the types it stored.
     */
    public final Serializable first;
    public final Serializable second;
    /**
     * Depth of the currently tracked subtree, or 0 when none is open: a skipped data block in mode
     * 0, an open colour element in mode 1, or the delegated style element in mode 2.
     */
    public final IntRef activeDepth;
    public final Object third;

    /**
     * Mode 0: stack holds the ShapeHints of the open layoutNode elements, shapeDepth marks an open
     * shape element, and constraintCount counts constr elements across the whole part.
     */
    public SmartArtPartHandler(EditCommand layout, IntRef depth, ArrayList stack, IntRef shapeDepth, IntRef constraintCount) {
        super();
        this.mode = 0;
        this.target = layout;
        this.activeDepth = depth;
        this.third = stack;
        this.first = shapeDepth;
        this.second = constraintCount;
    }
    /**
     * Mode 1: style holds the ColorStyle of the open styleLbl, list holds the colour list being
     * filled, and colour holds the colour spec being built.
     */
    public SmartArtPartHandler(LinkedHashMap out, ObjectRef style, ObjectRef list, ObjectRef colour, IntRef depth) {
        super();
        this.mode = 1;
        this.target = out;
        this.first = style;
        this.second = list;
        this.third = colour;
        this.activeDepth = depth;
    }
    /**
     * Mode 2: key holds the name of the latest styleLbl, value holds the DrawingMlHandler for the
     * open style element, and budget is passed to each new DrawingMlHandler.
     */
    public SmartArtPartHandler(LinkedHashMap out, ObjectRef key, ObjectRef value, IntRef depth, ParseBudget9 budget) {
        super();
        this.mode = 2;
        this.target = out;
        this.first = key;
        this.second = value;
        this.activeDepth = depth;
        this.third = budget;
    }

    @Override
    public final void onStartElement(String uri, String localName, Attributes atts) {
        switch (mode) {
            default: { // quick styles
            ObjectRef key = (ObjectRef) first;
            ObjectRef handler = (ObjectRef) second;
            // Only the label name is remembered here, and a missing name becomes the empty key.
            // The map entry is written when the style element closes, so the 256 cap counts stored
            // styles.
            if (isDiagramNamespace(uri) && localName.equals("styleLbl")) {
                if (((LinkedHashMap) target).size() >= 256) {
                    throw new PptxArgumentException("SmartArt quick style limit", 0);
                }
                String raw = getAttributeValue(atts, "name");
                key.element = raw != null ? raw : "";
            }
            // Only one style subtree is delegated at a time; a nested style met while a handler is
            // active reaches that handler as an ordinary element.
            if (isDiagramNamespace(uri) && localName.equals("style") && handler.element == null) {
                activeDepth.element = depth;
                DrawingMlHandler next = new DrawingMlHandler((ParseBudget9) third, null);
                next.beginStandaloneShape();
                handler.element = next;
            }
            // The style element itself is forwarded too, because the handler was set just above,
            // so the nested handler sees its subtree from its root.
            DrawingMlHandler active = (DrawingMlHandler) handler.element;
            if (active != null) {
                active.startElement(uri, localName, localName, atts);
            }
            return; }

            case 1: { // colour styles
            LinkedHashMap out = (LinkedHashMap) target;
            ObjectRef current = (ObjectRef) first;
            ObjectRef list = (ObjectRef) second;
            ObjectRef colour = (ObjectRef) third;
            // A duplicate label name replaces the earlier ColorStyle in the map. The cap is
            // checked against the map size, so duplicates do not count twice.
            if (isDiagramNamespace(uri) && localName.equals("styleLbl")) {
                if (out.size() >= 256) {
                    throw new PptxArgumentException("SmartArt colour style limit", 0);
                }
                ColorStyle style = new ColorStyle();
                String raw = getAttributeValue(atts, "name");
                out.put(raw != null ? raw : "", style);
                current.element = style;
            }
            // Each list element points list at the matching list of the open ColorStyle. Outside a
            // styleLbl there is no style, so list becomes null and any colours inside are ignored.
            if (isDiagramNamespace(uri)) {
                switch (localName.hashCode()) {
                    case -2139834645:
                        if (localName.equals("txFillClrLst")) {
                            ColorStyle style = (ColorStyle) current.element;
                            list.element = style != null ? style.textColours : null;
                        }
                        break;
                    case 1537428437:
                        if (localName.equals("linClrLst")) {
                            ColorStyle style = (ColorStyle) current.element;
                            list.element = style != null ? style.lineColours : null;
                        }
                        break;
                    case -1041227449:
                        if (localName.equals("fillClrLst")) {
                            ColorStyle style = (ColorStyle) current.element;
                            list.element = style != null ? style.fillColours : null;
                        }
                        break;
                }
            }
            // A colour element opens only while a list is selected. The 64 cap is checked before
            // the value attribute is read, so a colour with no value still throws on a full list.
            if (list.element != null
                    && ArrayUtils.toSet(new String[]{"srgbClr", "schemeClr", "sysClr"}).contains(localName)) {
                if (((List) list.element).size() >= 64) {
                    throw new PptxArgumentException("SmartArt colour list limit", 0);
                }
                // sysClr takes its colour from lastClr, while srgbClr and schemeClr use val.
                // schemeClr passes its value as the second constructor argument and the other two
                // as the first.
                String value = getAttributeValue(atts,
                        localName.equals("sysClr") ? "lastClr" : "val");
                if (value != null) {
                    colour.element = localName.equals("schemeClr")
                            ? new PptxColorSpec(null, value, 0, 0, 0, 0, 0, 509)
                            : new PptxColorSpec(value, null, 0, 0, 0, 0, 0, 510);
                    // Recording the depth lets the end callback commit this spec to the list when
                    // this element closes; a colour with no value opens nothing and its children
                    // are not read as modifiers.
                    activeDepth.element = depth;
                }
            } else if (colour.element != null) {
                String raw = getAttributeValue(atts, "val");
                if (raw != null) {
                    Integer percent = StringParsing.toIntOrNull(raw);
                    if (percent != null) {
                        // Values are clamped to 0..100000: lumMod val 150000 becomes 100000 and -5
                        // becomes 0. A value such as 50% fails to parse and the element is
                        // skipped.
                        int value = RangeUtils.clampInt(percent, 0, 100000);
                        PptxColorSpec base = (PptxColorSpec) colour.element;
                        PptxColorSpec updated;
                        // The switch on hashCode is followed by an equals check against hash
                        // collisions; a name that only shares a hash, or any unrecognised
                        // modifier, leaves the spec unchanged.
                        switch (localName.hashCode()) {
                            case -1091640629:
                                if (localName.equals("lumOff")) {
                                    updated = PptxColorSpec.copy(base, null, 0, value, 0, 0, 0, 0, null, 503);
                                } else {
                                    updated = base;
                                }
                                break;
                            case 3560187:
                                if (localName.equals("tint")) {
                                    updated = PptxColorSpec.copy(base, null, 0, 0, 0, 0, value, 0, null, 447);
                                } else {
                                    updated = base;
                                }
                                break;
                            case -1091642274:
                                if (localName.equals("lumMod")) {
                                    updated = PptxColorSpec.copy(base, null, value, 0, 0, 0, 0, 0, null, 507);
                                } else {
                                    updated = base;
                                }
                                break;
                            case 92909918:
                                if (localName.equals("alpha")) {
                                    updated = PptxColorSpec.copy(base, null, 0, 0, value, 0, 0, 0, null, 495);
                                } else {
                                    updated = base;
                                }
                                break;
                            case 109399597:
                                if (localName.equals("shade")) {
                                    updated = PptxColorSpec.copy(base, null, 0, 0, 0, value, 0, 0, null, 479);
                                } else {
                                    updated = base;
                                }
                                break;
                            case -909500100:
                                if (localName.equals("satMod")) {
                                    updated = PptxColorSpec.copy(base, null, 0, 0, 0, 0, 0, value, null, 383);
                                } else {
                                    updated = base;
                                }
                                break;
                            default:
                                updated = base;
                                break;
                        }
                        colour.element = updated;
                    }
                }
            }
            return; }

            case 0: { // layout definition
            EditCommand layout = (EditCommand) target;
            ArrayList shapes = (ArrayList) third;
            IntRef shapeDepth = (IntRef) first;
            if (isDiagramNamespace(uri)) {
                // Only the root layoutDef, at depth 1, supplies the identifier, and a missing
                // attribute gives the empty string.
                if (depth == 1 && localName.equals("layoutDef")) {
                    String raw = getAttributeValue(atts, "uniqueId");
                    layout.uniqueId = raw != null ? raw : "";
                }
                // Sample, style and colour data blocks are skipped as a whole. The first one
                // opened sets activeDepth, and everything below it is ignored until the end
                // callback sees that depth again.
                if (ArrayUtils.toSet(new String[]{"sampData", "styleData", "clrData"}).contains(localName)
                        && activeDepth.element == 0) {
                    activeDepth.element = depth;
                }
                if (activeDepth.element <= 0) {
                    // Each layoutNode becomes a hint in the layout and is pushed on the stack, so
                    // the elements that follow describe the innermost open node; the 257th node
                    // throws.
                    if (localName.equals("layoutNode")) {
                        if (layout.hints.size() >= 256) {
                            throw new PptxArgumentException("SmartArt layout hint limit", 0);
                        }
                        String rawName = getAttributeValue(atts, "name");
                        ShapeHint hint = new ShapeHint(
                                rawName != null
                                        ? rawName
                                        : "",
                                getAttributeValue(atts, "styleLbl"));
                        layout.hints.add(hint);
                        shapes.add(hint);
                    }
                    // An element outside any layoutNode finds the stack empty and is ignored.
                    ShapeHint shape = (ShapeHint) ListUtils.lastOrNull(shapes);
                    if (shape != null) {
                        Map params = shape.params;
                        switch (localName.hashCode()) {
                            case 96423:
                                // Adjustments count only inside a shape element, with idx from 1
                                // to 8 and val within -2..2. They are stored as
                                // hundred-thousandths, so val 0.25 gives 25000, and the first
                                // value for an idx wins.
                                if (localName.equals("adj") && shapeDepth.element > 0) {
                                    String rawIndex = getAttributeValue(atts, "idx");
                                    Integer index = rawIndex != null ? StringParsing.toIntOrNull(rawIndex) : null;
                                    if (index != null && 1 <= index && index < 9) {
                                        Double value = SmartArtSlides.readDoubleAttribute("val", atts);
                                        if (value != null && Double.isFinite(value)
                                                && -2.0 <= value && value <= 2.0) {
                                            shape.adjustments.putIfAbsent(index,
                                                    (long) (value * 100000));
                                        }
                                    }
                                }
                                break;
                            case 109399969:
                                if (localName.equals("shape")) {
                                    // Marks the open shape so that its adj children are accepted
                                    // until it closes.
                                    shapeDepth.element = depth;
                                    String geometry = getAttributeValue(atts, "type");
                                    // A geometry name over 64 characters, or none, keeps the
                                    // earlier geometry. hideGeom must be exactly 1, and a missing
                                    // or non-numeric zOrderOff counts as 0, which is not negative.
                                    if (geometry != null && geometry.length() <= 64
                                            && !geometry.equals("none")) {
                                        shape.geometry = geometry;
                                    }
                                    shape.hidden = Intrinsics.areEqual(getAttributeValue(atts, "hideGeom"), "1");
                                    String rawZ = getAttributeValue(atts, "zOrderOff");
                                    Integer z = rawZ != null ? StringParsing.toIntOrNull(rawZ) : null;
                                    shape.negativeZOrder = (z != null ? z : 0) < 0;
                                }
                                break;
                            case -980099033:
                                if (localName.equals("presOf")) {
                                    shape.axis = getAttributeValue(atts, "axis");
                                }
                                break;
                            case -1354779281:
                                if (localName.equals("constr")) {
                                    // The counter is shared across the whole part, not kept per
                                    // node, so the 4097th constr anywhere in the part throws.
                                    IntRef constraintCount = (IntRef) second;
                                    constraintCount.element++;
                                    if (constraintCount.element > 4096) {
                                        throw new PptxArgumentException(
                                                "SmartArt layout constraint limit", 0);
                                    }
                                    // A primary font size constraint from a node to its
                                    // descendants with operator equ marks the whole layout as
                                    // using one font size.
                                    if (Intrinsics.areEqual(getAttributeValue(atts, "type"), "primFontSz")
                                            && Intrinsics.areEqual(getAttributeValue(atts, "for"), "des")
                                            && Intrinsics.areEqual(getAttributeValue(atts, "ptType"), "node")
                                            && Intrinsics.areEqual(getAttributeValue(atts, "op"), "equ")) {
                                        layout.uniformFontSize = true;
                                    }
                                    Double factor = SmartArtSlides.readDoubleAttribute("fact", atts);
                                    // Each of the three matches below overwrites a layout field,
                                    // so the last qualifying constraint in the part wins.
                                    if (factor != null && Double.isFinite(factor)) {
                                        if (Intrinsics.areEqual(getAttributeValue(atts, "type"), "w")
                                                && Intrinsics.areEqual(getAttributeValue(atts, "refType"),
                                                        "h")
                                                && Intrinsics.areEqual(getAttributeValue(atts, "forName"),
                                                        "level1Shape")
                                                && 0.1 <= factor && factor <= 10.0) {
                                            layout.level1WidthFactor = factor;
                                        }
                                        if (Intrinsics.areEqual(getAttributeValue(atts, "type"), "sibSp")
                                                && Intrinsics.areEqual(getAttributeValue(atts, "refType"),
                                                        "h")
                                                && Intrinsics.areEqual(getAttributeValue(atts, "forName"),
                                                        "hierChild1")
                                                && 0.0 <= factor && factor <= 2.0) {
                                            layout.siblingSpacing = factor;
                                        }
                                        if (Intrinsics.areEqual(getAttributeValue(atts, "type"), "sp")
                                                && Intrinsics.areEqual(getAttributeValue(atts, "refType"), "w")
                                                && Intrinsics.areEqual(getAttributeValue(atts, "refForName"),
                                                        "level1Shape")
                                                && 0.0 <= factor && factor <= 2.0) {
                                            layout.level1Spacing = factor;
                                        }
                                    }
                                    // A height-to-width constraint with forName missing or node,
                                    // inside a node, diagram or cycle layoutNode, sets aspectRatio
                                    // to the inverse, so fact 0.5 gives 2.0. The 0.1 lower bound
                                    // keeps the division far from zero.
                                    if (Intrinsics.areEqual(getAttributeValue(atts, "type"), "h")
                                            && Intrinsics.areEqual(getAttributeValue(atts, "refType"), "w")
                                            && ArrayUtils.toSet(new String[]{null, "node"})
                                                    .contains(getAttributeValue(atts, "forName"))
                                            && ArrayUtils.toSet(new String[]{"node", "diagram", "cycle"})
                                                    .contains(shape.name)
                                            && factor != null && Double.isFinite(factor)
                                            && 0.1 <= factor && factor <= 10.0) {
                                        layout.aspectRatio = 1.0 / factor;
                                    }
                                    // The font size comes from val, not fact, and is kept only
                                    // between 5 and 96.
                                    if (Intrinsics.areEqual(getAttributeValue(atts, "type"),
                                            "primFontSz")) {
                                        Double value = SmartArtSlides.readDoubleAttribute("val",
                                                atts);
                                        if (value != null && Double.isFinite(value)
                                                && 5.0 <= value && value <= 96.0) {
                                            layout.primaryFontSize = value.doubleValue();
                                        }
                                    }
                                }
                                break;
                            case 106436749:
                                if (localName.equals("param")) {
                                    // Parameters belong to the innermost layoutNode, and the cap
                                    // is checked before the attributes are read. The first value
                                    // for a type wins and values over 64 characters are skipped.
                                    if (params.size() >= 32) {
                                        throw new PptxArgumentException("SmartArt layout parameter limit", 0);
                                    }
                                    String type = getAttributeValue(atts, "type");
                                    if (type != null) {
                                        String value = getAttributeValue(atts, "val");
                                        if (value != null && value.length() <= 64) {
                                            params.putIfAbsent(type, value);
                                        }
                                    }
                                }
                                break;
                        }
                    }
                }
            }
            return; }
        }
    }

    @Override
    public final void onEndElement(String uri, String localName) throws SAXException {
        switch (mode) {
            default: { // quick styles
            ObjectRef key = (ObjectRef) first;
            ObjectRef handler = (ObjectRef) second;
            // While a handler is active, it receives the end of every element, including the style
            // element that closes it, before its shape is taken.
            DrawingMlHandler active = (DrawingMlHandler) handler.element;
            if (active != null) {
                active.endElement(uri, localName, localName);
            }
            // When the delegated style element closes, its shape is stored under the last styleLbl
            // name, replacing any earlier entry with that name, and the holders reset for the next
            // style.
            if (depth == activeDepth.element) {
                Map out = (LinkedHashMap) target;
                out.put(key.element, ((DrawingMlHandler) handler.element).takeFinishedShape());
                handler.element = null;
                activeDepth.element = 0;
            }
            return; }

            case 1: { // colour styles
            ObjectRef current = (ObjectRef) first;
            ObjectRef list = (ObjectRef) second;
            ObjectRef colour = (ObjectRef) third;
            // A colour is committed only when its own element closes, since its modifiers were
            // folded in as they opened; with no list selected the spec is dropped.
            if (depth == activeDepth.element) {
                PptxColorSpec saved = (PptxColorSpec) colour.element;
                if (saved != null) {
                    List entries = (List) list.element;
                    if (entries != null) {
                        entries.add(saved);
                    }
                }
                colour.element = null;
                activeDepth.element = 0;
            }
            // Closing a list or a styleLbl clears the matching holder, so later colours are not
            // attached to a stale list or style.
            if (isDiagramNamespace(uri) && ArrayUtils.toSet(new String[]{"fillClrLst", "linClrLst", "txFillClrLst"})
                    .contains(localName)) {
                list.element = null;
            }
            if (isDiagramNamespace(uri) && localName.equals("styleLbl")) {
                current.element = null;
            }
            return; }

            case 0: { // layout definition
            ArrayList shapes = (ArrayList) third;
            IntRef shapeDepth = (IntRef) first;
            // Pops only when no data block is being skipped, matching the start branch, so pushes
            // and pops stay paired.
            if (isDiagramNamespace(uri)
                    && activeDepth.element == 0 && localName.equals("layoutNode")) {
                MutableListUtils.removeLast(shapes);
            }
            // Leaving the shape stops adj elements from being read until another shape opens.
            if (depth == shapeDepth.element) {
                shapeDepth.element = 0;
            }
            // Closing the skipped data block resumes normal parsing of the layout.
            if (depth == activeDepth.element) {
                activeDepth.element = 0;
            }
            return; }
        }
    }
}
