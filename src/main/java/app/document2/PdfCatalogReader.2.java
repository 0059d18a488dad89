/*
 * Builds short, readable summaries of PDF features from the raw document text `data` and, for some
 * methods, the catalog dictionary text. Each summarize method looks up dictionary entries through
 * the lookup helpers and counts or labels what it finds. It then joins the pieces with "; ". Most
 * return null when the feature is absent, and several return "Present" when the feature exists but
 * yields nothing to list. summarizeFormFields relies on collectFields to flatten the field tree,
 * and countPages tries the parsed catalog before scanning objects directly.
 */
package app.document2;

import cache.ContextCache;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import pptx.ValueList;

public final class PdfCatalogReader {

    /**
     * Shared instance that the loops use to reach this class's own helpers, so every call goes
     * through one object.
     */
    public static final PdfCatalogReader INSTANCE = new PdfCatalogReader();
    public static ContextCache objectCache;
    public static HashMap cacheMap;
    public static ContextCache altCacheKey;
    public static HashMap altCacheValue;

    /**
     * Matches two whitespace-separated integers as separate groups, such as "12" and "0" in "12 0
     * R"; `\b` stops the second number from ending mid-token.
     */
    public static final kotlin.text.Regex pairPattern = new kotlin.text.Regex("(\\d+)\\s+(\\d+)\\b");
    /**
     * Matches one run of characters that contains no whitespace and none of the PDF delimiters `[
     * ] < > ( ) / %`. For "/Tx]" it matches only "Tx".
     */
    public static final kotlin.text.Regex NAME_TOKEN_PATTERN = new kotlin.text.Regex("[^\\s\\[\\]<>()/%]+");

