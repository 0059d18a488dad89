/*
 * Turns SmartArt diagram XML events into model objects. The constructor picks one of three
 * formats. Layout definitions fill a Definition with ShapeHint entries and sizing values. Colour
 * definitions fill a map of named Palette objects with ColorSpec lists. Quick style definitions
 * map each style label to what a nested DrawingMlParser builds. onElement does the opening work
 * for an element and onStartElement the closing work; an opening step records the inherited depth
 * in guard or slotA, and the closing step at that same depth finishes or clears it, so one
 * instance has to see a document's events in order.
 */
package pptx;

import app.navigation.MathUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.ListUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import postscript.JpxBoxParser;
import text3.StringUtils2;

/**
 * Reads SmartArt diagram XML. Mode 0 reads a layout definition, mode 1 a colour definition
 * and mode 2 a quick style definition.
 */
public final class SmartArtHandler extends SmartArtHandler2 {

    /** Limits on entries read from diagram XML; exceeding one throws {@link SmartArtException}. */
    private static final int MAX_HINTS = 256;
    /**
     * Caps the parameter entries held by one ShapeHint.
     */
    private static final int MAX_PARAMS = 32;
    /**
     * Caps constr elements over the whole layout definition; they are counted in slotB, not per
     * hint.
     */
    private static final int MAX_CONSTRAINTS = 4096;
    /**
     * Caps the colours in one fill, line or text list of a palette.
     */
    private static final int MAX_COLOR_ENTRIES = 64;
    /**
     * Caps the palettes in colour mode and the stored styles in quick style mode; a repeated label
     * name replaces a map entry instead of adding one, so it does not raise the count.
     */
    private static final int MAX_STYLE_ENTRIES = 256;

    /**
     * 0 for layout, 1 for colour, 2 for quick style; set by the constructor used, and both
     * handlers switch on it to decide how the other fields are cast.
     */
    public final int mode;
    /**
     * The result being filled: a Definition in mode 0, a LinkedHashMap of palettes by label name
     * in mode 1, and a LinkedHashMap of built styles by label name in mode 2.
     */
    public final Object target;
    /**
     * Mode 0: depth of the open shape element, 0 when none, which gates adj; mode 1: the palette
     * being filled; mode 2: the current style label name.
     */
    public final Serializable slotA;
    /**
     * Mode 0: running count of constr elements; mode 1: the colour list that new colours go into;
     * mode 2: the nested DrawingMlParser while a style element is open.
     */
    public final Serializable slotB;
    /**
     * Mode 0: stack of open layoutNode hints; mode 1: the colour being built; mode 2: the
     * ParseContext given to each nested parser.
     */
    public final Object holder;
    /**
     * Depth marker where 0 means none: in mode 0 the depth of an ignored sampData, styleData or
     * clrData element, in mode 1 the open colour element, in mode 2 the open style element.
     */
    public final le.u_2 guard;

    /**
     * Layout mode; guard and slotA are read as depths where 0 means nothing is open.
     */
    public SmartArtHandler(Definition target, le.u_2 guard, ArrayList holder, le.u_2 slotA, le.u_2 slotB) {
        mode = 0;
        this.target = target;
        this.guard = guard;
        this.holder = holder;
        this.slotA = slotA;
        this.slotB = slotB;
    }

    /**
     * Quick style mode: slotA receives the label name, slotB the nested parser and holder the
     * ParseContext for new parsers.
     */
    public SmartArtHandler(LinkedHashMap target, le.w_2 slotA, le.w_2 slotB, le.u_2 guard, ParseContext holder) {
        mode = 2;
        this.target = target;
        this.slotA = slotA;
        this.slotB = slotB;
        this.guard = guard;
        this.holder = holder;
    }

    /**
     * Colour mode: slotA takes the palette being filled, slotB the active colour list and holder
     * the colour in progress.
     */
    public SmartArtHandler(LinkedHashMap target, le.w_2 slotA, le.w_2 slotB, le.w_2 holder, le.u_2 guard) {
        mode = 1;
        this.target = target;
        this.slotA = slotA;
        this.slotB = slotB;
        this.holder = holder;
        this.guard = guard;
    }

