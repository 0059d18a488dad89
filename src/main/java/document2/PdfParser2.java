/*
 * Reads PDF text held as a Java string and turns catalog, page-tree and object data into short
 * English summaries or into collector facts. The describe methods find dictionaries, arrays,
 * names, numbers and strings by key, follow indirect references through the resolve helpers, and
 * reduce what they find to counted labels. Page-level summaries get their page objects from
 * getCachedObjects, which keeps one shared type cache in static fields tied to a single document
 * instance. collectPageSizes works through the same page lists but reports through a FactCollector
 * and checks for cancellation on each page.
 */
package document2;

import app.office.format.OfficeDecimal;
import grouping.GroupingSource;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import labels.CountLabels;
import ooxml.DocumentSource;
import parsing.RegexSplitter;
import strings.BoxFormatter;
import textutil.TextLists;
import weakref.WeakRefHolder;

// ===========================================================================
// PDF PARSING ENGINE
// ===========================================================================
public final class PdfParser2 {

    public static WeakRefHolder cachedObjectsRef;
    public static HashMap objectCache;
    public static WeakRefHolder lastDocRef;
    public static HashMap pageCache;
    public static WeakRefHolder typeCacheDocRef;
    /**
     * Tied to the document held by typeCacheDocRef: maps a type name to the list found for it, and
     * getCachedObjects replaces it whenever a different document instance is passed in.
     */
    public static HashMap typeCache;
    /**
     * Shared instance that several methods call into directly, so every call goes to the same
     * object as the static caches.
     */
    public static final PdfParser2 INSTANCE = new PdfParser2();
    /**
     * Matches a cross-reference entry in the standard PDF layout: a 10-digit offset, a 5-digit
     * generation and an n (in use) or f (free) flag.
     */
    public static final kotlin.text.Regex xrefEntryPattern = new kotlin.text.Regex("\\d{10}\\s+\\d{5}\\s+[nf]\\b");
    /**
     * Matches a run of characters that contains no whitespace and none of the PDF delimiters [ ] <
     * > ( ) / %.
     */
    public static final kotlin.text.Regex tokenPattern = new kotlin.text.Regex("[^\\s\\[\\]<>()/%]+");