    /**
     * `catalog` is the catalog dictionary text and `data` the whole document text, used to resolve
     * indirect references. Returns null when the catalog has no AcroForm. Otherwise it returns the
     * joined details, or "Present" when no detail applies.
     */
    public final String summarizeFormFields(String data, String catalog) {
        String acroFormValue = findDictString(catalog, "AcroForm", data);
        if (acroFormValue == null) {
            return null;
        }
        ArrayList<String> details = new ArrayList<String>();
        String acroFormDict = acroFormValue;
        String fieldsValue = findStringAt(0, acroFormDict, "Fields", data);
        List fields;
        if (fieldsValue != null) {
            // Each item in the Fields array is a root of the field tree. collectFields expands
            // each root into its terminal fields, and each result is passed with `fields` to
            // vd.t_2.V.
            ArrayList roots = INSTANCE.parseArrayItems(fieldsValue, data);
            fields = new ArrayList();
            int collectEnd = roots.size();
            for (int collectStart = 0; collectStart < collectEnd; collectStart++) {
                vd.t_2.V(fields, INSTANCE.collectFields(data, (String) roots.get(collectStart), null, null, 0));
            }
        } else {
            fields = null;
        }
        if (fields == null) {
            fields = vd.v_2.g;
        }
        Number fieldCount = Integer.valueOf(fields.size());
        // A form with zero fields adds no count segment, so a missing count never reads "0
        // fields".
        if (fieldCount.intValue() <= 0) {
            fieldCount = null;
        }

        if (fieldCount != null) {
            int count = fieldCount.intValue();
            String noun = count == 1 ? "field" : "fields";
            details.add(count + " " + noun);
        }

        ArrayList typeTokens = new ArrayList();
        Iterator fieldIterator = fields.iterator();
        while (fieldIterator.hasNext()) {
            PdfFormField field = (PdfFormField) fieldIterator.next();
            String fieldType = field.type;
            if (fieldType != null) {
                typeTokens.add(fieldType);
            }
        }
        ArrayList mappedTypes = new ArrayList(vd.p_2.R(typeTokens, 10));
        int typeCount = typeTokens.size();
        int typeIndex = 0;
        while (typeIndex < typeCount) {
            String type = (String) typeTokens.get(typeIndex);
            typeIndex++;
            String base;
            // Dispatches on hash codes before the equals check, so a different string with the
            // same hash still falls through to capitalize. "Ch" hashes to 67*31+104 = 2181 and
            // "Tx" to 84*31+120 = 2724. Any other type, such as "Xy", becomes capitalize("Xy").
            switch (type.hashCode()) {
                case 2181:
                    if (type.equals("Ch")) {
                        base = "Choice";
                        break;
                    }

                    base = capitalize(type);
                    break;
                case 2724:
                    if (type.equals("Tx")) {
                        base = "Text";
                        break;
                    }

                    base = capitalize(type);
                    break;
                case 67132:
                    if (type.equals("Btn")) {
                        base = "Button";
                        break;
                    }

                    base = capitalize(type);
                    break;
                case 83121:
                    if (type.equals("Sig")) {
                        base = "Signature";
                        break;
                    }

                    base = capitalize(type);
                    break;
                default:
                    base = capitalize(type);
            }

            mappedTypes.add(base);
        }

        // The map is built from the mapped type names. Its entries, formatted by
        // CountEntryFormat(13), form the text after "Types: ".
        LinkedHashMap sortedTypeCounts = CountMaps.toLinkedMap(rb.a_2.n(new ValueList(1, mappedTypes)));
        if (!sortedTypeCounts.isEmpty()) {
            String typeSummary = vd.o_2.A0((Iterable) sortedTypeCounts.entrySet(), ", ", null, null, new CountEntryFormat(13), 30);
            details.add("Types: " + typeSummary);
        }

        ArrayList flagValues = new ArrayList();
        Iterator flagIterator = fields.iterator();

        while (flagIterator.hasNext()) {
            PdfFormField fieldFlags = (PdfFormField) flagIterator.next();
            Number flags = fieldFlags.flags;
            // A flags value of 0 is treated like a missing one, so only fields with at least one
            // bit set reach flagValues.
            if (flags == null || flags.longValue() == 0L) {
                flags = null;
            }

            if (flags != null) {
                flagValues.add(flags);
            }
        }

        if (!flagValues.isEmpty()) {
            ArrayList flagLabels = new ArrayList();
            int flagCount = flagValues.size();
            int flagIndex = 0;

            while (flagIndex < flagCount) {
                Number value = (Number) flagValues.get(flagIndex);
                flagIndex++;
                // Tests each field's Ff value against bits 1, 2 and 4. For example, Ff = 6 yields
                // "Required" and "No export" but not "Read only". Higher bits have no label, so a
                // field whose Ff is 8 counts as flagged but adds no label.
                long flagBits = value.longValue();
                Iterable flagDefs = o7.s_2.x(new kotlin.Pair[]{new kotlin.Pair(1L, "Read only"), new kotlin.Pair(2L, "Required"), new kotlin.Pair(4L, "No export")});
                ArrayList activeLabels = new ArrayList();

                for (kotlin.Pair flagDef : (Iterable<kotlin.Pair>) flagDefs) {
                    long bitmask = ((Number) flagDef.g).longValue();
                    String label = (String) flagDef.h;
                    String labelValue = (flagBits & bitmask) != 0L ? label : null;
                    if (labelValue != null) {
                        activeLabels.add(labelValue);
                    }
                }

                vd.t_2.V(flagLabels, activeLabels);
            }

            LinkedHashMap sortedFlagCounts = CountMaps.toLinkedMap(rb.a_2.n(new ValueList(2, flagLabels)));
            // The count covers every field with a nonzero Ff, even if none of its bits match a
            // label. That is why the label list can be empty while the count is not.
            String flaggedFields = formatWithPlural(flagValues.size(), "field with flags", "fields with flags");
            String flagSummary;
            if (sortedFlagCounts.isEmpty()) {
                flagSummary = "Field flags: " + flaggedFields;
            } else {
                String badgeLabels = vd.o_2.A0((Iterable) sortedFlagCounts.entrySet(), ", ", null, null, new CountEntryFormat(14), 30);
                flagSummary = "Field flags: " + flaggedFields + "; " + badgeLabels;
            }

            details.add(flagSummary);
        }

        Boolean needAppearances = findBooleanValue(acroFormDict, "NeedAppearances", data);
        if (needAppearances != null) {
            String appearanceText = needAppearances.booleanValue() ? "Yes" : "No";
            appearanceText = "Need appearances: " + appearanceText;
            details.add(appearanceText);
        }

        Number sigFlagsValue = findNumber(acroFormDict, "SigFlags", data);
        if (sigFlagsValue != null) {
            // Bit 1 is "Signatures exist" and bit 2 is "Append only". SigFlags 3 gives "3
            // (Signatures exist, Append only)", while 8 matches neither bit and gives just "8".
            long flags = sigFlagsValue.longValue();
            Iterable sigFlags = o7.s_2.x(new kotlin.Pair[]{new kotlin.Pair(1L, "Signatures exist"), new kotlin.Pair(2L, "Append only")});
            ArrayList activeFlags = new ArrayList();

            for (kotlin.Pair sigFlag : (Iterable<kotlin.Pair>) sigFlags) {
                long bitmask = ((Number) sigFlag.g).longValue();
                String label = (String) sigFlag.h;
                String labelValue = (bitmask & flags) != 0L ? label : null;
                if (labelValue != null) {
                    activeFlags.add(labelValue);
                }
            }

            String flagSummary;
            if (activeFlags.isEmpty()) {
                flagSummary = String.valueOf(flags);
            } else {
                String flagNames = vd.o_2.A0(activeFlags, ", ", null, null, null, 62);
                flagSummary = flags + " (" + flagNames + ")";
            }

            details.add("Signature flags: " + flagSummary);
        }

        // Only checks whether an XFA key exists in the AcroForm dictionary; its value is never
        // read.
        if (findDictEntry(0, acroFormDict, "XFA") != null) {
            details.add("XFA: Present");
        }

        String summary = vd.o_2.A0(details, "; ", null, null, null, 62);
        // If te.n_2.P0 accepts the joined text, the result becomes "Present". This way an existing
        // AcroForm never returns null.
        summary = te.n_2.P0(summary) ? null : summary;
        if (summary == null) {
            summary = "Present";
        }

        return summary;
    }

