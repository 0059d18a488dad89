/*
 * Builds short readable summaries of structures found in raw PDF text: annotations and their flag
 * bits, the interactive form, page boxes, per-page extras, article threads, page labels and
 * document-level actions, plus a page count. Each describe method takes the whole file text and,
 * where needed, the catalog dictionary text, pulls entries out with the class's lookup helpers,
 * and gathers labeled pieces into a list that becomes the returned string. A null result means the
 * structure was not found, while "Present" means it exists but yielded no detail. Bit-flag values
 * are decoded by testing each mask of a fixed table of named bits. Per-item and recursive lookups
 * go through the shared INSTANCE.
 */
package app.document3;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public final class PdfDescriber {
    public static final PdfDescriber INSTANCE = new PdfDescriber();
    public static HashMap cacheMap;
    public static HashMap cache;
    public static HashMap cachedStrings;
    /**
     * Matches two whitespace-separated integers ending at a word boundary, such as "12 0",
     * capturing both numbers.
     */
    public static final kotlin.text.Regex objectHeaderPattern = new kotlin.text.Regex("(\\d+)\\s+(\\d+)\\b");
    /**
     * Matches a run of characters that contains no whitespace and none of the delimiters [ ] < > (
     * ) / %.
     */
    public static final kotlin.text.Regex namePattern = new kotlin.text.Regex("[^\\s\\[\\]<>()/%]+");
    /**
     * Captures year, then optional month, day, hour, minute and second, then an optional zone mark
     * (Z, z, + or -) with hour and optional minute offsets, each offset part allowing a trailing
     * apostrophe; the ^ anchors the match at the "D:" prefix.
     */
    public static final kotlin.text.Regex datePattern = new kotlin.text.Regex("^D:(\\d{4})(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(?:([Zz+-])(\\d{2})'?(\\d{2})?'?)?");
    public static WeakReference cacheRef;
    public static WeakReference cacheRef2;

    /**
     * Reports how many annotations carry a nonzero /F value and which named bits occur among them,
     * or null if none do.
     */
    public final String describeAnnotationFlags(String text) {
        ArrayList annotations = getAnnotations(text);
        ArrayList flagsList = new ArrayList();
        Iterator it = annotations.iterator();
        while (it.hasNext()) {
            Long numberValue = INSTANCE.findNumberValue((String) it.next(), "F", text);
            // A zero /F is treated like a missing one, so annotations with no bits set are not
            // counted.
            if (numberValue != null && numberValue.longValue() == 0) {
                numberValue = null;
            }
            if (numberValue != null) {
                flagsList.add(numberValue);
            }
        }
        if (flagsList.isEmpty()) {
            return null;
        }
        ArrayList flagsSets = new ArrayList();
        Iterator it2 = flagsList.iterator();
        while (it2.hasNext()) {
            long flags = ((Number) it2.next()).longValue();
            // Each mask is tested against the value, so F = 6 yields "Hidden" (2) and "Print" (4),
            // and bits above 512 yield no name.
            Iterable<kotlin.Pair> flagDefinitions = w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair(1L, "Invisible"), new kotlin.Pair(2L, "Hidden"), new kotlin.Pair(4L, "Print"), new kotlin.Pair(8L, "No zoom"), new kotlin.Pair(16L, "No rotate"), new kotlin.Pair(32L, "No view"), new kotlin.Pair(64L, "Read only"), new kotlin.Pair(128L, "Locked"), new kotlin.Pair(256L, "Toggle no view"), new kotlin.Pair(512L, "Locked contents")});
            ArrayList flagNames = new ArrayList();
            for (kotlin.Pair pair : flagDefinitions) {
                long mask = ((Number) pair.h).longValue();
                String name = (String) pair.i;
                if ((mask & flags) == 0) {
                    name = null;
                }
                if (name != null) {
                    flagNames.add(name);
                }
            }
            ld.t_2.C0(flagsSets, flagNames);
        }
        // Every decoded name from every annotation goes through ae.a0_2 case 25 into a TreeMap, so
        // the entries come out in key order.
        TreeMap map = ld.c0_2.x0(fd.q0_2.F(new ae.a0_2(25, flagsSets)));
        String countText = pluralize(flagsList.size(), "annotation with flags", "annotations with flags");
        // When the values carry only bits outside the table, the count text is returned alone.
        if (map.isEmpty()) {
            return countText;
        }
        Set entrySet = map.entrySet();
        return x0.a_2.b(countText, "; ", ld.o_2.h1(entrySet, ", ", null, null, new TextFormatter(22), 30));
    }

    /**
     * Reads /Count from a Pages dictionary, either directly or through an indirect reference;
     * returns null when the key or a usable value is missing.
     */
    public final Integer readPageCount(String text, String pagesDict) {
        PdfNameToken3 dictionaryName = findDictionaryName(0, pagesDict, "Count");
        if (dictionaryName == null) {
            return null;
        }
        // Whitespace after the /Count name is skipped so the value parse starts on the first
        // token.
        int valueStart = skipWhitespace(dictionaryName.endExclusive, pagesDict);
        kotlin.Pair reference = parseReferenceAt(this, pagesDict, valueStart);
        // A reference form such as "5 0 R" is tried first; object 5, generation 0 is then looked
        // up in the full text.
        if (reference != null) {
            int objectNumber = ((Number) reference.getFirst()).intValue();
            int generation = ((Number) reference.getSecond()).intValue();
            return INSTANCE.findIntegerValue(objectNumber, generation, text, true);
        }
        kotlin.text.MatchResult match = ObjectLookup.INSTANCE.matchNumberAt(pagesDict, valueStart);
        if (match == null) {
            return null;
        }
        Integer count = ie.t_2.U0(match.getValue());
        // A direct value below 1 counts as no answer, so "/Count 0" returns null.
        if (count == null || count.intValue() <= 0) {
            return null;
        }
        return count;
    }

    /**
     * Summarizes annotations as a count, subtype tallies and action-type tallies; returns null
     * when there are no annotations.
     */
    public final String describeAnnotations(String text) {
        ArrayList annotations = getAnnotations(text);
        int size = annotations.size();
        Number annotationCount = size;
        if (size <= 0) {
            annotationCount = null;
        }
        if (annotationCount != null) {
            int count = annotationCount.intValue();
            // Singular or plural noun chosen from the count, so 1 gives "1 annotation" and 3 gives
            // "3 annotations".
            String countText = count + " " + (count == 1 ? "annotation" : "annotations");
            if (countText != null) {
                ArrayList parts = w7.u_2.g0(new String[]{countText});
                ArrayList subtypes = new ArrayList();
                Iterator it = annotations.iterator();
                while (it.hasNext()) {
                    // Annotations without a /Subtype are skipped, so the subtype tallies can cover
                    // fewer items than the count.
                    String subtype = INSTANCE.findText((String) it.next(), "Subtype", text);
                    if (subtype != null) {
                        subtypes.add(subtype);
                    }
                }
                ArrayList subtypeLabels = new ArrayList(ld.p_2.y0(subtypes, 10));
                for (Object subtype : subtypes) {
                    subtypeLabels.add(capitalize((String) subtype));
                }
                TreeMap map = ld.c0_2.x0(fd.q0_2.F(new ae.a0_2(26, subtypeLabels)));
                if (!map.isEmpty()) {
                    Set entrySet = map.entrySet();
                    parts.add(ld.o_2.h1(entrySet, ", ", null, null, new TextFormatter(25), 30));
                }
                ArrayList actionTypes = new ArrayList();
                for (Object annotation : annotations) {
                    // The action type is read from /S inside the annotation's /A entry;
                    // annotations with no /A or no /S add nothing.
                    String action = INSTANCE.findStringEntry((String) annotation, "A", text);
                    String actionType;
                    if (action != null) {
                        actionType = INSTANCE.findText(action, "S", text);
                    } else {
                        actionType = null;
                    }
                    if (actionType != null) {
                        actionTypes.add(actionType);
                    }
                }
                ArrayList actionLabels = new ArrayList(ld.p_2.y0(actionTypes, 10));
                for (Object actionType : actionTypes) {
                    actionLabels.add(capitalize((String) actionType));
                }
                TreeMap map2 = ld.c0_2.x0(fd.q0_2.F(new ae.a0_2(27, actionLabels)));
                if (!map2.isEmpty()) {
                    Set entrySet2 = map2.entrySet();
                    // Added only when at least one action type was found, after the count and
                    // subtype parts.
                    lf.b_2.x("Action types: ", ld.o_2.h1(entrySet2, ", ", null, null, new TextFormatter(26), 30), parts);
                }
                return ld.o_2.h1(parts, "; ", null, null, null, 62);
            }
        }
        return null;
    }

    /**
     * Describes the catalog's /AcroForm: field count, field types, field flags, NeedAppearances,
     * SigFlags and whether XFA is present; returns null without /AcroForm.
     */
    public final String describeAcroForm(String text, String catalogDict) {
        String acroForm = findStringEntry(catalogDict, "AcroForm", text);
        if (acroForm == null) {
            return null;
        }
        ArrayList parts = new ArrayList();
        String fieldsValue = findStringInDict(0, acroForm, "Fields", text);
        List fields;
        if (fieldsValue != null) {
            // Each top-level field reference is walked by collectFields, which yields one
            // FormField per terminal field.
            ArrayList fieldRefs = INSTANCE.findReferences(fieldsValue, text);
            fields = new ArrayList();
            for (Object fieldRef : fieldRefs) {
                ld.t_2.C0(fields, INSTANCE.collectFields(text, (String) fieldRef, null, null, 0));
            }
        } else {
            fields = null;
        }
        if (fields == null) {
            // A missing /Fields entry falls back to ld.v_2.h.
            fields = ld.v_2.h;
        }
        int fieldCount = fields.size();
        if (fieldCount > 0) {
            // Parts are only added when there is something to report, so an AcroForm with no
            // fields and no other keys ends as "Present".
            parts.add(fieldCount + " " + (fieldCount == 1 ? "field" : "fields"));
        }
        ArrayList fieldTypes = new ArrayList();
        Iterator it = fields.iterator();
        while (it.hasNext()) {
            String type = ((FormField) it.next()).type;
            if (type != null) {
                fieldTypes.add(type);
            }
        }
        ArrayList typeLabels = new ArrayList(ld.p_2.y0(fieldTypes, 10));
        for (Object item : fieldTypes) {
            String type = (String) item;
            String label;
            // The four standard field type codes get fixed labels; any other code is capitalized
            // as it stands.
            switch (type) {
                case "Ch":
                    label = "Choice";
                    break;
                case "Tx":
                    label = "Text";
                    break;
                case "Btn":
                    label = "Button";
                    break;
                case "Sig":
                    label = "Signature";
                    break;
                default:
                    label = capitalize(type);
                    break;
            }
            typeLabels.add(label);
        }
        TreeMap map = ld.c0_2.x0(fd.q0_2.F(new ae.a0_2(18, typeLabels)));
        if (!map.isEmpty()) {
            Set entrySet = map.entrySet();
            lf.b_2.x("Types: ", ld.o_2.h1(entrySet, ", ", null, null, new TextFormatter(23), 30), parts);
        }
        ArrayList flaggedFields = new ArrayList();
        Iterator it2 = fields.iterator();
        while (it2.hasNext()) {
            Number flags = ((FormField) it2.next()).flags;
            // Fields with no /Ff or with Ff = 0 are left out of the flagged count.
            if (flags == null || flags.longValue() == 0) {
                flags = null;
            }
            if (flags != null) {
                flaggedFields.add(flags);
            }
        }
        if (!flaggedFields.isEmpty()) {
            ArrayList flagSets = new ArrayList();
            Iterator it3 = flaggedFields.iterator();
            while (it3.hasNext()) {
                long flags = ((Number) it3.next()).longValue();
                // Ff = 3 yields "Read only" and "Required"; bits beyond 4 carry no name here.
                Iterable<kotlin.Pair> flagDefinitions = w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair(1L, "Read only"), new kotlin.Pair(2L, "Required"), new kotlin.Pair(4L, "No export")});
                ArrayList flagNames = new ArrayList();
                for (kotlin.Pair pair : flagDefinitions) {
                    long mask = ((Number) pair.h).longValue();
                    String name = (String) pair.i;
                    if ((mask & flags) == 0) {
                        name = null;
                    }
                    if (name != null) {
                        flagNames.add(name);
                    }
                }
                ld.t_2.C0(flagSets, flagNames);
            }
            TreeMap map2 = ld.c0_2.x0(fd.q0_2.F(new ae.a0_2(19, flagSets)));
            String countText = pluralize(flaggedFields.size(), "field with flags", "fields with flags");
            String flagsText;
            if (map2.isEmpty()) {
                // Flags that set none of the named bits still report the count, with no names
                // appended.
                flagsText = q.w_2.j("Field flags: ", countText);
            } else {
                Set entrySet2 = map2.entrySet();
                flagsText = lf.b_2.l("Field flags: ", countText, "; ", ld.o_2.h1(entrySet2, ", ", null, null, new TextFormatter(24), 30));
            }
            parts.add(flagsText);
        }
        // The boolean is reported as "Yes" or "No" only when the key is present.
        Boolean needAppearances = findBooleanValue(acroForm, "NeedAppearances", text);
        if (needAppearances != null) {
            parts.add("Need appearances: ".concat(needAppearances.booleanValue() ? "Yes" : "No"));
        }
        Number sigFlags = findNumberValue(acroForm, "SigFlags", text);
        if (sigFlags != null) {
            long sigFlagsValue = sigFlags.longValue();
            Iterable<kotlin.Pair> sigFlagDefinitions = w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair(1L, "Signatures exist"), new kotlin.Pair(2L, "Append only")});
            ArrayList sigFlagNames = new ArrayList();
            for (kotlin.Pair pair : sigFlagDefinitions) {
                long mask = ((Number) pair.h).longValue();
                String name = (String) pair.i;
                if ((mask & sigFlagsValue) == 0) {
                    name = null;
                }
                if (name != null) {
                    sigFlagNames.add(name);
                }
            }
            // SigFlags = 3 gives "3 (Signatures exist, Append only)", while a value such as 8 with
            // no named bits gives just "8".
            lf.b_2.x("Signature flags: ",
                    sigFlagNames.isEmpty() ? String.valueOf(sigFlagsValue)
                    : sigFlagsValue + " (" + ld.o_2.h1(sigFlagNames, ", ", null, null, null, 62) + ")", parts);
        }
        // Only the presence of the XFA key is checked; its value is not read.
        if (findDictValue(0, acroForm, "XFA") != null) {
            parts.add("XFA: Present");
        }
        String summary = ld.o_2.h1(parts, "; ", null, null, null, 62);
        // A summary that fails the ie.m_2.q1 test is returned; otherwise the form exists but had
        // nothing to report.
        if (!ie.m_2.q1(summary)) {
            return summary;
        }
        return "Present";
    }

    /**
     * Counts how many Page and Pages dictionaries declare each of the five page boxes, such as
     * "MediaBox: 3; CropBox: 1"; returns null when none do.
     */
    public final String describePageBoxes(String text) {
        List all = cachedEntries(text, "Page");
        List pagesEntries = cachedEntries(text, "Pages");
        // Pages dictionaries are included because box keys can be inherited from them, so one box
        // in a shared parent counts once.
        ArrayList allPageDicts = ld.o_2.A1(all, pagesEntries);
        Iterable<kotlin.Pair> boxes = w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair("MediaBox", "MediaBox"), new kotlin.Pair("CropBox", "CropBox"),
                new kotlin.Pair("BleedBox", "BleedBox"), new kotlin.Pair("TrimBox", "TrimBox"), new kotlin.Pair("ArtBox", "ArtBox")});
        ArrayList boxCounts = new ArrayList();
        for (kotlin.Pair pair : boxes) {
            String key = (String) pair.h;
            String label = (String) pair.i;
            int count = 0;
            if (!allPageDicts.isEmpty()) {
                Iterator it = allPageDicts.iterator();
                while (it.hasNext()) {
                    // The increment is tested against zero so a counter that wrapped past
                    // Integer.MAX_VALUE goes to w7.u_2.s0 instead of reporting a negative count.
                    if (hasKey((String) it.next(), key) && ++count < 0) {
                        w7.u_2.s0();
                        throw null;
                    }
                }
            }
            Number countValue = count;
            if (count <= 0) {
                countValue = null;
            }
            // Boxes with a zero count are omitted entirely rather than shown as 0.
            String entry = countValue != null ? label + ": " + countValue.intValue() : null;
            if (entry != null) {
                boxCounts.add(entry);
            }
        }
        String summary = ld.o_2.h1(boxCounts, "; ", null, null, null, 62);
        if (!ie.m_2.q1(summary)) {
            return summary;
        }
        return null;
    }

    /**
     * Walks a form field and its /Kids references, returning the terminal fields with their type
     * and flags; str2 and l are the type and flags inherited from the parent, and i is the depth.
     */
    public final List collectFields(String text, String str, String str2, Long l, int i) {
        List fields = ld.v_2.h;
        // Stops descending into /Kids past a nesting depth of 8
        if (i > 8) {
            return fields;
        }
        String fieldType = findText(str, "FT", text);
        if (fieldType == null) {
            // A field without its own /FT takes the parent's type, so a Btn parent with untyped
            // kids gives Btn kids.
            fieldType = str2;
        }
        Long flags = findNumberValue(str, "Ff", text);
        if (flags == null) {
            // Likewise a missing /Ff falls back to the parent's flags.
            flags = l;
        }
        String kidsValue = findStringInDict(0, str, "Kids", text);
        ArrayList kids;
        if (kidsValue != null) {
            kids = INSTANCE.findReferences(kidsValue, text);
        } else {
            kids = null;
        }
        if (kids != null) {
            fields = kids;
        }
        // A field with no kid references is a terminal field and becomes a single FormField.
        if (fields.isEmpty()) {
            return w7.u_2.c0(new FormField(flags, fieldType));
        }
        ArrayList collected = new ArrayList();
        for (Object kid : fields) {
            // Kids are visited at depth i + 1 with this field's resolved type and flags as the
            // inherited values.
            ld.t_2.C0(collected, INSTANCE.collectFields(text, (String) kid, fieldType, flags, i + 1));
        }
        return collected;
    }

    /**
     * Returns the page count, preferring the catalog's root /Pages /Count and otherwise estimating
     * from Page objects and every Pages dictionary.
     */
    public final int countPages(String text) {
        try {
            // Any Throwable from indexing or lookup is caught below, so a malformed file falls
            // through to the estimate instead of failing.
            PdfDocumentIndex documentIndex = new PdfDocumentIndex(text, null, 14);
            String catalog = documentIndex.findCatalog();
            if (catalog != null) {
                Number pagesNumber = NumberParser.findReferenceNumber(catalog, "Pages");
                if (pagesNumber != null) {
                    String dictionary = documentIndex.getDictionary(pagesNumber.intValue());
                    if (dictionary != null) {
                        Number pageCount = readPageCount(text, dictionary);
                        if (pageCount != null) {
                            int count = pageCount.intValue();
                            if (count > 0) {
                                // Only a positive count from the root Pages dictionary ends the
                                // search early.
                                return count;
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            w7.u_2.H(th);
        }
        // Fallback: the larger of the Page object count and any positive /Count in Pages dictionaries
        int size = findTypedObjects(text, "Page").size();
        List pagesDicts = cachedEntries(text, "Pages");
        ArrayList counts = new ArrayList();
        for (Object pagesDict : pagesDicts) {
            Integer count = INSTANCE.readPageCount(text, (String) pagesDict);
            if (count != null) {
                counts.add(count);
            }
        }
        ArrayList positiveCounts = new ArrayList();
        for (Object count : counts) {
            if (((Number) count).intValue() > 0) {
                positiveCounts.add(count);
            }
        }
        Integer maxCount = (Integer) ld.o_2.m1(positiveCounts);
        // With 4 Page objects and Pages counts of 3 and 5, the result is 5; with neither, it is 0.
        return Math.max(size, maxCount != null ? maxCount.intValue() : 0);
    }

    /**
     * Reports how many pages carry a /Metadata stream and how many carry a /Thumb image; returns
     * null when there are neither.
     */
    public final String describePageExtras(String text) {
        List all = cachedEntries(text, "Page");
        List pagesEntries = cachedEntries(text, "Pages");
        // Metadata is counted across both Page and Pages dictionaries, while thumbnails below are
        // counted on Page dictionaries only.
        ArrayList allPageDicts = ld.o_2.A1(all, pagesEntries);
        int metadataCount;
        if (allPageDicts.isEmpty()) {
            metadataCount = 0;
        } else {
            Iterator it = allPageDicts.iterator();
            metadataCount = 0;
            while (it.hasNext()) {
                if (hasKey((String) it.next(), "Metadata") && ++metadataCount < 0) {
                    w7.u_2.s0();
                    throw null;
                }
            }
        }
        int thumbnailCount = 0;
        Iterator it2 = all.iterator();
        while (it2.hasNext()) {
            if (hasKey((String) it2.next(), "Thumb") && ++thumbnailCount < 0) {
                w7.u_2.s0();
                throw null;
            }
        }
        ArrayList parts = new ArrayList();
        if (metadataCount > 0) {
            // Two pages with metadata give "2 page metadata streams".
            parts.add(metadataCount + " page " + (metadataCount == 1 ? "metadata stream" : "metadata streams"));
        }
        if (thumbnailCount > 0) {
            parts.add(thumbnailCount + " page " + (thumbnailCount == 1 ? "thumbnail" : "thumbnails"));
        }
        String summary = ld.o_2.h1(parts, "; ", null, null, null, 62);
        if (!ie.m_2.q1(summary)) {
            return summary;
        }
        return null;
    }

    /**
     * Describes the catalog's /Threads array as a thread count plus how many threads name a first
     * bead in /F; returns null without /Threads.
     */
    public final String describeThreads(String text, String catalogDict) {
        String threadsValue = findStringInDict(0, catalogDict, "Threads", text);
        if (threadsValue == null) {
            return null;
        }
        ArrayList threads = findReferences(threadsValue, text);
        int size = threads.size();
        if (size <= 0) {
            // The key exists but no thread references were resolved.
            return "Present";
        }
        ArrayList parts = w7.u_2.g0(new String[]{pluralize(size, "thread", "threads")});
        int firstBeadCount = 0;
        if (!threads.isEmpty()) {
            Iterator it = threads.iterator();
            while (it.hasNext()) {
                // Each thread that has an /F key counts as having a first bead, so two threads
                // with one /F give "2 threads; 1 first bead".
                if (hasKey((String) it.next(), "F") && ++firstBeadCount < 0) {
                    w7.u_2.s0();
                    throw null;
                }
            }
        }
        if (firstBeadCount > 0) {
            parts.add(pluralize(firstBeadCount, "first bead", "first beads"));
        }
        return ld.o_2.h1(parts, "; ", null, null, null, 62);
    }

    /**
     * Describes the catalog's /PageLabels number tree as a range count and the numbering styles
     * used; returns null without /PageLabels.
     */
    public final String describePageLabels(String text, String catalogDict) {
        String pageLabels = findStringEntry(catalogDict, "PageLabels", text);
        if (pageLabels == null) {
            return null;
        }
        // The values found under /Nums are the label ranges; none found gives "Present".
        List ranges = collectNamedValues(0, text, pageLabels, "Nums");
        int size = ranges.size();
        if (size <= 0) {
            return "Present";
        }
        ArrayList parts = w7.u_2.g0(new String[]{pluralize(size, "range", "ranges")});
        ArrayList styles = new ArrayList();
        for (Object range : ranges) {
            // Ranges without /S are counted as ranges but add no style, so the style tallies can
            // cover fewer items than the count.
            String style = INSTANCE.findText((String) range, "S", text);
            if (style != null) {
                styles.add(style);
            }
        }
        ArrayList styleLabels = new ArrayList(ld.p_2.y0(styles, 10));
        for (Object item : styles) {
            String style = (String) item;
            String label;
            // Style codes are case-sensitive, so "R" and "r" give Upper and Lower Roman; unknown
            // codes are capitalized as they stand.
            switch (style) {
                case "A":
                    label = "Upper letters";
                    break;
                case "D":
                    label = "Decimal";
                    break;
                case "R":
                    label = "Upper Roman";
                    break;
                case "a":
                    label = "Lower letters";
                    break;
                case "r":
                    label = "Lower Roman";
                    break;
                default:
                    label = capitalize(style);
                    break;
            }
            styleLabels.add(label);
        }
        TreeMap map = ld.c0_2.x0(fd.q0_2.F(new ae.a0_2(28, styleLabels)));
        if (!map.isEmpty()) {
            Set entrySet = map.entrySet();
            lf.b_2.x("Styles: ", ld.o_2.h1(entrySet, ", ", null, null, new TextFormatter(14), 30), parts);
        }
        return ld.o_2.h1(parts, "; ", null, null, null, 62);
    }

    /**
     * Describes the catalog's /AA document actions: which of the five close, save and print events
     * are present and the action types they run; returns null without /AA.
     */
    public final String describeAdditionalActions(String text, String catalogDict) {
        String actions = findStringEntry(catalogDict, "AA", text);
        if (actions == null) {
            return null;
        }
        Iterable<kotlin.Pair> events = w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair("WC", "Will close"), new kotlin.Pair("WS", "Will save"),
                new kotlin.Pair("DS", "Did save"), new kotlin.Pair("WP", "Will print"), new kotlin.Pair("DP", "Did print")});
        ArrayList presentEvents = new ArrayList();
        for (kotlin.Pair pair : events) {
            String key = (String) pair.h;
            String label = (String) pair.i;
            // An event counts as present when its key exists, whatever its value.
            if (findDictValue(0, actions, key) == null) {
                label = null;
            }
            if (label != null) {
                presentEvents.add(label);
            }
        }
        // The parts start with the present event labels in table order, such as "Will close; Did
        // print".
        ArrayList parts = ld.o_2.X1(presentEvents);
        ArrayList actionTypes = new ArrayList();
        for (kotlin.Pair pair : events) {
            String key = (String) pair.h;
            // A second pass reads /S from each event's action dictionary; events whose value is
            // not a resolvable dictionary with /S add no type.
            String action = INSTANCE.findStringEntry(actions, key, text);
            String actionType;
            if (action != null) {
                actionType = INSTANCE.findText(action, "S", text);
            } else {
                actionType = null;
            }
            if (actionType != null) {
                actionTypes.add(actionType);
            }
        }
        ArrayList actionLabels = new ArrayList(ld.p_2.y0(actionTypes, 10));
        for (Object actionType : actionTypes) {
            actionLabels.add(capitalize((String) actionType));
        }
        TreeMap map = ld.c0_2.x0(fd.q0_2.F(new ae.a0_2(20, actionLabels)));
        if (!map.isEmpty()) {
            Set entrySet = map.entrySet();
            lf.b_2.x("Action types: ", ld.o_2.h1(entrySet, ", ", null, null, new TextFormatter(28), 30), parts);
        }
        String summary = ld.o_2.h1(parts, "; ", null, null, null, 62);
        // /AA that names none of these five events and gives no action type still reports
        // "Present".
        if (!ie.m_2.q1(summary)) {
            return summary;
        }
        return "Present";
    }
}