    // Locates the catalog dictionary: first through the trailer's /Root entries (last one wins),
    // then by scanning for a dictionary that declares /Type /Catalog.
    public final String describeDestination(String content) {

        // Used only by readPair to read object/generation pairs that follow a /Root key.
        DocumentSource source = new DocumentSource(content, 1);
        ArrayList rootKeys = new ArrayList<>();
        int typeSearchStart = 0;
        int rootSearchStart = 0;

        // First pass: every /Root key in the content is collected in order before any value is
        // resolved.
        while (true) {

            PdfNameToken2 rootKey = findTypedObject(rootSearchStart, content, "Root");

            if (rootKey == null) {

                // The key list is walked with previous(), so the /Root found latest in the content
                // is tried first and earlier ones are fallbacks.
                Iterator iterator = vd.o_2.g0(rootKeys).iterator();
                String candidate;

                while (true) {

                    ListIterator reversed = (ListIterator) ((t1.f0_2) iterator).h;
                    if (!reversed.hasPrevious()) {
                        candidate = null;
                        break;
                    }

                    // An inline dictionary right after the key is taken directly. If it cannot be
                    // extracted, the same position is tried again as an indirect reference.
                    int start = skipWhitespace(((PdfNameToken2) reversed.previous()).endExclusive, content);
                    if (te.u_2.q0(content, false, "<<", start)) {
                        candidate = extractDictionary(start, content);
                        if (candidate != null) {
                            break;
                        }
                    }

                    // A value that is neither a dictionary nor a readable reference pair skips
                    // this key, and the next earlier /Root is tried.
                    kotlin.Pair pair = readPair(content, start, source);
                    if (pair == null) {
                        continue;
                    }

                    candidate = resolveObjectDictionary(((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue(), content);
                    if (candidate != null) {
                        break;
                    }

                }

                if (candidate != null) {
                    return candidate;
                }

                // Fallback when no /Root yields a dictionary: each /Type key is checked in content
                // order, and typeSearchStart moves past it so a failed candidate is not found
                // again.
                while (true) {

                    PdfNameToken2 typeKey = findTypedObject(typeSearchStart, content, "Type");
                    if (typeKey == null) {
                        return null;
                    }

                    int open = typeKey.start;
                    typeSearchStart = typeKey.endExclusive;

                    PdfNameToken2 nameToken = readNameToken(skipWhitespace(typeSearchStart, content), content);
                    // Only a /Type whose name value is exactly Catalog counts. Other types, or a
                    // missing name token, go on to the next /Type key.
                    if (le.k_2.c(nameToken != null ? nameToken.name : null, "Catalog")) {

                        // Walk backwards to the innermost dictionary that encloses the /Type key
                        for (int candidateStart = te.n_2.T0(content, "<<", open, 4); candidateStart >= 0;
                                candidateStart--, candidateStart = te.n_2.T0(content, "<<", candidateStart, 4)) {

                            // A '<<' whose dictionary cannot be extracted gets an empty range and
                            // so never contains the key. Example: a dictionary of 40 characters at
                            // offset 100 spans 100..140, so a /Type key at offset 120 is inside it
                            // and that dictionary is returned.
                            String dictionary = extractDictionary(candidateStart, content);
                            kotlin.ranges.IntProgression bounds;

                            if (dictionary != null) {
                                bounds = o7.t_2.O(candidateStart, dictionary.length() + candidateStart);
                            } else {
                                bounds = kotlin.ranges.IntRange.Companion.getEMPTY();
                            }

                            int first = bounds.getFirst();
                            int last = bounds.getLast();

                            if (first <= open && open <= last) {
                                return dictionary;
                            }

                        }

                    }

                }

            }

            rootKeys.add(rootKey);
            rootSearchStart = rootKey.endExclusive;

        }

    }

    public final String describePageRotations(String document) {

        // Both Page and Pages objects are read, so a /Rotate set on an intermediate tree node is
        // counted once for that node, not once for each page it covers.
        ArrayList pageObjects = vd.o_2.S0(getCachedObjects(document, "Page"), getCachedObjects(document, "Pages"));
        ArrayList rotations = new ArrayList<>();
        int size = pageObjects.size();
        int i = 0;
        int i1 = 0;

        while (i1 < size) {
            Object o = pageObjects.get(i1);
            i1++;
            String pageObject = (String) o;
            // Only a numeric /Rotate is kept. Pages without one, or with a non-number, add
            // nothing.
            Long rotation = INSTANCE.findNumberValue(pageObject, "Rotate", document);
            if (rotation != null) {
                rotations.add(rotation);
            }
        }

        // Normalize every rotation into the range 0..359
        ArrayList normalized = new ArrayList<>(vd.p_2.R(rotations, 10));
        int size1 = rotations.size();
        int i2 = 0;

        while (i2 < size1) {
            Object o = rotations.get(i2);
            i2++;
            // Adding 360 before the second modulo folds negative angles into range. Example: -90
            // gives (-90 + 360) % 360 = 270, and 450 gives (90 + 360) % 360 = 90.
            normalized.add(Long.valueOf((((Number) o).longValue() % 360L + 360L) % 360L));
        }

        ArrayList nonZero = new ArrayList<>();
        int size2 = normalized.size();

        while (i < size2) {
            Object o = normalized.get(i);
            i++;
            // A rotation of zero, including 360 or -720 after normalization, is the default and is
            // left out of the summary.
            if (((Number) o).longValue() != 0L) {
                nonZero.add(o);
            }
        }

        LinkedHashMap counts = CountMaps.toLinkedHashMap(rb.a_2.n(new GroupingSource(13, nonZero)));
        ArrayList lines = new ArrayList<>(counts.size());

        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            // Each distinct angle becomes one line such as "90 deg: 3", in the key order of the
            // LinkedHashMap.
            lines.add(((Number) entry.getKey()).longValue() + " deg: " + ((Number) entry.getValue()).intValue());
        }

        String summary = vd.o_2.A0(lines, "; ", null, null, null, 62);
        // If the joined summary fails this check, the result is null instead of an empty summary
        // string.
        if (!te.n_2.P0(summary)) {
            return summary;
        }

        return null;

    }

    public final String describeOpenAction(String document, String catalog, boolean includeNames) {

        // The key must be present in the catalog before anything is resolved. Without it the
        // method returns null, not "Present".
        if (findKeyToken(0, catalog, "OpenAction") != null) {

            // Forms are tried in a fixed order: an action dictionary whose /S name can be
            // humanized, then an array, then a string, then a name. A key that matches none of
            // them still reports "Present".
            String action = findDictValue(catalog, "OpenAction", document);
            if (action != null) {
                String actionType = INSTANCE.findNameValue(action, "S", document);
                if (actionType != null) {
                    String label = humanizeName(actionType);
                    if (label != null) {
                        return label;
                    }
                }
            }

            if (findArrayValue(0, catalog, "OpenAction", document) != null) {
                return "Destination";
            }

            String named = findStringValue(catalog, "OpenAction", document);
            if (named != null) {
                // The string's text is shown only when includeNames is set. Otherwise only the
                // kind of destination is reported.
                if (includeNames) {
                    return "Named destination: ".concat(named);
                }
                return "Named destination";
            }

            String name = findNameValue(catalog, "OpenAction", document);
            if (name != null) {
                return "Named destination: ".concat(name);
            }

            return "Present";

        }

        return null;

    }

    public final String describePageObjects(String document) {

        List pages = getCachedObjects(document, "Page");
        ArrayList parts = new ArrayList<>();
        ArrayList tabOrders = new ArrayList<>();
        Iterator iterator = pages.iterator();
        PdfParser2 instance;

        // INSTANCE is assigned on every pass, including the last one, so the counting loops below
        // can use it after the loop exits.
        while (true) {
            boolean hasNext = iterator.hasNext();
            instance = PdfParser2.INSTANCE;
            if (!hasNext) {
                break;
            }
            String tabs = instance.findNameValue((String) iterator.next(), "Tabs", document);
            if (tabs != null) {
                tabOrders.add(tabs);
            }
        }

        // /Tabs values are grouped by name and each group is reported as "name: count", so three
        // pages with /Tabs /S give "S: 3".
        LinkedHashMap counts = CountMaps.toLinkedHashMap(rb.a_2.n(new GroupingSource(tabOrders, this)));
        if (!counts.isEmpty()) {

            ArrayList converted = new ArrayList<>(counts.size());

            for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                converted.add((String) entry.getKey() + ": " + ((Number) entry.getValue()).intValue());
            }

            TextLists.addPair("Tab order: ", vd.o_2.A0(converted, ", ", null, null, null, 62), parts);

        }

        boolean empty = pages.isEmpty();
        int pieceInfoCount = 0;
        int structParentCount;

        if (empty) {
            structParentCount = 0;
        } else {
            Iterator pageIterator = pages.iterator();
            structParentCount = 0;
            while (pageIterator.hasNext()) {
                // A page counts only when /StructParents has a numeric value. If a counter wraps
                // below zero, the method ends through the throw instead of reporting a negative
                // total.
                if (instance.findNumberValue((String) pageIterator.next(), "StructParents", document) != null && ++structParentCount < 0) {
                    o7.s_2.M();
                    throw null;
                }
            }
        }

        int groupCount;

        if (pages.isEmpty()) {
            groupCount = 0;
        } else {
            Iterator pageIterator = pages.iterator();
            groupCount = 0;
            while (pageIterator.hasNext()) {
                // Group, SeparationInfo and PieceInfo are counted by key presence alone, whatever
                // their values are.
                if (hasKey((String) pageIterator.next(), "Group") && ++groupCount < 0) {
                    o7.s_2.M();
                    throw null;
                }
            }
        }

        int separationCount;

        if (pages.isEmpty()) {
            separationCount = 0;
        } else {
            Iterator pageIterator = pages.iterator();
            separationCount = 0;
            while (pageIterator.hasNext()) {
                if (hasKey((String) pageIterator.next(), "SeparationInfo") && ++separationCount < 0) {
                    o7.s_2.M();
                    throw null;
                }
            }
        }

        if (!pages.isEmpty()) {
            Iterator pageIterator = pages.iterator();
            while (pageIterator.hasNext()) {
                if (hasKey((String) pageIterator.next(), "PieceInfo") && ++pieceInfoCount < 0) {
                    o7.s_2.M();
                    throw null;
                }
            }
        }

        // A category with a zero count adds no part, and when every category is empty and there
        // are no tab orders the method returns null.
        if (structParentCount > 0) {
            parts.add(formatWithPlural(structParentCount, "structure-parent declaration", "structure-parent declarations"));
        }

        if (groupCount > 0) {
            parts.add(formatWithPlural(groupCount, "page group", "page groups"));
        }

        if (separationCount > 0) {
            parts.add(formatWithPlural(separationCount, "separation-info dictionary", "separation-info dictionaries"));
        }

        if (pieceInfoCount > 0) {
            parts.add(formatWithPlural(pieceInfoCount, "piece-info dictionary", "piece-info dictionaries"));
        }

        String summary = vd.o_2.A0(parts, "; ", null, null, null, 62);
        if (!te.n_2.P0(summary)) {
            return summary;
        }

        return null;

    }