    /**
     * Counts, for each of the five page boundary boxes, how many Page and Pages dictionaries
     * declare it. Box keys are checked in a fixed order, so output looks like "MediaBox: 3;
     * CropBox: 1". Boxes found nowhere are left out, and the method returns null when no box is
     * found at all.
     */
    public final String summarizePageBoxes(String data) {
        // Pages nodes are included alongside Page objects because box entries can sit on a parent
        // node. A box set once on a Pages node counts once, not once per page.
        ArrayList pageDicts = vd.o_2.S0(findObjectsOfType(data, "Page"), findObjectsOfType(data, "Pages"));
        Iterable boxSpecs = o7.s_2.x(new kotlin.Pair[]{new kotlin.Pair("MediaBox", "MediaBox"), new kotlin.Pair("CropBox", "CropBox"), new kotlin.Pair("BleedBox", "BleedBox"), new kotlin.Pair("TrimBox", "TrimBox"), new kotlin.Pair("ArtBox", "ArtBox")});
        ArrayList segments = new ArrayList();
        Iterator specIterator = boxSpecs.iterator();

        while (specIterator.hasNext()) {
            kotlin.Pair spec = (kotlin.Pair) specIterator.next();
            String key = (String) spec.getFirst();
            String label = (String) spec.getSecond();
            int matches = 0;
            if (!pageDicts.isEmpty()) {
                int pageCount = pageDicts.size();
                int i = 0;
                while (i < pageCount) {
                    String page = (String) pageDicts.get(i);
                    i++;
                    // The counter rises only for dictionaries containing the key. The branch after
                    // `&&` runs only if the int counter wraps below zero.
                    if (hasEntry(page, key) && ++matches < 0) {
                        o7.s_2.M();
                        throw null;
                    }
                }
            }

            Number count = matches;
            if (matches <= 0) {
                count = null;
            }

            String part = null;
            if (count != null) {
                part = label + ": " + count.intValue();
            }

            if (part != null) {
                segments.add(part);
            }
        }

        String value = vd.o_2.A0(segments, "; ", null, null, null, 62);
        if (!te.n_2.P0(value)) {
            return value;
        }
        return null;
    }