    /**
     * Closing counterpart of onElement: it completes or undoes what the opening step set up,
     * comparing the inherited depth with the markers recorded then.
     */
    @Override
    public final void onStartElement(String uri, String local) {
        switch (mode) {
            case 0: {
                String loc = local;
                le.u_2 skipStyle$delegate = this.guard;
                le.u_2 hintRoot$delegate = (le.u_2) this.slotA;
                ArrayList stack = (ArrayList) holder;
                // A layoutNode is popped only outside an ignored section, matching onElement,
                // which pushes one only while guard is 0; testing before guard is reset below
                // keeps push and pop balanced.
                if (skipStyle$delegate.g == 0 && NamespaceUtils.isDiagramNamespace(uri) && loc.equals("layoutNode")) {
                    ListUtils.removeLast(stack);
                }
                int i = this.depth;
                // Closing the shape element recorded in slotA ends the window in which adj values
                // are kept; closing the ignored section's own element ends the skip.
                if (i == hintRoot$delegate.g) hintRoot$delegate.g = 0;
                if (i == skipStyle$delegate.g) skipStyle$delegate.g = 0;
                return;
            }
            case 1: {
                String loc = local;
                le.w_2 paletteByLabelId$delegate = (le.w_2) this.slotA;
                le.w_2 currentPalette$delegate = (le.w_2) this.slotB;
                le.w_2 currentColor$delegate = (le.w_2) this.holder;
                le.u_2 copy$delegate = this.guard;
                int i = this.depth;
                // The colour element recorded at this depth is closing, so its modifiers are
                // complete; the ColorSpec is appended to the active list in slotB, and colour and
                // marker are cleared so later elements are not applied to it.
                if (i == copy$delegate.g) {
                    ColorSpec color = (ColorSpec) currentColor$delegate.g;
                    if (color != null) {
                        List list = (List) currentPalette$delegate.g;
                        if (list != null) list.add(color);
                    }
                    currentColor$delegate.g = null;
                    copy$delegate.g = 0;
                }
                // Leaving a fill, line or text list clears slotB, so colour elements after it are
                // not collected until another list opens.
                if (NamespaceUtils.isDiagramNamespace(uri) && ArrayUtils.setOf(new String[]{"fillClrLst", "linClrLst", "txFillClrLst"}).contains(loc)) {
                    currentPalette$delegate.g = null;
                }
                // Leaving styleLbl clears the palette in slotA; a list opened outside a label then
                // gets a null host and its colours are skipped.
                if (NamespaceUtils.isDiagramNamespace(uri) && loc.equals("styleLbl")) paletteByLabelId$delegate.g = null;
                return;
            }
            default: {
                String loc = local;
                le.w_2 rawBuilder$delegate = (le.w_2) this.slotB;
                DrawingMlParser rawBuilder = (DrawingMlParser) rawBuilder$delegate.g;
                // Every closing event reaches the nested parser while one exists, including the
                // style element's own close, which arrives before the result is built below.
                if (rawBuilder != null) rawBuilder.endElement(new OfficeXmlElementName(uri, loc, loc));
                int i = this.depth;
                le.u_2 shapeEventCount$delegate = this.guard;
                // The style element itself is closing: its result is stored under the current
                // label, replacing any earlier entry with that key, and parser and marker are
                // cleared so the next style element starts a fresh parser.
                if (i == shapeEventCount$delegate.g) {
                    Map styles = (LinkedHashMap) this.target;
                    Object label = ((le.w_2) this.slotA).g;
                    DrawingMlParser drawingMlParser = (DrawingMlParser) rawBuilder$delegate.g;
                    le.k_2.d(drawingMlParser);
                    styles.put(label, drawingMlParser.build());
                    rawBuilder$delegate.g = null;
                    shapeEventCount$delegate.g = 0;
                }
                return;
            }
        }
    }