    public final String describeRequirements(String document, String catalog) {

        int i = 0;
        // A missing /Requirements array gives null. An array with no dictionary items still gives
        // "Present".
        String requirementsArray = findArrayValue(0, catalog, "Requirements", document);
        Number number = null;

        if (requirementsArray == null) {
            return null;
        }

        // Only dictionary items count toward the total, whether inline or referenced. Numbers,
        // names and nested arrays are skipped by parseArrayItems.
        ArrayList requirements = parseArrayItems(requirementsArray, document);
        int count = requirements.size();
        ArrayList types = new ArrayList<>();
        int size1 = requirements.size();
        int i1 = 0;

        while (i1 < size1) {
            Object o = requirements.get(i1);
            i1++;
            String requirement = (String) o;
            // A requirement without an /S name still counts toward the total but adds no label.
            String type = INSTANCE.findNameValue(requirement, "S", document);
            if (type != null) {
                types.add(type);
            }
        }

        ArrayList labels = new ArrayList<>(vd.p_2.R(types, 10));
        int size2 = types.size();

        while (i < size2) {
            Object o = types.get(i);
            i++;
            labels.add(humanizeName((String) o));
        }

        List distinct = vd.o_2.n0(labels);
        Number countNumber = count;
        // A zero count leaves number null, and a null result from formatWithPlural also falls back
        // to "Present".
        if (count > 0) {
            number = countNumber;
        }

        String summary;
        if (number == null || (summary = formatWithPlural(number.intValue(), "requirement", "requirements")) == null) {
            summary = "Present";
        }

        if (distinct.isEmpty()) {
            return summary;
        }

        // Labels follow the count after ": ", so two requirements with types produce the plural
        // count text followed by their labels.
        return BoxFormatter.concat(summary, ": ", vd.o_2.A0(distinct, ", ", null, null, null, 62));

    }