    // FT and Ff are inherited from the parent field; recursion stops below depth 8.
    public final List collectFields(
            String context,
            String node,
            String inheritedFt,
            Long inheritedFlags,
            int depth
    ) {
        List output = vd.v_2.g;
        // A call at depth 9 returns at once, so the tree is read for depths 0 through 8 only.
        if (depth > 8) {
            return output;
        }

        String ft = findNameValue(node, "FT", context);
        if (ft == null) {
            ft = inheritedFt;
        }

        Long flags = findNumber(node, "Ff", context);
        if (flags == null) {
            flags = inheritedFlags;
        }

        String childrenValue = findStringAt(0, node, "Kids", context);
        PdfCatalogReader reader = INSTANCE;
        ArrayList children;
        if (childrenValue != null) {
            // Kids may be an inline array or a reference; parseArrayItems receives `context` so it
            // can resolve either form.
            children = reader.parseArrayItems(childrenValue, context);
        } else {
            children = null;
        }

        if (children != null) {
            output = children;
        }

        // A node with no Kids, or with a Kids array that parses to no items, is a terminal field.
        // It becomes a single PdfFormField carrying the effective flags and type.
        if (output.isEmpty()) {
            return o7.s_2.w(new PdfFormField(flags, ft));
        }

        ArrayList result = new ArrayList();
        for (String kid : (List<String>) output) {
            // Each kid receives this node's effective FT and Ff, so a kid lacking its own FT still
            // reports its ancestor's type.
            vd.t_2.V(result, reader.collectFields(context, kid, ft, flags, depth + 1));
        }

        return result;
    }

    /**
     * First tries catalog → Pages → Count through a parsed document, and returns that count only
     * when it is positive. If the lookup fails or gives nothing positive, the method falls back to
     * scanning raw objects.
     */
    public final int countPages(String data) {
        try {
            PdfDocumentParser parser = new PdfDocumentParser(data, null, 14);
            String catalogDict = parser.findCatalog();
            if (catalogDict != null) {
                Number pagesRef = PdfDictValues.dictIntValue(catalogDict, "Pages");
                if (pagesRef != null) {
                    String pagesDict = parser.getDictionary(pagesRef.intValue());
                    if (pagesDict != null) {
                        Number count = getCount(data, pagesDict);
                        if (count != null) {
                            int n = count.intValue();
                            if (n > 0) {
                                return n;
                            }
                        }
                    }
                }
            }
        } catch (Throwable failure) {
            // Any failure during parsing is passed to o7.s_2.h and does not end the method;
            // control continues to the scan below.
            o7.s_2.h(failure);
        }

        // Fallback path: the number of Page objects found is compared with the Count values of
        // every Pages dictionary.
        int pageCount = findObjectNumbersOfType(data, "Page").size();
        Iterable pagesDicts = findObjectsOfType(data, "Pages");
        ArrayList counts = new ArrayList();
        for (String pagesDict : (Iterable<String>) pagesDicts) {
            Integer count = INSTANCE.getCount(data, pagesDict);
            if (count != null) {
                counts.add(count);
            }
        }

        ArrayList positiveCounts = new ArrayList();
        int countSize = counts.size();
        int i = 0;
        while (i < countSize) {
            Object count = counts.get(i);
            i++;
            // Zero and negative Count values are dropped, so a malformed Count cannot pull the
            // result down. If nothing remains, maxCount is null and only the Page object tally is
            // used.
            if (((Number) count).intValue() > 0) {
                positiveCounts.add(count);
            }
        }

        Integer maxCount = (Integer) vd.o_2.F0(positiveCounts);
        // Takes the larger of the two estimates. For example, 4 Page objects and a Pages Count of
        // 10 give 10, while 4 objects and no usable Count give 4.
        return Math.max(pageCount, maxCount != null ? maxCount.intValue() : 0);
    }

