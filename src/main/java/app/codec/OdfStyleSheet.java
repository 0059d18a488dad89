/*
 * Holds one of four unrelated payloads, chosen by the constructor and recorded in kind, and reuses
 * the same generic Object fields for each. With kind 2 it indexes ODF style, drawing and page
 * elements from a list of DOM elements. It then resolves style inheritance on demand into cached
 * property maps, and turns those maps into fill, gradient, hatch, stroke and geometry specs for
 * shapes. With kind 1 it acts as a fling-decay animation: the constructor precomputes the
 * duration, target value and end velocity, and the TimedAnimation methods sample value and
 * velocity per vector component. Kind 0 only describes packed archive streams in toString, and
 * kind 3 stores box parsing results handed to it.
 */
package app.codec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

import androidx.lifecycle.b_2;

import app.common.ResultUtils;

import app.dispatch2.ColumnStyle;
import app.dispatch2.DecaySpec;
import app.dispatch2.MotionVector;
import app.dispatch2.ProgressFactory;
import app.dispatch2.TimedAnimation;

import app.dom.MutableStringList;
import app.dom.StringListIterator;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.EmptyMap;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import app.kotlin.collections.ReverseIterable;

import app.kotlin.text.NumberParser;
import app.kotlin.text.StringUtils;
import app.kotlin.text.StringUtils2;

import app.motion.BiffStream;
import app.motion.BillingClientController;
import app.motion.ColorInfo;
import app.motion.FlingMath;

import app.strings.StringConcat;

import app.ui.StateHolder2;

import app.util.Intrinsics;

import app.viewer4.ViewerUtils;

import app.document3.Box4;
import app.document3.BoxHeader2;
import app.document3.ParseBudget;

import odf.OdfSortComparator;
import odf.SvgShapeParser;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import pptx.PatternFillSpec;
import pptx.PptxColorSpec;
import pptx.PptxCustomGeometry;
import pptx.PptxGradientSpec;
import pptx.PptxGradientStop;
import pptx.ShapeProperties;

public final class OdfStyleSheet implements TimedAnimation {
    /**
     * Selects the payload: 0 archive summary, 1 decay animation, 2 ODF style sheet, 3 box parse
     * data. Only toString branches on it; other methods cast the fields to the types their
     * constructor stored and throw ClassCastException on a mismatch.
     */
    public final int kind;
    /**
     * Kind 2: style elements keyed "family:name" plus "family:__default"; kind 1: the decay state
     * holder; kind 0: pack sizes; kind 3: raw bytes.
     */
    public Object styleElements;
    /**
     * Kind 2: cache of resolved style maps keyed by the resolveStyle key; kind 1: initial value as
     * a vector; kind 0: folders; kind 3: first box.
     */
    public Object resolvedCache;
    /**
     * Kind 2: header, footer and date-time declaration texts by name; kind 1: end velocity; kind
     * 0: files; kind 3: items list.
     */
    public Object binaryData;
    /**
     * Kind 2: fill-image, opacity, gradient and hatch elements keyed "tag:name"; kind 1: the
     * converter; kind 0: CRCs; kind 3: entries.
     */
    public Object namedElements;
    /**
     * Kind 2: font-face name to font family; kind 1: initial value; kind 3: header.
     */
    public Object fontFamilies;
    /**
     * Kind 2: master pages by name in document order; kind 1: the stored initial velocity; kind 3:
     * second box.
     */
    public Object masterPages;
    /**
     * Kind 2: table templates mapping template name to a map of child tag to style name; kind 1:
     * target value; kind 0: printed last in toString; kind 3: parse budget.
     */
    public Object extraData;
    /**
     * Kind 1: animation duration in nanoseconds; kind 2: running total of path string lengths
     * retained by buildShape, capped at 2,000,000; kinds 0 and 3: stream offset.
     */
    public long pathLength;

    /**
     * Empty archive summary: zero pack sizes, the shared empty folder and file values, and offset
     * zero. No CRC array is set, so toString prints "(null)" for the CRC count.
     */
    public OdfStyleSheet() {
        this.kind = 0;
        this.styleElements = new long[0];
        this.resolvedCache = FormatInfo.EMPTY;
        this.binaryData = SearchState.EMPTY;
    }