    public final String describeUserUnits(String document) {

        // As with rotations, Pages nodes are read as well as Page objects, so a /UserUnit on a
        // tree node is counted for that node.
        ArrayList pageObjects = vd.o_2.S0(getCachedObjects(document, "Page"), getCachedObjects(document, "Pages"));
        ArrayList userUnits = new ArrayList<>();
        int size = pageObjects.size();
        int i = 0;
        int i1 = 0;

        while (i1 < size) {
            Object o = pageObjects.get(i1);
            i1++;
            String pageObject = (String) o;
            OfficeDecimal userUnit = INSTANCE.findUserUnit(pageObject, document);
            if (userUnit != null) {
                userUnits.add(userUnit);
            }
        }

        ArrayList normalized = new ArrayList<>(vd.p_2.R(userUnits, 10));
        int size1 = userUnits.size();
        int i2 = 0;

        while (i2 < size1) {
            Object o = userUnits.get(i2);
            i2++;
            // Trailing zeros are stripped so that values such as 2.50 and 2.5 end up as the same
            // key.
            normalized.add(((OfficeDecimal) o).stripTrailingZeros());
        }

        // Keep only positive units that differ from the default of 1
        ArrayList nonDefault = new ArrayList<>();
        int size2 = normalized.size();

        while (i < size2) {
            Object o = normalized.get(i);
            i++;
            OfficeDecimal userUnit = (OfficeDecimal) o;
            // compareTo is used instead of equals, so 1.0 and 1 both count as the default and are
            // dropped. Zero and negative units are dropped as well.
            if (userUnit.compareTo(OfficeDecimal.ZERO) > 0 && userUnit.compareTo(OfficeDecimal.ONE) != 0) {
                nonDefault.add(o);
            }
        }

        LinkedHashMap counts = CountMaps.toLinkedHashMap(rb.a_2.n(new GroupingSource(15, nonDefault)));
        ArrayList lines = new ArrayList<>(counts.size());

        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            OfficeDecimal key = (OfficeDecimal) entry.getKey();
            int count = ((Number) entry.getValue()).intValue();
            // Each line reads like "2.5x: 4", meaning four page objects that declare a user unit
            // of 2.5.
            lines.add(key.stripTrailingZeros().toPlainString() + "x: " + count);
        }

        String summary = vd.o_2.A0(lines, "; ", null, null, null, 62);
        if (!te.n_2.P0(summary)) {
            return summary;
        }