    /**
     * Metadata streams are counted over both Page and Pages dictionaries, but thumbnails only over
     * Page dictionaries. An example result is "2 page metadata streams; 1 page thumbnail". Returns
     * null when neither is found.
     */
    public final String summarizeMetadata(String data) {
        List pages = findObjectsOfType(data, "Page");
        ArrayList pageDicts = vd.o_2.S0(pages, findObjectsOfType(data, "Pages"));
        int thumbnailCount = 0;
        int metadataCount;

        if (pageDicts.isEmpty()) {
            metadataCount = 0;
        } else {
            metadataCount = 0;
            int dictCount = pageDicts.size();
            int i = 0;
            while (i < dictCount) {
                String dict = (String) pageDicts.get(i);
                i++;
                if (hasEntry(dict, "Metadata") && ++metadataCount < 0) {
                    o7.s_2.M();
                    throw null;
                }
            }
        }

        if (!pages.isEmpty()) {
            Iterator pageIterator = pages.iterator();
            while (pageIterator.hasNext()) {
                if (hasEntry((String) pageIterator.next(), "Thumb") && ++thumbnailCount < 0) {
                    o7.s_2.M();
                    throw null;
                }
            }
        }

        ArrayList parts = new ArrayList();
        if (metadataCount > 0) {
            String metadataNoun;
            if (metadataCount == 1) {
                metadataNoun = "metadata stream";
            } else {
                metadataNoun = "metadata streams";
            }

            parts.add(metadataCount + " page " + metadataNoun);
        }

        if (thumbnailCount > 0) {
            String thumbnailNoun;
            if (thumbnailCount == 1) {
                thumbnailNoun = "thumbnail";
            } else {
                thumbnailNoun = "thumbnails";
            }

            parts.add(thumbnailCount + " page " + thumbnailNoun);
        }

        String summary = vd.o_2.A0(parts, "; ", null, null, null, 62);
        if (!te.n_2.P0(summary)) {
            return summary;
        }
        return null;
    }

    /**
     * Returns null when the catalog has no Threads entry, and "Present" when that entry parses to
     * no items. Otherwise it reports the thread count and how many threads have an F (first bead)
     * entry, e.g. "2 threads; 1 first bead".
     */
    public final String summarizeThreads(String data, String catalog) {
        int beadCount = 0;
        String threadsValue = findStringAt(0, catalog, "Threads", data);
        if (threadsValue == null) {
            return null;
        }
        ArrayList threads = parseArrayItems(threadsValue, data);
        int threadCount = threads.size();
        if (threadCount <= 0) {
            return "Present";
        }
        ArrayList parts = new ArrayList();
        parts.add(formatWithPlural(threadCount, "thread", "threads"));

        if (!threads.isEmpty()) {
            int size = threads.size();
            int i = 0;
            while (i < size) {
                String threadRef = (String) threads.get(i);
                i++;
                // hasEntry is applied to the parsed array items themselves, so a thread is counted
                // only if its item text contains the F key.
                if (hasEntry(threadRef, "F") && ++beadCount < 0) {
                    o7.s_2.M();
                    throw null;
                }
            }
        }

        if (beadCount > 0) {
            parts.add(formatWithPlural(beadCount, "first bead", "first beads"));
        }

        return vd.o_2.A0(parts, "; ", null, null, null, 62);
    }