    /**
     * Precomputes the whole fling. It converts initialValue to a vector, takes the target value
     * from the state holder's updateTarget, derives the duration from the per-component fling
     * times, and computes the end velocity at that duration.
     */
    public OdfStyleSheet(DecaySpec spec, ColumnStyle keyframeStyle, Object initialValue, MotionVector vector) {
        this.kind = 1;
        StateHolder2 stateHolder = new StateHolder2(spec.decay);
        this.styleElements = stateHolder;
        this.namedElements = keyframeStyle;
        this.fontFamilies = initialValue;
        MotionVector x = (MotionVector) keyframeStyle.toVector.invoke(initialValue);
        this.resolvedCache = x;
        this.masterPages = ProgressFactory.copyOf(vector);
        this.extraData = keyframeStyle.fromVector.invoke(stateHolder.updateTarget(x, vector));
        // The velocity scratch vector is created lazily with the initial vector's shape; its size
        // sets how many components the loop below visits.
        if ((MotionVector) stateHolder.third == null) {
            stateHolder.third = x.newVector();
        }
        MotionVector velocityVector = (MotionVector) stateHolder.third;
        int length = velocityVector.size();
        long duration = 0;
        // The overall duration is the longest fling duration over all components.
        for (int i = 0; i < length; i++) {
            b_2 holder = (b_2) stateHolder.first;
            float velocity = vector.get(i);
            BillingClientController calculator = (BillingClientController) holder.i;
            // Per component, the spline deceleration term divided by (BiffStream.rate - 1) is
            // exponentiated and multiplied by 1000 to give milliseconds, truncated to long, then
            // multiplied by 1,000,000 for nanoseconds. The duration stays 0 when every component
            // yields 0 ms.
            duration = Math.max(duration, ((long) (Math.exp(FlingMath.splineDeceleration(velocity, calculator.friction * calculator.factor) / (BiffStream.rate - 1.0d)) * 1000.0d)) * 1000000);
        }
        this.pathLength = duration;
        // The end velocity is the decay's velocity at the full duration; getVelocityVector returns
        // it once the animation has finished.
        MotionVector target = ProgressFactory.copyOf(stateHolder.updateVelocity(this.pathLength, x, vector));
        this.binaryData = target;
        int length2 = target.size();
        for (int i2 = 0; i2 < length2; i2++) {
            MotionVector current = (MotionVector) this.binaryData;
            float value = current.get(i2);
            current.set(ResultUtils.clampFloat(value, -0.0f, 0.0f), i2);
        }
    }

    /**
     * Stores the given box parsing results unchanged; nothing shown here reads them back except
     * through the public fields.
     */
    public OdfStyleSheet(byte[] data, ArrayList entries, BoxHeader2 header, Box4 firstBox, Box4 secondBox, long offset, ArrayList items, ParseBudget budget) {
        this.kind = 3;
        this.styleElements = data;
        this.namedElements = entries;
        this.fontFamilies = header;
        this.resolvedCache = firstBox;
        this.masterPages = secondBox;
        this.pathLength = offset;
        this.binaryData = items;
        this.extraData = budget;
    }

