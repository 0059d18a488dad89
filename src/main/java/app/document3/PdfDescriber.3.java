/*
 * Builds short readable summaries of a PDF from its raw text. Nearly every method takes the whole
 * file as a string. Each one finds dictionaries by /Type, such as Page, Pages or Catalog, and
 * reads their entries by key through lookup helpers that also receive the full text so they can
 * follow indirect references. The describe methods each return one summary string, or null when
 * nothing relevant is found. findCatalog only locates the catalog, and reportPageSizes writes
 * fields and issues into a ContentCollector instead of returning text.
 */
package app.document3;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import l5.ContentScanner;

public final class PdfDescriber {
    public static HashMap cache;
    public static WeakReference cachedSource;
    public static HashMap secondaryCache;
    /**
     * Shared instance. describeOpenAction looks up its entries through this instance rather than
     * through this.
     */
    public static final PdfDescriber INSTANCE = new PdfDescriber();
    /**
     * Matches an optional sign followed by digits with an optional fraction, or by a fraction with
     * a leading dot, and requires a word boundary after it; "-3.5 " yields "-3.5" and ".5 " yields
     * ".5".
     */
    public static final kotlin.text.Regex NUMBER_PATTERN = new kotlin.text.Regex("[-+]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)\\b");
    /**
     * Accepts "D:" and a four-digit year, then up to five optional two-digit fields (month, day,
     * hour, minute, second), then an optional zone: Z, z, + or -, two hour digits, and optional
     * minutes set off by optional apostrophes. Groups 1 to 9 hold these parts in that order.
     */
    public static final kotlin.text.Regex PDF_DATE_PATTERN = new kotlin.text.Regex("^D:(\\d{4})(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(?:([Zz+-])(\\d{2})'?(\\d{2})?'?)?");

    /**
     * Collects three facts over /Type /Page dictionaries: how many carry /Trans, the capitalized
     * /S names of the transitions that resolve, and how many carry /Dur. Non-empty parts are kept
     * in that order, and null is returned when the combined result is empty.
     */
    public final String describePageEffects(String text) {
        String stringPlus;

        String trans;
        // Only leaf /Page dictionaries are scanned here; /Pages tree nodes are not, so values set
        // only on ancestors are not counted.
        final List<String> pageDicts = findDictionariesOfType(text, "Page");

        final PdfDescriber regimeMap = this;
        int type = 0;
        if (!pageDicts.isEmpty()) {
            final Iterator<String> pages = pageDicts.iterator();
            while (pages.hasNext()) {
                trans = pages.next();
                // A page is counted as soon as the key is present, even if its value does not
                // resolve below, so transCount can exceed transitions.size().
                if (regimeMap.hasKey(trans, "Trans")) {
                    int counter = type + 1;
                    // The counter is negative only if the int increment wrapped around; the call
                    // runs only in that case.
                    if (counter < 0) {
                        w7.u_2.s0();
                    }
                    type = counter;
                }
            }
        }
        final int transCount = type;

        final ArrayList<String> transitions = new ArrayList<>();
        for (String page : pageDicts) {

            // Pages whose /Trans entry cannot be resolved give null and are left out of the style
            // list.
            trans = regimeMap.findStringEntry(page, "Trans", text);
            if (trans != null) {
                transitions.add(trans);
            }
        }

        final ArrayList<String> styleNames = new ArrayList<>();
        for (String entry : transitions) {
            String findText = regimeMap.findText(entry, "S", text);
            if (findText != null) {
                styleNames.add(findText);
            }
        }

        final ArrayList<String> styles = new ArrayList<>(ld.p_2.y0(styleNames, 10));
        for (String entry2 : styleNames) {
            styles.add(capitalize(entry2));
        }

        // The counts end up in a TreeMap, so the styles are listed in natural key order rather
        // than page order.
        final TreeMap styleCounts = ld.c0_2.x0(fd.q0_2.F(new ae.a0_2(29, styles)));


        int durCount = 0;
        if (!pageDicts.isEmpty()) {
            for (String page : pageDicts) {
                if (regimeMap.hasKey(page, "Dur")) {
                    if (++durCount < 0) {
                        w7.u_2.s0();
                    }
                }
            }
        }
        final ArrayList<String> result = new ArrayList<>();
        // One page gives "1 page transition"; three give "3 page transitions".
        if (transCount > 0) {
            result.add(transCount + " " + (transCount == 1 ? "page transition" : "page transitions"));
        }
        if (!styleCounts.isEmpty()) {
            final String values = ld.o_2.h1(styleCounts.entrySet(), ", ", null, null, new TextFormatter(15), 30);

            stringPlus = "Transition styles: " + values;
            result.add(stringPlus);
        }
        if (durCount > 0) {
            result.add(durCount + " " + (durCount == 1 ? "page duration" : "page durations"));
        }

        // The same combining call is made twice, once for the emptiness check and once for the
        // returned value.
        stringPlus = ie.m_2.q1(ld.o_2.h1(result, "; ", null, null, null, 62)) ? null : ld.o_2.h1(result, "; ", null, null, null, 62);


        return stringPlus;
    }