    /**
     * Returns null without a PageLabels dictionary, and "Present" when its Nums collection yields
     * no items. Otherwise it reports the range count and the label styles.
     */
    public final String summarizePageLabels(String data, String catalog) {
        String labelsValue = findDictString(catalog, "PageLabels", data);
        if (labelsValue == null) {
            return null;
        }
        String labelsDict = labelsValue;
        int styleIndex = 0;
        // collectKidNames gathers the items under Nums starting at depth 0. Each item is then read
        // as a label range whose S entry gives the numbering style.
        List nums = collectKidNames(0, data, labelsDict, "Nums");
        int rangeCount = nums.size();
        if (rangeCount <= 0) {
            return "Present";
        }
        ArrayList parts = new ArrayList();
        parts.add(formatWithPlural(rangeCount, "range", "ranges"));
        ArrayList styles = new ArrayList();

        for (String rangeObject : (List<String>) nums) {
            String style = INSTANCE.findNameValue(rangeObject, "S", data);
            // Ranges without an S entry still count toward the range total but add no style.
            if (style != null) {
                styles.add(style);
            }
        }

        ArrayList styleNames = new ArrayList(vd.p_2.R(styles, 10));
        int styleCount = styles.size();
        while (styleIndex < styleCount) {
            String style = (String) styles.get(styleIndex);
            styleIndex++;
            String styleName;
            // Single-character names hash to their char code ('A' = 65, 'a' = 97), which is how
            // "A" and "a" map to upper and lower letters. Unknown styles are capitalized instead.
            switch (style.hashCode()) {
                case 65:
                    styleName = style.equals("A") ? "Upper letters" : capitalize(style);
                    break;
                case 68:
                    styleName = style.equals("D") ? "Decimal" : capitalize(style);
                    break;
                case 82:
                    styleName = style.equals("R") ? "Upper Roman" : capitalize(style);
                    break;
                case 97:
                    styleName = style.equals("a") ? "Lower letters" : capitalize(style);
                    break;
                case 114:
                    styleName = style.equals("r") ? "Lower Roman" : capitalize(style);
                    break;
                default:
                    styleName = capitalize(style);
            }
            styleNames.add(styleName);
        }

        LinkedHashMap sortedListStyleCounts = CountMaps.toLinkedMap(rb.a_2.n(new ValueList(11, styleNames)));
        if (!sortedListStyleCounts.isEmpty()) {
            String listStyleSummary = vd.o_2.A0((Iterable) sortedListStyleCounts.entrySet(), ", ", null, null, new CountEntryFormat(4), 30);
            parts.add("Styles: " + listStyleSummary);
        }

        return vd.o_2.A0(parts, "; ", null, null, null, 62);
    }

    /**
     * Looks up the catalog's AA dictionary and checks five document-level triggers in a fixed
     * order. The result lists the triggers found and the S action types behind them. Returns null
     * without AA, and "Present" when AA exists but none of the five keys match.
     */
    public final String summarizeActions(String data, String catalog) {
        String aa = findDictString(catalog, "AA", data);
        if (aa == null) {
            return null;
        }
        Iterable actionSpecs = o7.s_2.x(new kotlin.Pair[]{new kotlin.Pair("WC", "Will close"), new kotlin.Pair("WS", "Will save"), new kotlin.Pair("DS", "Did save"), new kotlin.Pair("WP", "Will print"), new kotlin.Pair("DP", "Did print")});
        ArrayList actionLabels = new ArrayList();
        Iterator specIterator = actionSpecs.iterator();

        while (specIterator.hasNext()) {
            kotlin.Pair spec = (kotlin.Pair) specIterator.next();
            String key = (String) spec.getFirst();
            String label = (String) spec.getSecond();
            String labelValue = findDictEntry(0, aa, key) != null ? label : null;
            if (labelValue != null) {
                actionLabels.add(labelValue);
            }
        }

        // The trigger labels are handed to vd.o_2.q1, and its result receives the "Action types"
        // segment below.
        ArrayList labels = vd.o_2.q1(actionLabels);
        ArrayList actionTypes = new ArrayList();

        for (kotlin.Pair spec : (Iterable<kotlin.Pair>) actionSpecs) {
            String key = (String) spec.getFirst();
            PdfCatalogReader reader = INSTANCE;
            // Uses findDictString rather than findDictEntry so that a trigger given as an indirect
            // reference is resolved before its S name is read.
            String actionDict = reader.findDictString(aa, key, data);
            String actionType = actionDict != null ? reader.findNameValue(actionDict, "S", data) : null;
            if (actionType != null) {
                actionTypes.add(actionType);
            }
        }

        ArrayList typeNames = new ArrayList(vd.p_2.R(actionTypes, 10));
        int typeCount = actionTypes.size();
        int i = 0;
        while (i < typeCount) {
            String action = (String) actionTypes.get(i);
            i++;
            typeNames.add(capitalize(action));
        }

        LinkedHashMap sortedActionTypeCounts = CountMaps.toLinkedMap(rb.a_2.n(new ValueList(3, typeNames)));
        if (!sortedActionTypeCounts.isEmpty()) {
            String actionTypeSummary = vd.o_2.A0((Iterable) sortedActionTypeCounts.entrySet(), ", ", null, null, new CountEntryFormat(3), 30);
            labels.add("Action types: " + actionTypeSummary);
        }

        String summary = vd.o_2.A0(labels, "; ", null, null, null, 62);
        summary = te.n_2.P0(summary) ? null : summary;
        if (summary == null) {
            summary = "Present";
        }

        return summary;
    }