    /**
     * Builds empty indexes, then walks each root element in list order. A later element with the
     * same key replaces an earlier one in every map, so later roots win.
     */
    public OdfStyleSheet(List list) {
        this.kind = 2;
        this.styleElements = new HashMap();
        this.namedElements = new HashMap();
        this.fontFamilies = new HashMap();
        this.resolvedCache = new HashMap();
        this.masterPages = new LinkedHashMap();
        this.binaryData = new HashMap();
        this.extraData = new HashMap();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            collectStyles(this, (Element) iterator.next(), 0);
        }
    }

    // Walks the element tree and indexes styles, named drawing elements, fonts and master pages;
    // nesting deeper than 64 levels is ignored.
    public static final void collectStyles(OdfStyleSheet sheet, Element element, int depth) {
        HashMap styles = (HashMap) sheet.styleElements;
        // Elements deeper than 64 levels are skipped together with all their descendants, which
        // bounds recursion on deeply nested input.
        if (depth > 64) {
            return;
        }
        String name = SvgShapeParser.findAttribute("name", element);
        String localTagName = SvgShapeParser.getLocalTagName(element);
        if (localTagName.equals("table-template")) {
            // The template key prefers style-name over name. A template with neither is not
            // stored, but its children are still walked below.
            String templateName = SvgShapeParser.findAttribute("style-name", element);
            if (templateName == null) {
                templateName = name;
            }
            if (templateName != null) {
                HashMap templates = (HashMap) sheet.extraData;
                MutableStringList childElements = SvgShapeParser.getChildElements(element);
                ArrayList entries = new ArrayList();
                Iterator listIterator = childElements.listIterator(0);
                while (true) {
                    StringListIterator childIterator = (StringListIterator) listIterator;
                    if (!childIterator.hasNext()) {
                        break;
                    }
                    Element child = (Element) childIterator.next();
                    String childStyle = SvgShapeParser.findAttribute("style-name", child);
                    // Children without a style-name are dropped; for example, a child tagged
                    // "first-row" with style-name "T1" adds the pair first-row to T1. Duplicate
                    // tags collapse to one map key.
                    kotlin.Pair pair = childStyle != null ? new kotlin.Pair(SvgShapeParser.getLocalTagName(child), childStyle) : null;
                    if (pair != null) {
                        entries.add(pair);
                    }
                }
                templates.put(templateName, MapFactory.pairsToMap(entries));
            }
        }
        if (name != null) {
            switch (localTagName) {
                case "fill-image":
                case "opacity":
                case "gradient":
                case "hatch":
                    ((HashMap) sheet.namedElements).put(localTagName + ":" + name, element);
                    break;
                case "font-face": {
                    String fontFamily = SvgShapeParser.findAttribute("font-family", element);
                    if (fontFamily != null) {
                        ((HashMap) sheet.fontFamilies).put(name, StringUtils.replaceChar(fontFamily, '\'', '\"'));
                    }
                    break;
                }
                case "date-time-decl":
                case "footer-decl":
                case "header-decl": {
                    HashMap declarations = (HashMap) sheet.binaryData;
                    String textContent = element.getTextContent();
                    // Only the first 4096 characters of the declaration text are kept.
                    declarations.put(name, StringUtils.take(4096, textContent));
                    break;
                }
                case "default-style":
                case "style": {
                    String family = SvgShapeParser.findAttribute("family", element);
                    // The family may be null, which gives a key like "null:Name"; resolveStyle
                    // looks keys up in the same family + ":" + name form.
                    styles.put(family + ":" + name, element);
                    break;
                }
                case "master-page":
                    ((LinkedHashMap) sheet.masterPages).put(name, element);
                    break;
                default:
                    break;
            }
        }
        if (localTagName.equals("default-style")) {
            // A default-style is also keyed under "__default", whether named or not, so
            // resolveStyle can apply it when flag 4 asks for defaults. A later default-style of
            // the same family replaces the earlier one.
            styles.put(SvgShapeParser.findAttribute("family", element) + ":__default", element);
        }
        // Children are visited in order with depth + 1, after this element's own entries are
        // recorded.
        Iterator listIterator2 = SvgShapeParser.getChildElements(element).listIterator(0);
        while (true) {
            StringListIterator childIterator2 = (StringListIterator) listIterator2;
            if (childIterator2.hasNext()) {
                collectStyles(sheet, (Element) childIterator2.next(), depth + 1);
            } else {
                return;
            }
        }
    }

    // Parses a six digit hex color with an optional leading '#'.
    public static PptxColorSpec parseColor(int alpha, String value) {
        if (value != null) {
            String hex = StringUtils.removePrefix("#", value);
            // Rejects anything that is not exactly six hex digits after the optional '#', such as
            // "#abc" or "zzzzzz". For example, "#729fcf" yields "729FCF" with the given alpha.
            if (hex.length() != 6 || StringUtils2.toIntOrNullRadix(16, hex) == null) {
                hex = null;
            }
            if (hex != null) {
                String upper = hex.toUpperCase(Locale.ROOT);
                return new PptxColorSpec(upper, null, 0, 0, alpha, 0, 0, 494);
            }
        }
        return null;
    }

    // Converts a percentage such as "50%" to thousandths of a percent, clamped to 0..100000.
    public static int parsePercent(int fallback, String value) {
        if (value != null) {
            // The '%' is optional, so "50" and "50%" both give 50000, while "0.5" gives 500, not
            // 50000.
            Number number = NumberParser.toDoubleOrNull(StringUtils.removeSuffix(value, "%"));
            if (number != null) {
                // NaN and infinities fail the abs <= MAX_VALUE test, so the fallback is kept for
                // them.
                if (!(Math.abs(number.doubleValue()) <= Double.MAX_VALUE)) {
                    number = null;
                }
                if (number != null) {
                    // The value is scaled by 1000, truncated, then clamped: "150%" gives 100000,
                    // "-5%" gives 0 and "12.3456%" gives 12345.
                    fallback = ResultUtils.clampInt((int) (number.doubleValue() * 1000), 0, 100000);
                }
            }
        }
        return fallback;
    }

    // Copies the attributes of all *-properties children of a style into the target map.
    public static final void applyProperties(String family, HashMap target, OdfStyleSheet sheet, Element style) {
        MutableStringList childElements = SvgShapeParser.getChildElements(style);
        ArrayList propertyElements = new ArrayList();
        ListIterator listIterator = childElements.listIterator(0);
        while (true) {
            StringListIterator childIterator = (StringListIterator) listIterator;
            if (!childIterator.hasNext()) {
                break;
            }
            Object child = childIterator.next();
            // Only direct children whose local tag ends in "-properties" contribute, in document
            // order.
            if (StringUtils2.endsWith(SvgShapeParser.getLocalTagName((Element) child), "-properties", false)) {
                propertyElements.add(child);
            }
        }
        for (Element properties : (ArrayList<Element>) propertyElements) {
            Map attributesByName = new LinkedHashMap();
            NamedNodeMap attributes = properties.getAttributes();
            int length = attributes.getLength();
            for (int i = 0; i < length; i++) {
                Node node = attributes.item(i);
                String nodeName = node.getNodeName();
                // Keys drop the namespace prefix up to the first ':', so "draw:fill-color" becomes
                // "fill-color", and an unprefixed name is kept whole. Attributes that share a
                // local name in different namespaces collapse to one entry.
                attributesByName.put(StringUtils.substringAfter(nodeName, ':', nodeName), node.getNodeValue());
            }
            LinkedHashMap values = MapFactory.toLinkedMap(attributesByName);
            if (SvgShapeParser.getLocalTagName(properties).equals("text-properties")) {
                // Text opacity and background are renamed so they cannot overwrite the opacity and
                // background-color keys that buildShape and the table-cell rule read from the same
                // merged map.
                String opacity = (String) values.remove("opacity");
                if (opacity != null) {
                    values.put("text-opacity", opacity);
                }
                String backgroundColor = (String) values.remove("background-color");
                if (backgroundColor != null) {
                    values.put("text-background-color", backgroundColor);
                }
                String fontName = (String) values.get("font-name");
                // When only font-name is set, font-family is taken from the font-face table, or
                // from the font name itself when no face of that name was indexed.
                if (fontName != null && values.get("font-family") == null) {
                    String fontFamily = (String) ((HashMap) sheet.fontFamilies).get(fontName);
                    if (fontFamily != null) {
                        fontName = fontFamily;
                    }
                    values.put("font-family", fontName);
                }
            }
            if (family.equals("table-cell")) {
                // For table cells, a background-color sets fill to "none" when it is "transparent"
                // and to "solid" otherwise, and drops an inherited fill-color. A new fill-color
                // drops an inherited background-color, so the two never mix across levels.
                if (values.containsKey("background-color")) {
                    target.remove("fill-color");
                    target.put("fill", Intrinsics.areEqual(values.get("background-color"), "transparent") ? "none" : "solid");
                }
                if (values.containsKey("fill-color")) {
                    target.remove("background-color");
                }
            }
            // putAll runs last, so this element's attributes override anything already merged,
            // including entries from ancestors applied earlier.
            target.putAll(values);
        }
    }

    // Resolves a style through its parent chain, applying ancestors first; results are cached.
    public static Map resolveStyle(OdfStyleSheet sheet, String styleName, String family, int depth, int flags) {
        boolean includeDefault;
        // Flag bit 4 asks for the family's default style to be applied first; bit 8 ignores depth
        // for the outline lookup.
        if ((flags & 4) != 0) {
            includeDefault = true;
        } else {
            includeDefault = false;
        }
        int outlineDepth = (flags & 8) != 0 ? 0 : depth;
        HashMap cache = (HashMap) sheet.resolvedCache;
        HashMap styles = (HashMap) sheet.styleElements;
        // The level is clamped to 0..8 and goes into the cache key, so depths 8 and 20 share one
        // entry. For example, family "presentation", name "T-outline1", defaults on and depth 2
        // give the key "presentation:T-outline1:true:2".
        int level = ResultUtils.clampInt(outlineDepth, 0, 8);
        String key = family + ":" + (styleName == null ? "__default" : styleName) + ":" + includeDefault + ":" + level;
        Map cached = (Map) cache.get(key);
        if (cached != null) {
            return cached;
        }
        ArrayList chain = new ArrayList();
        HashSet visited = new HashSet();
        // A null name without defaults yields an empty map, and that result is not cached.
        if (styleName == null && !includeDefault) {
            return EmptyMap.INSTANCE;
        }
        if (styleName == null) {
            styleName = "__default";
        }
        boolean outlineChecked = false;
        // At most 64 styles are gathered. The walk also stops at a repeated name (a parent cycle),
        // at a name not indexed for this family, or at a style with no parent-style-name.
        while (chain.size() < 64) {
            // Outline levels above the first use the matching "-outlineN" style when it exists.
            if (!outlineChecked && level > 0 && StringUtils2.endsWith(styleName, "-outline1", false)) {
                // For level 2 and name "T-outline1", the name minus its last character and level +
                // 1 go to StringConcat.withNumber. The result replaces the name only if that style
                // exists in the family, and this swap is tried at most once, possibly on an
                // ancestor's name.
                String outlineName = StringConcat.withNumber(level + 1, StringUtils.dropLast(1, styleName));
                if (styles.containsKey(family + ":" + outlineName)) {
                    styleName = outlineName;
                }
                outlineChecked = true;
            }
            if (!visited.add(styleName)) {
                break;
            }
            Element element = (Element) styles.get(family + ":" + styleName);
            if (element == null) {
                break;
            }
            chain.add(element);
            styleName = SvgShapeParser.findAttribute("parent-style-name", element);
            if (styleName == null) {
                break;
            }
        }
        HashMap merged = new HashMap();
        if (includeDefault) {
            // The default style is applied before the chain, so any style in the chain overrides
            // its values.
            Element defaultStyle = (Element) styles.get(family.concat(":__default"));
            if (defaultStyle != null) {
                applyProperties(family, merged, sheet, defaultStyle);
            }
        }
        // The chain runs from the named style up to its root ancestor. Walking it in reverse
        // applies the root first and the named style last, so nearer styles win.
        Iterator iterator = ListUtils.reversedView(chain).iterator();
        while (true) {
            // The reversed view's iterator is unwrapped to its delegate ListIterator, which is
            // walked with hasPrevious and previous.
            ListIterator reverse = (ListIterator) ((ReverseIterable) iterator).delegate;
            if (!reverse.hasPrevious()) {
                break;
            }
            applyProperties(family, merged, sheet, (Element) reverse.previous());
        }
        // The read-only copy is cached under the key. Later calls with the same key return it
        // without re-reading the elements, even if the indexes changed since.
        Map result = MapFactory.readOnlyCopy(merged);
        cache.put(key, result);
        return result;
    }

    // Finds a style-name attribute whose prefix matches, or whose declared namespace contains the marker.
    public static final String findStyleNameAttr(Element element, String prefix, String namespaceMarker) {
        int length = element.getAttributes().getLength();
        for (int i = 0; i < length; i++) {
            Node node = element.getAttributes().item(i);
            String nodeName = node.getNodeName();
            // Matches any attribute whose local name after the last ':' is style-name, in
            // attribute order; the first one that passes either test below wins.
            if (StringUtils.substringAfterLast(nodeName, ':', nodeName).equals("style-name")) {
                String nodeName1 = node.getNodeName();
                String attributePrefix = StringUtils.substringBefore(nodeName1, ':', "");
                // A literal prefix match returns at once, e.g. "draw:style-name" with prefix
                // "draw".
                if (attributePrefix.equals(prefix)) {
                    return node.getNodeValue();
                }
                Element scope = element;
                int level = 0;
                while (scope != null) {
                    int next = level + 1;
                    if (level >= 64) {
                        break;
                    }
                    // Otherwise the prefix's xmlns declaration is looked up on this element and
                    // then on its ancestors, up to 64 levels; DOM getAttribute returns an empty
                    // string when the declaration is absent.
                    String attribute = scope.getAttribute("xmlns:".concat(attributePrefix));
                    // The namespace value must contain the marker between colons, e.g.
                    // ":drawing:". The nearest non-empty declaration decides, so one that does not
                    // match stops the climb.
                    if (StringUtils.contains(attribute, ":" + namespaceMarker + ":", false)) {
                        return node.getNodeValue();
                    }
                    if (attribute.length() > 0) {
                        break;
                    }
                    Node parentNode = scope.getParentNode();
                    if (parentNode instanceof Element) {
                        scope = (Element) parentNode;
                    } else {
                        scope = null;
                    }
                    level = next;
                }
            }
        }
        return null;
    }

    @Override
    public final boolean isInfinite() {
        return false;
    }

    @Override
    public final long getDurationNanos() {
        return this.pathLength;
    }

    @Override
    public final ColumnStyle getConverter() {
        return (ColumnStyle) this.namedElements;
    }

    @Override
    public final MotionVector getVelocityVector(long playTime) {
        // Before the end, the velocity is recomputed from the stored initial value and velocity.
        // Afterwards the precomputed end velocity is returned.
        if (!isFinished(playTime)) {
            return ((StateHolder2) this.styleElements).updateVelocity(playTime, (MotionVector) this.resolvedCache, (MotionVector) this.masterPages);
        }
        return (MotionVector) this.binaryData;
    }

    @Override
    public final Object getValue(long playTime) {
        if (!isFinished(playTime)) {
            Function1 fromVector = ((ColumnStyle) this.namedElements).fromVector;
            StateHolder2 stateHolder = (StateHolder2) this.styleElements;
            MotionVector initial = (MotionVector) this.resolvedCache;
            MotionVector velocity = (MotionVector) this.masterPages;
            // The value scratch vector is created lazily with the initial vector's shape and
            // reused, so each call overwrites it before conversion.
            if ((MotionVector) stateHolder.second == null) {
                stateHolder.second = initial.newVector();
            }
            MotionVector valueVector = (MotionVector) stateHolder.second;
            int size = valueVector.size();
            for (int i = 0; i < size; i++) {
                MotionVector target = (MotionVector) stateHolder.second;
                b_2 holder = (b_2) stateHolder.first;
                float start = initial.get(i);
                float startVelocity = velocity.get(i);
                // Play time is in nanoseconds and fling durations in milliseconds. For example,
                // 250,000,000 ns against a 500 ms fling gives fraction 0.5, and a zero-length
                // fling takes fraction 1.
                long playTimeMillis = playTime / 1000000L;
                ColorInfo fling = ((BillingClientController) holder.i).computeFling(startVelocity);
                long duration = fling.duration;
                float fraction = duration > 0L ? (float) playTimeMillis / duration : 1.0F;
                float distance = fling.distance;
                // Each component moves from its start, in the direction of the fling velocity's
                // sign, by the fling distance times the progress curve's distance fraction.
                target.set(Math.signum(fling.velocity) * distance * FlingMath.flingProgress(fraction).distanceFraction + start, i);
            }
            return fromVector.invoke((MotionVector) stateHolder.second);
        }
        // Once finished, the stored target value is returned instead of a sample, so the last
        // value matches getTargetValue.
        return this.extraData;
    }

    @Override
    public final Object getTargetValue() {
        return this.extraData;
    }

    /**
     * Returns the href of the named fill image only when the resolved fill is "bitmap" and
     * fill-image-name points at an indexed fill-image; otherwise it returns null.
     */
    public String fillImageHref(Map resolved) {
        Element element;
        if (!Intrinsics.areEqual(resolved.get("fill"), "bitmap")) {
            return null;
        }
        String str = (String) resolved.get("fill-image-name");
        if (str == null || (element = (Element) ((HashMap) this.namedElements).get("fill-image:".concat(str))) == null) {
            return null;
        }
        return SvgShapeParser.findAttribute("href", element);
    }

    public LinkedHashMap graphicProperties(Element style, int depth) {
        // The shape's style comes from a draw-prefixed style-name, or one whose prefix is declared
        // in a namespace containing ":drawing:", and falls back to any style-name attribute.
        String styleNameAttr = findStyleNameAttr(style, "draw", "drawing");
        if (styleNameAttr == null) {
            styleNameAttr = SvgShapeParser.findAttribute("style-name", style);
        }
        String presentationStyle = findStyleNameAttr(style, "presentation", "presentation");
        boolean shapeTag = ArrayUtils.asList(new String[]{"custom-shape", "rect", "ellipse", "circle", "polygon", "polyline", "path", "line", "connector"}).contains(SvgShapeParser.getLocalTagName(style));
        boolean placeholder = true;
        // An element with a class attribute or placeholder="true" counts as a placeholder.
        if (SvgShapeParser.findAttribute("class", style) == null && !Intrinsics.areEqual(SvgShapeParser.findAttribute("placeholder", style), "true")) {
            placeholder = false;
        }
        // Plain drawing shapes get the default blue fill and stroke; placeholders and other frames start empty.
        Map graphicStyle = resolveStyle(this, styleNameAttr, "graphic", depth, 4);
        // The starting map, the resolved graphic style and the resolved presentation style are
        // combined with MapFactory.plus in that order. Both resolutions pass flag 4 and the same
        // depth for outline lookup.
        LinkedHashMap properties = MapFactory.plus(MapFactory.plus(shapeTag && !placeholder ? MapFactory.mapOfPairs(new kotlin.Pair("fill", "solid"), new kotlin.Pair("fill-color", "#729fcf"), new kotlin.Pair("stroke", "solid"), new kotlin.Pair("stroke-color", "#3465a4")) : MapFactory.mapOfPairs(new kotlin.Pair("fill", "none"), new kotlin.Pair("stroke", "none")), graphicStyle), presentationStyle != null ? resolveStyle(this, presentationStyle, "presentation", depth, 4) : EmptyMap.INSTANCE);
        return properties;
    }

    /**
     * Expects resolved to be a merged property map such as graphicProperties returns. When style
     * is null, no preset or custom geometry is derived.
     */
    public ShapeProperties buildShape(Element style, Map resolved) {
        HashMap named = (HashMap) this.namedElements;
        Integer full = 100000;
        String opacity = (String) resolved.get("opacity");
        Integer zero = 0;
        // Fill alpha starts from opacity in thousandths of a percent and defaults to fully opaque,
        // 100000.
        int alpha = parsePercent(100000, opacity);
        String opacityName = (String) resolved.get("opacity-name");
        if (opacityName != null) {
            Element opacityElement = (Element) named.get("opacity:".concat(opacityName));
            if (opacityElement != null) {
                int start = parsePercent(100000, SvgShapeParser.findAttribute("start", opacityElement));
                // A named opacity gradient is applied only when its start and end match. For
                // example, opacity "80%" with start and end "50%" gives 80000 * 50000 / 100000 =
                // 40000; the product is computed in long because it exceeds int range.
                if (start == parsePercent(100000, SvgShapeParser.findAttribute("end", opacityElement))) {
                    alpha = (int) ((long) alpha * start / 100000);
                }
            }
        }
        String fill = (String) resolved.get("fill");
        PptxColorSpec fillColor;
        if (fill != null) {
            // Bitmap, none, gradient and hatch fills carry no solid color; any other or missing
            // fill value reads fill-color.
            switch (fill) {
                case "bitmap":
                case "none":
                case "gradient":
                case "hatch":
                    fillColor = null;
                    break;
                default:
                    fillColor = parseColor(alpha, (String) resolved.get("fill-color"));
                    break;
            }
        } else {
            fillColor = parseColor(alpha, (String) resolved.get("fill-color"));
        }
        String gradientName;
        Element gradientElement;
        PptxGradientSpec gradient = null;
        // A gradient spec is built only for fill "gradient" with a named, indexed gradient whose
        // start and end colors both parse.
        if (Intrinsics.areEqual(resolved.get("fill"), "gradient") && (gradientName = (String) resolved.get("fill-gradient-name")) != null
                && (gradientElement = (Element) named.get("gradient:".concat(gradientName))) != null) {
            PptxColorSpec startColor = parseColor(alpha, SvgShapeParser.findAttribute("start-color", gradientElement));
            PptxColorSpec endColor;
            if (startColor != null && (endColor = parseColor(alpha, SvgShapeParser.findAttribute("end-color", gradientElement))) != null) {
                String angle = SvgShapeParser.findAttribute("angle", gradientElement);
                if (angle == null) {
                    angle = "";
                }
                // "deg" is stripped before parsing, so "45deg" parses as 45 and is kept as 45,
                // while "450" parses as 450 and is divided by 10 below.
                Double parsedAngle = NumberParser.toDoubleOrNull(StringUtils.removeSuffix(angle, "deg"));
                double angleValue;
                if (parsedAngle != null && Math.abs(parsedAngle.doubleValue()) <= Double.MAX_VALUE) {
                    angleValue = parsedAngle;
                } else {
                    angleValue = 0.0;
                }
                // Angles without a unit are in tenths of a degree.
                double degrees = angleValue / (StringUtils2.endsWith(angle, "deg", false) ? 1.0 : 10.0);
                MutableStringList childElements = SvgShapeParser.getChildElements(gradientElement);
                ArrayList stopElements = new ArrayList();
                ListIterator listIterator = childElements.listIterator(0);
                while (true) {
                    StringListIterator childIterator = (StringListIterator) listIterator;
                    if (!childIterator.hasNext()) {
                        break;
                    }
                    Object child = childIterator.next();
                    if (SvgShapeParser.getLocalTagName((Element) child).equals("gradient-stop")) {
                        stopElements.add(child);
                    }
                }
                int size = stopElements.size();
                List stops;
                // Parsed stops are used only when there are 2 to 256 gradient-stop children;
                // otherwise the start and end colors are used.
                if (2 <= size && size < 257) {
                    ArrayList parsedStops = new ArrayList();
                    for (Element stopElement : (ArrayList<Element>) stopElements) {
                        String offset = SvgShapeParser.findAttribute("offset", stopElement);
                        PptxGradientStop stop = null;
                        if (offset != null) {
                            Double parsedOffset = NumberParser.toDoubleOrNull(StringUtils.removeSuffix(offset, "%"));
                            if (parsedOffset != null && Math.abs(parsedOffset.doubleValue()) <= Double.MAX_VALUE) {
                                double fraction = parsedOffset;
                                // Offsets with '%' are divided by 100, so "25%" and "0.25" both
                                // give position 25000. Positions are clamped to 0..100000, and
                                // stops with an unparsable offset or color are dropped.
                                if (StringUtils2.endsWith(offset, "%", false)) {
                                    fraction /= (double) 100;
                                }
                                int position = ResultUtils.clampInt((int) (100000 * fraction), 0, 100000);
                                PptxColorSpec stopColor = parseColor(alpha, SvgShapeParser.findAttribute("stop-color", stopElement));
                                if (stopColor != null) {
                                    stop = new PptxGradientStop(stopColor, position);
                                }
                            }
                        }
                        if (stop != null) {
                            parsedStops.add(stop);
                        }
                    }
                    // The surviving stops are ordered with OdfSortComparator(2).
                    stops = ListUtils.sortedWith(parsedStops, new OdfSortComparator(2));
                } else {
                    stops = EmptyList.INSTANCE;
                }
                boolean radial = ListUtils.contains((Iterable) ArrayUtils.asList(new String[]{"radial", "ellipsoid"}),
                        SvgShapeParser.findAttribute("style", gradientElement));
                // The fallback stops run from the start color at 0 to the end color at 100000;
                // radial and ellipsoid styles swap them so the end color sits at position 0.
                List fallbackStops = radial ? ResultUtils.listOf(new PptxGradientStop[]{new PptxGradientStop(endColor, zero), new PptxGradientStop(startColor, full)})
                        : ResultUtils.listOf(new PptxGradientStop[]{new PptxGradientStop(startColor, zero), new PptxGradientStop(endColor, full)});
                // If fewer than two stops survive parsing, the fallback pair is used instead.
                if (stops.size() < 2) {
                    stops = null;
                }
                List gradientStops = stops == null ? fallbackStops : stops;
                // For example, 45 degrees gives an angleFromTop of 45, and 0 degrees gives 90.
                Double angleFromTop = 90.0 - degrees;
                // Centers default to 50000, which is 0.5 after dividing by 100000; "25%" gives
                // 0.25.
                float centerX = parsePercent(50000, SvgShapeParser.findAttribute("cx", gradientElement)) / 100000.0f;
                float centerY = parsePercent(50000, SvgShapeParser.findAttribute("cy", gradientElement)) / 100000.0f;
                gradient = new PptxGradientSpec(gradientStops, angleFromTop, radial, centerX, centerY);
            }
        }
        String hatchName;
        Element hatchElement;
        PatternFillSpec pattern = null;
        // A hatch pattern needs fill "hatch" and a named, indexed hatch element.
        if (Intrinsics.areEqual(resolved.get("fill"), "hatch") && (hatchName = (String) resolved.get("fill-hatch-name")) != null
                && (hatchElement = (Element) named.get("hatch:".concat(hatchName))) != null) {
            String rotation = SvgShapeParser.findAttribute("rotation", hatchElement);
            Integer parsedRotation;
            int rotationValue;
            // A missing or non-integer rotation counts as 0.
            if (rotation != null && (parsedRotation = StringUtils2.toIntOrNull(rotation)) != null) {
                rotationValue = parsedRotation;
            } else {
                rotationValue = 0;
            }
            String hatchStyle = SvgShapeParser.findAttribute("style", hatchElement);
            String hatchPreset;
            if (!Intrinsics.areEqual(hatchStyle, "double") && !Intrinsics.areEqual(hatchStyle, "triple")) {
                int snapped = ViewerUtils.wrapModulo(rotationValue, 1800, 1800, 1800);
                // Double and triple hatches map to "diagCross". Single hatches map a wrapped
                // rotation of 0 to "horz", 450 to "ltUpDiag", 900 to "vert" and any other value to
                // "ltDnDiag".
                hatchPreset = snapped != 0 ? snapped != 450 ? snapped != 900 ? "ltDnDiag" : "vert" : "ltUpDiag" : "horz";
            } else {
                hatchPreset = "diagCross";
            }
            PptxColorSpec lineColor = parseColor(alpha, SvgShapeParser.findAttribute("color", hatchElement));
            PptxColorSpec backgroundColor = parseColor(alpha, (String) resolved.get("fill-color"));
            // The pattern background uses fill-color only when fill-hatch-solid is "true";
            // otherwise it is null.
            PptxColorSpec solidBackground = !Intrinsics.areEqual(resolved.get("fill-hatch-solid"), "true") ? null : backgroundColor;
            pattern = new PatternFillSpec(hatchPreset, lineColor, solidBackground);
        }
        String shapePreset;
        if (style != null) {
            String shapeType = SvgShapeParser.getLocalTagName(style);
            ListIterator listIterator2 = SvgShapeParser.getChildElements(style).listIterator(0);
            Object child;
            // Finds the first enhanced-geometry child. Its type attribute, when present, overrides
            // the tag name, so a custom-shape with type "diamond" gets the preset "diamond".
            do {
                StringListIterator childIterator2 = (StringListIterator) listIterator2;
                if (!childIterator2.hasNext()) {
                    child = null;
                    break;
                }
                child = childIterator2.next();
            } while (!SvgShapeParser.getLocalTagName((Element) child).equals("enhanced-geometry"));
            Element geometryElement = (Element) child;
            String geometryType;
            if (geometryElement != null) {
                geometryType = SvgShapeParser.findAttribute("type", geometryElement);
            } else {
                geometryType = null;
            }
            if (geometryType != null) {
                shapeType = geometryType;
            }
            shapePreset = "ellipse";
            switch (shapeType) {
                case "ellipse":
                case "circle":
                case "ooxml-ellipse":
                    break;
                case "isosceles-triangle":
                case "ooxml-triangle":
                    shapePreset = "triangle";
                    break;
                case "round-rectangle":
                case "ooxml-roundRect":
                    shapePreset = "roundRect";
                    break;
                case "mso-spt202":
                case "rect":
                case "ooxml-rect":
                case "rectangle":
                    shapePreset = "rect";
                    break;
                case "ooxml-diamond":
                case "diamond":
                    shapePreset = "diamond";
                    break;
                default:
                    // Any other type leaves no preset, which sends the element to custom geometry
                    // parsing below.
                    shapePreset = null;
                    break;
            }
        } else {
            shapePreset = null;
        }
        PptxCustomGeometry parseGeometry;
        if (shapePreset == null && style != null) {
            // Custom geometry is parsed only when no preset matched.
            parseGeometry = SvgShapeParser.parseGeometry(style);
        } else {
            parseGeometry = null;
        }
        // Path lengths of each parsed geometry are added to pathLength, which persists across
        // calls. For example, 1,999,000 already retained plus 2,000 new characters throws, and
        // pathLength keeps the raised total.
        long previous = this.pathLength;
        long added = 0L;
        if (parseGeometry != null) {
            Iterable paths = parseGeometry.paths;
            if (paths != null) {
                for (String path : (Iterable<String>) paths) {
                    added += (long) path.length();
                }
            }
        }
        // Bounds the total path data retained across all shapes of this sheet.
        if ((this.pathLength = previous + added) > 2000000L) {
            throw new IllegalArgumentException("ODF geometry exceeds the retained path budget");
        }
        boolean lineShape = style != null && ArrayUtils.asList(new String[]{"line", "connector", "polyline"}).contains(SvgShapeParser.getLocalTagName(style));
        // Line, connector and polyline elements never get a fill color.
        PptxColorSpec shapeFill = lineShape ? null : fillColor;
        PptxColorSpec strokeColor;
        if (Intrinsics.areEqual(resolved.get("stroke"), "none")) {
            strokeColor = null;
        } else {
            String strokeValue = (String) resolved.get("stroke-color");
            // Stroke alpha comes from stroke-opacity, independent of the fill alpha. A stroke of
            // "none" leaves no stroke color.
            strokeColor = parseColor(parsePercent(100000, (String) resolved.get("stroke-opacity")), strokeValue);
        }
        // stroke-width is parsed with SvgShapeParser.parseLongOrNull and passed on as given.
        Long strokeWidth = SvgShapeParser.parseLongOrNull((String) resolved.get("stroke-width"));
        // A matched preset wins; line-like tags with no preset and no custom geometry fall back to
        // "line".
        String geometryPreset = shapePreset == null ? lineShape && parseGeometry == null ? "line" : null : shapePreset;
        boolean noFill = Intrinsics.areEqual(resolved.get("fill"), "none") || lineShape;
        boolean noStroke = Intrinsics.areEqual(resolved.get("stroke"), "none");
        // Freeform is set when a custom-shape, polygon or path produced neither a preset nor
        // parsed geometry.
        boolean freeform = style != null && shapePreset == null && parseGeometry == null
                && ArrayUtils.asList(new String[]{"custom-shape", "polygon", "path"}).contains(SvgShapeParser.getLocalTagName(style));
        return new ShapeProperties(shapeFill, strokeColor, strokeWidth, null, null, null, null, gradient, pattern, geometryPreset, parseGeometry, freeform, null, null, noFill, noStroke, null, 1699960);
    }

    @Override
    public String toString() {
        StringBuilder builder;
        // Only kind 0 gets a description: the offset, the counts of pack sizes, CRCs, folders and
        // files, and the extraData value. A null CRC or file array prints "(null)"; other kinds
        // use Object's default text.
        switch (kind) {
            case 0:
                builder = new StringBuilder().append("Archive with packed streams starting at offset ").append(pathLength).append(", ").append(Integer.toString(((long[]) styleElements).length)).append(" pack sizes, ");
                long[] crcs = (long[]) namedElements;
                builder.append(crcs == null ? "(null)" : Integer.toString(crcs.length)).append(" CRCs, ").append(Integer.toString(((FormatInfo[]) resolvedCache).length)).append(" folders, ");
                SearchState[] files = (SearchState[]) binaryData;
                builder.append(files == null ? "(null)" : Integer.toString(files.length)).append(" files and ").append((StateHolder2) extraData);
                return builder.toString();
            default:
                return super.toString();
        }
    }
}