    /**
     * Opening step for one element: reads its attributes according to mode and records depths that
     * onStartElement later matches.
     */
    @Override
    public final void onElement(IndexedAttributes atts, String uri, String local) {
        switch (mode) {
            case 0: {
                String loc = local;
                le.u_2 hintRoot$delegate = (le.u_2) this.slotA;
                le.u_2 skipStyle$delegate = this.guard;
                le.u_2 hintChildCount$delegate = (le.u_2) this.slotB;
                ArrayList stack = (ArrayList) this.holder;
                Definition definition = (Definition) this.target;
                List hints = definition.hints;
                if (NamespaceUtils.isDiagramNamespace(uri)) {
                    // Only the root layoutDef at depth 1 gives the definition id; a missing
                    // uniqueId becomes an empty string.
                    if (depth == 1 && loc.equals("layoutDef")) {
                        String uniqueId = IndexedAttributes.findFirstNamedValue(atts, "uniqueId");
                        definition.id = uniqueId == null ? "" : uniqueId;
                    }
                    // The first sample, style or colour data element marks its depth; nested ones
                    // leave the marker alone, so the skip ends only when the outer element closes.
                    if (ArrayUtils.setOf(new String[]{"sampData", "styleData", "clrData"}).contains(loc) && skipStyle$delegate.g == 0) {
                        skipStyle$delegate.g = depth;
                    }
                    if (skipStyle$delegate.g <= 0) {
                        // Each layoutNode goes both into the definition's flat hint list and onto
                        // the stack, so the elements inside it attach to the innermost open node;
                        // with 256 hints stored the next one throws.
                        if (loc.equals("layoutNode")) {
                            if (hints.size() >= MAX_HINTS) throw new SmartArtException("SmartArt layout hint limit", 0);
                            String name = IndexedAttributes.findFirstNamedValue(atts, "name");
                            ShapeHint it = new ShapeHint(name == null ? "" : name, IndexedAttributes.findFirstNamedValue(atts, "styleLbl"));
                            hints.add(it);
                            stack.add(it);
                        }
                        ShapeHint hint = (ShapeHint) CollectionUtils.lastOrNull(stack);
                        // Elements before any layoutNode have no hint to attach to and are
                        // ignored, so such a constr does not count toward the constraint cap.
                        if (hint == null) return;
                        Map params = hint.params;
                        // Dispatches on the string hash, with an equals test in each case because
                        // different names can share a hash.
                        switch (loc.hashCode()) {
                            case -1354779281: {
                                if (loc.equals("constr")) {
                                    // The count rises before the test, so exactly 4096 constraints
                                    // are accepted and the 4097th throws.
                                    hintChildCount$delegate.g++;
                                    if (!(hintChildCount$delegate.g <= MAX_CONSTRAINTS)) throw new SmartArtException("SmartArt layout constraint limit", 0);
                                    // A primFontSz constraint whose for, ptType and op attributes
                                    // are tested against des, node and equ sets
                                    // equalHierarchyFont.
                                    if (le.k_2.c(IndexedAttributes.findFirstNamedValue(atts, "type"), "primFontSz") && le.k_2.c(IndexedAttributes.findFirstNamedValue(atts, "for"), "des") && le.k_2.c(IndexedAttributes.findFirstNamedValue(atts, "ptType"), "node") && le.k_2.c(IndexedAttributes.findFirstNamedValue(atts, "op"), "equ")) {
                                        definition.equalHierarchyFont = true;
                                    }
                                    Double fact = NamespaceUtils.parseDoubleAttribute(atts, "fact");
                                    // The absolute-value test rejects NaN and both infinities, as
                                    // NaN compares false and infinity exceeds Double.MAX_VALUE;
                                    // each value below has its own range, and a fact outside it is
                                    // ignored rather than clamped.
                                    if (fact != null && Math.abs(fact.doubleValue()) <= Double.MAX_VALUE) {
                                        if (le.k_2.c(IndexedAttributes.findFirstNamedValue(atts, "type"), "w") && le.k_2.c(IndexedAttributes.findFirstNamedValue(atts, "refType"), "h") && le.k_2.c(IndexedAttributes.findFirstNamedValue(atts, "forName"), "level1Shape") && 0.1d <= fact.doubleValue() && fact.doubleValue() <= 10.0d) {
                                            definition.hierarchyAspect = fact;
                                        }
                                        if (le.k_2.c(IndexedAttributes.findFirstNamedValue(atts, "type"), "sibSp") && le.k_2.c(IndexedAttributes.findFirstNamedValue(atts, "refType"), "h") && le.k_2.c(IndexedAttributes.findFirstNamedValue(atts, "forName"), "hierChild1") && 0.0d <= fact.doubleValue() && fact.doubleValue() <= 2.0d) {
                                            definition.siblingGap = fact;
                                        }
                                        if (le.k_2.c(IndexedAttributes.findFirstNamedValue(atts, "type"), "sp") && le.k_2.c(IndexedAttributes.findFirstNamedValue(atts, "refType"), "w") && le.k_2.c(IndexedAttributes.findFirstNamedValue(atts, "refForName"), "level1Shape") && 0.0d <= fact.doubleValue() && fact.doubleValue() <= 2.0d) {
                                            definition.levelGap = fact;
                                        }
                                    }
                                    // A height-to-width constraint on the node itself, inside a
                                    // hint named node, diagram or cycle, gives the node aspect as
                                    // a reciprocal: fact 0.5 yields nodeAspect 2.0, while fact
                                    // 0.05 is out of range and leaves it unchanged.
                                    if (le.k_2.c(IndexedAttributes.findFirstNamedValue(atts, "type"), "h") && le.k_2.c(IndexedAttributes.findFirstNamedValue(atts, "refType"), "w") && ArrayUtils.setOf(new String[]{null, "node"}).contains(IndexedAttributes.findFirstNamedValue(atts, "forName")) && ArrayUtils.setOf(new String[]{"node", "diagram", "cycle"}).contains(hint.name) && fact != null && Math.abs(fact.doubleValue()) <= Double.MAX_VALUE) {
                                        double v = fact.doubleValue();
                                        if (0.1d <= v && v <= 10.0d) {
                                            definition.nodeAspect = (1d / fact.doubleValue());
                                        }
                                    }
                                    if (le.k_2.c(IndexedAttributes.findFirstNamedValue(atts, "type"), "primFontSz")) {
                                        Double fontSize = NamespaceUtils.parseDoubleAttribute(atts, "val");
                                        if (fontSize != null) {
                                            double v = fontSize.doubleValue();
                                            // Only font sizes from 5 to 96 are taken, so val 120
                                            // is ignored; a later in-range constraint overwrites
                                            // an earlier one.
                                            if (Math.abs(v) <= Double.MAX_VALUE && 5.0d <= v && v <= 96.0d) {
                                                definition.primaryFont = fontSize.doubleValue();
                                            }
                                        }
                                    }
                                }
                                return;
                            }
                            case -980099033: {
                                // Records the axis on the innermost open hint; a later presOf in
                                // the same node overwrites it.
                                if (loc.equals("presOf")) {
                                    hint.axis = IndexedAttributes.findFirstNamedValue(atts, "axis");
                                }
                                return;
                            }
                            case 96423: {
                                // Adjustments count only inside a shape element, marked in slotA;
                                // idx must parse as an integer from 1 to 8 and val must be a
                                // finite number from -2 to 2.
                                if (loc.equals("adj") && hintRoot$delegate.g > 0) {
                                    String idxText = IndexedAttributes.findFirstNamedValue(atts, "idx");
                                    if (idxText != null) {
                                        Number number = StringUtils2.toIntOrNull(idxText);
                                        if (number != null) {
                                            int index = number.intValue();
                                            // Only adjustment slots 1..8 are kept.
                                            if (!(1 <= index && index < 9)) {
                                                number = null;
                                            }
                                            if (number != null) {
                                                Double adjValue = NamespaceUtils.parseDoubleAttribute(atts, "val");
                                                if (adjValue != null) {
                                                    double value = adjValue.doubleValue();
                                                    if (Math.abs(value) <= Double.MAX_VALUE && -2.0d <= value && value <= 2.0d) {
                                                        // Stored in hundred-thousandths and truncated toward
                                                        // zero: val 0.25 gives 25000 and val -1.5 gives
                                                        // -150000.
                                                        JpxBoxParser.put(hint.adjustments, number, (long) (value * 100000));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                return;
                            }
                            case 106436749: {
                                if (loc.equals("param")) {
                                    // The cap is tested before the type attribute, so once a hint
                                    // has 32 entries any further param element throws, even one
                                    // that would have been dropped.
                                    if (!(params.size() < MAX_PARAMS)) throw new SmartArtException("SmartArt layout parameter limit", 0);
                                    String key = IndexedAttributes.findFirstNamedValue(atts, "type");
                                    if (key != null) {
                                        String value = IndexedAttributes.findFirstNamedValue(atts, "val");
                                        // Values longer than 64 characters are dropped without
                                        // error.
                                        if (value != null && value.length() <= 64) {
                                            JpxBoxParser.put(params, key, value);
                                        }
                                    }
                                }
                                return;
                            }
                            case 109399969: {
                                if (loc.equals("shape")) {
                                    // Opens the window for adj elements until this shape closes.
                                    hintRoot$delegate.g = depth;
                                    String type = IndexedAttributes.findFirstNamedValue(atts, "type");
                                    if (type != null) {
                                        // A type of none, or one over 64 characters, keeps the
                                        // hint's previous geometry.
                                        if (type.length() <= 64 && !type.equals("none")) {
                                            hint.geometry = type;
                                        }
                                    }
                                    // The hidden and background flags are reassigned on every
                                    // shape element, so a later shape in the same node overrides
                                    // the earlier flags.
                                    hint.hidden = le.k_2.c(IndexedAttributes.findFirstNamedValue(atts, "hideGeom"), "1");
                                    String zOrder = IndexedAttributes.findFirstNamedValue(atts, "zOrderOff");
                                    Integer off = zOrder != null ? StringUtils2.toIntOrNull(zOrder) : null;
                                    // A negative zOrderOff marks the shape as background; a
                                    // missing or non-numeric value counts as 0 and gives false.
                                    hint.background = (off != null ? off.intValue() : 0) < 0;
                                }
                                return;
                            }
                            default:
                                return;
                        }
                    }
                    return;
                }
                return;
            }
            case 1: {
                String loc = local;
                LinkedHashMap palettes = (LinkedHashMap) this.target;
                le.w_2 currentPalette$delegate = (le.w_2) this.slotA;
                le.w_2 colorHost$delegate = (le.w_2) this.slotB;
                le.w_2 currentColor$delegate = (le.w_2) this.holder;
                le.u_2 colorDepth$delegate = this.guard;
                // Each styleLbl starts a new Palette under its name, an empty string if unnamed; a
                // repeated name replaces the earlier map entry, and at 256 palettes the next label
                // throws.
                if (NamespaceUtils.isDiagramNamespace(uri) && loc.equals("styleLbl")) {
                    if (!(palettes.size() < MAX_STYLE_ENTRIES)) throw new SmartArtException("SmartArt colour style limit", 0);
                    Palette palette = new Palette();
                    String name = IndexedAttributes.findFirstNamedValue(atts, "name");
                    palettes.put(name == null ? "" : name, palette);
                    currentPalette$delegate.g = palette;
                }
                if (NamespaceUtils.isDiagramNamespace(uri)) {
                    // Opening a fill, line or text list points slotB at the matching list of the
                    // current palette, or at null when no label is open.
                    switch (loc.hashCode()) {
                        case -2139834645: {
                            if (loc.equals("txFillClrLst")) {
                                Palette palette = (Palette) currentPalette$delegate.g;
                                colorHost$delegate.g = palette == null ? null : palette.text;
                            }
                            break;
                        }
                        case -1041227449: {
                            if (loc.equals("fillClrLst")) {
                                Palette palette = (Palette) currentPalette$delegate.g;
                                colorHost$delegate.g = palette == null ? null : palette.fills;
                            }
                            break;
                        }
                        case 1537428437: {
                            if (loc.equals("linClrLst")) {
                                Palette palette = (Palette) currentPalette$delegate.g;
                                colorHost$delegate.g = palette == null ? null : palette.lines;
                            }
                            break;
                        }
                    }
                }
                // A colour element inside an active list starts a new ColorSpec, with scheme
                // colours passing the value in one constructor position and sRGB or system colours
                // in the other; sysClr reads lastClr instead of val. Its depth goes into guard so
                // the close handler appends it.
                if (colorHost$delegate.g != null && ArrayUtils.setOf(new String[]{"srgbClr", "schemeClr", "sysClr"}).contains(loc)) {
                    Object host = colorHost$delegate.g;
                    le.k_2.d(host);
                    // The size test counts colours already appended, so a list holding 64 makes
                    // the next colour element throw.
                    if (((List) host).size() >= MAX_COLOR_ENTRIES) throw new SmartArtException("SmartArt colour list limit", 0);
                    String value = IndexedAttributes.findFirstNamedValue(atts, loc.equals("sysClr") ? "lastClr" : "val");
                    // Without a value no colour is started, guard is not set, and nothing is
                    // appended on close.
                    if (value == null) return;
                    currentColor$delegate.g = loc.equals("schemeClr") ? new ColorSpec(null, value, 0, 0, 0, 0, 0, 509) : new ColorSpec(value, null, 0, 0, 0, 0, 0, 510);
                    colorDepth$delegate.g = depth;
                    return;
                }
                // Any other element while a colour is open is treated as a possible modifier, and
                // its val must parse as an integer or it is ignored.
                if (currentColor$delegate.g == null) return;
                String amountText = IndexedAttributes.findFirstNamedValue(atts, "val");
                if (amountText == null) return;
                Integer amount = StringUtils2.toIntOrNull(amountText);
                if (amount == null) return;
                int mapped = MathUtils.clamp(amount, 0, 100000);
                ColorSpec updated = (ColorSpec) currentColor$delegate.g;
                // Each recognised modifier replaces the colour with a copy carrying the amount in
                // the position for that modifier; an unrecognised element leaves the colour as it
                // was.
                switch (loc.hashCode()) {
                    case -1091642274:
                        if (loc.equals("lumMod")) {
                            le.k_2.d(updated);
                            updated = ColorSpec.copy$default(updated, null, mapped, 0, 0, 0, 0, 0, null, 507);
                        }
                        break;
                    case -1091640629:
                        if (loc.equals("lumOff")) {
                            le.k_2.d(updated);
                            updated = ColorSpec.copy$default(updated, null, 0, mapped, 0, 0, 0, 0, null, 503);
                        }
                        break;
                    case -909500100:
                        if (loc.equals("satMod")) {
                            le.k_2.d(updated);
                            updated = ColorSpec.copy$default(updated, null, 0, 0, 0, 0, 0, mapped, null, 383);
                        }
                        break;
                    case 3560187:
                        if (loc.equals("tint")) {
                            le.k_2.d(updated);
                            updated = ColorSpec.copy$default(updated, null, 0, 0, 0, 0, mapped, 0, null, 447);
                        }
                        break;
                    case 92909918:
                        if (loc.equals("alpha")) {
                            le.k_2.d(updated);
                            updated = ColorSpec.copy$default(updated, null, 0, 0, mapped, 0, 0, 0, null, 495);
                        }
                        break;
                    case 109399597:
                        if (loc.equals("shade")) {
                            le.k_2.d(updated);
                            updated = ColorSpec.copy$default(updated, null, 0, 0, 0, mapped, 0, 0, null, 479);
                        }
                        break;
                }
                currentColor$delegate.g = updated;
                return;
            }
            default: {
                String loc = local;
                le.w_2 rawBuilder$delegate = (le.w_2) this.slotB;
                // A styleLbl sets the label under which the next built style is stored; the cap
                // counts styles already stored, so at 256 the next label throws.
                if (NamespaceUtils.isDiagramNamespace(uri) && loc.equals("styleLbl")) {
                    if (!(((LinkedHashMap) this.target).size() < MAX_STYLE_ENTRIES)) throw new SmartArtException("SmartArt quick style limit", 0);
                    le.w_2 currentLabelId$delegate = (le.w_2) this.slotA;
                    String name = IndexedAttributes.findFirstNamedValue(atts, "name");
                    currentLabelId$delegate.g = name == null ? "" : name;
                }
                // Only a style element met with no parser open starts one; a style nested inside
                // is just forwarded, since the marker in guard ends the parser only at the outer
                // depth.
                if (NamespaceUtils.isDiagramNamespace(uri) && loc.equals("style") && rawBuilder$delegate.g == null) {
                    this.guard.g = this.depth;
                    DrawingMlParser parser = new DrawingMlParser((ParseContext) this.holder, null);
                    parser.startDocument();
                    rawBuilder$delegate.g = parser;
                }
                DrawingMlParser rawBuilder = (DrawingMlParser) rawBuilder$delegate.g;
                if (rawBuilder != null) {
                    // From the style element on, every opening event, the style element included,
                    // is replayed into the nested parser with the local name also used as the
                    // qualified name.
                    rawBuilder.startElement(new OfficeXmlElementName(uri, loc, loc), atts);
                    return;
                }
                return;
            }
        }
    }
}