    /**
     * Makes three separate passes over Page dictionaries only, not Pages nodes. They count pages
     * with Trans, the S styles of the resolved Trans dictionaries, and pages with Dur. An example
     * result is "2 page transitions; Transition styles: …; 1 page duration". Returns null when
     * none of the three applies.
     */
    public final String summarizeTransitions(String data) {
        List pageDicts = findObjectsOfType(data, "Page");
        int durationPages = 0;
        int transitionPages = 0;

        if (!pageDicts.isEmpty()) {
            Iterator pageIterator = pageDicts.iterator();
            while (pageIterator.hasNext()) {
                if (hasEntry((String) pageIterator.next(), "Trans") && ++transitionPages < 0) {
                    o7.s_2.M();
                    throw null;
                }
            }
        }

        ArrayList transitions = new ArrayList();
        PdfCatalogReader reader = INSTANCE;
        Iterator pageIterator = pageDicts.iterator();

        while (pageIterator.hasNext()) {
            // A Trans entry counted by hasEntry can still fail to resolve here. In that case the
            // page counts as a transition but contributes no style.
            String transition = reader.findDictString((String) pageIterator.next(), "Trans", data);
            if (transition != null) {
                transitions.add(transition);
            }
        }

        ArrayList transitionStyles = new ArrayList();
        int transitionCount = transitions.size();
        int i = 0;
        while (i < transitionCount) {
            String transition = (String) transitions.get(i);
            i++;
            String style = reader.findNameValue(transition, "S", data);
            if (style != null) {
                transitionStyles.add(style);
            }
        }

        ArrayList transitionStyleNames = new ArrayList(vd.p_2.R(transitionStyles, 10));
        int styleCount = transitionStyles.size();
        int styleIndex = 0;
        while (styleIndex < styleCount) {
            String style = (String) transitionStyles.get(styleIndex);
            styleIndex++;
            transitionStyleNames.add(capitalize(style));
        }

        LinkedHashMap sortedTransitionStyleCounts = CountMaps.toLinkedMap(rb.a_2.n(new ValueList(12, transitionStyleNames)));

        if (!pageDicts.isEmpty()) {
            Iterator durationIterator = pageDicts.iterator();
            while (durationIterator.hasNext()) {
                if (hasEntry((String) durationIterator.next(), "Dur") && ++durationPages < 0) {
                    o7.s_2.M();
                    throw null;
                }
            }
        }

        ArrayList parts = new ArrayList();
        if (transitionPages > 0) {
            String transitionNoun;
            if (transitionPages == 1) {
                transitionNoun = "page transition";
            } else {
                transitionNoun = "page transitions";
            }

            parts.add(transitionPages + " " + transitionNoun);
        }

        if (!sortedTransitionStyleCounts.isEmpty()) {
            String styleSummary = vd.o_2.A0((Iterable) sortedTransitionStyleCounts.entrySet(), ", ", null, null, new CountEntryFormat(5), 30);
            parts.add("Transition styles: " + styleSummary);
        }

        if (durationPages > 0) {
            String durationNoun;
            if (durationPages == 1) {
                durationNoun = "page duration";
            } else {
                durationNoun = "page durations";
            }

            parts.add(durationPages + " " + durationNoun);
        }

        String summary = vd.o_2.A0(parts, "; ", null, null, null, 62);
        if (!te.n_2.P0(summary)) {
            return summary;
        }
        return null;
    }