    /**
     * Returns null when dict has no resolvable /URI entry; otherwise returns the /Base lookup made
     * in the dictionary that /URI resolves to, which may itself be null.
     */
    public final String resolveUri(String text, String dict) {

        final String uri = findStringEntry(dict, "URI", text);
        if (uri == null) {
            return null;
        }
        return findDestString(uri, "Base", text);
    }


    public final String resources(String str) {

        final PdfDescriber regimeMap = this;
        // Both leaf pages and page-tree nodes are scanned, so resources declared on an ancestor
        // /Pages node are included.
        final List pageDicts = regimeMap.findDictionariesOfType(str, "Page");
        final List pageTreeDicts = regimeMap.findDictionariesOfType(str, "Pages");
        final List<String> resolved = ld.o_2.A1(pageDicts, pageTreeDicts);
        final List<String> resourceDicts = new ArrayList<>();
        for (String page : resolved) {
            String resource = regimeMap.findStringEntry(page, "Resources", str);
            if (resource != null) {
                resourceDicts.add(resource);
            }
        }
        // No resolvable /Resources anywhere gives null rather than a zero count.
        if (resourceDicts.isEmpty()) {
            return null;
        }
        final List summary = w7.u_2.g0(new String[]{regimeMap.pluralize(resourceDicts.size(), "resource dictionary", "resource dictionaries")});
        // Fixed list of seven resource categories, each paired with its singular and plural label.
        // The output follows this order, not the order found in the file.
        final List<kotlin.Pair> kinds = w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair("Font", new kotlin.Pair("font", "fonts")), new kotlin.Pair("XObject", new kotlin.Pair("XObject", "XObjects")), new kotlin.Pair("ColorSpace", new kotlin.Pair("color space", "color spaces")), new kotlin.Pair("ExtGState", new kotlin.Pair("graphics state", "graphics states")), new kotlin.Pair("Pattern", new kotlin.Pair("pattern", "patterns")), new kotlin.Pair("Shading", new kotlin.Pair("shading", "shadings")), new kotlin.Pair("Properties", new kotlin.Pair("property list", "property lists"))});

        for (kotlin.Pair kind : kinds) {
            final String key = (String) kind.h;
            final kotlin.Pair names = (kotlin.Pair) kind.i;
            int count = 0;
            final List<String> resourceList = resourceDicts;
            for (String resource : resourceList) {
                String dict = regimeMap.findStringEntry(resource, key, str);
                // The count is summed over every resource dictionary, so a category repeated in
                // several dictionaries adds up across all of them. A key that does not resolve
                // adds zero.
                count += dict != null ? regimeMap.countReferences(dict, ce.b_2.P("Type")) : 0;
            }
            // Categories with a zero total are left out of the summary entirely.
            if (count > 0) {
                summary.add(regimeMap.pluralize(count, (String) names.getFirst(), (String) names.getSecond()));
            }
        }
        return ld.o_2.h1(summary, "; ", null, null, null, 62);
    }

    /**
     * Locates the document catalog: first through the /Root entries, the last one first,
     * then by scanning for a dictionary of /Type /Catalog.
     */
    public final String findCatalog(String str) {
        int offset;
        String result;
        // A single scanner over the whole text is built once and reused for every reference parse
        // in the loop below.
        final ContentScanner starts = new ContentScanner(str, 7);
        PdfNameToken token;
        int startMarker = 0;
        final ArrayList<PdfNameToken> doDictList = new ArrayList<>();
        final String doContent = str;
        final PdfDescriber doScanner = this;
        // Gathers every /Root name token in file order. Each search resumes at the end of the
        // previous match, and the loop stops when no further token is found.
        while (true) {
            token = findDictionaryName(startMarker, doContent, "Root");
            if (token == null) {
                break;
            }
            doDictList.add(token);
            startMarker = token.endExclusive;
        }
        result = null;
        // Walks the /Root tokens from last to first, so the entry that appears latest in the file
        // wins, which is where incremental updates place their newer trailers.
        final ListIterator<PdfNameToken> doReverse = doDictList.listIterator(doDictList.size());
        while (doReverse.hasPrevious()) {
            final PdfNameToken token2 = doReverse.previous();
            offset = skipWhitespace(token2.endExclusive, doContent);
            // If a "<<" follows the name, the dictionary is taken inline. If that extraction
            // yields nothing, the same offset is still tried as an indirect reference.
            if (ie.t_2.Q0(offset, doContent, "<<", false)) {
                result = doScanner.extractDictionary(offset, doContent);
                if (result != null) {
                    break;
                }
            }
            final kotlin.Pair references = doScanner.parseReference(doContent, offset, starts);
            if (references != null) {
                // The reference's first and second numbers are passed to findDictionaryValue
                // around the text; a null result moves on to the previous /Root.
                result = doScanner.findDictionaryValue(((Number) references.getFirst()).intValue(), doContent, ((Number) references.getSecond()).intValue());
                if (result != null) {
                    break;
                }
            }
        }
        final String catalog = result;
        if (catalog != null) {
            return catalog;
        }
        // Fallback when no /Root resolves: scan every /Type name and keep only those whose
        // following name is Catalog.
        startMarker = 0;
        for (; ; ) {
            final PdfNameToken token4 = doScanner.findDictionaryName(startMarker, doContent, "Type");
            if (token4 == null) {
                return null;
            }
            offset = token4.start;
            startMarker = token4.endExclusive;
            final PdfNameToken token3 = doScanner.readName(doScanner.skipWhitespace(startMarker, doContent), doContent);
            if (ae.l_2.c(token3 != null ? token3.name : null, "Catalog")) {
                // Candidate "<<" positions are searched starting at the /Type offset, and each
                // step decrements the position before searching again, so the scan moves backward
                // through the text.
                for (int i = ie.m_2.u1(doContent, "<<", offset, 4); i >= 0; i--, i = ie.m_2.u1(doContent, "<<", i, 4)) {
                    final String dict = doScanner.extractDictionary(i, doContent);
                    final kotlin.ranges.IntProgression range;
                    if (dict != null) {
                        range = w7.u_2.v0(i, dict.length() + i);
                    } else {
                        range = kotlin.ranges.IntRange.Companion.getEMPTY();
                    }
                    // A candidate is accepted when the /Type start lies between its start and
                    // start plus length. For example, a 50-character dictionary at 100 covers a
                    // /Type at 120. A null extraction gets an empty range and never matches. If no
                    // candidate matches, scanning continues with the next /Type, and null is
                    // returned once none remain.
                    if (range.h <= offset && offset <= range.i) {
                        return dict;
                    }
                }
            }
        }
    }

    /**
     * Reads /Rotate from pages and page-tree nodes and counts each distinct non-zero angle, so
     * output looks like "90 deg: 2; 270 deg: 1". Null is returned when no page is rotated.
     */
    public final String describePageRotations(String str) {

        final PdfDescriber regimeMap = this;
        final List pageDicts = regimeMap.findDictionariesOfType(str, "Page");
        final List pageTreeDicts = regimeMap.findDictionariesOfType(str, "Pages");
        final List<String> resolved = ld.o_2.A1(pageDicts, pageTreeDicts);
        final List<Number> values = new ArrayList<>();

        for (String page : resolved) {
            Number rotate = regimeMap.findNumberValue(page, "Rotate", str);
            if (rotate != null) {
                values.add(rotate);
            }
        }

        final ArrayList normalized = new ArrayList(ld.p_2.y0(values, 10));
        for (Number value : values) {
            // Angles are reduced into 0 to 359, including negative ones: -90 gives ((-90 % 360) +
            // 360) % 360 = 270, and 450 gives 90. longValue drops any fractional part first.
            normalized.add(Long.valueOf((((value.longValue() % 360) + 360) % 360)));
        }
        // An angle of zero, including 360 or -720 after reduction, means no rotation and is
        // dropped.
        final ArrayList nonZero = new ArrayList();
        for (Object element : normalized) {
            if (((Number) element).longValue() != 0) {
                nonZero.add(element);
            }
        }

        final TreeMap counts = ld.c0_2.x0(fd.q0_2.F(new ValueGrouping(0, nonZero)));

        final ArrayList<String> entries = new ArrayList<>(counts.size());
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            entries.add(entry.getKey() + " deg: " + entry.getValue());
        }
        if (ie.m_2.q1(ld.o_2.h1(entries, "; ", null, null, null, 62))) {
            return null;
        }
        return ld.o_2.h1(entries, "; ", null, null, null, 62);
    }

    /**
     * Returns null when the catalog has no /OpenAction key. Otherwise it checks in order: an
     * action dictionary with /S gives that type capitalized; a destination found by
     * findStringInDict gives "Destination"; a named destination found by findDestString gives
     * "Named destination", with the name only if includeName is set; a text value gives "Named
     * destination: " and the name. Anything else gives "Present".
     */
    public final String describeOpenAction(String text, String catalog, boolean includeName) {

        String description = null;
        if (findDictValue(0, catalog, "OpenAction") != null) {
            final String action = INSTANCE.findStringEntry(catalog, "OpenAction", text);
            if (action != null) {
                final String actionType = INSTANCE.findText(action, "S", text);
                // If /S is missing or capitalizing it gives null, the method falls through to the
                // destination checks instead of returning.
                if (actionType != null && (description = capitalize(actionType)) != null) {
                    return description;
                }
            }
            if (findStringInDict(0, catalog, "OpenAction", text) != null) {
                return "Destination";
            }
            final String namedDest = findDestString(catalog, "OpenAction", text);
            if (namedDest != null) {
                if (!includeName) {
                    description = "Named destination";
                } else {
                    description = "Named destination: " + namedDest;
                }
                return description;
            }
            final String namedText = findText(catalog, "OpenAction", text);
            if (namedText != null) {
                return "Named destination: " + namedText;
            }
            return "Present";
        }
        return null;
    }

    /**
     * Summarizes per-page properties: the tab order values with how many pages use each, then
     * counts of pages carrying StructParents, Group, SeparationInfo and PieceInfo. Only leaf /Page
     * dictionaries are examined.
     */
    public final String describePageProperties(String str) {
        String stringPlus;

        String tabs;

        final PdfDescriber regimeMap = this;
        final List<String> pageDicts = regimeMap.findDictionariesOfType(str, "Page");
        final List<String> properties = new ArrayList<>();
        final List<String> tabList = new ArrayList<>();
        for (String page : pageDicts) {
            tabs = regimeMap.findText(page, "Tabs", str);
            if (tabs != null) {
                tabList.add(tabs);
            }
        }
        final Map tabCounts = ld.c0_2.x0(fd.q0_2.F(new ValueGrouping(tabList, this)));
        if (!tabCounts.isEmpty()) {
            final ArrayList<String> tabEntries = new ArrayList<>(tabCounts.size());
            for (Map.Entry entry : (Set<Map.Entry>) tabCounts.entrySet()) {
                tabEntries.add(((String) entry.getKey()) + ": " + entry.getValue());
            }

            stringPlus = "Tab order: " + ld.o_2.h1(tabEntries, ", ", null, null, null, 62);
            properties.add(stringPlus);
        }

        int structParents = 0;
        if (!pageDicts.isEmpty()) {
            Iterator<String> pages = pageDicts.iterator();
            while (pages.hasNext()) {
                tabs = pages.next();
                // StructParents is counted only when its value resolves to a number, unlike the
                // three keys below, which count on mere presence.
                Long findNumberValue = regimeMap.findNumberValue(tabs, "StructParents", str);
                if (findNumberValue != null) {

                    int counter = structParents + 1;
                    if (counter < 0) {
                        w7.u_2.s0();
                    }
                    structParents = counter;
                }
            }
        }

        int group = 0;
        if (!pageDicts.isEmpty()) {
            for (String page : pageDicts) {
                if (regimeMap.hasKey(page, "Group")) {
                    if (++group < 0) {
                        w7.u_2.s0();
                    }
                }
            }
        }

        int separationInfo = 0;
        if (!pageDicts.isEmpty()) {
            for (String page : pageDicts) {
                if (regimeMap.hasKey(page, "SeparationInfo")) {
                    if (++separationInfo < 0) {
                        w7.u_2.s0();
                    }
                }
            }
        }

        int pieceInfo = 0;
        if (!pageDicts.isEmpty()) {
            for (String page : pageDicts) {
                if (regimeMap.hasKey(page, "PieceInfo")) {
                    if (++pieceInfo < 0) {
                        w7.u_2.s0();
                    }
                }
            }
        }
        // Properties with a zero count are omitted, so an empty list leads to the null return.
        if (structParents > 0) {
            properties.add(regimeMap.pluralize(structParents, "structure-parent declaration", "structure-parent declarations"));
        }
        if (group > 0) {
            properties.add(regimeMap.pluralize(group, "page group", "page groups"));
        }
        if (separationInfo > 0) {
            properties.add(regimeMap.pluralize(separationInfo, "separation-info dictionary", "separation-info dictionaries"));
        }
        if (pieceInfo > 0) {
            properties.add(regimeMap.pluralize(pieceInfo, "piece-info dictionary", "piece-info dictionaries"));
        }
        if (ie.m_2.q1(ld.o_2.h1(properties, "; ", null, null, null, 62))) {
            return null;
        }
        return ld.o_2.h1(properties, "; ", null, null, null, 62);
    }

    /**
     * Returns null when the catalog has no /Requirements value. Otherwise it reports the number of
     * referenced requirement entries followed by their capitalized /S types.
     */
    public final String describeRequirements(String text, String catalog) {
        String summary;

        String requirementType;

        final PdfDescriber regimeMap = this;
        final ArrayList<String> requirements;
        final String requirementsArray = regimeMap.findStringInDict(0, catalog, "Requirements", text);
        if (requirementsArray == null) {
            return null;
        }
        final String dict = requirementsArray;
        // size counts every reference found, including entries that later lack /S, so the count
        // can exceed the number of types listed.
        final int size = (requirements = regimeMap.findReferences(dict, text)).size();

        final List<String> requirementTypes = new ArrayList<>();
        for (String entry : requirements) {
            requirementType = regimeMap.findText(entry, "S", text);
            if (requirementType != null) {
                requirementTypes.add(requirementType);
            }
        }

        final ArrayList<String> requirementNameList = new ArrayList<>(ld.p_2.y0(requirementTypes, 10));
        for (String entry : requirementTypes) {
            requirementNameList.add(capitalize(entry));
        }
        final List list = ld.o_2.U0(requirementNameList);

        // With no references the label falls back to "Present". Two references whose types resolve
        // give "2 requirements: " followed by the types.
        Object countObj = size > 0 ? Integer.valueOf(size) : null;
        if (countObj == null || (summary = regimeMap.pluralize(((Number) countObj).intValue(), "requirement", "requirements")) == null) {
            summary = "Present";
        }

        if (!list.isEmpty()) {
            return summary + ": " + ld.o_2.h1(list, ", ", null, null, null, 62);
        }
        return summary;
    }

    /**
     * Counts distinct /UserUnit scale factors on pages and page-tree nodes other than the default
     * of 1, printed as for example "2.5x: 3".
     */
    public final String describeUserUnits(String str) {
        final PdfDescriber regimeMap = this;
        final List pageDicts = regimeMap.findDictionariesOfType(str, "Page");
        final List pageTreeDicts = regimeMap.findDictionariesOfType(str, "Pages");
        final List<String> resolved = ld.o_2.A1(pageDicts, pageTreeDicts);
        final List<BigDecimal> values = new ArrayList<>();

        for (String page : resolved) {
            final BigDecimal userUnit = regimeMap.getUserUnit(page, str);
            if (userUnit != null) {
                values.add(userUnit);
            }
        }

        final List normalized = new ArrayList(ld.p_2.y0(values, 10));
        for (BigDecimal value : values) {
            // Trailing zeros are stripped so that 2.50 and 2.5 group together. Zero is mapped to
            // BigDecimal.ZERO explicitly so that every zero form is the same value.
            normalized.add(value.signum() == 0 ? BigDecimal.ZERO : value.stripTrailingZeros());
        }
        final List times = new ArrayList();
        for (Object count : normalized) {
            final BigDecimal n = (BigDecimal) count;
            // Non-positive units and exactly 1 are skipped; compareTo treats 1.0 and 1 as equal,
            // so both count as the default.
            if (n.compareTo(BigDecimal.ZERO) <= 0 || n.compareTo(BigDecimal.ONE) == 0) {
                continue;
            }
            times.add(count);
        }

        final Map sortedCounts = ld.c0_2.x0(fd.q0_2.F(new ValueGrouping(2, times)));

        final List<String> count2 = new ArrayList<>(sortedCounts.size());
        for (Map.Entry entry : (Set<Map.Entry>) sortedCounts.entrySet()) {
            final BigDecimal key = (BigDecimal) entry.getKey();
            final Integer value = (Integer) entry.getValue();
            final BigDecimal bigDecimal = key.signum() == 0 ? BigDecimal.ZERO : key.stripTrailingZeros();

            // toPlainString avoids exponent form: 10.0 strips to 1E+1, which prints here as "10",
            // giving "10x: n".
            final String it = bigDecimal.toPlainString();
            count2.add(it + "x: " + value);
        }
        if (ie.m_2.q1(ld.o_2.h1(count2, "; ", null, null, null, 62))) {
            return null;
        }
        return ld.o_2.h1(count2, "; ", null, null, null, 62);
    }

    /**
     * Emits one page_size field and one pages_with_size count per distinct effective page box,
     * converted to millimetres. Issues are added when the page or size limits are hit.
     */
    public final void reportPageSizes(String str, ContentCollector contentCollector) {
        final PdfDescriber regimeMap = this;
        final BoxContext context = new BoxContext(4, "PDF", "page boxes");
        final List<String> pageDicts = regimeMap.findDictionariesOfType(str, "Page");
        final Map<kotlin.Pair, Long> pages = new LinkedHashMap<>();

        // The page list is handed over with 512. When more pages exist, the fields are marked
        // InspectedPrefix and a CountLimit issue is added after the loop.
        for (String page : (List<String>) ld.o_2.O1(pageDicts, 512)) {


            contentCollector.checkpoint();

            final BigDecimal userUnit = regimeMap.getUserUnit(page, str);
            // Pages without a usable /UserUnit are measured at the default scale of 1.0.
            final double scale = userUnit != null ? userUnit.doubleValue() : 1.0;

            // The seen set stops the Parent walk if it revisits a node, and the depth counter
            // stops it after 32 nodes, so cyclic or very deep trees end the walk.
            final HashSet<String> seen = new HashSet<>();
            String node = page;

            String box;
            final List<Double> rect;

            String mediaBox = null;
            String cropBox = null;
            // Walks up the page tree (at most 32 levels) until both boxes are found.
            for (int depth = 0; node != null && depth++ < 32; node = regimeMap.findStringEntry(node, "Parent", str)) {
                if (!seen.add(node)) {
                    break;
                }
                // Each box is taken from the nearest node in the chain that has it, and CropBox is
                // preferred over MediaBox when both exist.
                if (cropBox == null) {
                    cropBox = regimeMap.findStringInDict(0, node, "CropBox", str);
                }
                if (mediaBox == null) {
                    mediaBox = regimeMap.findStringInDict(0, node, "MediaBox", str);
                }
                if (cropBox != null && mediaBox != null) {
                    break;
                }
            }
            box = cropBox != null ? cropBox : mediaBox;

            String trimmed;
            final List<Double> values;
            if (box != null && (trimmed = ie.m_2.l2(ie.m_2.F1(ie.m_2.D1("[", box), "]")).toString()) != null) {
                final Iterable<String> parts = n7.q_2.k(0, "\\s+", trimmed);
                values = new ArrayList<>();
                for (String part : parts) {
                    // Only pieces that give a non-null Double are kept, so a box stored as a
                    // reference or with malformed numbers ends up with fewer than four values.
                    final Double number = ie.s_2.z0(part);
                    if (number != null) {
                        values.add(number);
                    }
                }
            } else {
                values = null;
            }
            // Pages are skipped unless the box has exactly four numbers and the scale is positive
            // and finite; a NaN scale fails the finiteness test.
            if (values == null || values.size() != 4 || scale <= 0.0 || !(Math.abs(scale) <= Double.MAX_VALUE)) {
                continue;
            }
            rect = values;


            // Box coordinates are in points (1/72 inch); sizes are kept in millimetres.
            final double scaledWidth = Math.abs(((Number) rect.get(2)).doubleValue() - ((Number) rect.get(0)).doubleValue()) * scale * 25.4;
            // For [0 0 612 792] at scale 1, the width is 612 * 25.4 / 72 = 215.9 mm and the height
            // is 792 * 25.4 / 72 = 279.4 mm.
            final double widthMm = scaledWidth / 72;
            final double scaledHeight = Math.abs(((Number) rect.get(3)).doubleValue() - ((Number) rect.get(1)).doubleValue()) * scale * 25.4;
            final double heightMm = scaledHeight / 72;
            final double v1 = Math.abs(widthMm);
            if (v1 <= Double.MAX_VALUE) {
                final boolean tooTall = heightMm > 1.0E9d;
                // Sizes must be positive and no more than 1e9 mm. This also rejects zero-area
                // boxes and NaN, since comparisons with NaN are false.
                if (Math.abs(heightMm) <= Double.MAX_VALUE && widthMm > 0.0d && heightMm > 0.0d && widthMm <= 1.0E9d && !tooTall) {
                    // At most 32 distinct sizes are kept. A page with a new size beyond that adds
                    // a CountLimit issue each time and is not counted, while already known sizes
                    // still accumulate.
                    if (pages.size() >= 32 && !pages.containsKey(new kotlin.Pair(Double.valueOf(widthMm), Double.valueOf(heightMm)))) {
                        contentCollector.addIssue(ErrorCode.CountLimit, context);
                        continue;
                    }
                    // Keys compare Doubles exactly, so sizes that differ only by rounding noise
                    // are counted as separate sizes.
                    final Long previous = pages.get(new kotlin.Pair(Double.valueOf(widthMm), Double.valueOf(heightMm)));
                    pages.put(new kotlin.Pair(Double.valueOf(widthMm), Double.valueOf(heightMm)), Long.valueOf((previous != null ? previous.longValue() : 0L) + 1));
                }
            }
        }
        // The LinkedHashMap keeps sizes in the order they were first seen, which sets the order of
        // the emitted field pairs.
        for (Map.Entry<kotlin.Pair, Long> entry : pages.entrySet()) {
            final kotlin.Pair size = entry.getKey();
            final long count = ((Number) entry.getValue()).longValue();
            ContentCollector.addField$default(contentCollector, "page_size", new PhysicalDimensions(((Number) size.getFirst()).doubleValue(), ((Number) size.getSecond()).doubleValue()), FieldKind.Technical, context, null, null, 48);
            final CountedList count2 = new CountedList(count);
            final PreviewMode previewMode = pageDicts.size() > 512 ? PreviewMode.InspectedPrefix : PreviewMode.WholeFile;
            contentCollector.addField("pages_with_size", count2, FieldKind.Contents, context, previewMode, CountMode.Counted);
        }
        if (pageDicts.size() > 512) {
            contentCollector.addIssue(ErrorCode.CountLimit, context);
        }
    }
}
