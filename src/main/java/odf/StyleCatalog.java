/*
 * Builds lookup maps of ODF style elements from a list of XML roots, resolves each style's parent
 * chain into one flat, cached property map, and turns resolved graphic properties into shape fill,
 * stroke, gradient, hatch and geometry settings. The same class also acts as a time-based
 * animation Track (kind 2) and holds unprocessed archive or document fields (kinds 1 and 3); the
 * final int kind records which meaning the untyped Object fields carry. For the style role the
 * List constructor must run first, because collectStyles, resolveStyle and the shape methods all
 * cast the fields to the maps it creates. buildShapeStyle merges defaults with resolved graphic
 * and presentation styles, and createShapeProperties turns that map into a ShapeProperties while
 * adding geometry path lengths to elapsedTime as a running budget.
 */
package odf;

import androidx.lifecycle.b_2;
import app.async.ConcurrentHelpers;
import app.docs2.OfficeUtils;
import app.document2.Box3;
import app.document2.FileBox;
import app.document2.PdfReader;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import attrs.AttributeKeys;
import billing2.Helpers;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.EmptyLists;
import constants.EmptyMap;
import constants.MapUtils;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Pair;
import iterators.BitmapIterator;
import iterators.IndexedListIterator;
import lists.ActionList;
import motion.EmptyContext;
import motion.Settings;
import motion.Spec;
import motion.Track;
import motion.ValueVector;
import pptx.ColorSpec;
import pptx.GradientSpec;
import pptx.PptxCustomGeometry;
import pptx.PptxGradientStop;
import pptx.PptxPatternFillSpec;
import pptx.ShapeProperties;
import sevenzip.Folder;
import sevenzip.SevenZipEntry;
import text3.NumberParser;
import text3.StringUtils;
import text3.StringUtils2;
import ui.animation.Curve;
import ui.animation.Easing;
import ui.animation.Segment;
import ui.animation.TimingConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public final class StyleCatalog implements Track {
    /**
     * Kind 0: "tag:name" keys for gradient, hatch, fill-image and opacity elements; kind 2: the
     * Spec returned by spec(); kind 1: the items list.
     */
    public Object namedElements;
    /**
     * Kind 0: header, footer and date-time declaration text by name; kind 2: the wrapped initial
     * velocity, used as the end values in frameAt.
     */
    public Object declarations;
    /**
     * Kind 0: style elements keyed "family:name" plus "family:__default"; kind 2: the Holder of
     * timing state; kind 1: raw bytes; kind 3: the pack sizes array.
     */
    public Object styleElements;
    /**
     * Kind 0: resolved property maps keyed by family, name, default flag and outline level; kind
     * 2: the start vector.
     */
    public Object resolvedCache;
    /**
     * Kind 2: duration in nanoseconds; kind 0: running total of custom geometry path characters,
     * checked against 2,000,000; kind 3: printed as the pack stream offset.
     */
    public long elapsedTime;
    /**
     * Kind 0: font-face name to font-family value, with single quotes turned into double quotes.
     */
    public Object fontFamilies;
    /**
     * Kind 0: table-template name to its (child tag, style-name) pairs; kind 2: the settled
     * velocity returned by vectorAt once settled.
     */
    public Object tableTemplates;
    /**
     * Kind 0: master pages in document order; kind 2: the initial value, also returned by frameAt
     * once settled; kind 3: read as a Holder by toString.
     */
    public Object masterPages;
    /**
     * Chooses the field meanings: 0 style catalog, 1 archive data, 2 animation track, 3
     * packed-stream archive.
     */
    public final int kind;

    /**
     * Kind 3 starts with empty pack sizes and defaults; fontFamilies and masterPages stay null, so
     * toString prints "(null)" for the CRCs and "null" for the last part.
     */
    public StyleCatalog() {
        this.kind = 3;
        this.styleElements = new long[0];
        this.resolvedCache = Folder.DEFAULT;
        this.tableTemplates = SevenZipEntry.EMPTY;
    }

    /**
     * Creates every map before the walk, since collectStyles casts the fields to these map types;
     * roots are processed in list order, so a later duplicate key replaces an earlier one.
     */
    public StyleCatalog(List list) {
        this.kind = 0;
        this.styleElements = new HashMap<>();
        this.namedElements = new HashMap<>();
        this.fontFamilies = new HashMap<>();
        this.resolvedCache = new HashMap<>();
        this.masterPages = new LinkedHashMap<>();
        this.declarations = new HashMap<>();
        this.tableTemplates = new HashMap<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            collectStyles(this, (Element) it.next(), 0);
        }
    }

    /**
     * Stores each argument in a shared field as given, with no checks or processing.
     */
    public StyleCatalog(byte[] bytes, ArrayList items, FileBox fileBox, Box3 firstBox, Box3 secondBox, long value, ArrayList extraItems, PdfReader reader) {
        this.kind = 1;
        this.styleElements = bytes;
        this.namedElements = items;
        this.fontFamilies = fileBox;
        this.resolvedCache = firstBox;
        this.declarations = secondBox;
        this.elapsedTime = value;
        this.tableTemplates = extraItems;
        this.masterPages = reader;
    }

    /**
     * Converts the start value to a vector with spec.toVector, then derives the duration as the
     * longest time any component needs and stores the velocity at that time.
     */
    public StyleCatalog(Settings settings, Spec spec, Object value, ValueVector initialVelocity) {
        this.kind = 2;
        Holder holder = new Holder(settings.count);
        this.styleElements = holder;
        this.namedElements = spec;
        this.fontFamilies = value;
        ValueVector startVector = (ValueVector) spec.toVector.invoke(value);
        this.resolvedCache = startVector;
        this.declarations = EmptyContext.wrap(initialVelocity);
        // The value at the start is mapped back through spec.fromVector; initialValue returns it,
        // and so does frameAt once isSettled is true.
        this.masterPages = spec.fromVector.invoke(holder.updateValueVector(startVector, initialVelocity));
        // The velocity buffer is created lazily as a copy of the start vector, so its size matches
        // the number of components looped over below.
        if (holder.third == null) {
            holder.third = startVector.copy();
        }
        ValueVector velocity = (ValueVector) holder.third;
        if (velocity == null) {
            Intrinsics.throwUninitialized("velocityVector");
            throw null;
        }
        int size = velocity.size();
        long maxNanos = 0;
        // Each component's time comes out in milliseconds and is scaled by 1,000,000 to
        // nanoseconds; for example exp(...) = 0.5 gives 500 ms, which becomes 500,000,000 ns, and
        // the largest over all components wins.
        for (int i = 0; i < size; i++) {
            b_2 timing = (b_2) holder.first;
            // getClass here only forces a NullPointerException when the object is null.
            startVector.getClass();
            float f = initialVelocity.get(i);
            Curve curve = (Curve) timing.h;
            curve.getClass();
            float[] table = Easing.TABLE;
            maxNanos = Math.max(maxNanos, ((long) (Math.exp(Easing.evaluate(f, curve.count * curve.interval) / (TimingConstants.RATIO - 1.0d)) * 1000.0d)) * 1000000);
        }
        this.elapsedTime = maxNanos;
        // Velocity at the final time, stored so that vectorAt can return it without recomputing
        // once settled.
        ValueVector settledVelocity = EmptyContext.wrap(holder.updateVelocityVector(maxNanos, (ValueVector) this.resolvedCache, initialVelocity));
        this.tableTemplates = settledVelocity;
        int size2 = settledVelocity.size();
        // Each component of the settled velocity is rewritten in place by passing it to
        // MathUtils.vec3 together with the constants -0.0f and 0.0f.
        for (int i = 0; i < size2; i++) {
            ValueVector vector = (ValueVector) this.tableTemplates;
            float f2 = vector.get(i);
            holder.getClass();
            holder.getClass();
            vector.set(MathUtils.vec3(f2, -0.0f, 0.0f), i);
        }
    }

    /**
     * Recursive depth-first walk that files each element into the catalog's maps by tag; elements
     * deeper than 64 levels below the root are ignored, which bounds recursion on deep or hostile
     * input.
     */
    public static final void collectStyles(StyleCatalog styleCatalog, Element el, int depth) {
        HashMap styleLookup = (HashMap) styleCatalog.styleElements;
        if (depth > 64) {
            return;
        }

        String name = EnhancedGeometry.getAttributeValue("name", el);
        String tag = EnhancedGeometry.getTagName(el);

        // table-template uses style-name (refs cell styles by name)
        if (tag.equals("table-template")) {
            // The template's key is its style-name, falling back to name; if both are missing the
            // template is not recorded, but its children are still walked.
            String tmplName = EnhancedGeometry.getAttributeValue("style-name", el);
            if (tmplName == null) tmplName = name;
            if (tmplName != null) {
                HashMap map = (HashMap) styleCatalog.tableTemplates;
                ActionList childs = EnhancedGeometry.getChildElements(el);
                ArrayList entries = new ArrayList();
                ListIterator childIterator = childs.listIterator(0);
                while (true) {
                    BitmapIterator iterator = (BitmapIterator) childIterator;
                    if (!iterator.hasNext()) break;
                    Object next = iterator.next();
                    Element e = (Element) next;
                    kotlin.Pair p = null;
                    String styleName = EnhancedGeometry.getAttributeValue("style-name", e);
                    // Children without a style-name are skipped, so the stored list holds only
                    // pairs that point at a cell style.
                    if (styleName != null) {
                        String childTag = EnhancedGeometry.getTagName(e);
                        p = new kotlin.Pair(childTag, styleName);
                    }
                    if (p != null) entries.add(p);
                }
                map.put(tmplName, MapUtils.immutableCopy(entries));
            }
        }

        if (name != null) {
            switch (tag) {
                case "style":
                case "default-style":
                    String family = EnhancedGeometry.getAttributeValue("family", el);
                    // When family is missing, Java string concatenation gives the key "null:name".
                    styleLookup.put(family + ":" + name, el);
                    break;
                case "gradient":
                case "hatch":
                case "fill-image":
                case "opacity":
                    ((HashMap) styleCatalog.namedElements).put(tag + ":" + name, el);
                    break;
                case "font-face":
                    String fontName = EnhancedGeometry.getAttributeValue("font-family", el);
                    // A font-face without font-family is not recorded, so applyProperties then
                    // keeps the raw font-name.
                    if (fontName != null) {
                        ((HashMap) styleCatalog.fontFamilies).put(name, StringUtils.replaceChars(fontName, '\'', '\"'));
                    }
                    break;
                case "master-page":
                    ((LinkedHashMap) styleCatalog.masterPages).put(name, el);
                    break;
                case "header-decl":
                case "footer-decl":
                case "date-time-decl":
                    ((HashMap) styleCatalog.declarations).put(name, StringUtils.truncate(4096, OfficeUtils.textContentOrEmpty(el)));
                    break;
            }
        }

        // A default-style is always stored under "family:__default", even without a name, so
        // resolveStyle can find the family default when its mask bit 4 is set.
        if (tag.equals("default-style")) {
            String family2 = EnhancedGeometry.getAttributeValue("family", el);
            styleLookup.put(family2 + ":__default", el);
        }

        ActionList kids = EnhancedGeometry.getChildElements(el);
        ListIterator it = kids.listIterator(0);
        while (true) {
            BitmapIterator iterator = (BitmapIterator) it;
            if (!iterator.hasNext()) {
                return;
            }
            Object next = iterator.next();
            Element ch = (Element) next;
            collectStyles(styleCatalog, ch, depth + 1);
        }
    }

    /**
     * Returns null for null input or when the value from StringUtils.prefixWith("#", s) is not six
     * characters that parse in base 16; otherwise the hex is upper-cased with Locale.ROOT so the
     * result does not depend on the device locale.
     */
    public static ColorSpec parseColor(int alpha, String s) {
        String hex;
        if (s != null) {
            String candidate = StringUtils.prefixWith("#", s);
            if (candidate.length() == 6 && StringUtils2.parseHexOrNull(16, candidate) != null) {
                hex = candidate;
            } else {
                hex = null;
            }
            if (hex != null) {
                String upper = hex.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                return new ColorSpec(upper, null, 0, 0, alpha, 0, 0, 494);
            }
        }
        return null;
    }

    /**
     * Strips a trailing "%" and scales by 1000, clamped to 0..100000: "50%" gives 50000, "150%" is
     * clamped to 100000 and "0.5" gives 500. Null, unparsable or infinite text returns the
     * fallback.
     */
    public static int parsePercent(int fallback, String text) {
        if (text != null) {
            Number number = NumberParser.parseNumber(StringUtils.removeSuffix(text, "%"));
            if (number != null) {
                Double value = Double.valueOf(number.doubleValue());
                // NaN fails this comparison and infinity exceeds MAX_VALUE, so both are treated as
                // unparsable.
                if (!(Math.abs(value.doubleValue()) <= Double.MAX_VALUE)) {
                    number = null;
                }
                if (number != null) {
                    fallback = MathUtils.clamp((int) (number.doubleValue() * 1000), 0, 100000);
                }
            }
        }
        return fallback;
    }

    /**
     * Copies the attributes of every "-properties" child of the style element into target, in
     * document order, so later property elements and later calls overwrite earlier keys.
     */
    public static final void applyProperties(String family, HashMap target, StyleCatalog styleCatalog, Element styleElement) {
        ActionList propChilds = EnhancedGeometry.getChildElements(styleElement);
        ArrayList propertyElements = new ArrayList();
        ListIterator childIterator = propChilds.listIterator(0);
        while (true) {
            BitmapIterator iterator = (BitmapIterator) childIterator;
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            Element e = (Element) next;
            if (StringUtils2.endsWith(EnhancedGeometry.getTagName(e), "-properties", false)) {
                propertyElements.add(next);
            }
        }
        Iterator it = propertyElements.iterator();
        while (it.hasNext()) {
            Element propsElement = (Element) it.next();
            Map props = new LinkedHashMap();
            NamedNodeMap attributes = OfficeUtils.attributesOf(propsElement);
            int count = attributes.getLength();
            for (int i = 0; i < count; i++) {
                Node attr = attributes.item(i);
                // Attribute names are normalized by AttributeKeys.keyOf, so keys from different
                // prefixes share one flat namespace.
                props.put(AttributeKeys.keyOf(OfficeUtils.getNodeName(attr)), OfficeUtils.nodeValueOrEmpty(attr));
            }
            String elType = EnhancedGeometry.getTagName(propsElement);
            LinkedHashMap merged = MapUtils.linkedCopy(props);
            // Text opacity and background are renamed so they do not collide with the graphic keys
            // of the same name in the flat map.
            if (elType.equals("text-properties")) {
                String opac2 = (String) merged.remove("opacity");
                if (opac2 != null) merged.put("text-opacity", opac2);
                String bg = (String) merged.remove("background-color");
                if (bg != null) merged.put("text-background-color", bg);
                String face = (String) merged.get("font-name");
                // font-name is resolved through the collected font faces only when no font-family
                // is given; an unknown face name is used as the family itself.
                if (face != null && merged.get("font-family") == null) {
                    String headFaceFamily = (String) ((HashMap) styleCatalog.fontFamilies).get(face);
                    if (headFaceFamily != null) face = headFaceFamily;
                    merged.put("font-family", face);
                }
            }
            // For table cells, background-color and fill-color replace each other: a background
            // removes any inherited fill-color and sets fill to "none" when it is "transparent"
            // and "solid" otherwise, and a fill-color removes any inherited background-color.
            if (family.equals("table-cell")) {
                String bgColor = (String) merged.get("background-color");
                if (merged.containsKey("background-color")) {
                    target.remove("fill-color");
                    target.put("fill", Intrinsics.areEqual(bgColor, "transparent") ? "none" : "solid");
                }
                if (merged.containsKey("fill-color")) {
                    target.remove("background-color");
                }
            }
            target.putAll(merged);
        }
    }

    /**
     * Mask bit 4 adds the family's default style under everything else, and bit 8 ignores the
     * outline level. The level is clamped to 0..8 and forms part of the cache key, for example
     * "graphic:shape1:true:0".
     */
    public static Map resolveStyle(StyleCatalog styleCatalog, String name, String family, int outline, int mask) {
        boolean flag;
        if ((mask & 4) != 0) {
            flag = true;
        } else {
            flag = false;
        }
        int outlineLevel = (mask & 8) != 0 ? 0 : outline;
        HashMap cache = (HashMap) styleCatalog.resolvedCache;
        HashMap lookup = (HashMap) styleCatalog.styleElements;

        int level = MathUtils.clamp(outlineLevel, 0, 8);
        String cacheKey = family + ":" + (name == null ? "__default" : name) + ":" + flag + ":" + level;
        Map cached = (Map) cache.get(cacheKey);
        if (cached != null) return cached;

        ArrayList chain = new ArrayList();
        HashSet chainSet = new HashSet();
        // A null name without the default flag returns the empty map without caching it.
        if (name == null && !flag) {
            return EmptyMap.EMPTY;
        }
        String curName = name == null ? "__default" : name;
        boolean skipDocStyles = false;
        // Walks up parent-style-name links from the named style, stopping after 64 styles, at a
        // repeated name (a cycle), at a missing style or when there is no parent.
        while (chain.size() < 64) {
            // Checked only once: when the level is above 0 and the name ends in "-outline1", the
            // name minus its last character is joined with level + 1 (3 for level 2) by
            // Helpers.concatIntString, and that candidate is used only if the family has such a
            // style.
            if (!skipDocStyles && level > 0 && StringUtils2.endsWith(curName, "-outline1", false)) {
                String candidate = Helpers.concatIntString(level + 1, StringUtils.dropLastChars(1, curName));
                if (lookup.containsKey(family + ":" + candidate)) {
                    curName = candidate;
                }
                skipDocStyles = true;
            }
            if (!chainSet.add(curName)) break;
            Element el = (Element) lookup.get(family + ":" + curName);
            if (el == null) break;
            chain.add(el);
            curName = EnhancedGeometry.getAttributeValue("parent-style-name", el);
            if (curName == null) break;
        }

        HashMap accumulated = new HashMap();
        // The family default is applied first, so every style in the chain overrides it.
        if (flag) {
            Element el = (Element) lookup.get(family + ":__default");
            if (el != null) applyProperties(family, accumulated, styleCatalog, el);
        }

        // The chain runs from the named style up to its root, so reading it backwards applies
        // ancestors first and lets each child override its parents.
        Iterator it = CollectionUtils.reversedView(chain).iterator();
        while (true) {
            IndexedListIterator reversed = (IndexedListIterator) it;
            if (!((ListIterator) reversed.delegate).hasPrevious()) break;
            Object previous = ((ListIterator) reversed.delegate).previous();
            Element el = (Element) previous;
            applyProperties(family, accumulated, styleCatalog, el);
        }

        // The cached map cannot be modified, so every caller that hits the same key shares one
        // instance.
        Map result = MapUtils.unmodifiable(accumulated);
        cache.put(cacheKey, result);
        return result;
    }

    /**
     * Returns the value of the first matching style-name attribute whose prefix equals refs or is
     * bound, on this element or an ancestor, to a namespace whose value starts with ":" + uri +
     * ":"; returns null when none matches.
     */
    public static final String findStyleRef(Element el, String refs, String uri) {
        int len = OfficeUtils.attributesOf(el).getLength();
        for (int i = 0; i < len; i++) {
            Node attr = OfficeUtils.attributesOf(el).item(i);
            String attrName = OfficeUtils.getNodeName(attr);

            String local = StringUtils.substringBeforeLast(attrName, ':', attrName);
            if (!local.equals("style-name")) continue;

            String qn = StringUtils.substringAfterLast(attr.getNodeName(), ':', "");
            if (qn.equals(refs)) return OfficeUtils.nodeValueOrEmpty(attr);

            // otherwise look up the namespace bound to the prefix in this element and its ancestors
            Element e = el;
            int depth = 0;
            // Searches at most 64 elements up the tree; DOM getAttribute returns "" for a missing
            // attribute, so the search goes on to the parent until some element binds the prefix.
            while (e != null) {
                int depthNext = depth + 1;
                if (depth >= 64) break;
                String attributeXmlns = e.getAttribute("xmlns:".concat(qn));
                if (StringUtils.startsWith(attributeXmlns, ":" + uri + ":", false)) return OfficeUtils.nodeValueOrEmpty(attr);
                // The nearest binding of the prefix wins: a non-matching binding ends the search
                // for this attribute instead of looking at outer elements.
                if (attributeXmlns.length() > 0) break;

                Node node = e.getParentNode();
                if (node instanceof Element) {
                    e = (Element) node;
                } else {
                    e = null;
                }
                depth = depthNext;
            }
        }
        return null;
    }

    @Override
    public boolean isConstant() {
        return false;
    }

    @Override
    public long duration() {
        // In kind 2 this is the nanosecond duration computed in the constructor.
        return this.elapsedTime;
    }

    @Override
    public Spec spec() {
        return (Spec) this.namedElements;
    }

    @Override
    public ValueVector vectorAt(long nanos) {
        // After settling, the precomputed final velocity is returned; before that the Holder
        // computes it from the start vector and the initial velocity.
        if (isSettled(nanos)) {
            return (ValueVector) this.tableTemplates;
        }
        return ((Holder) this.styleElements).updateVelocityVector(nanos, (ValueVector) this.resolvedCache, (ValueVector) this.declarations);
    }

    @Override
    public Object frameAt(long nanos) {
        // After settling, the stored value is returned without any per-frame work.
        if (isSettled(nanos)) {
            return this.masterPages;
        }
        Function1 mapper = ((Spec) this.namedElements).fromVector;
        Holder holder = (Holder) this.styleElements;
        ValueVector startVector = (ValueVector) this.resolvedCache;
        ValueVector velocity = (ValueVector) this.declarations;
        // The value buffer is created lazily as a copy of the start vector and then reused and
        // overwritten on every call, so the vector passed to the mapper is shared between frames.
        if (holder.second == null) {
            holder.second = startVector.copy();
        }
        ValueVector values = (ValueVector) holder.second;
        if (values == null) {
            Intrinsics.throwUninitialized("valueVector");
            throw null;
        }
        int size = values.size();
        for (int i = 0; i < size; i++) {
            ValueVector target = (ValueVector) holder.second;
            if (target == null) {
                Intrinsics.throwUninitialized("valueVector");
                throw null;
            }
            b_2 timing = (b_2) holder.first;
            float start = startVector.get(i);
            float end = velocity.get(i);
            // Nanoseconds become whole milliseconds, for example 250,000,000 ns gives 250 ms; with
            // a segment length of 1000 the easing fraction is 0.25, and a segment of length 0 or
            // less uses 1.0.
            long millis = nanos / 1000000;
            Segment segment = ((Curve) timing.h).segmentAt(end);
            long length = segment.length;
            // Each component is its start value plus the signed segment amplitude scaled by the
            // easing weight at that fraction.
            target.set((Math.signum(segment.direction) * segment.amplitude * Easing.lookup(length > 0 ? (float) millis / length : 1.0f).weight) + start, i);
        }
        ValueVector result = (ValueVector) holder.second;
        if (result != null) {
            return mapper.invoke(result);
        }
        Intrinsics.throwUninitialized("valueVector");
        throw null;
    }

    @Override
    public Object initialValue() {
        return this.masterPages;
    }


    /**
     * Only a fill of "bitmap" with a fill-image-name is looked up; the href of the collected
     * fill-image element is returned, or null when no such element was collected.
     */
    public String findBitmapHref(Map map) {
        if (Intrinsics.areEqual(map.get("fill"), "bitmap")) {
            String bitmapName = (String) map.get("fill-image-name");
            if (!(bitmapName == null)) {
                HashMap elements = (HashMap) this.namedElements;
                String key = "fill-image:".concat(bitmapName);
                Element bitmapElement = (Element) elements.get(key);
                if (bitmapElement == null) {
                    return null;
                }
                return EnhancedGeometry.getAttributeValue("href", bitmapElement);
            }
        }
        return null;
    }

    /**
     * Finds the graphic style through a draw/drawing style-name, falling back to the plain
     * style-name attribute, and the presentation style through a presentation/presentation
     * style-name. depth is passed to resolveStyle as the outline level, and mask 4 adds each
     * family's default style.
     */
    public LinkedHashMap buildShapeStyle(Element e, int depth) {
        Intrinsics.checkNotNullParameter(e, "e");
        String sn = findStyleRef(e, "draw", "drawing");
        if (sn == null) {
            sn = EnhancedGeometry.getAttributeValue("style-name", e);
        }
        String psn = findStyleRef(e, "presentation", "presentation");
        boolean isShape = ArrayUtils.asList(new String[]{"custom-shape", "rect", "ellipse", "circle", "polygon", "polyline", "path", "line", "connector"}).contains(EnhancedGeometry.getTagName(e));
        // Elements with a class or placeholder="true" are treated as placeholders and start with
        // no fill or stroke, as do elements outside the shape tag list; the remaining shapes start
        // with a solid #729fcf fill and a solid #3465a4 stroke.
        boolean isPh = EnhancedGeometry.getAttributeValue("class", e) != null || Intrinsics.areEqual(EnhancedGeometry.getAttributeValue("placeholder", e), "true");
        // The maps are merged in the order defaults, resolved graphic style, resolved presentation
        // style; a missing presentation style contributes the empty map.
        return MapUtils.merge(MapUtils.merge(isShape && !isPh ? MapUtils.mapOfPairs(new kotlin.Pair("fill", "solid"), new kotlin.Pair("fill-color", "#729fcf"), new kotlin.Pair("stroke", "solid"), new kotlin.Pair("stroke-color", "#3465a4")) : MapUtils.mapOfPairs(new kotlin.Pair("fill", "none"), new kotlin.Pair("stroke", "none")), resolveStyle(this, sn, "graphic", depth, 4)), psn != null ? resolveStyle(this, psn, "presentation", depth, 4) : EmptyMap.EMPTY);
    }

    /**
     * Converts a resolved property map into a ShapeProperties; el may be null, in which case only
     * colors, gradient and hatch come from the map and no geometry is derived.
     */
    public ShapeProperties createShapeProperties(Element el, Map map) {
        HashMap elements = (HashMap) this.namedElements;
        Map props = map;
        int opacity = parsePercent(100000, (String) props.get("opacity"));
        String oName = (String) props.get("opacity-name");
        Element opacityEl;
        // A named opacity element changes the opacity only when its start and end match; for
        // example opacity 80000 with start 50000 gives 80000 * 50000 / 100000 = 40000. The long
        // multiply avoids int overflow, since 100000 * 100000 exceeds the int range.
        if (oName != null && (opacityEl = (Element) elements.get("opacity:".concat(oName))) != null) {
            int start = parsePercent(100000, EnhancedGeometry.getAttributeValue("start", opacityEl));
            if (start == parsePercent(100000, EnhancedGeometry.getAttributeValue("end", opacityEl))) {
                opacity = (int) ((long) opacity * start / 100000);
            }
        }
        String fillType = (String) props.get("fill");
        // A solid color is parsed when fill is missing or any value other than bitmap, none,
        // gradient or hatch; those four leave the fill color null.
        ColorSpec fill = fillType == null ? parseColor(opacity, (String) props.get("fill-color")) : (Intrinsics.areEqual(fillType, "bitmap") || Intrinsics.areEqual(fillType, "none") || Intrinsics.areEqual(fillType, "gradient") || Intrinsics.areEqual(fillType, "hatch")) ? null : parseColor(opacity, (String) props.get("fill-color"));
        GradientSpec gradient = null;
        String gName;
        Element gEl;
        if (Intrinsics.areEqual(props.get("fill"), "gradient") && (gName = (String) props.get("fill-gradient-name")) != null && (gEl = (Element) elements.get("gradient:".concat(gName))) != null) {
            String startStr = EnhancedGeometry.getAttributeValue("start-color", gEl);
            ColorSpec s = parseColor(opacity, startStr);
            if (s != null) {
                String endStr = EnhancedGeometry.getAttributeValue("end-color", gEl);
                ColorSpec e = parseColor(opacity, endStr);
                if (e != null) {
                    String angleStr = EnhancedGeometry.getAttributeValue("angle", gEl);
                    if (angleStr == null) {
                        angleStr = "";
                    }
                    // An angle ending in "deg" is in degrees; otherwise it is divided by 10, so
                    // "450" and "45deg" both give 45. Missing or unparsable angles count as 0.
                    Double parsedAngle = NumberParser.parseNumber(StringUtils.removeSuffix(angleStr, "deg"));
                    double angleValue = parsedAngle != null && Math.abs(parsedAngle.doubleValue()) <= Double.MAX_VALUE ? parsedAngle.doubleValue() : 0.0d;
                    double ang = angleValue / (StringUtils2.endsWith(angleStr, "deg", false) ? 1.0d : 10.0d);
                    ArrayList stops = new ArrayList();
                    ActionList childs = EnhancedGeometry.getChildElements(gEl);
                    ListIterator childIterator = childs.listIterator(0);
                    while (true) {
                        BitmapIterator iterator = (BitmapIterator) childIterator;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object next = iterator.next();
                        Element ch = (Element) next;
                        if (EnhancedGeometry.getTagName(ch).equals("gradient-stop")) {
                            stops.add(next);
                        }
                    }
                    List customStops;
                    // Custom stops are used only with 2 to 256 gradient-stop children; stops
                    // without a parsable offset or color are dropped and the rest are sorted with
                    // OdfComparator(2).
                    if (2 <= stops.size() && stops.size() < 257) {
                        ArrayList parsedStops = new ArrayList();
                        for (Object stop : stops) {
                            Element stopEl = (Element) stop;
                            String offsetStr = EnhancedGeometry.getAttributeValue("offset", stopEl);
                            if (offsetStr == null) {
                                continue;
                            }
                            Double offsetValue = NumberParser.parseNumber(StringUtils.removeSuffix(offsetStr, "%"));
                            if (offsetValue == null || !(Math.abs(offsetValue.doubleValue()) <= Double.MAX_VALUE)) {
                                continue;
                            }
                            double offset = offsetValue.doubleValue();
                            // A percentage offset is divided by 100 before scaling, so "50%" and
                            // "0.5" both give position 50000; values are clamped to 0..100000.
                            if (StringUtils2.endsWith(offsetStr, "%", false)) {
                                offset /= (double) 100;
                            }
                            int position = MathUtils.clamp((int) (100000 * offset), 0, 100000);
                            ColorSpec stopColor = parseColor(opacity, EnhancedGeometry.getAttributeValue("stop-color", stopEl));
                            if (stopColor != null) {
                                parsedStops.add(new PptxGradientStop(stopColor, position));
                            }
                        }
                        customStops = CollectionUtils.sortedWith(parsedStops, new OdfComparator(2));
                    } else {
                        customStops = EmptyLists.EMPTY;
                    }
                    boolean isRadial = CollectionUtils.containsItem((Iterable) ArrayUtils.asList(new String[]{"radial", "ellipsoid"}), EnhancedGeometry.getAttributeValue("style", gEl));
                    // The fallback two-stop gradient runs end to start for radial and ellipsoid
                    // styles and start to end otherwise.
                    List defaultStops = isRadial ? ComposeUtilsKt.listOfElements(new PptxGradientStop[]{new PptxGradientStop(e, 0), new PptxGradientStop(s, 100000)}) : ComposeUtilsKt.listOfElements(new PptxGradientStop[]{new PptxGradientStop(s, 0), new PptxGradientStop(e, 100000)});
                    List finalStops = customStops.size() < 2 ? null : customStops;
                    if (finalStops == null) {
                        finalStops = defaultStops;
                    }
                    // The stored angle is 90 minus the parsed angle (45 gives 45.0, 0 gives 90.0);
                    // cx and cy default to 50000, so a missing centre becomes 0.5, and "30%"
                    // becomes 0.3.
                    gradient = new GradientSpec(finalStops, Double.valueOf(90.0d - ang), isRadial, parsePercent(50000, EnhancedGeometry.getAttributeValue("cx", gEl)) / 100000.0f, parsePercent(50000, EnhancedGeometry.getAttributeValue("cy", gEl)) / 100000.0f);
                }
            }
        }
        PptxPatternFillSpec hatch = null;
        String hName;
        Element hEl;
        if (Intrinsics.areEqual(props.get("fill"), "hatch") && (hName = (String) props.get("fill-hatch-name")) != null && (hEl = (Element) elements.get("hatch:".concat(hName))) != null) {
            String rotationStr = EnhancedGeometry.getAttributeValue("rotation", hEl);
            int rotation = 0;
            if (rotationStr != null) {
                Integer parsedRotation = StringUtils2.parseIntOrNull(rotationStr);
                rotation = parsedRotation != null ? parsedRotation.intValue() : 0;
            }
            String hStyle = EnhancedGeometry.getAttributeValue("style", hEl);
            String hatchPreset;
            // double and triple hatches become a crossed pattern; single hatches pick a preset
            // from the result of ConcurrentHelpers.modularOffset on the rotation, with 0, 450 and
            // 900 mapped directly and every other value to ltDnDiag.
            if (Intrinsics.areEqual(hStyle, "double") || Intrinsics.areEqual(hStyle, "triple")) {
                hatchPreset = "diagCross";
            } else {
                int angle = ConcurrentHelpers.modularOffset(rotation, 1800, 1800, 1800);
                hatchPreset = angle == 0 ? "horz" : angle == 450 ? "ltUpDiag" : angle == 900 ? "vert" : "ltDnDiag";
            }
            ColorSpec fore = parseColor(opacity, EnhancedGeometry.getAttributeValue("color", hEl));
            ColorSpec back = parseColor(opacity, (String) props.get("fill-color"));
            // The background color is used only when fill-hatch-solid is "true"; otherwise the
            // hatch has no background.
            hatch = new PptxPatternFillSpec(hatchPreset, fore, !Intrinsics.areEqual(props.get("fill-hatch-solid"), "true") ? null : back);
        }
        String preset = null;
        if (el != null) {
            String shapeType = EnhancedGeometry.getTagName(el);
            // The type of the first enhanced-geometry child, when present, replaces the tag name
            // for choosing a preset.
            ListIterator geometryIterator = EnhancedGeometry.getChildElements(el).listIterator(0);
            Element geometry = null;
            while (((BitmapIterator) geometryIterator).hasNext()) {
                Object child = ((BitmapIterator) geometryIterator).next();
                if (Intrinsics.areEqual(EnhancedGeometry.getTagName((Element) child), "enhanced-geometry")) {
                    geometry = (Element) child;
                    break;
                }
            }
            String override = geometry != null ? EnhancedGeometry.getAttributeValue("type", geometry) : null;
            if (override != null) {
                shapeType = override;
            }
            switch (shapeType) {
                case "rect":
                case "rectangle":
                case "ooxml-rect":
                case "mso-spt202":
                    preset = "rect";
                    break;
                case "round-rectangle":
                case "ooxml-roundRect":
                    preset = "roundRect";
                    break;
                case "ellipse":
                case "ooxml-ellipse":
                case "circle":
                    preset = "ellipse";
                    break;
                case "diamond":
                case "ooxml-diamond":
                    preset = "diamond";
                    break;
                case "isosceles-triangle":
                case "ooxml-triangle":
                    preset = "triangle";
                    break;
            }
        }
        PptxCustomGeometry customG = null;
        // Only elements whose type maps to no preset get custom geometry parsed.
        if (preset == null && el != null) {
            PptxCustomGeometry parsedG = EnhancedGeometry.parseGeometry(el);
            customG = parsedG;
        }
        // Path lengths add up in elapsedTime across every call on this catalog; the total is
        // stored before the check, so once it passes 2,000,000 characters this call and every
        // later one that reaches this point throws.
        long budget = this.elapsedTime;
        long pathLen = budget;
        Iterable paths;
        if (customG != null && (paths = customG.paths) != null) {
            long sum = 0;
            for (String path : (Iterable<String>) paths) {
                sum += path.length();
            }
            pathLen = budget + sum;
        }
        this.elapsedTime = pathLen;
        if (pathLen > 2000000) {
            throw new IllegalArgumentException("ODF geometry exceeds the retained path budget");
        }
        // Lines, connectors and polylines never get a fill, and they use the "line" preset only
        // when no custom geometry was parsed.
        boolean isLineTag = el != null && ArrayUtils.asList(new String[]{"line", "connector", "polyline"}).contains(EnhancedGeometry.getTagName(el));
        if (isLineTag) {
            fill = null;
        }
        // The stroke color uses stroke-opacity rather than the fill opacity, defaulting to 100000.
        ColorSpec stroke = Intrinsics.areEqual(props.get("stroke"), "none") ? null : parseColor(parsePercent(100000, (String) props.get("stroke-opacity")), (String) props.get("stroke-color"));
        Long strokeWidth = EnhancedGeometry.parseLong((String) props.get("stroke-width"));
        String presetName = null;
        if (preset != null) {
            presetName = preset;
        } else if (isLineTag && customG == null) {
            presetName = "line";
        }
        // The custom-shape flag is set only for custom-shape, polygon or path elements for which
        // neither a preset nor custom geometry was found; the two later booleans mark fill none
        // (or a line tag) and stroke none.
        return new ShapeProperties(fill, stroke, strokeWidth, null, null, null, null, gradient, hatch, presetName, customG, el != null && preset == null && customG == null && ArrayUtils.asList(new String[]{"custom-shape", "polygon", "path"}).contains(EnhancedGeometry.getTagName(el)), null, null, Intrinsics.areEqual(props.get("fill"), "none") || isLineTag, Intrinsics.areEqual(props.get("stroke"), "none"), null, 1699960);
    }

    @Override
    public String toString() {
        // Only kind 3 has its own text, describing the archive fields; every other kind uses
        // Object.toString.
        switch (this.kind) {
            case 3:
                return "Archive with packed streams starting at offset " + this.elapsedTime + ", " + Integer.toString(((long[]) this.styleElements).length) + " pack sizes, " + (this.fontFamilies == null ? "(null)" : Integer.toString(((long[]) this.fontFamilies).length)) + " CRCs, " + Integer.toString(((Folder[]) this.resolvedCache).length) + " folders, " + (this.tableTemplates == null ? "(null)" : Integer.toString(((SevenZipEntry[]) this.tableTemplates).length)) + " files and " + ((Holder) this.masterPages);
            default:
                return super.toString();
        }
    }
}