    /**
     * Reads the Base text from the URI dictionary reached through `action`. Returns null when
     * `action` has no URI dictionary, and otherwise whatever findTextValue yields for Base.
     */
    public final String summarizeUri(String data, String action) {
        String uriDict = findDictString(action, "URI", data);
        if (uriDict == null) {
            return null;
        }
        return findTextValue(uriDict, "Base", data);
    }

    /**
     * Resolves the Resources dictionary of every Page and Pages dictionary. Returns null if none
     * resolves. Otherwise it reports how many were found, followed by totals for seven resource
     * categories in a fixed order, e.g. "3 resource dictionaries; 5 fonts; 2 XObjects".
     */
    public final String summarizeResources(String data) {
        ArrayList pageDicts = vd.o_2.S0(findObjectsOfType(data, "Page"), findObjectsOfType(data, "Pages"));
        ArrayList resolvedResourceDicts = new ArrayList();
        PdfCatalogReader reader = INSTANCE;
        int pageCount = pageDicts.size();

        for (int i = 0; i < pageCount; i++) {
            String resourceDict = reader.findDictString((String) pageDicts.get(i), "Resources", data);
            if (resourceDict != null) {
                resolvedResourceDicts.add(resourceDict);
            }
        }

        if (resolvedResourceDicts.isEmpty()) {
            return null;
        }
        ArrayList parts = new ArrayList();
        parts.add(formatWithPlural(resolvedResourceDicts.size(), "resource dictionary", "resource dictionaries"));
        // Each entry pairs a resource key with its singular and plural nouns, and the array order
        // sets the order of the output segments.
        kotlin.Pair[] components = new kotlin.Pair[7];
        components[0] = new kotlin.Pair("Font", new kotlin.Pair("font", "fonts"));
        components[1] = new kotlin.Pair("XObject", new kotlin.Pair("XObject", "XObjects"));
        components[2] = new kotlin.Pair("ColorSpace", new kotlin.Pair("color space", "color spaces"));
        components[3] = new kotlin.Pair("ExtGState", new kotlin.Pair("graphics state", "graphics states"));
        components[4] = new kotlin.Pair("Pattern", new kotlin.Pair("pattern", "patterns"));
        components[5] = new kotlin.Pair("Shading", new kotlin.Pair("shading", "shadings"));
        components[6] = new kotlin.Pair("Properties", new kotlin.Pair("property list", "property lists"));

        for (kotlin.Pair component : (List<kotlin.Pair>) o7.s_2.x(components)) {
            String key = (String) component.g;
            kotlin.Pair nouns = (kotlin.Pair) component.h;
            int count = 0;
            int dictCount = resolvedResourceDicts.size();

            for (int i = 0; i < dictCount; i++) {
                String objectNumber = reader.findDictString((String) resolvedResourceDicts.get(i), key, data);
                // For each resource dictionary that has the category, its sub-dictionary is passed
                // to countUnseenObjects with o7.r_2.E0("Type") as the second argument. The results
                // are summed across all resource dictionaries.
                count += objectNumber != null ? countUnseenObjects(objectNumber, o7.r_2.E0("Type")) : 0;
            }

            // A category appears only when its total is above zero, so a document with fonts but
            // no patterns lists only the fonts.
            if (count > 0) {
                parts.add(formatWithPlural(count, (String) nouns.getFirst(), (String) nouns.getSecond()));
            }
        }

        return vd.o_2.A0(parts, "; ", null, null, null, 62);
    }
}