        return null;

    }

    public final void collectPageSizes(String document, FactCollector collector) {

        // Every fact and limit from this method is filed under one section for PDF page boxes.
        FactSection section = new FactSection(4, "PDF", "page boxes");
        List pages = getCachedObjects(document, "Page");
        LinkedHashMap sizeCounts = new LinkedHashMap<>();
        // Only the first 512 pages are measured. The same figure decides below whether coverage is
        // reported as a prefix or as the whole file.
        Iterator iterator = vd.o_2.h1(pages, 512).iterator();
        LimitKind countLimit;

        while (true) {

            boolean hasNext = iterator.hasNext();
            countLimit = LimitKind.CountLimit;
            if (!hasNext) {
                break;
            }

            String node = (String) iterator.next();
            // Cancellation is checked once per page, so a cancelled run stops between pages.
            collector.checkCancelled();

            // The user unit is read from the page itself and not from its ancestors. Without one,
            // the scale is 1.
            OfficeDecimal userUnit = findUserUnit(node, document);
            double scale;
            if (userUnit != null) {
                scale = userUnit.value.doubleValue();
            } else {
                scale = 1.0;
            }

            // Boxes may be inherited, so walk up the page tree through /Parent
            HashSet visited = new HashSet<>();
            int depth = 0;
            String cropBox = null;
            String mediaBox = null;

            while (node != null) {
                int nextDepth = depth + 1;
                // The walk stops after 32 levels or when a node repeats, so a /Parent cycle cannot
                // loop forever.
                if (depth >= 32 || !visited.add(node)) {
                    break;
                }
                if (cropBox == null) {
                    cropBox = findArrayValue(0, node, "CropBox", document);
                }
                if (mediaBox == null) {
                    mediaBox = findArrayValue(0, node, "MediaBox", document);
                }
                // Each box keeps the value from the nearest node that defines it. The walk
                // continues only while one of the two is still missing.
                if (cropBox != null && mediaBox != null) {
                    break;
                }
                node = findDictValue(node, "Parent", document);
                depth = nextDepth;
            }

            // CropBox wins over MediaBox when both are found, because the crop box is what gets
            // measured.
            if (cropBox != null) {
                mediaBox = cropBox;
            }

            String inner;
            ArrayList coordinates;

            if (mediaBox != null && (inner = te.n_2.L1(te.n_2.e1(te.n_2.c1("[", mediaBox), "]")).toString()) != null) {
                // The inner text of the box array is split on whitespace. Tokens that are not
                // numbers are dropped, so a box counts only when exactly four numbers remain.
                Iterable parts = RegexSplitter.split(0, "\\s+", inner);
                coordinates = new ArrayList<>();
                for (String part : (Iterable<String>) parts) {
                    Double value = te.t_2.W(part);
                    if (value != null) {
                        coordinates.add(value);
                    }
                }
            } else {
                coordinates = null;
            }

            // The scale must be positive and finite. A NaN scale fails the MAX_VALUE test and the
            // page is skipped.
            if (coordinates != null && coordinates.size() == 4 && !(scale <= 0.0) && Math.abs(scale) <= Double.MAX_VALUE) {

                // PDF units are 1/72 inch; convert to millimetres
                double scaledWidth = Math.abs(((Number) coordinates.get(2)).doubleValue() - ((Number) coordinates.get(0)).doubleValue())
                        * scale * 25.4;
                double pointsPerInch = 72;
                double widthMm = scaledWidth / pointsPerInch;
                double heightMm = Math.abs(((Number) coordinates.get(3)).doubleValue() - ((Number) coordinates.get(1)).doubleValue())
                        * scale * 25.4 / pointsPerInch;

                // Sizes that are zero, non-finite or larger than 1e9 mm on either side are ignored
                // without raising a limit.
                if (Math.abs(widthMm) <= Double.MAX_VALUE && Math.abs(heightMm) <= Double.MAX_VALUE && !(widthMm <= 0.0) && !(heightMm <= 0.0)
                        && !(widthMm > 1E09) && !(heightMm > 1E09)) {

                    // At most 32 distinct sizes are tracked. A new size after that records a count
                    // limit and is skipped, while sizes already seen keep being counted.
                    if (sizeCounts.size() >= 32) {
                        Double widthKey = widthMm;
                        Double heightKey = heightMm;
                        if (!sizeCounts.containsKey(new kotlin.Pair(widthKey, heightKey))) {
                            collector.addLimit(countLimit, section);
                            continue;
                        }
                    }

                    Double widthKey = widthMm;
                    Double heightKey = heightMm;
                    // Keys are exact double pairs, so sizes that differ only by rounding are
                    // counted as different sizes.
                    kotlin.Pair sizeKey = new kotlin.Pair(widthKey, heightKey);
                    Double lookupWidth = widthMm;
                    Double lookupHeight = heightMm;
                    Long previous = (Long) sizeCounts.get(new kotlin.Pair(lookupWidth, lookupHeight));
                    sizeCounts.put(sizeKey, (previous != null ? previous.longValue() : 0L) + 1L);

                }

            }

        }

        for (Map.Entry entry : (Set<Map.Entry>) sizeCounts.entrySet()) {
            kotlin.Pair size = (kotlin.Pair) entry.getKey();
            long count = ((Number) entry.getValue()).longValue();
            // Each distinct size produces two facts: the size itself and the number of pages that
            // have it.
            FactCollector.addFact$default(collector, "page_size", new SizeValue(((Number) size.getFirst()).doubleValue(), ((Number) size.getSecond()).doubleValue()),
                    FactCategory.Technical, section, null, null, 48);
            CountValue countValue = new CountValue(count);
            // When pages were capped at 512, the counts cover only the measured prefix and are
            // marked that way.
            Coverage coverage = pages.size() > 512 ? Coverage.InspectedPrefix : Coverage.WholeFile;
            MeasureKind measureKind = MeasureKind.Counted;
            collector.addFact("pages_with_size", countValue, FactCategory.Contents, section, coverage, measureKind);
        }

        // A count limit is added once for the page cap, on top of any limits added for extra sizes
        // above.
        if (pages.size() > 512) {
            collector.addLimit(countLimit, section);
        }

    }

    public final String describeCollection(String document, String catalog, boolean includeNames) {

        // No /Collection dictionary gives null. A collection with nothing readable gives
        // "Present".
        String collection = findDictValue(catalog, "Collection", document);
        String summary = null;

        if (collection == null) {
            return null;
        }

        ArrayList parts = new ArrayList<>();

        String view = findNameValue(collection, "View", document);
        if (view != null) {

            // This is the hash dispatch of a string switch: 68, 72 and 84 are the hash codes of
            // the one-letter strings D, H and T. Any other view name is humanized.
            int hashCode = view.hashCode();
            String viewLabel;

            if (hashCode != 68) {
                if (hashCode != 72) {
                    if (hashCode == 84 && view.equals("T")) {
                        viewLabel = "Tile";
                    } else {
                        viewLabel = humanizeName(view);
                    }
                } else if (view.equals("H")) {
                    viewLabel = "Hidden";
                } else {
                    viewLabel = humanizeName(view);
                }
            } else if (view.equals("D")) {
                viewLabel = "Details";
            } else {
                viewLabel = humanizeName(view);
            }

            TextLists.addPair("View: ", viewLabel, parts);

        }

        if (includeNames) {
            // The initial-document string under /D is shown only when includeNames is set.
            String initialDocument = findStringValue(collection, "D", document);
            if (initialDocument != null) {
                parts.add("Initial document: ".concat(initialDocument));
            }
        }

        String schema = findDictValue(collection, "Schema", document);
        if (schema != null) {

            // Field names come from collectUnseenNames with Type passed in. An empty result is
            // reported as "Schema: Present" rather than a count of zero.
            ArrayList fieldNames = collectUnseenNames(schema, o7.r_2.E0("Type"));
            int size = fieldNames.size();
            parts.add(size > 0 ? CountLabels.withCount(size, "Schema fields: ") : "Schema: Present");

            ArrayList fields = new ArrayList<>();
            int size1 = fieldNames.size();
            int i = 0;
            int i1 = 0;
            PdfParser2 instance;

            while (true) {
                instance = PdfParser2.INSTANCE;
                if (i1 >= size1) {
                    break;
                }
                Object o = fieldNames.get(i1);
                i1++;
                // Only field names whose values resolve to dictionaries go on to the subtype step.
                String field = instance.findDictValue(schema, (String) o, document);
                if (field != null) {
                    fields.add(field);
                }
            }

            ArrayList subtypes = new ArrayList<>();
            int size2 = fields.size();
            int i2 = 0;

            while (i2 < size2) {
                Object o = fields.get(i2);
                i2++;
                String subtype = instance.findNameValue((String) o, "Subtype", document);
                if (subtype != null) {
                    subtypes.add(subtype);
                }
            }

            ArrayList typeLabels = new ArrayList<>(vd.p_2.R(subtypes, 10));
            int size3 = subtypes.size();

            while (i < size3) {
                Object o = subtypes.get(i);
                i++;
                String subtype = (String) o;
                String label;
                // Schema subtypes that are known are given fixed labels. Any other subtype is
                // humanized.
                switch (subtype) {
                    case "ModDate":
                        label = "Modified date";
                        break;
                    case "D":
                        label = "Date";
                        break;
                    case "F":
                        label = "Filename";
                        break;
                    case "N":
                        label = "Number";
                        break;
                    case "S":
                        label = "Text";
                        break;
                    case "Desc":
                        label = "Description";
                        break;
                    case "Size":
                        label = "Size";
                        break;
                    case "CreationDate":
                        label = "Created date";
                        break;
                    default:
                        label = humanizeName(subtype);
                        break;
                }
                typeLabels.add(label);
            }

            LinkedHashMap typeCounts = CountMaps.toLinkedHashMap(rb.a_2.n(new GroupingSource(16, typeLabels)));
            if (!typeCounts.isEmpty()) {
                // Label counts are formatted per entry by EntryFormatter and added as one "Schema
                // types" part.
                TextLists.addPair("Schema types: ", vd.o_2.A0((Iterable) typeCounts.entrySet(), ", ", null, null, new EntryFormatter(10), 30),
                        parts);
            }

        }

        String joined = vd.o_2.A0(parts, "; ", null, null, null, 62);
        if (!te.n_2.P0(joined)) {
            summary = joined;
        }

        if (summary == null) {
            return "Present";
        }

        return summary;

    }

    // Collects the dictionaries of an array, both inline and referenced; other items are skipped
    public final ArrayList parseArrayItems(String array, String document) {

        // Used only by parseReference to read n g R references inside the array.
        DocumentSource source = new DocumentSource(array, 1);
        ArrayList items = new ArrayList<>();
        // Index 1 and the bound length - 1 skip the array's own opening and closing brackets.
        int i = 1;

        while (i < array.length() - 1) {

            i = skipWhitespace(i, array);
            if (i >= array.length() - 1) {
                break;
            }

            int length;

            if (!te.u_2.q0(array, false, "<<", i)) {

                if (array.charAt(i) == '(') {
                    // Literal strings are stepped over as a whole, so brackets or '<<' inside them
                    // are not parsed. An unterminated string ends the scan and returns what was
                    // collected so far.
                    Integer end = skipLiteralString(i, array);
                    if (end != null) {
                        i = end;
                        continue;
                    }
                    return items;
                }

                // A single '<' here starts a hex string, because '<<' was ruled out above. The
                // scan jumps past the next '>', and an unclosed hex string ends the scan.
                if (array.charAt(i) == '<') {
                    i++;
                    i = te.n_2.L0(array, '>', i, false, 4);
                    if (i < 0) {
                        return items;
                    }
                    i++;
                    continue;
                }

                if (array.charAt(i) != '[') {
                    // A number that begins a reference is resolved to its object dictionary. A
                    // reference that does not resolve is skipped, and the scan still resumes after
                    // it.
                    if (Character.isDigit(array.charAt(i))) {
                        PdfReference reference = parseReference(array, i, source);
                        if (reference != null) {
                            String resolved = resolveObjectDictionary(reference.objectNumber, reference.generation, document);
                            if (resolved != null) {
                                items.add(resolved);
                            }
                            i = reference.endIndex;
                            continue;
                        }
                    }
                    // Any other character, including a bare number, a name or an operator,
                    // advances the scan by one character.
                    i++;
                    continue;
                }

                // A nested array is skipped as one unit and is not searched, so dictionaries
                // inside it are not collected.
                String nested = extractArray(i, array);
                if (nested == null) {
                    return items;
                }
                length = nested.length();

            } else {

                String dictionary = extractDictionary(i, array);
                if (dictionary == null) {
                    return items;
                }
                items.add(dictionary);
                length = dictionary.length();

            }

            // Both a dictionary and a nested array move the index past their full extracted text.
            i += length;

        }

        return items;

    }

    public final Integer findStreamEnd(int start, int limit, String dictionary, String document) {

        PdfNameToken2 lengthKey = findKeyToken(0, dictionary, "Length");
        Integer length;

        if (lengthKey != null) {
            // The value must begin with an integer. A missing or non-integer /Length gives null.
            int valueStart = skipWhitespace(lengthKey.endExclusive, dictionary);
            kotlin.text.MatchResult match = PdfLexer.INSTANCE.matchIntegerAt(dictionary, valueStart);
            if (match != null) {
                length = te.u_2.t0(match.getValue());
                if (length != null) {
                    // An indirect length (n g R) is read from the referenced object
                    kotlin.Pair reference = readReference(this, dictionary, valueStart);
                    if (reference != null) {
                        int objectNumber = ((Number) reference.getFirst()).intValue();
                        int generation = ((Number) reference.getSecond()).intValue();
                        length = INSTANCE.resolveObjectInteger(objectNumber, generation, document, false);
                    }
                } else {
                    length = null;
                }
            } else {
                length = null;
            }
        } else {
            length = null;
        }

        if (length != null) {
            int lengthValue = length;
            // The test is written as start <= limit - length so that start + length cannot
            // overflow. Example: start 100, limit 500, length 300 gives 400, while length 450
            // fails because 100 > 50.
            if (lengthValue >= 0 && start <= limit - lengthValue) {
                return start + lengthValue;
            }
        }

        return null;

    }

    /**
     * Synchronized because the static cache fields are read and replaced together. Callers share
     * the cached list that is returned.
     */
    public final synchronized List getCachedObjects(String document, String type) {

        WeakRefHolder holder = PdfParser2.typeCacheDocRef;
        // The cache belongs to one document instance and is reset when another one is passed in
        if ((holder != null ? (String) ((WeakReference) holder.reference).get() : null) != document) {
            PdfParser2.typeCacheDocRef = new WeakRefHolder(document);
            typeCache = new HashMap<>();
        }

        HashMap cache = typeCache;
        if (cache != null) {
            List cached = (List) cache.get(type);
            if (cached != null) {
                return cached;
            }
        }

        // Lists are cached even when empty, so a type with no objects is not searched again for
        // the same document.
        ArrayList objects = findObjectsOfType(document, type);
        HashMap currentCache = typeCache;
        if (currentCache != null) {
            currentCache.put(type, objects);
        }

        return objects;

    }

    public final String describePermissions(String document, String catalog) {

        // No /Perms gives null. A /Perms dictionary with none of the four keys gives "Present".
        String permissions = findDictValue(catalog, "Perms", document);
        String summary = null;

        if (permissions == null) {
            return null;
        }

        // Labels come out in this fixed order, whatever order the keys appear in within /Perms.
        Iterable labels = o7.s_2.x(new kotlin.Pair[]{new kotlin.Pair("DocMDP", "Document modification"),
                new kotlin.Pair("UR", "Usage rights"), new kotlin.Pair("UR3", "Usage rights 3"),
                new kotlin.Pair("FieldMDP", "Field modification")});
        ArrayList present = new ArrayList<>();

        for (kotlin.Pair entry : (Iterable<kotlin.Pair>) labels) {
            String key = (String) entry.g;
            String label = (String) entry.h;
            // Only the key's presence is checked here. Its value is never read.
            if (findKeyToken(0, permissions, key) == null) {
                label = null;
            }
            if (label != null) {
                present.add(label);
            }
        }

        String joined = vd.o_2.A0(present, "; ", null, null, null, 62);
        if (!te.n_2.P0(joined)) {
            summary = joined;
        }

        if (summary == null) {
            return "Present";
        }

        return summary;

    }

    // Returns the first string value of the key, either written inline or held by a referenced object
    public final String findTextValueAnywhere(String text, String key, String document) {

        // Used only by readPair to read references that follow the key.
        DocumentSource source = new DocumentSource(text, 1);
        int i = 0;
        String literal;

        while (true) {

            // Each occurrence of the key is tried in order. An occurrence whose value is neither a
            // string nor a reference that resolves moves the search past that key.
            PdfNameToken2 keyToken = findTypedObject(i, text, key);
            if (keyToken == null) {
                return null;
            }

            i = keyToken.endExclusive;
            int valueStart = skipWhitespace(i, text);

            // An inline literal ends the search straight away and is decoded below. A referenced
            // string is returned as resolved.
            literal = readStringAt(valueStart, text);
            if (literal != null) {
                break;
            }

            kotlin.Pair reference = readPair(text, valueStart, source);
            if (reference == null) {
                continue;
            }

            String resolved = resolveObjectString(((Number) reference.getFirst()).intValue(), ((Number) reference.getSecond()).intValue(), document);
            if (resolved != null) {
                return resolved;
            }

        }

        String decoded = te.n_2.L1(decodeStringLiteral(literal)).toString();
        // A decoded literal that fails this check gives null. The search does not continue to
        // later occurrences of the key.
        if (!te.n_2.P0(decoded)) {
            return decoded;
        }

        return null;

    }

}
